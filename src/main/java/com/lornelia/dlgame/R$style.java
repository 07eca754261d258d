/*
 * Integer ids for the app's theme and dialog style resources, as compile-time constants inlined
 * into any class that reads them.
 */
package com.lornelia.dlgame;

public final class R$style {
    public static final int AppBaseTheme = 2131427338;
    public static final int AppTheme = 2131427337;
    public static final int fullScreenNoAnimation = 2131427339;
    public static final int game_loading_dialog = 2131427340;
    public static final int noAnimation = 2131427336;
    public static final int translucentNoTitle = 2131427335;
}

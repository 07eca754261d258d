/*
 * Holds the integer ids of the app's style and theme resources, all with the 0x7f0b prefix. Like
 * any compile-time constant, each value is copied into the code that reads it.
 */
package com.lornelia.cloudtv;

public final class R$style {
    public static final int AppBaseTheme = 0x7f0b000a;
    public static final int AppTheme = 0x7f0b0009;
    public static final int myProgressBarStyleLarge = 0x7f0b0028;
    public static final int style_dlg_fillet = 0x7f0b0025;
    public static final int style_login_dlg = 0x7f0b0027;
    public static final int style_textview_shadow = 0x7f0b0026;
}

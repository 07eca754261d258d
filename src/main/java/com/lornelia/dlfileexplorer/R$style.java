/*
 * Maps nine style names to fixed int identifiers. As compile-time constants they are copied into
 * every class that reads them, so a changed value reaches callers only when those callers are
 * recompiled.
 */
package com.lornelia.dlfileexplorer;

public final class R$style {
    public static final int AppBaseTheme = 2131296258;
    public static final int AppTheme = 2131296259;
    public static final int FullHeightDialog = 2131296266;
    public static final int fileexpDlgCheckboxTheme = 2131296263;
    public static final int fileexpNavIconStyle = 2131296261;
    public static final int fileexpNavItemStyle = 2131296260;
    public static final int fileexpNavText = 2131296262;
    public static final int fileexp_loading_dialog = 2131296265;
    public static final int fileexp_style_dlg_fillet = 2131296264;
}

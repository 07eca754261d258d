/*
 * Integer identifiers for the app's style resources, one public constant per style name, so other
 * code can name a style instead of writing its number. The class is final and holds only static
 * fields, so it is never subclassed and needs no instance.
 */
package com.lornelia.homecloudpc;

public final class R$style {
    /**
     * Each field is a static final int set to a constant, so the compiler copies the value into
     * every class that reads it; after a value changes, those classes must be recompiled to see
     * the new number.
     */
    public static final int AppBaseTheme = 2131296258;
    public static final int AppTheme = 2131296259;
    public static final int ApplicationTheme = 2131296267;
    public static final int ApplicationTheme_ListMainItem = 2131296268;
    public static final int Bookmarks = 2131296282;
    public static final int Bookmarks_Title = 2131296283;
    /**
     * Constants are listed by name, not by value, so neighbouring lines do not hold neighbouring
     * numbers; for example DroidPluginTheme holds a smaller value than Bookmarks, which comes
     * before it.
     */
    public static final int DroidPluginTheme = 2131296256;
    public static final int DroidPluginThemeDialog = 2131296257;
    public static final int FullHeightDialog = 2131296266;
    public static final int History = 2131296284;
    public static final int History_Title = 2131296285;
    public static final int History_Url = 2131296286;
    public static final int Loginscreen_mob_checkboxTheme = 2131296296;
    public static final int MenuTextStyle = 2131296274;
    public static final int MyActionBarStyle = 2131296271;
    public static final int MyActionBarTabText = 2131296272;
    public static final int MyActionbarTabsStyle = 2131296273;
    public static final int PopUpAnimation = 2131296275;
    public static final int RowSmallLight = 2131296269;
    public static final int RowVerySmallLight = 2131296270;
    /**
     * Names starting with a lowercase letter come after all capitalized ones, because the list is
     * sorted by character code rather than ignoring case.
     */
    public static final int accountinfo_btn = 2131296304;
    public static final int accountinfo_edit = 2131296303;
    public static final int beginMenuAnim = 2131296290;
    public static final int btn_style = 2131296288;
    public static final int calendarAnim = 2131296291;
    public static final int changebkgAnim = 2131296293;
    public static final int fileexpDlgCheckboxTheme = 2131296263;
    public static final int fileexpNavIconStyle = 2131296261;
    public static final int fileexpNavItemStyle = 2131296260;
    public static final int fileexpNavText = 2131296262;
    public static final int fileexp_loading_dialog = 2131296265;
    public static final int fileexp_style_dlg_fillet = 2131296264;
    public static final int font = 2131296300;
    public static final int font14 = 2131296301;
    public static final int font16 = 2131296302;
    public static final int loading_dialog = 2131296295;
    public static final int notifyAnim = 2131296292;
    public static final int payinfo_tableContent = 2131296306;
    public static final int payinfo_tableHead = 2131296305;
    public static final int searchAnim = 2131296289;
    public static final int style_DialogTranslucentNoTitle = 2131296307;
    public static final int style_common_top_bar = 2131296279;
    public static final int style_dlg_fillet = 2131296297;
    public static final int style_mouse_button = 2131296287;
    public static final int style_phone_setting_menu = 2131296278;
    public static final int style_rbtn_application_type = 2131296298;
    public static final int style_setting_act = 2131296281;
    public static final int style_setting_menu = 2131296277;
    public static final int style_titlebar_normal = 2131296276;
    public static final int style_win_common_top_bar = 2131296280;
    public static final int style_win_rbtn_application_type = 2131296299;
    public static final int voiceAnim = 2131296294;
}

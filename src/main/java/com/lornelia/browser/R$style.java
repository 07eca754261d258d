/*
 * Holds style and theme resource ids as public static final int fields, each a compile-time
 * constant set in its declaration, so no static initializer is needed.
 */
package com.lornelia.browser;

/**
 * Unlike the layout ids, these do not follow name order: ApplicationTheme is 2131296267,
 * MenuTextStyle, declared later, is 2131296274, and MyActionBarStyle after it is 2131296271. Look
 * each value up instead of inferring it from its neighbours.
 */
public final class R$style {
   public static final int AppBaseTheme = 2131296258;
   public static final int AppTheme = 2131296259;
   public static final int ApplicationTheme = 2131296267;
   public static final int ApplicationTheme_ListMainItem = 2131296268;
   public static final int Bookmarks = 2131296282;
   public static final int Bookmarks_Title = 2131296283;
   public static final int History = 2131296284;
   public static final int History_Title = 2131296285;
   public static final int History_Url = 2131296286;
   public static final int MenuTextStyle = 2131296274;
   public static final int MyActionBarStyle = 2131296271;
   public static final int MyActionBarTabText = 2131296272;
   public static final int MyActionbarTabsStyle = 2131296273;
   public static final int PopUpAnimation = 2131296275;
   public static final int RowSmallLight = 2131296269;
   public static final int RowVerySmallLight = 2131296270;
   public static final int btn_style = 2131296288;
   public static final int style_common_top_bar = 2131296279;
   public static final int style_mouse_button = 2131296287;
   public static final int style_phone_setting_menu = 2131296278;
   public static final int style_setting_act = 2131296281;
   public static final int style_setting_menu = 2131296277;
   public static final int style_titlebar_normal = 2131296276;
   public static final int style_win_common_top_bar = 2131296280;

}

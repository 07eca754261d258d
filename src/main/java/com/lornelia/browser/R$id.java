/*
 * Gives each of its names a fixed int value, as a table of public static final constants that
 * other classes read by name. Every field is a compile-time constant, so Java copies its value
 * into each class that reads it. A changed number here reaches those classes only when they are
 * recompiled too, and any field can serve as a case label in a switch. The class holds no instance
 * state and declares no methods or constructor, so it is used only through its static fields.
 */
package com.lornelia.browser;

public final class R$id
{
  /**
   * AboutVersionText holds 2131755009, the lowest value in this table.
   */
  public static final int AboutVersionText = 2131755009;
  /**
   * Fields are declared in name order, not value order: AccessibilityPreviewSummary is 2131755011
   * while the next field, AccessibilityPreviewTitle, is 2131755010, so a field's position says
   * nothing about its number.
   */
  public static final int AccessibilityPreviewSummary = 2131755011;
  public static final int AccessibilityPreviewTitle = 2131755010;
  public static final int AccessibilityPreviewWebView = 2131755012;
  /**
   * The Addon* fields fill 2131755148 to 2131755155 with no gaps, and the Addons* fields continue
   * from 2131755156 to 2131755161, but in an order unlike their names; for example AddonName is
   * 2131755148 while AddonCallbacks, listed first, is 2131755154.
   */
  public static final int AddonCallbacks = 2131755154;
  public static final int AddonContact = 2131755153;
  public static final int AddonEnabled = 2131755150;
  public static final int AddonLongDesc = 2131755152;
  public static final int AddonName = 2131755148;
  public static final int AddonPermissions = 2131755155;
  public static final int AddonPreferences = 2131755151;
  public static final int AddonShortDesc = 2131755149;
  public static final int AddonsButtonLayout = 2131755159;
  public static final int AddonsDisableAll = 2131755160;
  public static final int AddonsEnableAll = 2131755161;
  public static final int AddonsGetAddons = 2131755157;
  public static final int AddonsList = 2131755158;
  public static final int AddonsWarningLayout = 2131755156;
  /**
   * AskUserInput is 2131755163 and AskUserInputMessage is 2131755162, again reversed from their
   * order here.
   */
  public static final int AskUserInput = 2131755163;
  public static final int AskUserInputMessage = 2131755162;
  /**
   * AutoCompleteQueryBuilder (capital C) and the Autocomplete* fields are different spellings, and
   * Java names are case-sensitive, so callers must match the case exactly; together these five
   * hold the consecutive values 2131755622 to 2131755626.
   */
  public static final int AutoCompleteQueryBuilder = 2131755624;
  public static final int AutocompleteContainer = 2131755623;
  public static final int AutocompleteImageView = 2131755622;
  public static final int AutocompleteTitle = 2131755625;
  public static final int AutocompleteUrl = 2131755626;
  public static final int BookmarkRow_Thumbnail = 2131755173;
  public static final int BookmarkRow_Title = 2131755175;
  public static final int BookmarkRow_Url = 2131755176;
  /**
   * BookmarksActivityMenuSortBookmarks (2131755707) begins one unbroken run that continues through
   * BookmarksActivityMenuClearHistoryBookmarks, BookmarksActivity_AddonsMenuGroup, action_settings
   * and the nine MainActivity_* fields up to 2131755719, the highest value in the table.
   */
  public static final int BookmarksActivityMenuClearHistoryBookmarks = 2131755708;
  public static final int BookmarksActivityMenuSortBookmarks = 2131755707;
  public static final int BookmarksActivity_AddonsMenuGroup = 2131755709;
  public static final int BookmarksBreadCrumb = 2131755179;
  public static final int BookmarksBreadCrumbBackHierarchy = 2131755178;
  public static final int BookmarksBreadCrumbGroup = 2131755177;
  public static final int BookmarksGridView = 2131755180;
  public static final int BookmarksProgressBar = 2131755181;
  
  /**
   * TopBar, PreviousTabView, BottomBar, NextTabView, the two Bubble*View fields, the five Btn*
   * fields other than BtnHome, and StartPageFragmentGrid together fill 2131755452 to 2131755463
   * without gaps; BtnHome alone sits apart at 2131755491.
   */
  public static final int BottomBar = 2131755454;
  public static final int BtnAddTab = 2131755461;
  public static final int BtnBack = 2131755458;
  public static final int BtnBookmarks = 2131755460;
  public static final int BtnCloseTab = 2131755459;
  public static final int BtnForward = 2131755462;
  public static final int BtnHome = 2131755491;
  public static final int BubbleLeftView = 2131755456;
  public static final int BubbleRightView = 2131755457;
  public static final int ContentDescriptionDownloadItemPause = 2131755405;
  public static final int CurrentSearchEngine = 2131755583;
  public static final int DialogMessage = 2131755703;
  public static final int DialogNegativeButton = 2131755705;
  public static final int DialogPositiveButton = 2131755706;
  public static final int DialogRemember = 2131755704;
  public static final int DownloadOverlayDialog_FileName = 2131755218;
  public static final int DownloadOverlayDialog_FileSource = 2131755219;
  public static final int DownloadRow_FileName = 2131755400;
  public static final int DownloadRow_Url = 2131755402;
  /**
   * Any reference must use this exact spelling; renaming the field breaks the build of every class
   * that reads it.
   */
  public static final int DummyLayoutToSteelFuckingFocusOnUrlEditText = 2131755581;
  public static final int EditBookmarkActivity_Cancel = 2131755224;
  public static final int EditBookmarkActivity_FolderSpinner = 2131755222;
  public static final int EditBookmarkActivity_FolderValue = 2131755223;
  public static final int EditBookmarkActivity_LabelEdit = 2131755220;
  public static final int EditBookmarkActivity_OK = 2131755225;
  public static final int EditBookmarkActivity_UrlEdit = 2131755221;
  public static final int ExitFullScreen = 2131755081;
  public static final int FaviconView = 2131755436;
  public static final int HistoryExpandableList = 2131755345;
  public static final int HistoryProgressBar = 2131755346;
  public static final int HistoryRow_BookmarkStar = 2131755359;
  public static final int HistoryRow_Thumbnail = 2131755358;
  public static final int HistoryRow_Title = 2131755360;
  public static final int HistoryRow_Url = 2131755361;
  public static final int ImagePrivateBrowsing = 2131755495;
  public static final int JavaScriptPromptInput = 2131755386;
  public static final int JavaScriptPromptMessage = 2131755385;
  public static final int MainActivity_AddonsMenuGroup = 2131755718;
  public static final int MainActivity_DisabledOnStartPageMenuGroup = 2131755715;
  public static final int MainActivity_MenuAddBookmark = 2131755711;
  public static final int MainActivity_MenuBookmarks = 2131755712;
  public static final int MainActivity_MenuFullScreen = 2131755714;
  public static final int MainActivity_MenuIncognitoTab = 2131755713;
  public static final int MainActivity_MenuPreferences = 2131755719;
  public static final int MainActivity_MenuSearch = 2131755717;
  public static final int MainActivity_MenuSharePage = 2131755716;
  public static final int MenuButton = 2131755439;
  
  public static final int NextTabView = 2131755455;
  public static final int PhoneUrlBar = 2131755353;
  public static final int PreferenceWebView = 2131755702;
  public static final int PreviousTabView = 2131755453;
  /**
   * Code must use this spelling exactly; the field is distinct from DialogRemember, which holds
   * 2131755704.
   */
  public static final int RemenberChoiceCheckBox = 2131755182;
  public static final int SearchUrlEditText = 2131755585;
  public static final int SearchUrlList = 2131755587;
  public static final int SearchUrlManualEdit = 2131755591;
  public static final int SearchUrlProgressBar = 2131755589;
  public static final int SearchUrlProgressText = 2131755590;
  /**
   * SearchUrlText1 (2131755582) and SearchUrlText2 (2131755584) are not adjacent values, because
   * CurrentSearchEngine sits between them at 2131755583.
   */
  public static final int SearchUrlText1 = 2131755582;
  public static final int SearchUrlText2 = 2131755584;
  public static final int SecondaryPanel = 2131755492;
  public static final int SeekBarLayout = 2131755594;
  public static final int SeekBarPreferenceSeekBar = 2131755595;
  public static final int SeekBarPreferenceSummary = 2131755593;
  public static final int SeekBarPreferenceTitle = 2131755592;
  public static final int SeekBarPreferenceValue = 2131755596;
  public static final int SettingMenu = 2131755094;
  public static final int SpinnerPreferenceEdit = 2131755600;
  public static final int SpinnerPreferenceSpinner = 2131755599;
  public static final int SslExceptionRow_AllowSwitch = 2131755602;
  public static final int SslExceptionRow_Reasons = 2131755603;
  public static final int SslExceptionRow_Title = 2131755601;
  public static final int StartPageFragmentGrid = 2131755463;
  public static final int StartPageRowTitle = 2131755604;
  public static final int StartPageRowUrl = 2131755605;
  public static final int ThumbnailContainer = 2131755357;
  public static final int TopBar = 2131755452;
  public static final int TopPanel = 2131755490;
  /**
   * UrlBar, WebViewProgress and WebViewContainer hold the consecutive values 2131755076,
   * 2131755077 and 2131755078, even though their names sort far apart.
   */
  public static final int UrlBar = 2131755076;
  public static final int UrlBarContainer = 2131755435;
  public static final int UrlBarGoBack = 2131755614;
  public static final int UrlBarGoForward = 2131755615;
  public static final int UrlBarGoStopReload = 2131755438;
  public static final int UrlBarHome = 2131755618;
  public static final int UrlBarLayout = 2131755496;
  public static final int UrlBarLeftLayout = 2131755613;
  public static final int UrlBarRightLayout = 2131755616;
  public static final int UrlBarSubTitle = 2131755499;
  public static final int UrlBarTitle = 2131755498;
  public static final int UrlBarTitleLayout = 2131755497;
  public static final int UrlBarUrlEdit = 2131755437;
  public static final int UrlBarUrlLayout = 2131755500;
  public static final int WebViewContainer = 2131755078;
  public static final int WebViewProgress = 2131755077;
  public static final int WebsitesSettingsFeatureIcon = 2131755701;
  public static final int WebsitesSettingsIcon = 2131755696;
  public static final int WebsitesSettingsLocationIcon = 2131755699;
  public static final int WebsitesSettingsSubTitle = 2131755698;
  public static final int WebsitesSettingsTitle = 2131755697;
  public static final int WebsitesSettingsUsageIcon = 2131755700;
  public static final int action_settings = 2131755710;
  /**
   * Most base_window_* fields, together with base_activity_layout and base_app_title, fill
   * 2131755164 to 2131755172, but base_window_hide (2131755017) and base_window_maximize
   * (2131755018) lie far below that run.
   */
  public static final int base_activity_layout = 2131755164;
  public static final int base_app_title = 2131755168;
  public static final int base_window = 2131755165;
  public static final int base_window_body = 2131755171;
  public static final int base_window_close = 2131755169;
  public static final int base_window_hide = 2131755017;
  public static final int base_window_icon = 2131755167;
  public static final int base_window_line = 2131755170;
  public static final int base_window_maximize = 2131755018;
  public static final int base_window_splitLine = 2131755172;
  public static final int base_window_title = 2131755166;
  /**
   * btn_1 through btn_6 hold the consecutive values 2131755339 to 2131755344, so for these six
   * btn_k equals btn_1 + (k - 1); for example btn_1 + 3 = 2131755342, which is btn_4.
   */
  public static final int btn_1 = 2131755339;
  public static final int btn_2 = 2131755340;
  public static final int btn_3 = 2131755341;
  public static final int btn_4 = 2131755342;
  public static final int btn_5 = 2131755343;
  public static final int btn_6 = 2131755344;
  public static final int btn_negative = 2131755413;
  public static final int btn_positive = 2131755414;
  public static final int btn_submit = 2131755029;
  /**
   * closetab (2131755384) and iv_close_tab (2131755380) are separate fields with different values,
   * as are iv_close (2131755019) and base_window_close (2131755169).
   */
  public static final int closetab = 2131755384;
  public static final int container = 2131755375;
  public static final int contentView = 2131755030;
  /**
   * divider, divider1 and divider2 are three separate constants with widely spaced values
   * (2131755174, 2131755586, 2131755588); the digit suffix does not make the last two derive from
   * divider.
   */
  public static final int divider = 2131755174;
  public static final int divider1 = 2131755586;
  public static final int divider2 = 2131755588;
  public static final int et_contact_info = 2131755028;
  public static final int et_feedback_content = 2131755027;
  public static final int history_child_breadcrumbs = 2131755349;
  public static final int history_child_list = 2131755350;
  public static final int history_group = 2131755347;
  public static final int history_group_list = 2131755348;
  public static final int hs_tabs = 2131755092;
  public static final int ibtn_back = 2131755351;
  /**
   * The download fields from tv_title_content (2131755395) through pb_download (2131755406) form
   * one contiguous block, interleaved with tv_right and iv_right, so ibtn_download_cancel,
   * ibtn_download_pause and ContentDescriptionDownloadItemPause are 2131755403, 2131755404 and
   * 2131755405.
   */
  public static final int ibtn_download_cancel = 2131755403;
  public static final int ibtn_download_pause = 2131755404;
  public static final int iv_add_bookmark = 2131755620;
  /**
   * iv_add_new_tab (2131755085) and iv_add_tab (2131755093) are distinct fields; swapping one for
   * the other still compiles but yields a different number.
   */
  public static final int iv_add_new_tab = 2131755085;
  public static final int iv_add_tab = 2131755093;
  public static final int iv_back = 2131755082;
  public static final int iv_close = 2131755019;
  public static final int iv_close_tab = 2131755380;
  public static final int iv_custom_select = 2131755048;
  public static final int iv_default_select = 2131755044;
  public static final int iv_download_item_icon = 2131755398;
  public static final int iv_forward = 2131755083;
  public static final int iv_load_home_page = 2131755084;
  public static final int iv_menu_add_desktop_shortcut = 2131755431;
  public static final int iv_menu_download = 2131755617;
  public static final int iv_menu_more = 2131755086;
  public static final int iv_more_menu = 2131755432;
  public static final int iv_qr_code = 2131755441;
  public static final int iv_right = 2131755397;
  public static final int iv_setting_menu = 2131755621;
  public static final int iv_share_current_page = 2131755430;
  public static final int iv_share_url = 2131755619;
  public static final int iv_web_icon = 2131755378;
  public static final int ll_bottom_view = 2131755416;
  public static final int ll_btns = 2131755338;
  public static final int ll_buttonLayout = 2131755412;
  public static final int ll_contentView = 2131755408;
  public static final int ll_empty = 2131755024;
  public static final int ll_feedback = 2131755026;
  public static final int ll_material_background = 2131755407;
  public static final int ll_message_content_view = 2131755410;
  public static final int ll_nave_bar = 2131755080;
  public static final int ll_settings = 2131755139;
  public static final int ll_title_url = 2131755379;
  /**
   * ll_topbar, topbar and TopBar are three different constants (2131755015, 2131755022,
   * 2131755452); because Java is case-sensitive, topbar and TopBar stay apart.
   */
  public static final int ll_topbar = 2131755015;
  public static final int lv_downloads = 2131755023;
  public static final int lv_search_engine = 2131755129;
  public static final int mContainer = 2131755433;
  public static final int main = 2131755611;
  public static final int main_content = 2131755493;
  public static final int mouseView_browser = 2131755090;
  public static final int panel = 2131755489;
  public static final int panel_layout = 2131755494;
  public static final int password_edit = 2131755363;
  public static final int pb_download = 2131755406;
  public static final int phone_menu = 2131755087;
  public static final int phone_setting_container = 2131755415;
  public static final int phone_tabs_view = 2131755088;
  public static final int rl_custom_page = 2131755045;
  public static final int rl_default_page = 2131755041;
  public static final int rl_menu = 2131755444;
  public static final int rl_mouse_view = 2131755089;
  public static final int rl_pop_qr = 2131755440;
  public static final int rl_tabs = 2131755091;
  
  public static final int sb_minsize = 2131755136;
  public static final int sb_scaling = 2131755132;
  public static final int setting_container = 2131755443;
  public static final int sv_btns = 2131755337;
  public static final int sv_message_content_root = 2131755409;
  public static final int sv_setfontsize = 2131755130;
  public static final int sv_settings = 2131755138;
  public static final int sv_tablet_setting_menu = 2131755445;
  
  public static final int tab_view = 2131755612;
  public static final int tabs_scroller = 2131755434;
  public static final int title = 2131755383;
  public static final int titlebar = 2131755377;
  public static final int topbar = 2131755022;
  
  /**
   * sb_scaling, tv_scaling, tv_3, tv_4, sb_minsize and tv_minsize run consecutively from
   * 2131755132 to 2131755137, just above webView at 2131755131 and sv_setfontsize at 2131755130.
   */
  public static final int tv_3 = 2131755134;
  public static final int tv_4 = 2131755135;
  public static final int tv_add_bookmark = 2131755418;
  /**
   * Spelled as shown; references must match it exactly. It holds 2131755419, inside the run that
   * starts with tv_add_new_tab at 2131755417 and continues through tv_setting at 2131755428.
   */
  public static final int tv_add_new_incogito_tab = 2131755419;
  public static final int tv_add_new_tab = 2131755417;
  public static final int tv_bookmarks = 2131755426;
  public static final int tv_bookmarks_title = 2131755331;
  public static final int tv_check_update = 2131755144;
  public static final int tv_clear_cache = 2131755145;
  public static final int tv_custom_page = 2131755046;
  public static final int tv_custom_url = 2131755047;
  public static final int tv_default_black = 2131755042;
  public static final int tv_default_url = 2131755043;
  public static final int tv_download = 2131755422;
  public static final int tv_download_title = 2131755399;
  public static final int tv_download_url = 2131755401;
  public static final int tv_empty = 2131755025;
  public static final int tv_feedback = 2131755147;
  public static final int tv_font_size = 2131755143;
  public static final int tv_fullscreen = 2131755420;
  public static final int tv_help = 2131755429;
  public static final int tv_history = 2131755427;
  public static final int tv_home_setting = 2131755141;
  public static final int tv_in_the_page_to_find = 2131755425;
  public static final int tv_message = 2131755411;
  public static final int tv_minsize = 2131755137;
  public static final int tv_private_browser = 2131755424;
  public static final int tv_recent_open_tab = 2131755421;
  public static final int tv_report_problem = 2131755423;
  public static final int tv_restore_close_tabs = 2131755442;
  public static final int tv_right = 2131755396;
  public static final int tv_scaling = 2131755133;
  public static final int tv_search_engine = 2131755142;
  public static final int tv_set_default_browser = 2131755140;
  public static final int tv_setting = 2131755428;
  public static final int tv_share_other = 2131755146;
  public static final int tv_tab_title = 2131755382;
  public static final int tv_title = 2131755016;
  public static final int tv_title_content = 2131755395;
  public static final int tv_url = 2131755381;
  public static final int username_edit = 2131755362;
  /**
   * view_divider (2131755079) and view_divider_phone (2131755352) are separate fields whose values
   * are not related by any offset.
   */
  public static final int view_divider = 2131755079;
  public static final int view_divider_phone = 2131755352;
  /**
   * webView (2131755131) is a different field from WebViewContainer and WebViewProgress, differing
   * in case as well as in length.
   */
  public static final int webView = 2131755131;
}

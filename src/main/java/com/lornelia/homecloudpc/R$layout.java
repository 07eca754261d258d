/*
 * Maps each layout name to a fixed int id. The 258 public static final int constants run from
 * 0x7f030000 at about_preference up to 0x7f030101 at yes_no_remember_dialog, rising by one per
 * entry, with the names in ASCII order. Nothing here runs or holds state; other code only reads
 * these fields. Under the Android resource convention that the R$layout naming follows, callers
 * pass a field to layout inflation to pick the layout of the same name. Every value is a
 * compile-time constant, so Java copies it into each class that reads it, and a changed value
 * reaches a caller only once that caller is compiled again.
 */
package com.lornelia.homecloudpc;

/**
 * Declared final and made only of constants, with no methods, so it cannot be subclassed and acts
 * purely as a namespace. The implicit public constructor still exists, but an instance carries
 * nothing.
 */
public final class R$layout {

	/**
	 * Position 0 of the sequence. Each later constant equals 0x7f030000 plus the number of names
	 * that sort before it, so a name's value is its zero-based position added to this base; for
	 * example, position 94 gives 0x7f03005e.
	 */
	public static final int about_preference = 0x7f030000;
	public static final int accessibility_preview = 0x7f030001;
	public static final int activity_account_info = 0x7f030002;
	public static final int activity_apps_list = 0x7f030003;
	public static final int activity_base_info = 0x7f030004;
	public static final int activity_bind_phone = 0x7f030005;
	public static final int activity_cloud_shop = 0x7f030006;
	/**
	 * Sorts directly after activity_cloud_shop because at the fifth character d (0x64) comes
	 * before l (0x6C), which gives the consecutive values 0x7f030006 and 0x7f030007.
	 */
	public static final int activity_clould_shop_two = 0x7f030007;
	public static final int activity_contact_us = 0x7f030008;
	public static final int activity_downloads_list = 0x7f030009;
	public static final int activity_feedback = 0x7f03000a;
	public static final int activity_file = 0x7f03000b;
	/**
	 * Has its own value, separate from activity_setfontsize further down; names that look alike
	 * still map to different ids, so one cannot stand in for the other.
	 */
	public static final int activity_font_size = 0x7f03000c;
	public static final int activity_forget_password_mob = 0x7f03000d;
	public static final int activity_game_main = 0x7f03000e;
	public static final int activity_home_setting = 0x7f03000f;
	public static final int activity_information = 0x7f030010;
	public static final int activity_launcher = 0x7f030011;
	public static final int activity_launcher_cloudpc_tv = 0x7f030012;
	public static final int activity_launcher_item = 0x7f030013;
	public static final int activity_login = 0x7f030014;
	public static final int activity_main = 0x7f030015;
	public static final int activity_main_cloudpc_tv = 0x7f030016;
	public static final int activity_main_phone = 0x7f030017;
	public static final int activity_main_table = 0x7f030018;
	public static final int activity_net_set = 0x7f030019;
	public static final int activity_operation_success = 0x7f03001a;
	public static final int activity_pay_type = 0x7f03001b;
	public static final int activity_pc_manager = 0x7f03001c;
	public static final int activity_program_crash_tip = 0x7f03001d;
	/**
	 * Extends the previous name, and a name always sorts right after any name that is its prefix,
	 * so the _debug entry takes the very next value.
	 */
	public static final int activity_program_crash_tip_debug = 0x7f03001e;
	public static final int activity_recharge = 0x7f03001f;
	public static final int activity_recharge_type = 0x7f030020;
	public static final int activity_redeem_cards = 0x7f030021;
	public static final int activity_register_step1 = 0x7f030022;
	public static final int activity_register_step2 = 0x7f030023;
	public static final int activity_reset_psw_step1 = 0x7f030024;
	public static final int activity_reset_psw_step2 = 0x7f030025;
	public static final int activity_reset_pwd_verify = 0x7f030026;
	public static final int activity_search_engine = 0x7f030027;
	public static final int activity_setfontsize = 0x7f030028;
	public static final int activity_setting = 0x7f030029;
	public static final int activity_shop = 0x7f03002a;
	public static final int activity_switch_account = 0x7f03002b;
	public static final int activity_system_msg = 0x7f03002c;
	public static final int activity_two = 0x7f03002d;
	public static final int activity_vip = 0x7f03002e;
	public static final int activity_web = 0x7f03002f;
	/**
	 * First name past the activity_ block. Two a-names and 46 activity_ entries (0x7f030002
	 * through 0x7f03002f) come before it, so its position is 2 + 46 = 48, which is 0x30, hence
	 * 0x7f030030.
	 */
	public static final int addon_details_fragment = 0x7f030030;
	public static final int addon_row = 0x7f030031;
	/**
	 * Follows addon_row because the underscore (0x5F) sorts before the letter s (0x73); the same
	 * rule puts bookmark_row before bookmarks_fragment and addon_details_fragment before
	 * addons_fragment.
	 */
	public static final int addons_fragment = 0x7f030032;
	public static final int ask_user_input_dialog = 0x7f030033;
	public static final int base_window_title = 0x7f030034;
	public static final int base_window_view = 0x7f030035;
	public static final int bookmark_row = 0x7f030036;
	public static final int bookmarks_fragment = 0x7f030037;
	public static final int checkbox_layout = 0x7f030038;
	public static final int dialog_advertisement = 0x7f030039;
	public static final int dialog_commondialog = 0x7f03003a;
	public static final int dialog_loading = 0x7f03003b;
	public static final int dialog_search_input_dialog = 0x7f03003c;
	public static final int dialog_view_loading = 0x7f03003d;
	public static final int divide_view = 0x7f03003e;
	/**
	 * The dlg_ names run unbroken from 0x7f03003f to 0x7f030055, which is 0x55 − 0x3f + 1 = 23
	 * entries, and all of them sort before download_confirm_dialog because l comes before o at the
	 * second letter.
	 */
	public static final int dlg_binding_phone = 0x7f03003f;
	public static final int dlg_buy = 0x7f030040;
	public static final int dlg_download_apk = 0x7f030041;
	public static final int dlg_exit = 0x7f030042;
	public static final int dlg_guide_beginmenu = 0x7f030043;
	public static final int dlg_guide_browser = 0x7f030044;
	public static final int dlg_guide_launcher = 0x7f030045;
	public static final int dlg_guide_myapps = 0x7f030046;
	public static final int dlg_guide_mydevice = 0x7f030047;
	public static final int dlg_guide_shop = 0x7f030048;
	public static final int dlg_install_player = 0x7f030049;
	public static final int dlg_loading = 0x7f03004a;
	public static final int dlg_login = 0x7f03004b;
	public static final int dlg_login_by_weixin = 0x7f03004c;
	public static final int dlg_qr_code = 0x7f03004d;
	public static final int dlg_register = 0x7f03004e;
	public static final int dlg_reset_pwd = 0x7f03004f;
	public static final int dlg_server_busy = 0x7f030050;
	public static final int dlg_text = 0x7f030051;
	public static final int dlg_text_button = 0x7f030052;
	public static final int dlg_text_button_close = 0x7f030053;
	public static final int dlg_update = 0x7f030054;
	public static final int dlg_update_apk = 0x7f030055;
	public static final int download_confirm_dialog = 0x7f030056;
	public static final int edit_bookmark_activity = 0x7f030057;
	public static final int expandable_list_header = 0x7f030058;
	public static final int expandable_list_item = 0x7f030059;
	/**
	 * The fileexp_ entries span 0x7f03005a to 0x7f030077 in one unbroken run of thirty (0x77 −
	 * 0x5a + 1 = 30), since no other name falls between them alphabetically.
	 */
	public static final int fileexp_activity_fileexplorer = 0x7f03005a;
	public static final int fileexp_activity_image = 0x7f03005b;
	public static final int fileexp_activity_main = 0x7f03005c;
	public static final int fileexp_bottom_tool = 0x7f03005d;
	public static final int fileexp_dialog_add_lan = 0x7f03005e;
	public static final int fileexp_dialog_change_lan_pwd = 0x7f03005f;
	public static final int fileexp_dialog_commondialog = 0x7f030060;
	public static final int fileexp_dialog_loading = 0x7f030061;
	public static final int fileexp_dialog_open_remote = 0x7f030062;
	public static final int fileexp_dialog_rename = 0x7f030063;
	public static final int fileexp_dlg_delete = 0x7f030064;
	public static final int fileexp_dlg_guide_mydevice = 0x7f030065;
	public static final int fileexp_dlg_show_image = 0x7f030066;
	public static final int fileexp_file_browser_item = 0x7f030067;
	public static final int fileexp_file_explorer_list = 0x7f030068;
	public static final int fileexp_file_netfile_list = 0x7f030069;
	public static final int fileexp_image_selsect_item = 0x7f03006a;
	public static final int fileexp_information_dialog = 0x7f03006b;
	public static final int fileexp_item_category_browser = 0x7f03006c;
	public static final int fileexp_item_mypc_mydisk = 0x7f03006d;
	public static final int fileexp_item_mypc_mylib = 0x7f03006e;
	public static final int fileexp_longclick_menu_item = 0x7f03006f;
	public static final int fileexp_mypc = 0x7f030070;
	public static final int fileexp_pop_longclick_menu = 0x7f030071;
	public static final int fileexp_select_filetype = 0x7f030072;
	public static final int fileexp_show_image = 0x7f030073;
	public static final int fileexp_textinput_dialog = 0x7f030074;
	public static final int fileexp_title = 0x7f030075;
	public static final int fileexp_view_toast = 0x7f030076;
	public static final int fileexp_window_title = 0x7f030077;
	public static final int frag_apps_center = 0x7f030078;
	public static final int frag_center = 0x7f030079;
	/**
	 * Precedes fragment_bookmarks because after the shared "frag" the underscore sorts before m,
	 * so the three frag_ names come ahead of all eighteen fragment_ names.
	 */
	public static final int frag_main = 0x7f03007a;
	public static final int fragment_bookmarks = 0x7f03007b;
	public static final int fragment_cloud_shop = 0x7f03007c;
	public static final int fragment_db_test = 0x7f03007d;
	public static final int fragment_downloads_list = 0x7f03007e;
	public static final int fragment_edit_bookmark = 0x7f03007f;
	public static final int fragment_file_content = 0x7f030080;
	public static final int fragment_file_directory = 0x7f030081;
	public static final int fragment_font_size = 0x7f030082;
	public static final int fragment_game = 0x7f030083;
	public static final int fragment_game_divide = 0x7f030084;
	public static final int fragment_history = 0x7f030085;
	public static final int fragment_home_setting = 0x7f030086;
	public static final int fragment_main_table = 0x7f030087;
	public static final int fragment_menu_main = 0x7f030088;
	public static final int fragment_menu_system_optimization = 0x7f030089;
	public static final int fragment_search_engine = 0x7f03008a;
	public static final int fragment_setting = 0x7f03008b;
	public static final int fragment_win_cloud_shop = 0x7f03008c;
	/**
	 * The game_ block starts here at position 0x8d = 141, right after the last fragment_ entry;
	 * its nine entries end at game_view_toast, 0x7f030095.
	 */
	public static final int game_dialog_commondialog = 0x7f03008d;
	public static final int game_dialog_loading = 0x7f03008e;
	public static final int game_dialog_view_loading = 0x7f03008f;
	public static final int game_info_item_img = 0x7f030090;
	public static final int game_item_info = 0x7f030091;
	public static final int game_load_more = 0x7f030092;
	public static final int game_refresh_head = 0x7f030093;
	public static final int game_single_textview = 0x7f030094;
	public static final int game_view_toast = 0x7f030095;
	public static final int gridview_localapp_item = 0x7f030096;
	public static final int history_fragment = 0x7f030097;
	public static final int history_row = 0x7f030098;
	public static final int http_authentication_dialog = 0x7f030099;
	public static final int include_viewpager = 0x7f03009a;
	public static final int item_app = 0x7f03009b;
	public static final int item_changebkg = 0x7f03009c;
	public static final int item_cloud_shop_list = 0x7f03009d;
	public static final int item_cloud_shop_menu = 0x7f03009e;
	public static final int item_file_content = 0x7f03009f;
	public static final int item_file_content_focus = 0x7f0300a0;
	public static final int item_file_directory = 0x7f0300a1;
	public static final int item_game = 0x7f0300a2;
	public static final int item_history_menu = 0x7f0300a3;
	public static final int item_phone_tab_view = 0x7f0300a4;
	public static final int item_region = 0x7f0300a5;
	public static final int item_search_engine = 0x7f0300a6;
	public static final int item_system_msg = 0x7f0300a7;
	public static final int item_tab = 0x7f0300a8;
	public static final int item_tab_view = 0x7f0300a9;
	public static final int item_user = 0x7f0300aa;
	public static final int javascript_prompt_dialog = 0x7f0300ab;
	public static final int layout_add_short_to_desktop_dialog = 0x7f0300ac;
	public static final int layout_add_tab = 0x7f0300ad;
	public static final int layout_cloud_shop_search_view = 0x7f0300ae;
	public static final int layout_common_top_bar = 0x7f0300af;
	public static final int layout_download_row = 0x7f0300b0;
	public static final int layout_materialdialog = 0x7f0300b1;
	public static final int layout_phone_menu = 0x7f0300b2;
	public static final int layout_phone_tabs = 0x7f0300b3;
	public static final int layout_phone_urlbar = 0x7f0300b4;
	public static final int layout_pop_cloud_shop = 0x7f0300b5;
	public static final int layout_pop_share_web_page_qr = 0x7f0300b6;
	public static final int layout_search_url_view = 0x7f0300b7;
	public static final int layout_setting = 0x7f0300b8;
	public static final int layout_setting_menu = 0x7f0300b9;
	public static final int layout_vertical_roll = 0x7f0300ba;
	public static final int layout_view_switcher = 0x7f0300bb;
	public static final int layout_win_cloud_shop_search_view = 0x7f0300bc;
	public static final int layout_win_common_top_bar = 0x7f0300bd;
	/**
	 * Order follows the whole name rather than a shared suffix. That puts the three
	 * *_main_activity names far apart, at 0x7f0300be, 0x7f0300c6 and 0x7f0300e2, separated by
	 * every name that sorts between legacy, phone and tablet.
	 */
	public static final int legacy_phone_main_activity = 0x7f0300be;
	public static final int legacy_phone_start_page_fragment = 0x7f0300bf;
	public static final int load_more = 0x7f0300c0;
	public static final int magnifiers = 0x7f0300c1;
	public static final int notificationbox = 0x7f0300c2;
	public static final int pager_navigator_layout = 0x7f0300c3;
	public static final int pager_navigator_layout_no_scroll = 0x7f0300c4;
	public static final int panel_layout = 0x7f0300c5;
	public static final int phone_main_activity = 0x7f0300c6;
	public static final int phone_start_page_fragment = 0x7f0300c7;
	public static final int phone_url_bar = 0x7f0300c8;
	public static final int pop_applongclock = 0x7f0300c9;
	public static final int pop_beginmenu = 0x7f0300ca;
	public static final int pop_changebkg = 0x7f0300cb;
	public static final int pop_cloudshoplongclick = 0x7f0300cc;
	public static final int pop_longclick_menu = 0x7f0300cd;
	public static final int pop_longclick_menu_item = 0x7f0300ce;
	public static final int pop_notification_mag_item = 0x7f0300cf;
	public static final int pop_notification_systembt_item = 0x7f0300d0;
	/**
	 * Lands after pop_notification_systembt_item because at the point where they differ the
	 * underscore (0x5F) in "notification_" sorts below b (0x62).
	 */
	public static final int pop_notificationbox_item = 0x7f0300d1;
	public static final int pop_notify = 0x7f0300d2;
	public static final int pop_power = 0x7f0300d3;
	public static final int pop_qr_code = 0x7f0300d4;
	/**
	 * Comes straight after pop_qr_code because a name that extends another sorts directly behind
	 * it; the two remain separate entries whose values differ by one.
	 */
	public static final int pop_qr_code2 = 0x7f0300d5;
	public static final int pop_search = 0x7f0300d6;
	public static final int pop_setvoice = 0x7f0300d7;
	public static final int pop_voicesize = 0x7f0300d8;
	public static final int pop_window_longclock = 0x7f0300d9;
	public static final int refresh_head = 0x7f0300da;
	public static final int search_engine_preference = 0x7f0300db;
	public static final int seekbar_preference = 0x7f0300dc;
	public static final int spinner_preference = 0x7f0300dd;
	public static final int ssl_exception_row = 0x7f0300de;
	public static final int start_page_row = 0x7f0300df;
	public static final int submenu_main = 0x7f0300e0;
	public static final int tab_view = 0x7f0300e1;
	/**
	 * Sorts after tab_view because at the fourth character the underscore is lower than l, so the
	 * shorter tab_ name wins.
	 */
	public static final int tablet_main_activity = 0x7f0300e2;
	public static final int tablet_start_page_fragment = 0x7f0300e3;
	public static final int tablet_url_bar = 0x7f0300e4;
	public static final int title_back = 0x7f0300e5;
	public static final int url_autocomplete_line = 0x7f0300e6;
	public static final int video_loading_progress = 0x7f0300e7;
	public static final int view_account_info = 0x7f0300e8;
	public static final int view_beginmenu_gridview_item = 0x7f0300e9;
	public static final int view_calendar = 0x7f0300ea;
	public static final int view_calendar_item = 0x7f0300eb;
	public static final int view_greetapp_item = 0x7f0300ec;
	public static final int view_handpick_item = 0x7f0300ed;
	public static final int view_localapp = 0x7f0300ee;
	public static final int view_localapp_viewpager_item = 0x7f0300ef;
	/**
	 * Four view_navbar names sit together from 0x7f0300f0 to 0x7f0300f3. The bare name comes first
	 * as the prefix of the other three, which then follow in the order of their suffixes: desk,
	 * item, time.
	 */
	public static final int view_navbar = 0x7f0300f0;
	public static final int view_navbar_desk = 0x7f0300f1;
	public static final int view_navbar_item = 0x7f0300f2;
	public static final int view_navbar_time = 0x7f0300f3;
	public static final int view_payinfo_contentitem = 0x7f0300f4;
	public static final int view_payinfo_tablehead = 0x7f0300f5;
	public static final int view_searchapp_list_item = 0x7f0300f6;
	public static final int view_setvoice = 0x7f0300f7;
	public static final int view_toast = 0x7f0300f8;
	public static final int view_weather = 0x7f0300f9;
	public static final int websites_settings_fragment = 0x7f0300fa;
	/**
	 * websites_ sorts before webview_ because s is lower than v at the fourth character, so both
	 * websites_settings entries come first.
	 */
	public static final int websites_settings_row = 0x7f0300fb;
	public static final int webview_container_fragment = 0x7f0300fc;
	public static final int webview_dialog_preference = 0x7f0300fd;
	public static final int win_activity_cloud_shop = 0x7f0300fe;
	public static final int win_activity_setting = 0x7f0300ff;
	/**
	 * Lands after both win_activity_ names because the underscore (0x5F) in "win_" sorts below d
	 * (0x64) in "wind".
	 */
	public static final int window_view_first = 0x7f030100;
	/**
	 * Last entry at position 257, so the class holds 258 ids. 0x7f030101 is still below
	 * Integer.MAX_VALUE (0x7fffffff), so every value here is a positive int and none collide,
	 * since each is one more than the one before.
	 */
	public static final int yes_no_remember_dialog = 0x7f030101;
}

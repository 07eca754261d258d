/*
 * Assigns 131 drawable names int constants that rise strictly from top to bottom, from 2130837504
 * for ab_bottom_solid_dark_holo to 2130838040 for webview_screen_close_focus, so no two names
 * share a value. The sequence has gaps that no field here uses. Related names, such as a button
 * and its pressed form, sit next to each other with adjacent values. As compile-time constants
 * they are copied into any class that reads them, and that class must be recompiled after a value
 * here changes.
 */
package com.lornelia.browser;

public final class R$drawable {
        public static final int ab_bottom_solid_dark_holo = 2130837504;
        public static final int ab_solid_dark_holo = 2130837505;
        public static final int app_web_browser_sm = 2130837506;
        public static final int base_window_back = 2130837507;
        public static final int base_window_border = 2130837508;
        public static final int base_window_btn_focus = 2130837509;
        public static final int base_window_close = 2130837510;
        public static final int base_window_hide = 2130837511;
        public static final int base_window_ic_launcher = 2130837512;
        public static final int base_window_max = 2130837513;
        public static final int base_window_min = 2130837514;
        /**
         * bookmark_list_favicon_bg is 2130837517, following base_window_min at 2130837514; no
         * field here holds 2130837515 or 2130837516.
         */
        public static final int bookmark_list_favicon_bg = 2130837517;
        public static final int border = 2130837518;
        public static final int border_gray_bg_white = 2130837519;
        public static final int browser_thumbnail = 2130837520;
        /**
         * btn_star through check_search_engine run consecutively from 2130837521 to 2130837526.
         */
        public static final int btn_star = 2130837521;
        public static final int button = 2130837522;
        public static final int button_corn = 2130837523;
        public static final int button_style = 2130837524;
        public static final int card_bg = 2130837525;
        public static final int check_search_engine = 2130837526;
        /**
         * default_video_poster jumps to 2130837535 from check_search_engine at 2130837526, leaving
         * eight values that no field here holds.
         */
        public static final int default_video_poster = 2130837535;
        public static final int divider_vertical_dark_opaque = 2130837538;
        public static final int download_anim = 2130837540;
        /**
         * From ic_add_bookmark at 2130837619 the ic_ names run mostly consecutively; ic_bookmarks
         * (2130837627) and ic_bubble_left (2130837629) skip one value.
         */
        public static final int ic_add_bookmark = 2130837619;
        public static final int ic_add_tab = 2130837620;
        public static final int ic_back = 2130837621;
        /**
         * ic_back, ic_back_disabled and ic_back_enabled are 2130837621, 2130837622 and 2130837623,
         * so the three back variants are consecutive.
         */
        public static final int ic_back_disabled = 2130837622;
        public static final int ic_back_enabled = 2130837623;
        public static final int ic_back_hierarchy = 2130837624;
        public static final int ic_bookmark_off = 2130837625;
        public static final int ic_bookmark_on = 2130837626;
        public static final int ic_bookmarks = 2130837627;
        public static final int ic_bubble_left = 2130837629;
        public static final int ic_bubble_right = 2130837630;
        public static final int ic_checked = 2130837631;
        public static final int ic_close_all_tabs_pressed = 2130837632;
        public static final int ic_close_tab = 2130837633;
        public static final int ic_close_tab_pressed = 2130837634;
        /**
         * The five ic_download_ fields take 2130837639 to 2130837643, after a gap above
         * ic_close_tab_pressed at 2130837634.
         */
        public static final int ic_download_delete = 2130837639;
        public static final int ic_download_empty = 2130837640;
        public static final int ic_download_item_icon = 2130837641;
        public static final int ic_download_pause = 2130837642;
        public static final int ic_download_start = 2130837643;
        public static final int ic_exit_fullscreen = 2130837645;
        public static final int ic_folder = 2130837646;
        public static final int ic_forward = 2130837647;
        public static final int ic_forward_disabled = 2130837648;
        public static final int ic_forward_enabled = 2130837649;
        public static final int ic_go = 2130837650;
        public static final int ic_gps_denied_holo_dark = 2130837651;
        public static final int ic_gps_on_holo_dark = 2130837652;
        public static final int ic_home = 2130837653;
        public static final int ic_incognito_holo_dark = 2130837654;
        public static final int ic_launcher = 2130837655;
        /**
         * ic_list_data_large, ic_list_data_off and ic_list_data_small take 2130837656 to
         * 2130837658 in file order.
         */
        public static final int ic_list_data_large = 2130837656;
        public static final int ic_list_data_off = 2130837657;
        public static final int ic_list_data_small = 2130837658;
        public static final int ic_menu_add_desktop_shorcut = 2130837659;
        public static final int ic_menu_back = 2130837660;
        public static final int ic_menu_delete = 2130837661;
        public static final int ic_menu_download = 2130837662;
        public static final int ic_menu_overflow = 2130837663;
        public static final int ic_menu_preferences = 2130837664;
        public static final int ic_menu_share = 2130837665;
        public static final int ic_menu_share_phone = 2130837666;
        public static final int ic_more_menu = 2130837667;
        public static final int ic_more_menu_press = 2130837668;
        public static final int ic_mouse_view = 2130837669;
        public static final int ic_next_tab = 2130837670;
        /**
         * ic_phone_add_tab is 2130837673 and ic_next_tab is 2130837670; no field here holds
         * 2130837671 or 2130837672.
         */
        public static final int ic_phone_add_tab = 2130837673;
        public static final int ic_phone_tabs = 2130837674;
        public static final int ic_previous_tab = 2130837675;
        public static final int ic_publish_bg = 2130837676;
        public static final int ic_querybuilder = 2130837677;
        /**
         * The ic_querybuilder family starts at 2130837677 for the plain name, then 2130837678 for
         * disabled, 2130837679 for normal and 2130837680 for pressed.
         */
        public static final int ic_querybuilder_disabled = 2130837678;
        public static final int ic_querybuilder_normal = 2130837679;
        public static final int ic_querybuilder_pressed = 2130837680;
        public static final int ic_refresh = 2130837681;
        public static final int ic_refresh_stop = 2130837682;
        public static final int ic_search_category_bookmark = 2130837683;
        public static final int ic_search_category_history = 2130837684;
        public static final int ic_small_checked = 2130837685;
        public static final int ic_small_uncheck = 2130837686;
        public static final int ic_stop = 2130837687;
        public static final int ic_tab_close = 2130837688;
        public static final int ic_tab_select = 2130837689;
        public static final int ic_tab_unselect = 2130837690;
        public static final int ic_tabs = 2130837691;
        public static final int ic_uncheck = 2130837692;
        /**
         * iv_back is 2130837700, eight above ic_uncheck at 2130837692, and material_card below
         * starts at 2130837764.
         */
        public static final int iv_back = 2130837700;
        public static final int material_card = 2130837764;
        public static final int material_card_nos = 2130837765;
        public static final int material_card_nos_pressed = 2130837766;
        public static final int material_dialog_window = 2130837767;
        public static final int nav_tab_bg = 2130837771;
        public static final int progress_bar = 2130837804;
        public static final int progress_bar_bg = 2130837805;
        public static final int progressbar = 2130837808;
        public static final int progressbar_blue = 2130837809;
        public static final int progressbar_green = 2130837810;
        /**
         * radio_checked and radio_unchecked are 2130837815 and 2130837816, after the progressbar
         * variants end at 2130837810.
         */
        public static final int radio_checked = 2130837815;
        public static final int radio_unchecked = 2130837816;
        public static final int sel_btn_back_or_forward = 2130837821;
        public static final int sel_close_all_tab = 2130837824;
        public static final int sel_close_tab = 2130837825;
        public static final int sel_corner_orange_border = 2130837828;
        public static final int sel_menu_bg = 2130837829;
        public static final int sel_more_menu = 2130837830;
        public static final int sel_tabs_bg = 2130837832;
        public static final int sel_webview_screen_close = 2130837833;
        public static final int selbg_white = 2130837839;
        /**
         * selector_window_title_bg at 2130837903 sits 64 above selbg_white (2130837839), and
         * setting_menu follows at 2130837904.
         */
        public static final int selector_window_title_bg = 2130837903;
        public static final int setting_menu = 2130837904;
        public static final int shape_item_focus_bg = 2130837962;
        public static final int shape_progress_bar = 2130837985;
        public static final int shape_progress_bar_progress = 2130837986;
        public static final int start_page = 2130838001;
        public static final int stat_sys_download = 2130838002;
        /**
         * anim0 to anim5 are 2130838003 to 2130838008, so each equals anim0's value plus its
         * digit: anim3 is 2130838003 + 3 = 2130838006. stat_sys_download itself is 2130838002, one
         * below anim0.
         */
        public static final int stat_sys_download_anim0 = 2130838003;
        public static final int stat_sys_download_anim1 = 2130838004;
        public static final int stat_sys_download_anim2 = 2130838005;
        public static final int stat_sys_download_anim3 = 2130838006;
        public static final int stat_sys_download_anim4 = 2130838007;
        public static final int stat_sys_download_anim5 = 2130838008;
        public static final int tab_panel_button = 2130838014;
        /**
         * tab_panel_button is 2130838014, and its _normal and _pressed forms are 2130838015 and
         * 2130838016.
         */
        public static final int tab_panel_button_normal = 2130838015;
        public static final int tab_panel_button_pressed = 2130838016;
        public static final int url_progress_fullscreen = 2130838017;
        /**
         * webview_screen_close (2130838039) and webview_screen_close_focus (2130838040) end the
         * sequence, 22 and 23 above url_progress_fullscreen at 2130838017.
         */
        public static final int webview_screen_close = 2130838039;
        public static final int webview_screen_close_focus = 2130838040;

        /**
         * Instances hold no state; every field is static and read through the class.
         */
        public R$drawable() {
        }
    }

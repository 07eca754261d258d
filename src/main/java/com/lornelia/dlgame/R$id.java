/*
 * Integer ids for views declared in layouts: the game info views and progress bar, the main
 * screen's search box, tab strip, pager and refresh view, the game list paging controls, dialog
 * and loading widgets, and the pull-to-refresh head and load-more parts. Each value is unique and,
 * being a compile-time constant, is inlined into readers.
 */
package com.lornelia.dlgame;

public final class R$id {
    public static final int content_view = 2131755106;
    public static final int dialog_view = 2131755363;
    public static final int game_dialog_canel = 2131755627;
    public static final int game_dialog_details = 2131755625;
    public static final int game_dialog_frame_ll = 2131755622;
    public static final int game_dialog_loading_close = 2131755632;
    public static final int game_dialog_loading_img = 2131755629;
    public static final int game_dialog_loading_img1 = 2131755630;
    public static final int game_dialog_loading_txt = 2131755631;
    public static final int game_dialog_ok = 2131755626;
    public static final int game_dialog_three = 2131755628;
    public static final int game_dialog_title = 2131755623;
    public static final int game_dialog_title_cancel = 2131755624;
    /**
     * By value the game info ids run close, icon, name, size, download times, score, images,
     * introduction, type, version, payment type, update time and language, then the item progress
     * bar and the state button.
     */
    public static final int game_info_close = 2131755635;
    public static final int game_info_download_times = 2131755639;
    public static final int game_info_icon = 2131755636;
    public static final int game_info_imgs = 2131755641;
    public static final int game_info_introduction = 2131755642;
    public static final int game_info_item_img = 2131755633;
    public static final int game_info_language = 2131755647;
    public static final int game_info_name = 2131755637;
    public static final int game_info_payment_type = 2131755645;
    public static final int game_info_score = 2131755640;
    public static final int game_info_size = 2131755638;
    public static final int game_info_state = 2131755649;
    public static final int game_info_type = 2131755643;
    public static final int game_info_update_time = 2131755646;
    public static final int game_info_version = 2131755644;
    public static final int game_item_info_base = 2131755634;
    public static final int game_item_info_id_progress = 2131755648;
    /**
     * The gamescreen ids run games, previous page, previous item, pages, next item, next page by
     * value.
     */
    public static final int gamescreen_id_games = 2131755598;
    public static final int gamescreen_id_next_item = 2131755602;
    public static final int gamescreen_id_next_page = 2131755603;
    public static final int gamescreen_id_pages = 2131755601;
    public static final int gamescreen_id_pre_item = 2131755600;
    public static final int gamescreen_id_pre_page = 2131755599;
    public static final int head_view = 2131755655;
    public static final int img = 2131755364;
    public static final int indicator_container = 2131755850;
    public static final int item_game_id_icon = 2131755726;
    public static final int item_game_id_name = 2131755727;
    public static final int loading_icon = 2131755652;
    /**
     * The load-more parts, namely view, pull-up icon, loading icon, state text and state image,
     * then the refresh head parts take consecutive values from loadmore_view up to textview.
     */
    public static final int loadmore_view = 2131755650;
    public static final int loadstate_iv = 2131755654;
    public static final int loadstate_tv = 2131755653;
    public static final int mainscreen_id_pager = 2131755107;
    public static final int mainscreen_id_search = 2131755099;
    public static final int mainscreen_id_search_layout = 2131755097;
    public static final int mainscreen_id_search_num = 2131755104;
    public static final int mainscreen_id_search_res = 2131755102;
    public static final int mainscreen_id_search_show = 2131755101;
    public static final int mainscreen_id_search_text = 2131755103;
    public static final int mainscreen_id_searchbox = 2131755098;
    public static final int mainscreen_id_tab = 2131755100;
    /**
     * The main screen ids take consecutive values in this order: title, search layout, searchbox,
     * search, tab, search show, search res, search text, search num, refresh view, content view,
     * pager.
     */
    public static final int mainscreen_id_title = 2131755096;
    public static final int pull_icon = 2131755656;
    public static final int pullup_icon = 2131755651;
    public static final int refresh_view = 2131755105;
    public static final int refreshing_icon = 2131755657;
    public static final int scroll_view = 2131755849;
    public static final int state_iv = 2131755659;
    public static final int state_tv = 2131755658;
    public static final int textview = 2131755660;
    public static final int tipTextView = 2131755365;
    public static final int title_container = 2131755851;
    public static final int view_toast_id_text = 2131755563;
}

/*
 * Maps each view name to a fixed int identifier. Values here do not follow name order:
 * action_settings, listed first, holds the largest value 2131755710, while base_window_hide holds
 * the smallest, 2131755017. Because the fields are compile-time constants, they are inlined into
 * callers and can be used as case labels in a switch, which rejects two cases with the same value.
 */
package com.lornelia.dlfileexplorer;

public final class R$id {
    /**
     * action_settings also exists in R$string with the value 2131230725. The two constants share a
     * name but are unrelated numbers.
     */
    public static final int action_settings = 2131755710;
    public static final int base_activity_layout = 2131755164;
    public static final int base_app_title = 2131755168;
    public static final int base_window = 2131755165;
    public static final int base_window_body = 2131755171;
    public static final int base_window_close = 2131755169;
    /**
     * base_window_hide (2131755017) and base_window_maximize (2131755018) lie far below the other
     * base_window_ values, which start at 2131755164, so the base_window_ identifiers do not form
     * one contiguous run.
     */
    public static final int base_window_hide = 2131755017;
    public static final int base_window_icon = 2131755167;
    public static final int base_window_line = 2131755170;
    public static final int base_window_maximize = 2131755018;
    public static final int base_window_splitLine = 2131755172;
    public static final int base_window_title = 2131755166;
    /**
     * category_file_checkbox_area (2131755305) and file_checkbox_area (2131755294) are distinct
     * identifiers despite their similar names.
     */
    public static final int category_file_checkbox_area = 2131755305;
    public static final int dialog_view = 2131755198;
    /**
     * The file_ entries hold 2131755286 to 2131755295 in an order unlike their listing:
     * file_image_frame is 2131755286 and file_checkbox is 2131755295. fileexp_category_item_line
     * (2131755292) and modified_time (2131755293) fall inside the same run.
     */
    public static final int file_checkbox = 2131755295;
    public static final int file_checkbox_area = 2131755294;
    public static final int file_count = 2131755290;
    public static final int file_image = 2131755287;
    public static final int file_image_frame = 2131755286;
    public static final int file_info_layout = 2131755288;
    public static final int file_name = 2131755289;
    public static final int file_size = 2131755291;
    public static final int fileexp_add_lan_ip = 2131755266;
    public static final int fileexp_add_lan_pwd = 2131755268;
    public static final int fileexp_add_lan_user = 2131755267;
    public static final int fileexp_category_item_line = 2131755292;
    public static final int fileexp_dialog_canel = 2131755270;
    public static final int fileexp_dialog_details = 2131755271;
    public static final int fileexp_dialog_frame_ll = 2131755264;
    public static final int fileexp_dialog_input = 2131755276;
    public static final int fileexp_dialog_ok = 2131755269;
    public static final int fileexp_dialog_open_name = 2131755273;
    public static final int fileexp_dialog_percent = 2131755274;
    public static final int fileexp_dialog_three = 2131755272;
    public static final int fileexp_dialog_title = 2131755265;
    public static final int fileexp_dlg_btn_cancel = 2131755285;
    public static final int fileexp_dlg_btn_confirm = 2131755284;
    public static final int fileexp_dlg_checked = 2131755280;
    /**
     * Shares its name with R$string.fileexp_dlg_delete_hint (2131230812); here the value is
     * 2131755282.
     */
    public static final int fileexp_dlg_delete_hint = 2131755282;
    public static final int fileexp_dlg_id_checkbox = 2131755281;
    public static final int fileexp_dlg_id_delete = 2131755278;
    public static final int fileexp_dlg_id_delete_name = 2131755283;
    public static final int fileexp_dlg_message = 2131755279;
    public static final int fileexp_dlg_title = 2131755277;
    public static final int fileexp_fileList = 2131755259;
    public static final int fileexp_file_browse_frame = 2131755296;
    public static final int fileexp_file_net_frame = 2131755297;
    public static final int fileexp_id_empty_folder = 2131755260;
    public static final int fileexp_id_fragment = 2131755261;
    public static final int fileexp_id_mypc_screen = 2131755263;
    public static final int fileexp_id_text = 2131755326;
    public static final int fileexp_id_title = 2131755234;
    public static final int fileexp_info_dlg_icon = 2131755298;
    public static final int fileexp_item_mydisk_id_icon = 2131755306;
    public static final int fileexp_item_mydisk_id_memoryinfo = 2131755309;
    public static final int fileexp_item_mydisk_id_name = 2131755307;
    public static final int fileexp_item_mydisk_id_progressbar = 2131755308;
    public static final int fileexp_item_mylib_id_icon = 2131755310;
    public static final int fileexp_item_mylib_id_name = 2131755311;
    public static final int fileexp_lan_fileList = 2131755262;
    public static final int fileexp_longclick_menu_view = 2131755321;
    public static final int fileexp_longclick_menuitem_id_divider = 2131755312;
    public static final int fileexp_longclick_menuitem_id_text = 2131755313;
    public static final int fileexp_main_id_right = 2131755258;
    public static final int fileexp_main_screen = 2131755228;
    public static final int fileexp_mypc_id_disklist = 2131755317;
    public static final int fileexp_mypc_id_harddisk = 2131755314;
    public static final int fileexp_mypc_id_harddisk_num = 2131755316;
    public static final int fileexp_mypc_id_harddisk_open = 2131755315;
    public static final int fileexp_mypc_id_liblist = 2131755320;
    public static final int fileexp_mypc_id_mylib = 2131755318;
    public static final int fileexp_mypc_id_mylib_open = 2131755319;
    public static final int fileexp_nav = 2131755235;
    /**
     * Most fileexp_nav_id_ entries have a counterpart with _icon appended, holding the next value,
     * e.g. fileexp_nav_id_mylib 2131755236 and fileexp_nav_id_mylib_icon 2131755237.
     * fileexp_nav_id_mynet and fileexp_nav_id_myrecycle have no such counterpart; the identifiers
     * that follow them are named fileexp_nav_id_net_icon and fileexp_nav_id_myrecyclebin_icon
     * instead. Deriving an icon name by appending the suffix therefore does not work for these
     * two.
     */
    public static final int fileexp_nav_id_QQ = 2131755250;
    public static final int fileexp_nav_id_QQ_icon = 2131755251;
    public static final int fileexp_nav_id_myapk = 2131755246;
    public static final int fileexp_nav_id_myapk_icon = 2131755247;
    public static final int fileexp_nav_id_mydoc = 2131755238;
    public static final int fileexp_nav_id_mydoc_icon = 2131755239;
    public static final int fileexp_nav_id_mydownload = 2131755248;
    public static final int fileexp_nav_id_mydownload_icon = 2131755249;
    public static final int fileexp_nav_id_mylib = 2131755236;
    public static final int fileexp_nav_id_mylib_icon = 2131755237;
    public static final int fileexp_nav_id_mymusic = 2131755242;
    public static final int fileexp_nav_id_mymusic_icon = 2131755243;
    public static final int fileexp_nav_id_mynet = 2131755254;
    public static final int fileexp_nav_id_mypc = 2131755252;
    public static final int fileexp_nav_id_mypc_icon = 2131755253;
    public static final int fileexp_nav_id_mypic = 2131755240;
    public static final int fileexp_nav_id_mypic_icon = 2131755241;
    public static final int fileexp_nav_id_myrecycle = 2131755256;
    public static final int fileexp_nav_id_myrecyclebin_icon = 2131755257;
    public static final int fileexp_nav_id_myvideo = 2131755244;
    public static final int fileexp_nav_id_myvideo_icon = 2131755245;
    public static final int fileexp_nav_id_net_icon = 2131755255;
    public static final int fileexp_open_id_progressbar = 2131755275;
    /**
     * The four fileexp_select_type_ identifiers run text, audio, video, image from 2131755322 to
     * 2131755325. They share suffixes with the R$string fileexp_dialog_type_ entries, but the
     * numbers differ.
     */
    public static final int fileexp_select_type_audio = 2131755323;
    public static final int fileexp_select_type_image = 2131755325;
    public static final int fileexp_select_type_text = 2131755322;
    public static final int fileexp_select_type_video = 2131755324;
    public static final int fileexp_title_id_back = 2131755327;
    public static final int fileexp_title_id_dir = 2131755329;
    public static final int fileexplorer_screen = 2131755233;
    public static final int filemanager_title_icon_id_back = 2131755328;
    public static final int gv_show_image = 2131755226;
    public static final int img = 2131755199;
    /**
     * The six information_ identifiers share suffixes with the six R$string fileexp_file_info_
     * entries (canread, canwrite, ishidden, location, modified, size).
     */
    public static final int information_canread = 2131755302;
    public static final int information_canwrite = 2131755303;
    public static final int information_ishidden = 2131755304;
    public static final int information_location = 2131755299;
    public static final int information_modified = 2131755301;
    public static final int information_size = 2131755300;
    public static final int iv_image_select_back = 2131755227;
    /**
     * iv_image_select_ok (2131755597) is far from iv_image_select_back (2131755227) despite their
     * shared prefix.
     */
    public static final int iv_image_select_ok = 2131755597;
    public static final int iv_show = 2131755231;
    public static final int iv_show_image = 2131755364;
    public static final int iv_showimage_back = 2131755232;
    public static final int line = 2131755213;
    public static final int modified_time = 2131755293;
    public static final int pb = 2131755230;
    public static final int pb_loading = 2131755598;
    public static final int rl_reading = 2131755229;
    public static final int tipTextView = 2131755200;
    public static final int view_toast_id_text = 2131755330;
}

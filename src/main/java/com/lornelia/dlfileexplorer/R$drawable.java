/*
 * Maps each drawable name to a fixed int identifier. Here the values rise in the same order as the
 * names, from base_window_back (2130837507) to shape_fillet_fileexp_translate_bg (2130837957),
 * with gaps between groups. All fields are compile-time constants, so callers embed the numbers
 * and must be rebuilt to see a change. Because the type is a plain int, a drawable identifier can
 * be passed where another kind of identifier is expected without a compile error.
 */
package com.lornelia.dlfileexplorer;

public final class R$drawable {
    /**
     * The base_window_ prefix also occurs in R$id, where base_window_close and base_window_hide
     * hold 2131755169 and 2131755017, against 2130837510 and 2130837511 here. Qualify each use
     * with its class so the two sets are not confused.
     */
    public static final int base_window_back = 2130837507;
    public static final int base_window_border = 2130837508;
    public static final int base_window_btn_focus = 2130837509;
    public static final int base_window_close = 2130837510;
    public static final int base_window_hide = 2130837511;
    public static final int base_window_ic_launcher = 2130837512;
    public static final int base_window_max = 2130837513;
    public static final int base_window_min = 2130837514;
    public static final int file_icon_default = 2130837542;
    public static final int file_icon_theme = 2130837543;
    public static final int fileexp_delete_warn = 2130837544;
    public static final int fileexp_dlg_checkbox_checked = 2130837545;
    public static final int fileexp_dlg_checkbox_uncheck = 2130837546;
    public static final int fileexp_dlg_warn = 2130837547;
    /**
     * The twelve fileexp_icon_ entries, from fileexp_icon_apk (2130837548) to fileexp_icon_zip
     * (2130837559), hold consecutive values with no gaps.
     */
    public static final int fileexp_icon_apk = 2130837548;
    public static final int fileexp_icon_excel = 2130837549;
    public static final int fileexp_icon_folder = 2130837550;
    public static final int fileexp_icon_music = 2130837551;
    public static final int fileexp_icon_pdf = 2130837552;
    public static final int fileexp_icon_picture = 2130837553;
    public static final int fileexp_icon_ppt = 2130837554;
    public static final int fileexp_icon_rar = 2130837555;
    public static final int fileexp_icon_txt = 2130837556;
    public static final int fileexp_icon_unknow = 2130837557;
    public static final int fileexp_icon_video = 2130837558;
    public static final int fileexp_icon_zip = 2130837559;
    /**
     * fileexp_lan_add, fileexp_lan_private and fileexp_lan_public also appear in R$string, with
     * values 2131230822, 2131230821 and 2131230820. The same name resolves to an unrelated number
     * in each class.
     */
    public static final int fileexp_lan_add = 2130837560;
    public static final int fileexp_lan_private = 2130837561;
    public static final int fileexp_lan_public = 2130837562;
    public static final int fileexp_list_item_selected = 2130837563;
    public static final int fileexp_list_item_selected_pressed = 2130837564;
    public static final int fileexp_loading = 2130837565;
    /**
     * The ten fileexp_mypc_ entries and the thirteen fileexp_navigation_ entries below are
     * separate sets. Some suffixes repeat across them (apk, document, download, music, picture,
     * video), yet each full name has its own value.
     */
    public static final int fileexp_mypc_apk = 2130837566;
    public static final int fileexp_mypc_close = 2130837567;
    public static final int fileexp_mypc_document = 2130837568;
    public static final int fileexp_mypc_download = 2130837569;
    public static final int fileexp_mypc_music = 2130837570;
    public static final int fileexp_mypc_native_disk = 2130837571;
    public static final int fileexp_mypc_open = 2130837572;
    public static final int fileexp_mypc_picture = 2130837573;
    public static final int fileexp_mypc_sys_disk = 2130837574;
    public static final int fileexp_mypc_video = 2130837575;
    public static final int fileexp_navigation_my_apk = 2130837576;
    public static final int fileexp_navigation_my_desktop = 2130837577;
    public static final int fileexp_navigation_my_document = 2130837578;
    public static final int fileexp_navigation_my_download = 2130837579;
    public static final int fileexp_navigation_my_lib = 2130837580;
    public static final int fileexp_navigation_my_music = 2130837581;
    public static final int fileexp_navigation_my_net = 2130837582;
    public static final int fileexp_navigation_my_pc = 2130837583;
    public static final int fileexp_navigation_my_picture = 2130837584;
    public static final int fileexp_navigation_my_recycle = 2130837585;
    public static final int fileexp_navigation_my_upan = 2130837586;
    public static final int fileexp_navigation_my_video = 2130837587;
    public static final int fileexp_navigation_recycle_bin = 2130837588;
    public static final int fileexp_progress_bar_statistics = 2130837589;
    /**
     * Most title entries come in pairs, a plain name and the same name with _no appended, holding
     * consecutive values such as fileexp_title_back 2130837590 and fileexp_title_back_no
     * 2130837591. fileexp_title_mypc (2130837600) is the only one without a _no partner.
     */
    public static final int fileexp_title_back = 2130837590;
    public static final int fileexp_title_back_no = 2130837591;
    public static final int fileexp_title_copy = 2130837592;
    public static final int fileexp_title_copy_no = 2130837593;
    public static final int fileexp_title_create_folder = 2130837594;
    public static final int fileexp_title_create_folder_no = 2130837595;
    public static final int fileexp_title_cut = 2130837596;
    public static final int fileexp_title_cut_no = 2130837597;
    public static final int fileexp_title_delete = 2130837598;
    public static final int fileexp_title_delete_no = 2130837599;
    public static final int fileexp_title_mypc = 2130837600;
    public static final int fileexp_title_past = 2130837601;
    public static final int fileexp_title_past_no = 2130837602;
    public static final int fileexp_title_refresh = 2130837603;
    public static final int fileexp_title_refresh_no = 2130837604;
    public static final int fileexp_title_share = 2130837605;
    public static final int fileexp_title_share_no = 2130837606;
    public static final int ic_launcher = 2130837655;
    /**
     * The selector_ entries (2130837887 to 2130837903) and the shape_ entries (2130837940 to
     * 2130837957) form two separate value runs. Within its run, selector_window_title_bg at
     * 2130837903 sits apart from the other selector_ values, which end at 2130837896.
     */
    public static final int selector_fileexp_button_bg = 2130837887;
    public static final int selector_fileexp_dlg_checkbox = 2130837888;
    public static final int selector_fileexp_edittext = 2130837889;
    public static final int selector_fileexp_input_bg = 2130837890;
    public static final int selector_fileexp_list_item = 2130837891;
    public static final int selector_fileexp_list_item_selected = 2130837892;
    public static final int selector_fileexp_menu = 2130837893;
    public static final int selector_fileexp_menu_selected = 2130837894;
    public static final int selector_fileexp_pop_item_bg = 2130837895;
    public static final int selector_fileexp_title_bg = 2130837896;
    public static final int selector_window_title_bg = 2130837903;
    public static final int shape_fileexp_button_bg = 2130837940;
    public static final int shape_fileexp_button_bg_focus = 2130837941;
    public static final int shape_fileexp_button_bg_pressed = 2130837942;
    public static final int shape_fileexp_dlg_bg_fillet = 2130837943;
    public static final int shape_fileexp_edit_bg = 2130837944;
    public static final int shape_fileexp_edit_focus_bg = 2130837945;
    public static final int shape_fileexp_input_bg = 2130837946;
    public static final int shape_fileexp_input_selected_bg = 2130837947;
    public static final int shape_fileexp_menu_selected = 2130837948;
    public static final int shape_fileexp_pop_bg = 2130837949;
    public static final int shape_fileexp_pop_item_selected = 2130837950;
    public static final int shape_fileexp_popupwindow_white = 2130837951;
    public static final int shape_fileexp_popwindow_bkg = 2130837952;
    public static final int shape_fileexp_title_focus = 2130837953;
    public static final int shape_fillet_fileexp_nav_selected_bg = 2130837955;
    public static final int shape_fillet_fileexp_title_path_bg = 2130837956;
    public static final int shape_fillet_fileexp_translate_bg = 2130837957;
}

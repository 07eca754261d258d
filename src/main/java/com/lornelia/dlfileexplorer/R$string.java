/*
 * Maps each text name to a fixed int identifier, not to the text itself: fileexp_confirm holds
 * 2131230753, so the words have to be fetched through that identifier. The compile-time constants
 * are inlined into callers, so a renumbered entry reaches other classes only after they are
 * rebuilt. Several names here recur in other tables with different values, so a bare name is
 * ambiguous without its class.
 */
package com.lornelia.dlfileexplorer;

public final class R$string {
    /**
     * action_settings (2131230725) is listed before app_name (2131230724) because the order
     * follows names, not values. R$id.action_settings is a separate constant, 2131755710.
     */
    public static final int action_settings = 2131230725;
    public static final int app_name = 2131230724;
    public static final int close = 2131230729;
    public static final int corner = 2131230730;
    /**
     * Names sort by character code, so the upper-case suffixes MalformedURLExc, SmbExc and
     * UnknownHostExc come before fileexp_add_lan_dlg_cancle. fileexp_add_lan_smbExc_close starts
     * its suffix with a lower-case s and so falls after fileexp_add_lan_open_error.
     */
    public static final int fileexp_add_lan_MalformedURLExc = 2131230830;
    public static final int fileexp_add_lan_SmbExc = 2131230831;
    public static final int fileexp_add_lan_UnknownHostExc = 2131230833;
    /**
     * The fileexp_add_lan_ entries hold 2131230823 to 2131230836 in a different order than listed.
     * fileexp_add_lan_dlg_title is the lowest at 2131230823 and fileexp_add_lan_open_error the
     * highest at 2131230836.
     */
    public static final int fileexp_add_lan_dlg_cancle = 2131230825;
    public static final int fileexp_add_lan_dlg_confirm = 2131230824;
    public static final int fileexp_add_lan_dlg_connect_server_error = 2131230829;
    public static final int fileexp_add_lan_dlg_ip_empty = 2131230826;
    public static final int fileexp_add_lan_dlg_pwd_empty = 2131230828;
    public static final int fileexp_add_lan_dlg_title = 2131230823;
    public static final int fileexp_add_lan_dlg_user_empty = 2131230827;
    public static final int fileexp_add_lan_error = 2131230835;
    public static final int fileexp_add_lan_exist = 2131230834;
    public static final int fileexp_add_lan_open_error = 2131230836;
    public static final int fileexp_add_lan_smbExc_close = 2131230832;
    public static final int fileexp_added_favorite = 2131230749;
    public static final int fileexp_cancel = 2131230754;
    /**
     * The twelve fileexp_category_ entries share suffixes with navigation names in R$id and
     * R$drawable (apk, download, music, video and others), but they are separate numbers.
     */
    public static final int fileexp_category_apk = 2131230738;
    public static final int fileexp_category_document = 2131230734;
    public static final int fileexp_category_download = 2131230739;
    public static final int fileexp_category_favorite = 2131230744;
    public static final int fileexp_category_lib = 2131230733;
    public static final int fileexp_category_music = 2131230735;
    public static final int fileexp_category_net = 2131230740;
    public static final int fileexp_category_other = 2131230743;
    public static final int fileexp_category_pc = 2131230742;
    public static final int fileexp_category_picture = 2131230737;
    public static final int fileexp_category_recyclebin = 2131230741;
    public static final int fileexp_category_video = 2131230736;
    public static final int fileexp_change_lan_input_user_pwd = 2131230837;
    public static final int fileexp_confirm = 2131230753;
    public static final int fileexp_confirm_know = 2131230806;
    public static final int fileexp_default_primary_folder = 2131230793;
    public static final int fileexp_dialog_select_type = 2131230780;
    /**
     * fileexp_dialog_type_text, _audio, _video and _image run from 2131230781 to 2131230784 in
     * that order, the same suffix order as the R$id fileexp_select_type_ values.
     */
    public static final int fileexp_dialog_type_audio = 2131230782;
    public static final int fileexp_dialog_type_image = 2131230784;
    public static final int fileexp_dialog_type_text = 2131230781;
    public static final int fileexp_dialog_type_video = 2131230783;
    public static final int fileexp_dlg_content_delete = 2131230811;
    public static final int fileexp_dlg_content_remove_to_recycle = 2131230810;
    /**
     * Also exists in R$id, as 2131755282.
     */
    public static final int fileexp_dlg_delete_hint = 2131230812;
    public static final int fileexp_dlg_remove_to_recycle = 2131230807;
    public static final int fileexp_dlg_select_open_type = 2131230813;
    public static final int fileexp_dlg_title_delete = 2131230809;
    public static final int fileexp_dlg_title_remove_to_recycle = 2131230808;
    public static final int fileexp_empty_folder = 2131230796;
    public static final int fileexp_error_info_cant_send_folder = 2131230779;
    public static final int fileexp_fail_to_create_folder = 2131230751;
    public static final int fileexp_fail_to_rename = 2131230752;
    public static final int fileexp_favorite_photo = 2131230745;
    public static final int fileexp_favorite_root = 2131230747;
    public static final int fileexp_favorite_sdcard = 2131230746;
    /**
     * The six fileexp_file_info_ entries run from 2131230798 to 2131230803 in the order location,
     * size, modified, canread, canwrite, ishidden. The R$id information_ identifiers follow the
     * same order, starting at 2131755299.
     */
    public static final int fileexp_file_info_canread = 2131230801;
    public static final int fileexp_file_info_canwrite = 2131230802;
    public static final int fileexp_file_info_ishidden = 2131230803;
    public static final int fileexp_file_info_location = 2131230798;
    public static final int fileexp_file_info_modified = 2131230800;
    public static final int fileexp_file_info_size = 2131230799;
    public static final int fileexp_file_size = 2131230785;
    /**
     * These three names are reused in R$drawable, where fileexp_lan_add, fileexp_lan_private and
     * fileexp_lan_public are 2130837560 to 2130837562.
     */
    public static final int fileexp_lan_add = 2131230822;
    public static final int fileexp_lan_private = 2131230821;
    public static final int fileexp_lan_public = 2131230820;
    public static final int fileexp_multi_select_title = 2131230748;
    public static final int fileexp_mypc_harddisk = 2131230814;
    public static final int fileexp_mypc_harddisk_num = 2131230815;
    public static final int fileexp_mypc_mydisk_native_disk = 2131230819;
    public static final int fileexp_mypc_mydisk_system_disk = 2131230818;
    public static final int fileexp_mypc_mydisk_total = 2131230817;
    public static final int fileexp_mypc_mylib = 2131230816;
    public static final int fileexp_new_folder_name = 2131230777;
    public static final int fileexp_no = 2131230805;
    public static final int fileexp_open_remote_cancle = 2131230841;
    public static final int fileexp_open_remote_file_name = 2131230839;
    public static final int fileexp_open_remote_opening = 2131230838;
    public static final int fileexp_open_remote_percent = 2131230840;
    /**
     * The fileexp_operation_ entries span 2131230755 to 2131230778 out of name order:
     * fileexp_operation_deleting is the lowest and fileexp_operation_create_folder the highest.
     * fileexp_new_folder_name (2131230777) sits inside that span.
     */
    public static final int fileexp_operation_cancel = 2131230766;
    public static final int fileexp_operation_cancel_selectall = 2131230769;
    public static final int fileexp_operation_copy = 2131230758;
    public static final int fileexp_operation_copy_path = 2131230759;
    public static final int fileexp_operation_create_folder = 2131230778;
    public static final int fileexp_operation_create_folder_message = 2131230771;
    public static final int fileexp_operation_delete = 2131230764;
    public static final int fileexp_operation_delete_confirm_message = 2131230772;
    public static final int fileexp_operation_deleting = 2131230755;
    public static final int fileexp_operation_favorite = 2131230774;
    public static final int fileexp_operation_hide_sys = 2131230776;
    public static final int fileexp_operation_info = 2131230765;
    public static final int fileexp_operation_move = 2131230761;
    public static final int fileexp_operation_moving = 2131230757;
    public static final int fileexp_operation_paste = 2131230760;
    public static final int fileexp_operation_pasting = 2131230756;
    public static final int fileexp_operation_refresh = 2131230767;
    public static final int fileexp_operation_rename = 2131230763;
    public static final int fileexp_operation_rename_message = 2131230770;
    public static final int fileexp_operation_selectall = 2131230768;
    public static final int fileexp_operation_send = 2131230762;
    public static final int fileexp_operation_show_sys = 2131230775;
    public static final int fileexp_operation_unfavorite = 2131230773;
    public static final int fileexp_pref_primary_folder = 2131230788;
    public static final int fileexp_pref_primary_folder_summary = 2131230791;
    public static final int fileexp_pref_read_root = 2131230789;
    public static final int fileexp_pref_show_real_path = 2131230790;
    public static final int fileexp_pref_show_real_path_summary = 2131230792;
    public static final int fileexp_preference_title = 2131230787;
    public static final int fileexp_removed_favorite = 2131230750;
    public static final int fileexp_sd_folder = 2131230786;
    public static final int fileexp_search_hint = 2131230795;
    public static final int fileexp_search_title = 2131230794;
    public static final int fileexp_tab_category = 2131230797;
    /**
     * Distinct from R$layout.fileexp_title, which is 2130903120.
     */
    public static final int fileexp_title = 2131230732;
    public static final int fileexp_yes = 2131230804;
    public static final int hello_world = 2131230726;
    public static final int hide = 2131230728;
    public static final int maximize = 2131230731;
    public static final int window_icon = 2131230727;
}

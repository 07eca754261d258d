/*
 * Holds the integer IDs of text resources, read with Context.getString(id) or passed to
 * TextView.setText(id), so the platform supplies the text for the current configuration while code
 * keeps one key. Every value has the upper half 0x7f0a. The 137 lower halves run from 0x0000 to
 * 0x0088 without a gap. Apart from the five entries declared first, the list is written in
 * ascending value order.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$string {
		/**
		 * fileexp_title (0x02), fileexp_cancel (0x1f) and fileexp_file_size (0x44) fill gaps in
		 * the ascending list below: 0x1f falls between fileexp_confirm and
		 * fileexp_operation_deleting, and 0x44 between fileexp_dialog_type_image and
		 * fileexp_sd_folder.
		 */
		public static final int fileexp_title = 0x7f0a0002;
		public static final int fileexp_cancel = 0x7f0a001f;
		public static final int fileexp_file_size = 0x7f0a0044;
		public static final int app_name = 0x7f0a0000;
		public static final int hello_world = 0x7f0a0001;

		/**
		 * The fileexp_category_ entries take 0x03 through 0x15 in declaration order, from lib to
		 * favorite.
		 */
		public static final int fileexp_category_lib = 0x7f0a0003;
		public static final int fileexp_category_document = 0x7f0a0004;
		public static final int fileexp_category_music = 0x7f0a0005;
		public static final int fileexp_category_video = 0x7f0a0006;
		public static final int fileexp_category_picture = 0x7f0a0007;
		public static final int fileexp_category_apk = 0x7f0a0008;
		public static final int fileexp_category_zip = 0x7f0a0009;
		public static final int fileexp_category_fliemanage = 0x7f0a000a;
		public static final int fileexp_category_download = 0x7f0a000b;
		public static final int fileexp_category_bigfile = 0x7f0a000c;
		public static final int fileexp_category_qq_folder = 0x7f0a000d;
		public static final int fileexp_category_wechat_folder = 0x7f0a000e;
		public static final int fileexp_category_net = 0x7f0a000f;
		public static final int fileexp_category_clouddisk = 0x7f0a0010;
		public static final int fileexp_category_sharedisk = 0x7f0a0011;
		public static final int fileexp_category_recyclebin = 0x7f0a0012;
		public static final int fileexp_category_pc = 0x7f0a0013;
		public static final int fileexp_category_other = 0x7f0a0014;
		public static final int fileexp_category_favorite = 0x7f0a0015;
		public static final int fileexp_favorite_photo = 0x7f0a0016;
		public static final int fileexp_favorite_sdcard = 0x7f0a0017;
		public static final int fileexp_favorite_root = 0x7f0a0018;
		public static final int fileexp_multi_select_title = 0x7f0a0019;
		public static final int fileexp_added_favorite = 0x7f0a001a;
		public static final int fileexp_removed_favorite = 0x7f0a001b;
		public static final int fileexp_fail_to_create_folder = 0x7f0a001c;
		public static final int fileexp_fail_to_rename = 0x7f0a001d;
		public static final int fileexp_confirm = 0x7f0a001e;
		/**
		 * The operation strings start at 0x20 and follow declaration order, not name order; for
		 * example, fileexp_operation_copy_error_existing (0x24) precedes fileexp_operation_copy
		 * (0x25).
		 */
		public static final int fileexp_operation_deleting = 0x7f0a0020;
		public static final int fileexp_operation_pasting = 0x7f0a0021;
		public static final int fileexp_operation_moving = 0x7f0a0022;
		public static final int fileexp_operation_copying = 0x7f0a0023;
		public static final int fileexp_operation_copy_error_existing = 0x7f0a0024;
		public static final int fileexp_operation_copy = 0x7f0a0025;
		public static final int fileexp_operation_copy_cover = 0x7f0a0026;
		public static final int fileexp_operation_copy_pass = 0x7f0a0027;
		public static final int fileexp_operation_copy_path = 0x7f0a0028;
		public static final int fileexp_operation_paste = 0x7f0a0029;
		public static final int fileexp_operation_move = 0x7f0a002a;
		public static final int fileexp_operation_send = 0x7f0a002b;
		public static final int fileexp_operation_send_title = 0x7f0a002c;
		public static final int fileexp_operation_send_msg = 0x7f0a002d;
		public static final int fileexp_operation_rename = 0x7f0a002e;
		public static final int fileexp_operation_delete = 0x7f0a002f;
		public static final int fileexp_operation_info = 0x7f0a0030;
		public static final int fileexp_operation_cancel = 0x7f0a0031;
		public static final int fileexp_operation_refresh = 0x7f0a0032;
		public static final int fileexp_operation_selectall = 0x7f0a0033;
		public static final int fileexp_operation_cancel_selectall = 0x7f0a0034;
		public static final int fileexp_operation_rename_message = 0x7f0a0035;
		public static final int fileexp_operation_create_folder_message = 0x7f0a0036;
		public static final int fileexp_operation_delete_confirm_message = 0x7f0a0037;
		public static final int fileexp_operation_unfavorite = 0x7f0a0038;
		public static final int fileexp_operation_favorite = 0x7f0a0039;
		public static final int fileexp_operation_show_sys = 0x7f0a003a;
		public static final int fileexp_operation_hide_sys = 0x7f0a003b;
		/**
		 * fileexp_new_folder_name (0x3c) comes just before fileexp_operation_create_folder (0x3d).
		 */
		public static final int fileexp_new_folder_name = 0x7f0a003c;
		public static final int fileexp_operation_create_folder = 0x7f0a003d;
		public static final int fileexp_error_info_cant_send_folder = 0x7f0a003e;
		/**
		 * The select-type title and the text, audio, video and image entries run 0x3f to 0x43.
		 */
		public static final int fileexp_dialog_select_type = 0x7f0a003f;
		public static final int fileexp_dialog_type_text = 0x7f0a0040;
		public static final int fileexp_dialog_type_audio = 0x7f0a0041;
		public static final int fileexp_dialog_type_video = 0x7f0a0042;
		public static final int fileexp_dialog_type_image = 0x7f0a0043;
		public static final int fileexp_sd_folder = 0x7f0a0045;
		public static final int fileexp_preference_title = 0x7f0a0046;
		public static final int fileexp_pref_primary_folder = 0x7f0a0047;
		public static final int fileexp_pref_read_root = 0x7f0a0048;
		public static final int fileexp_pref_show_real_path = 0x7f0a0049;
		public static final int fileexp_pref_primary_folder_summary = 0x7f0a004a;
		public static final int fileexp_pref_show_real_path_summary = 0x7f0a004b;
		public static final int fileexp_default_primary_folder = 0x7f0a004c;
		public static final int fileexp_search_title = 0x7f0a004d;
		public static final int fileexp_search_hint = 0x7f0a004e;
		public static final int fileexp_empty_folder = 0x7f0a004f;
		public static final int fileexp_tab_category = 0x7f0a0050;
		/**
		 * Same suffixes as the information_ view IDs in R$id, but 0x7f0a0051 here and 0x7f10020a
		 * there are different keys of different resource types.
		 */
		public static final int fileexp_file_info_location = 0x7f0a0051;
		public static final int fileexp_file_info_size = 0x7f0a0052;
		public static final int fileexp_file_info_modified = 0x7f0a0053;
		public static final int fileexp_file_info_canread = 0x7f0a0054;
		public static final int fileexp_file_info_canwrite = 0x7f0a0055;
		public static final int fileexp_file_info_ishidden = 0x7f0a0056;
		public static final int fileexp_yes = 0x7f0a0057;
		public static final int fileexp_no = 0x7f0a0058;
		public static final int fileexp_confirm_know = 0x7f0a0059;
		/**
		 * The delete and recycle dialog strings run 0x5a to 0x60.
		 */
		public static final int fileexp_dlg_remove_to_recycle = 0x7f0a005a;
		public static final int fileexp_dlg_title_remove_to_recycle = 0x7f0a005b;
		public static final int fileexp_dlg_title_delete = 0x7f0a005c;
		public static final int fileexp_dlg_content_remove_to_recycle = 0x7f0a005d;
		public static final int fileexp_dlg_content_delete = 0x7f0a005e;
		public static final int fileexp_dlg_delete_hint = 0x7f0a005f;
		public static final int fileexp_dlg_select_open_type = 0x7f0a0060;
		/**
		 * The mypc strings take 0x61 to 0x66.
		 */
		public static final int fileexp_mypc_harddisk = 0x7f0a0061;
		public static final int fileexp_mypc_harddisk_num = 0x7f0a0062;
		public static final int fileexp_mypc_mylib = 0x7f0a0063;
		public static final int fileexp_mypc_mydisk_total = 0x7f0a0064;
		public static final int fileexp_mypc_mydisk_system_disk = 0x7f0a0065;
		public static final int fileexp_mypc_mydisk_native_disk = 0x7f0a0066;
		/**
		 * fileexp_lan_public also names a drawable (0x7f02008c); the values differ, so
		 * R$string.fileexp_lan_public cannot stand in for R$drawable.fileexp_lan_public.
		 */
		public static final int fileexp_lan_public = 0x7f0a0067;
		public static final int fileexp_lan_private = 0x7f0a0068;
		public static final int fileexp_lan_add = 0x7f0a0069;
		/**
		 * The add-LAN strings fill 0x6a to 0x77: three dialog labels, the three _empty entries at
		 * 0x6d to 0x6f, then the remaining add_lan entries up to fileexp_add_lan_open_error.
		 */
		public static final int fileexp_add_lan_dlg_title = 0x7f0a006a;
		public static final int fileexp_add_lan_dlg_confirm = 0x7f0a006b;
		public static final int fileexp_add_lan_dlg_cancle = 0x7f0a006c;
		public static final int fileexp_add_lan_dlg_ip_empty = 0x7f0a006d;
		public static final int fileexp_add_lan_dlg_user_empty = 0x7f0a006e;
		public static final int fileexp_add_lan_dlg_pwd_empty = 0x7f0a006f;
		public static final int fileexp_add_lan_dlg_connect_server_error = 0x7f0a0070;
		public static final int fileexp_add_lan_MalformedURLExc = 0x7f0a0071;
		public static final int fileexp_add_lan_SmbExc = 0x7f0a0072;
		public static final int fileexp_add_lan_smbExc_close = 0x7f0a0073;
		public static final int fileexp_add_lan_UnknownHostExc = 0x7f0a0074;
		public static final int fileexp_add_lan_exist = 0x7f0a0075;
		public static final int fileexp_add_lan_error = 0x7f0a0076;
		public static final int fileexp_add_lan_open_error = 0x7f0a0077;
		public static final int fileexp_change_lan_input_user_pwd = 0x7f0a0078;
		/**
		 * The open_remote strings run 0x79 to 0x7c, after fileexp_change_lan_input_user_pwd at
		 * 0x78.
		 */
		public static final int fileexp_open_remote_opening = 0x7f0a0079;
		public static final int fileexp_open_remote_file_name = 0x7f0a007a;
		public static final int fileexp_open_remote_percent = 0x7f0a007b;
		public static final int fileexp_open_remote_cancle = 0x7f0a007c;
		public static final int fileexp_wait_for_minutes = 0x7f0a007d;
		public static final int fileexp_has_no_sdcard = 0x7f0a007e;
		/**
		 * The clouddisk strings take 0x7f to 0x83.
		 */
		public static final int fileexp_clouddisk_download_fail = 0x7f0a007f;
		public static final int fileexp_clouddisk_install = 0x7f0a0080;
		public static final int fileexp_clouddisk_mobile_net = 0x7f0a0081;
		public static final int fileexp_clouddisk_need_install = 0x7f0a0082;
		public static final int fileexp_clouddisk_installing = 0x7f0a0083;
		public static final int fileexp_bad_net = 0x7f0a0084;
		/**
		 * fileexp_bottom_select_all is also a drawable name (0x7f020072); here it is 0x7f0a0085.
		 */
		public static final int fileexp_bottom_select_all = 0x7f0a0085;
		public static final int fileexp_bottom_select_no = 0x7f0a0086;
		public static final int fileexp_dialog_tip_title = 0x7f0a0087;
		/**
		 * Highest value in the class, 0x7f0a0088.
		 */
		public static final int fileexp_dialog_cannot_write_sd = 0x7f0a0088;
		
}

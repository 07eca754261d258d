/*
 * Numbers the view IDs, all with the upper half 0x7f10, that code passes to View.findViewById(id)
 * or Activity.findViewById(id); these return the view carrying that ID, or null if none in the
 * searched hierarchy has it. Values are textView1's 0x7f10008d and then a range from 0x7f100163 to
 * 0x7f10022d. Names that share a prefix mostly hold consecutive values. Being compile-time
 * constants, the IDs can serve as case labels when code switches on View.getId().
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$id {
		/**
		 * fileexp_id_window (0x199), fileexp_id_title (0x19a), fileexp_id_bottom (0x19b),
		 * fileexp_id_content (0x19c) and fileexp_nav (0x19d) are consecutive, with
		 * fileexplorer_screen at 0x198 just below.
		 */
		public static final int fileexp_id_title = 0x7f10019a;
		public static final int fileexp_id_bottom = 0x7f10019b;

		public static final int fileexp_nav = 0x7f10019d;

		/**
		 * Each navigation entry from mypc (0x19f) to sharedisk (0x1bf) is followed one value
		 * higher by an _icon ID; for fileexp_nav_id_myrecycle (0x1b9) and fileexp_nav_id_mynet
		 * (0x1bb), those are fileexp_nav_id_myrecyclebin_icon (0x1ba) and fileexp_nav_id_net_icon
		 * (0x1bc).
		 */
		public static final int fileexp_nav_id_filemanage_icon = 0x7f1001b0;
		public static final int fileexp_nav_id_filemanage = 0x7f1001af;

		public static final int fileexp_nav_id_sharedisk = 0x7f1001bf;
		public static final int fileexp_nav_id_clouddisk = 0x7f1001bd;

		public static final int fileexp_category_item_line = 0x7f100204;

		/**
		 * The fileexp_item_mydisk_id_ entries hold icon 0x211, name 0x212, progressbar 0x213 and
		 * memoryinfo 0x214; fileexp_item_mylib_id_icon and fileexp_item_mylib_id_name follow at
		 * 0x215 and 0x216.
		 */
		public static final int fileexp_item_mydisk_id_progressbar = 0x7f100213;

		public static final int fileexp_item_mylib_id_icon = 0x7f100215;

		/**
		 * Not adjacent to the two fileexp_longclick_menuitem_id_ entries (0x217, 0x218); a shared
		 * prefix says nothing about how far apart the values are.
		 */
		public static final int fileexp_longclick_menu_view = 0x7f100220;

		/**
		 * fileexp_mypc_id_harddisk 0x219, _open 0x21a, _num 0x21b, then fileexp_mypc_id_disklist
		 * 0x21c; the mylib, mylib_open and liblist IDs take 0x21d to 0x21f.
		 */
		public static final int fileexp_mypc_id_harddisk_open = 0x7f10021a;
		public static final int fileexp_mypc_id_harddisk = 0x7f100219;

		/**
		 * dialog_view, img and tipTextView take 0x163 to 0x165, the lowest values after textView1.
		 */
		public static final int dialog_view = 0x7f100163;

		/**
		 * Sits at 0x1e2, between fileexp_bottom_id_exit_text (0x1e1) and fileexp_dialog_title
		 * (0x1e3).
		 */
		public static final int fileexp_dialog_frame_ll = 0x7f1001e2;
		public static final int fileexp_bottom_id_exit_img = 0x7f1001e0;

		public static final int fileexp_nav_id_mypc = 0x7f10019f;
		public static final int fileexp_nav_id_mylib = 0x7f1001a1;
		public static final int fileexp_nav_id_mydoc = 0x7f1001a3;
		public static final int fileexp_nav_id_mypic = 0x7f1001a5;
		public static final int fileexp_nav_id_mymusic = 0x7f1001a7;
		public static final int fileexp_nav_id_myvideo = 0x7f1001a9;
		public static final int fileexp_nav_id_myapk = 0x7f1001ab;
		public static final int fileexp_nav_id_myzip = 0x7f1001ad;
		public static final int fileexp_nav_id_QQ_icon = 0x7f1001b2;
		public static final int fileexp_nav_id_WeChat_icon = 0x7f1001b4;
		public static final int fileexp_nav_id_bigfile_icon = 0x7f1001b6;
		public static final int fileexp_nav_id_mydoc_icon = 0x7f1001a4;
		public static final int fileexp_nav_id_mylib_icon = 0x7f1001a2;
		public static final int fileexp_nav_id_mymusic_icon = 0x7f1001a8;
		public static final int fileexp_nav_id_myapk_icon = 0x7f1001ac;
		public static final int fileexp_nav_id_myvideo_icon = 0x7f1001aa;
		public static final int fileexp_nav_id_myzip_icon = 0x7f1001ae;
		public static final int fileexp_nav_id_net_icon = 0x7f1001bc;
		public static final int fileexp_nav_id_myrecyclebin_icon = 0x7f1001ba;
		public static final int fileexp_nav_id_mydownload_icon = 0x7f1001b8;
		public static final int fileexp_nav_id_clouddisk_icon = 0x7f1001be;
		public static final int fileexp_nav_id_sharedisk_icon = 0x7f1001c0;

		public static final int fileexp_nav_id_bigfile = 0x7f1001b5;
		public static final int fileexp_nav_id_myrecycle = 0x7f1001b9;
		public static final int fileexp_nav_id_mynet = 0x7f1001bb;
		public static final int fileexp_nav_id_WeChat = 0x7f1001b3;
		public static final int fileexp_nav_id_mydownload = 0x7f1001b7;
		public static final int fileexp_nav_id_QQ = 0x7f1001b1;

		public static final int fileexp_add_lan_user = 0x7f1001e5;
		public static final int fileexp_dialog_ok = 0x7f1001e7;

		public static final int fileexp_dlg_message = 0x7f1001f1;
		public static final int fileexp_dialog_three = 0x7f1001ea;

		/**
		 * The ip, user and pwd input IDs hold 0x1e4, 0x1e5 and 0x1e6, right after
		 * fileexp_dialog_title (0x1e3) and before fileexp_dialog_ok (0x1e7).
		 */
		public static final int fileexp_add_lan_ip = 0x7f1001e4;
		public static final int fileexp_add_lan_pwd = 0x7f1001e6;
		public static final int fileexp_lan_fileList = 0x7f1001c5;
		public static final int fileexp_dialog_details = 0x7f1001e9;
		/**
		 * fileexp_dialog_canel (0x1e8) lies between fileexp_dialog_ok (0x1e7) and
		 * fileexp_dialog_details (0x1e9).
		 */
		public static final int fileexp_dialog_canel = 0x7f1001e8;
		public static final int fileexp_dialog_title = 0x7f1001e3;
		public static final int fileexp_dialog_open_name = 0x7f1001eb;

		public static final int fileexp_dialog_percent = 0x7f1001ec;
		public static final int fileexp_main_screen = 0x7f1001cf;
		public static final int fileexp_open_id_progressbar = 0x7f1001ed;
		public static final int fileexp_dialog_input = 0x7f1001ee;
		public static final int view_toast_id_text = 0x7f10022b;
		public static final int fileexp_dlg_title = 0x7f1001ef;
		public static final int fileexp_fileList = 0x7f1001c2;
		public static final int fileexp_id_empty_folder = 0x7f1001c3;
		public static final int fileexp_id_fragment = 0x7f1001c4;
		public static final int fileexp_id_window = 0x7f100199;
		public static final int file_info_layout = 0x7f100200;
		public static final int fileexp_id_content = 0x7f10019c;
		public static final int fileexp_id_mypc_screen = 0x7f1001c6;
		public static final int fileexp_bigfile_fileList = 0x7f1001c7;
		public static final int fileexp_id_nofile = 0x7f1001c9;
		public static final int fileexp_id_transparent = 0x7f1001ca;
		public static final int fileexp_nav_lnrlyt = 0x7f10019e;
		public static final int fileexp_mypc_id_harddisk_num = 0x7f10021b;
		/**
		 * tv_Progress (0x1cc) comes after iv_image_select_back (0x1cb) and before gv_show_image
		 * (0x1cd) and ll_reading (0x1ce).
		 */
		public static final int tv_Progress = 0x7f1001cc;
		public static final int iv_image_select_back = 0x7f1001cb;
		public static final int gv_show_image = 0x7f1001cd;

		public static final int ll_reading = 0x7f1001ce;

		/**
		 * rl_reading (0x1f8) and ll_reading (0x1ce) are different IDs, so a findViewById call with
		 * one does not match a view tagged with the other.
		 */
		public static final int rl_reading = 0x7f1001f8;
		public static final int tv_ok = 0x7f100179;

		public static final int iv_showimage_back = 0x7f1001fb;
		public static final int iv_show = 0x7f1001fa;

		/**
		 * pb (0x1f9) and pb_loading (0x226) are separate keys.
		 */
		public static final int pb = 0x7f1001f9;

		/**
		 * The information_ entries location, size, modified, canread, canwrite and ishidden run
		 * 0x20a to 0x20f, with fileexp_info_dlg_icon at 0x209 before them and file_info_lnrlyt at
		 * 0x210 after.
		 */
		public static final int information_location = 0x7f10020a;

		public static final int information_size = 0x7f10020b;

		public static final int iv_show_image = 0x7f100208;

		public static final int fileexp_info_dlg_icon = 0x7f100209;
		public static final int file_info_lnrlyt = 0x7f100210;

		public static final int fileexp_item_mydisk_id_icon = 0x7f100211;
		public static final int fileexp_item_mydisk_id_name = 0x7f100212;

		/**
		 * file_image_frame through modified_time fill 0x1fc to 0x205, with
		 * category_file_checkbox_area (0x1fe) and fileexp_category_item_line (0x204) interleaved.
		 */
		public static final int file_image_frame = 0x7f1001fc;
		public static final int fileexp_bottom_id_copy_text = 0x7f1001d5;
		public static final int file_image = 0x7f1001fd;
		public static final int file_checkbox = 0x7f1001ff;
		public static final int file_name = 0x7f100201;
		public static final int file_count = 0x7f100202;

		public static final int file_size = 0x7f100203;
		public static final int modified_time = 0x7f100205;
		public static final int information_modified = 0x7f10020c;

		public static final int information_canread = 0x7f10020d;

		public static final int information_canwrite = 0x7f10020e;
		public static final int information_ishidden = 0x7f10020f;
		public static final int fileexp_longclick_menuitem_id_divider = 0x7f100217;

		public static final int fileexp_longclick_menuitem_id_text = 0x7f100218;

		public static final int fileexp_mypc_id_mylib = 0x7f10021d;

		public static final int fileexp_mypc_id_mylib_open = 0x7f10021e;
		public static final int fileexp_mypc_id_liblist = 0x7f10021f;

		public static final int fileexp_dlg_id_delete = 0x7f1001f0;

		public static final int category_file_checkbox_area = 0x7f1001fe;
		public static final int fileexp_dlg_checked = 0x7f1001f2;

		public static final int fileexplorer_screen = 0x7f100198;
		public static final int fileexp_item_mydisk_id_memoryinfo = 0x7f100214;
		public static final int filemanager_title_icon_id_back = 0x7f100229;
		/**
		 * fileexp_id_window_close 0x22c and fileexp_id_window_hide 0x22d are the two highest
		 * values here.
		 */
		public static final int fileexp_id_window_close = 0x7f10022c;

		public static final int fileexp_id_window_hide = 0x7f10022d;

		/**
		 * The select-type IDs hold text 0x221, audio 0x222, video 0x223 and image 0x224.
		 */
		public static final int fileexp_select_type_text = 0x7f100221;
		public static final int fileexp_title_id_dir = 0x7f10022a;
		/**
		 * fileexp_title_id_back 0x228, filemanager_title_icon_id_back 0x229 and
		 * fileexp_title_id_dir 0x22a are consecutive.
		 */
		public static final int fileexp_title_id_back = 0x7f100228;
		
		public static final int img = 0x7f100164;
		public static final int cb_NeverDisplay = 0x7f100177;
		public static final int tv_NeverDisplay = 0x7f100178;
		public static final int ll_cb = 0x7f100176;
		public static final int iv_image_select_ok = 0x7f100225;
		public static final int pb_loading = 0x7f100226;
		public static final int fileexp_select_type_image = 0x7f100224;
		public static final int tipTextView = 0x7f100165;
		public static final int fileexp_select_type_video = 0x7f100223;
		public static final int fileexp_select_type_audio = 0x7f100222;
		public static final int fileexp_file_browse_frame = 0x7f100206;
		public static final int fileexp_file_net_frame = 0x7f100207;
		public static final int fileexp_item_mylib_id_name = 0x7f100216;

		public static final int fileexp_QQorWeChat_fileList = 0x7f1001c8;
		/**
		 * Each fileexp_bottom_id_ group holds rltlyt, img and text in that order: delete
		 * 0x1d0–0x1d2, copy 0x1d3–0x1d5, cut 0x1d6–0x1d8, select_all 0x1d9–0x1db, clouddisk
		 * 0x1dc–0x1de, exit 0x1df–0x1e1; copy_text and exit_img are declared earlier.
		 */
		public static final int fileexp_bottom_id_clouddisk_img = 0x7f1001dd;
		public static final int fileexp_bottom_id_clouddisk_rltlyt = 0x7f1001dc;
		public static final int fileexp_bottom_id_clouddisk_text = 0x7f1001de;
		public static final int fileexp_bottom_id_copy_img = 0x7f1001d4;
		public static final int fileexp_bottom_id_copy_rltlyt = 0x7f1001d3;
		public static final int fileexp_bottom_id_cut_img = 0x7f1001d7;
		public static final int fileexp_bottom_id_cut_rltlyt = 0x7f1001d6;
		public static final int fileexp_bottom_id_cut_text = 0x7f1001d8;
		public static final int fileexp_bottom_id_delete_img = 0x7f1001d1;
		public static final int fileexp_bottom_id_delete_rltlyt = 0x7f1001d0;
		public static final int fileexp_bottom_id_delete_text = 0x7f1001d2;
		public static final int fileexp_bottom_id_exit_rltlyt = 0x7f1001df;
		public static final int fileexp_bottom_id_exit_text = 0x7f1001e1;
		public static final int fileexp_bottom_id_select_all_img = 0x7f1001da;
		public static final int fileexp_bottom_id_select_all_rltlyt = 0x7f1001d9;
		public static final int fileexp_bottom_id_select_all_text = 0x7f1001db;
		public static final int fileexp_dlg_btn_cancel = 0x7f1001f7;
		public static final int fileexp_dlg_btn_confirm = 0x7f1001f6;
		public static final int fileexp_dlg_delete_hint = 0x7f1001f4;
		public static final int fileexp_dlg_id_checkbox = 0x7f1001f3;
		public static final int fileexp_dlg_id_delete_name = 0x7f1001f5;
		public static final int fileexp_id_text = 0x7f100227;
		public static final int fileexp_main_id_right = 0x7f1001c1;
		public static final int fileexp_mypc_id_disklist = 0x7f10021c;
		public static final int fileexp_nav_id_mypc_icon = 0x7f1001a0;
		public static final int fileexp_nav_id_mypic_icon = 0x7f1001a6;
		public static final int iv_helpimage = 0x7f100175;
		public static final int line = 0x7f10017a;
		/**
		 * textView1's 0x7f10008d is far below the rest, all of which start at 0x7f100163.
		 */
		public static final int textView1 = 0x7f10008d;
}

/*
 * Gives each drawable name an integer resource ID with the upper half 0x7f02, the kind of key
 * ImageView.setImageResource(id) and Resources.getDrawable(id) take. Values spread from 0x7f02002b
 * to 0x7f0202da with gaps between them. In the block from fileexp_bottom_clouddisk (0x69) to
 * fileexp_window_hide (0xc2), values follow the alphabetical order of the names, so a name with an
 * added suffix or trailing underscore sits right after its base name.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$drawable {
		/**
		 * The nine navigation entries declared first lie between 0x9b and 0xac out of file order;
		 * fileexp_navigation_recycle_bin (0xac) is a separate key from
		 * fileexp_navigation_my_recycle (0xa7) further down.
		 */
		public static final int fileexp_navigation_my_pc = 0x7f0200a4;
		public static final int fileexp_navigation_my_picture = 0x7f0200a5;
		public static final int fileexp_navigation_my_download = 0x7f0200a0;
		public static final int fileexp_navigation_my_video = 0x7f0200a9;
		/**
		 * The name with a trailing underscore holds 0x9f, one above fileexp_navigation_my_document
		 * (0x9e) near the end of the list; they are different entries and cannot replace each
		 * other.
		 */
		public static final int fileexp_navigation_my_document_ = 0x7f02009f;
		public static final int fileexp_navigation_my_music = 0x7f0200a2;
		public static final int fileexp_navigation_my_apk = 0x7f02009b;
		public static final int fileexp_navigation_my_zip = 0x7f0200ab;
		public static final int fileexp_navigation_recycle_bin = 0x7f0200ac;

		public static final int fileexp_title_back = 0x7f0200b0;
		public static final int fileexp_bottom_select_all = 0x7f020072;
		public static final int fileexp_bottom_exit = 0x7f02006d;
		public static final int fileexp_navigation_my_clouddisk = 0x7f02009c;
		public static final int fileexp_file_selected = 0x7f02007c;
		public static final int fileexp_file_no_select = 0x7f02007b;
		public static final int fileexp_icon_apk = 0x7f02007e;
		public static final int fileexp_icon_excel = 0x7f02007f;
		public static final int fileexp_icon_folder = 0x7f020080;
		public static final int fileexp_icon_music = 0x7f020081;
		public static final int fileexp_icon_pdf = 0x7f020082;
		public static final int fileexp_icon_picture = 0x7f020083;
		public static final int fileexp_icon_ppt = 0x7f020084;
		public static final int fileexp_icon_rar = 0x7f020085;
		public static final int fileexp_icon_txt = 0x7f020086;
		public static final int fileexp_icon_unknow = 0x7f020087;
		public static final int fileexp_icon_video = 0x7f020088;
		public static final int fileexp_icon_zip = 0x7f020089;
		public static final int fileexp_lan_public = 0x7f02008c;
		/**
		 * The underscore form (0x93) sits one above fileexp_mypc_document (0x92), as name order
		 * puts it.
		 */
		public static final int fileexp_mypc_document_ = 0x7f020093;
		public static final int fileexp_mypc_document = 0x7f020092;
		public static final int fileexp_mypc_download = 0x7f020094;
		public static final int fileexp_mypc_apk = 0x7f020090;
		public static final int fileexp_mypc_music = 0x7f020095;
		public static final int fileexp_mypc_native_disk = 0x7f020096;
		public static final int fileexp_mypc_open = 0x7f020097;
		public static final int fileexp_mypc_picture = 0x7f020098;
		public static final int fileexp_mypc_sys_disk = 0x7f020099;
		public static final int fileexp_mypc_video = 0x7f02009a;
		public static final int fileexp_navigation_my_qqfile = 0x7f0200a6;
		public static final int fileexp_navigation_my_net = 0x7f0200a3;
		public static final int fileexp_navigation_my_wechatfile = 0x7f0200aa;
		public static final int fileexp_navigation_my_desktop = 0x7f02009d;
		public static final int fileexp_navigation_my_lib = 0x7f0200a1;
		public static final int fileexp_navigation_my_upan = 0x7f0200a8;
		/**
		 * The title icons cut, copy, delete, share, create_folder, past, refresh and back each
		 * have a _no partner one value higher, for example cut 0xb6 and cut_no 0xb7, back 0xb0 and
		 * back_no 0xb1; fileexp_title_mypc (0xba) has no partner.
		 */
		public static final int fileexp_title_cut = 0x7f0200b6;
		
		public static final int fileexp_title_cut_no = 0x7f0200b7;
		public static final int fileexp_title_copy = 0x7f0200b2;
		public static final int fileexp_title_copy_no = 0x7f0200b3;
		public static final int fileexp_title_delete = 0x7f0200b8;
		public static final int fileexp_title_delete_no = 0x7f0200b9;
		public static final int fileexp_title_share = 0x7f0200bf;
		public static final int fileexp_title_share_no = 0x7f0200c0;
		public static final int fileexp_title_create_folder = 0x7f0200b4;
		public static final int fileexp_title_create_folder_no = 0x7f0200b5;
		public static final int fileexp_title_past = 0x7f0200bb;
		public static final int fileexp_title_past_no = 0x7f0200bc;
		public static final int fileexp_title_refresh = 0x7f0200bd;
		public static final int fileexp_title_refresh_no = 0x7f0200be;
		public static final int fileexp_title_mypc = 0x7f0200ba;
		
		/**
		 * file_icon_default and file_icon_theme hold 0x5f and 0x60, below the fileexp_ block that
		 * starts at 0x69.
		 */
		public static final int file_icon_default = 0x7f02005f;
		public static final int file_icon_theme = 0x7f020060;

		public static final int fileexp_window_hide = 0x7f0200c2;
		public static final int fileexp_window_close = 0x7f0200c1;
		
		/**
		 * The selector_fileexp_ entries fill 0x229 to 0x232 in name order: button_bg,
		 * dlg_checkbox, edittext, input_bg, list_item, list_item_selected, menu, menu_selected,
		 * pop_item_bg, title_bg.
		 */
		public static final int selector_fileexp_menu = 0x7f02022f;
		public static final int selector_fileexp_menu_selected = 0x7f020230;
		
		/**
		 * The 14 shape_fileexp_ entries fill 0x293 to 0x2a0 without a gap, ordered by name; the
		 * shape_fillet_ entries follow at 0x2a7 to 0x2a9.
		 */
		public static final int shape_fileexp_input_bg = 0x7f020299;
		public static final int shape_fileexp_pop_bg = 0x7f02029c;

		public static final int shape_fileexp_pop_item_selected = 0x7f02029d;

		public static final int shape_fileexp_menu_selected = 0x7f02029b;
		public static final int shape_fileexp_input_selected_bg = 0x7f02029a;

		/**
		 * The pressed variant is 0x8e, one above the plain selected entry at 0x8d.
		 */
		public static final int fileexp_list_item_selected = 0x7f02008d;
		public static final int fileexp_list_item_selected_pressed = 0x7f02008e;

		public static final int fileexp_dlg_warn = 0x7f02007a;

		/**
		 * Declared unchecked first, but the checked entry holds the lower value, 0x78 against
		 * 0x79, which matches name order.
		 */
		public static final int fileexp_dlg_checkbox_uncheck = 0x7f020079;
		public static final int fileexp_dlg_checkbox_checked = 0x7f020078;

		public static final int fileexp_bottom_cut = 0x7f02006b;
		public static final int fileexp_bottom_copy = 0x7f02006a;
		public static final int fileexp_bottom_delete = 0x7f02006c;
		public static final int fileexp_bottom_no_copy = 0x7f02006f;
		public static final int fileexp_bottom_no_delete = 0x7f020071;
		public static final int fileexp_bottom_clouddisk = 0x7f020069;
		public static final int fileexp_bottom_no_clouddisk = 0x7f02006e;

		public static final int select_checkbox = 0x7f0201f8;
		public static final int select_checkbox2 = 0x7f0201f9;

		public static final int close_foces = 0x7f02002b;
		public static final int close_pressed = 0x7f02002d;
		public static final int fileexp_bottom_no_cut = 0x7f020070;
		/**
		 * fileexp_ck_checked 0x73, fileexp_ck_checked_ 0x74, fileexp_ck_nochecked 0x75 and
		 * fileexp_ck_nochecked_ 0x76: the underscore form again takes the next value.
		 */
		public static final int fileexp_ck_checked = 0x7f020073;
		public static final int fileexp_ck_checked_ = 0x7f020074;
		public static final int fileexp_ck_nochecked = 0x7f020075;
		public static final int fileexp_ck_nochecked_ = 0x7f020076;
		public static final int fileexp_delete_warn = 0x7f020077;
		public static final int fileexp_guide_mydevice = 0x7f02007d;
		public static final int fileexp_lan_add = 0x7f02008a;
		public static final int fileexp_lan_private = 0x7f02008b;
		public static final int fileexp_loading = 0x7f02008f;
		public static final int fileexp_mypc_close = 0x7f020091;
		public static final int fileexp_navigation_my_document = 0x7f02009e;
		public static final int fileexp_navigation_my_recycle = 0x7f0200a7;
		public static final int fileexp_pop_selector_guide_bt = 0x7f0200ad;
		public static final int fileexp_progress_bar_statistics = 0x7f0200ae;
		public static final int fileexp_selector_fileexp_guide_checkbox = 0x7f0200af;
		public static final int fileexp_title_back_no = 0x7f0200b1;
		public static final int ic_launcher = 0x7f0200fb;
		public static final int image_no = 0x7f02012c;
		public static final int select_back = 0x7f0201ef;
		public static final int selector_fileexp_button_bg = 0x7f020229;
		public static final int selector_fileexp_dlg_checkbox = 0x7f02022a;
		public static final int selector_fileexp_edittext = 0x7f02022b;
		public static final int selector_fileexp_input_bg = 0x7f02022c;
		public static final int selector_fileexp_list_item = 0x7f02022d;
		public static final int selector_fileexp_list_item_selected = 0x7f02022e;
		public static final int selector_fileexp_pop_item_bg = 0x7f020231;
		public static final int selector_fileexp_title_bg = 0x7f020232;
		public static final int shape_fileexp_button_bg = 0x7f020293;
		public static final int shape_fileexp_button_bg_focus = 0x7f020294;
		public static final int shape_fileexp_button_bg_pressed = 0x7f020295;
		public static final int shape_fileexp_dlg_bg_fillet = 0x7f020296;
		public static final int shape_fileexp_edit_bg = 0x7f020297;
		public static final int shape_fileexp_edit_focus_bg = 0x7f020298;
		public static final int shape_fileexp_popupwindow_white = 0x7f02029e;
		public static final int shape_fileexp_popwindow_bkg = 0x7f02029f;
		public static final int shape_fileexp_title_focus = 0x7f0202a0;
		public static final int shape_fillet_fileexp_nav_selected_bg = 0x7f0202a7;
		public static final int shape_fillet_fileexp_title_path_bg = 0x7f0202a8;
		public static final int shape_fillet_fileexp_translate_bg = 0x7f0202a9;
		/**
		 * bg4 and bg5 hold 0x2d9 and 0x2da, the two highest values in the class.
		 */
		public static final int shape_popupwindow_bt_bg4 = 0x7f0202d9;
		public static final int shape_popupwindow_bt_bg5 = 0x7f0202da;
}

/*
 * Lists integer IDs of layout resources, the kind Activity.setContentView(id) and
 * LayoutInflater.inflate(id, parent) take to build a view tree. The 30 entries all have the upper
 * half 0x7f03 and use each lower half from 0x5a to 0x77 once, in an order unlike the order of
 * declaration.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$layout {

		public static final int fileexp_activity_fileexplorer = 0x7f03005a;
		public static final int fileexp_bottom_tool = 0x7f03005d;
		/**
		 * fileexp_textinput_dialog (0x74) and fileexp_title (0x75) lie near the top of the range
		 * even though they are declared first.
		 */
		public static final int fileexp_textinput_dialog = 0x7f030074;
		public static final int fileexp_title = 0x7f030075;
		public static final int fileexp_file_explorer_list = 0x7f030068;

		public static final int fileexp_dialog_add_lan = 0x7f03005e;
		public static final int fileexp_dialog_commondialog = 0x7f030060;

		public static final int fileexp_dialog_loading = 0x7f030061;

		public static final int fileexp_dialog_open_remote = 0x7f030062;

		public static final int fileexp_longclick_menu_item = 0x7f03006f;

		public static final int fileexp_mypc = 0x7f030070;
		public static final int fileexp_pop_longclick_menu = 0x7f030071;

		public static final int fileexp_view_toast = 0x7f030076;

		public static final int fileexp_window_title = 0x7f030077;
		public static final int fileexp_show_image = 0x7f030073;

		public static final int fileexp_activity_main = 0x7f03005c;
		public static final int fileexp_dialog_rename = 0x7f030063;

		public static final int fileexp_dlg_delete = 0x7f030064;

		public static final int fileexp_file_browser_item = 0x7f030067;
		public static final int fileexp_information_dialog = 0x7f03006b;

		public static final int fileexp_dlg_show_image = 0x7f030066;

		/**
		 * At 0x5b, between fileexp_activity_fileexplorer (0x5a) and fileexp_activity_main (0x5c),
		 * so the three activity layouts are consecutive.
		 */
		public static final int fileexp_activity_image = 0x7f03005b;
		public static final int fileexp_dialog_change_lan_pwd = 0x7f03005f;
		public static final int fileexp_dlg_guide_mydevice = 0x7f030065;
		public static final int fileexp_file_netfile_list = 0x7f030069;
		public static final int fileexp_image_selsect_item = 0x7f03006a;
		public static final int fileexp_item_category_browser = 0x7f03006c;
		public static final int fileexp_item_mypc_mydisk = 0x7f03006d;
		public static final int fileexp_item_mypc_mylib = 0x7f03006e;
		public static final int fileexp_select_filetype = 0x7f030072;
}

/*
 * Maps color names to integer resource IDs, all with the upper half 0x7f08, and the 22 entries use
 * each lower half from 0x0000 to 0x0015 once, even though they are not declared in numeric order.
 * These ints are lookup keys, not ARGB colors: a view needs the color returned by
 * Resources.getColor(id), because passing the key itself to setTextColor would use the key's bits
 * as the color.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$color {
		public static final int fileexp_white = 0x7f080000;
		public static final int fileexp_title_line = 0x7f080001;
		public static final int fileexp_title_top_bg = 0x7f080002;
		public static final int fileexp_title_menu_selected = 0x7f080003;
		public static final int fileexp_file_selected_bg = 0x7f080004;
		public static final int fileexp_no_color = 0x7f080005;
		public static final int fileexp_nav_text_color = 0x7f080006;
		public static final int fileexp_nav_text_color_30a = 0x7f080007;
		public static final int fileexp_accent_color = 0x7f080008;
		public static final int fileexp_gray_menu = 0x7f080009;
		public static final int fileexp_gray_line = 0x7f08000a;
		public static final int fileexp_black = 0x7f08000b;
		public static final int fileexp_gray_progressbar_bg = 0x7f08000c;
		public static final int fileexp_blue_progressbar_progress = 0x7f08000d;
		public static final int fileexp_window_line = 0x7f08000e;
		public static final int fileexp_gray_nav_selected_bg = 0x7f08000f;
		public static final int fileexp_dialog_textColor = 0x7f080010;
		public static final int fileexp_super_gray = 0x7f080011;
		/**
		 * Value 0x15 is declared before 0x12 to 0x14, so position in the list is no guide to
		 * value.
		 */
		public static final int fileexp_gray_inavailable = 0x7f080015;

		public static final int button_green = 0x7f080013;
		public static final int button_green_pressed = 0x7f080012;

		public static final int dialog_focused_bg = 0x7f080014;

}

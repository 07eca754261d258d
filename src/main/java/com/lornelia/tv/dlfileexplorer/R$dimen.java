/*
 * Assigns integer resource IDs to dimension names. Every value has the upper half 0x7f09, and the
 * lower halves cover 0x0000 to 0x0088 without a repeat. An ID is a key, not a length:
 * Resources.getDimensionPixelSize(id) converts the stored dimension to pixels for the current
 * display, and the int is not the size the name states. Each field is a constant variable, so
 * javac copies its value into every class that reads it, and a changed value reaches those classes
 * only when they are recompiled.
 */
package com.lornelia.tv.dlfileexplorer;

/**
 * Final and without a declared constructor, so it holds nothing but static keys; code names it as
 * the top-level class R$dimen, for example R$dimen.navbar_height, because R declares no nested
 * class.
 */
public final class R$dimen {
		/**
		 * The run from here to fileexp_right_pop_window_width is declared in ascending order, 0x00
		 * through 0x11.
		 */
		public static final int navbar_height = 0x7f090000;
		public static final int fileexp_nav_drawer_width = 0x7f090001;
		public static final int fileexp_menu_icon_padding = 0x7f090002;
		public static final int fileexp_list_item_text_big = 0x7f090003;
		public static final int fileexp_list_item_text_small = 0x7f090004;
		public static final int fileexp_nav_icon_size = 0x7f090005;
		public static final int fileexp_nav_item_padding = 0x7f090006;
		public static final int fileexp_nav_icon_size_small = 0x7f090007;
		public static final int fileexp_nav_item_padding_top = 0x7f090008;
		public static final int fileexp_nav_item_text_small = 0x7f090009;
		public static final int fileexp_nav_item_text_big = 0x7f09000a;
		public static final int fileexp_min_tile_width = 0x7f09000b;
		public static final int fileexp_mypc_min_column_width = 0x7f09000c;
		public static final int fileexp_list_icon_size = 0x7f09000d;
		public static final int fileexp_list_icon_frame_size = 0x7f09000e;
		public static final int fileexp_line_size = 0x7f09000f;
		public static final int fileexp_right_pop_window_height = 0x7f090010;
		public static final int fileexp_right_pop_window_width = 0x7f090011;
		/**
		 * fileexp_loginbtn_width (0x13) comes before fileexp_dialog_width (0x12), and the next
		 * dozen entries fill 0x12 to 0x1e out of order, so find a free value by reading the
		 * numbers, not the positions.
		 */
		public static final int fileexp_loginbtn_width = 0x7f090013;
		public static final int fileexp_dialog_width = 0x7f090012;
		public static final int fileexp_toast_marginBottom = 0x7f090015;
		public static final int fileexp_toast_padding = 0x7f090016;
		public static final int fileexp_text_17_size = 0x7f090017;
		public static final int fileexp_text_15_size = 0x7f090018;
		public static final int guide_cb_w = 0x7f090019;
		public static final int guide_text_size = 0x7f09001a;
		public static final int fileexp_shape_corners_radius = 0x7f09001b;
		/**
		 * The padding entries numbered 1 to 100 hold 0x7f09001c + N, and fileexp_padding_0_5dip
		 * holds 0x1c itself; for example, N = 40 gives 0x1c + 0x28 = 0x44, which matches
		 * 0x7f090044 below.
		 */
		public static final int fileexp_padding_1dip = 0x7f09001d;
		public static final int fileexp_padding_0_5dip = 0x7f09001c;
		/**
		 * fileexp_toast_width takes 0x14, the value between fileexp_loginbtn_width (0x13) and
		 * fileexp_toast_marginBottom (0x15).
		 */
		public static final int fileexp_toast_width = 0x7f090014;
		public static final int fileexp_padding_2dip = 0x7f09001e;
		public static final int fileexp_padding_3dip = 0x7f09001f;
		public static final int fileexp_padding_4dip = 0x7f090020;
		public static final int fileexp_padding_5dip = 0x7f090021;
		public static final int fileexp_padding_6dip = 0x7f090022;
		public static final int fileexp_padding_7dip = 0x7f090023;
		public static final int fileexp_padding_8dip = 0x7f090024;
		public static final int fileexp_padding_9dip = 0x7f090025;
		public static final int fileexp_padding_10dip = 0x7f090026;
		public static final int fileexp_padding_11dip = 0x7f090027;
		public static final int fileexp_padding_12dip = 0x7f090028;
		public static final int fileexp_padding_13dip = 0x7f090029;
		public static final int fileexp_padding_14dip = 0x7f09002a;
		public static final int fileexp_padding_15dip = 0x7f09002b;
		public static final int fileexp_padding_16dip = 0x7f09002c;
		public static final int fileexp_padding_17dip = 0x7f09002d;
		public static final int fileexp_padding_18dip = 0x7f09002e;
		public static final int fileexp_padding_19dip = 0x7f09002f;
		public static final int fileexp_padding_20dip = 0x7f090030;
		public static final int fileexp_padding_21dip = 0x7f090031;
		public static final int fileexp_padding_22dip = 0x7f090032;
		public static final int fileexp_padding_23dip = 0x7f090033;
		public static final int fileexp_padding_24dip = 0x7f090034;
		public static final int fileexp_padding_25dip = 0x7f090035;
		public static final int fileexp_padding_26dip = 0x7f090036;
		public static final int fileexp_padding_27dip = 0x7f090037;
		public static final int fileexp_padding_28dip = 0x7f090038;
		public static final int fileexp_padding_29dip = 0x7f090039;
		public static final int fileexp_padding_30dip = 0x7f09003a;
		public static final int fileexp_padding_31dip = 0x7f09003b;
		public static final int fileexp_padding_32dip = 0x7f09003c;
		public static final int fileexp_padding_33dip = 0x7f09003d;
		public static final int fileexp_padding_34dip = 0x7f09003e;
		public static final int fileexp_padding_35dip = 0x7f09003f;
		public static final int fileexp_padding_36dip = 0x7f090040;
		public static final int fileexp_padding_37dip = 0x7f090041;
		public static final int fileexp_padding_38dip = 0x7f090042;
		public static final int fileexp_padding_39dip = 0x7f090043;
		public static final int fileexp_padding_40dip = 0x7f090044;
		public static final int fileexp_padding_41dip = 0x7f090045;
		public static final int fileexp_padding_42dip = 0x7f090046;
		public static final int fileexp_padding_43dip = 0x7f090047;
		public static final int fileexp_padding_44dip = 0x7f090048;
		public static final int fileexp_padding_45dip = 0x7f090049;
		public static final int fileexp_padding_46dip = 0x7f09004a;
		public static final int fileexp_padding_47dip = 0x7f09004b;
		public static final int fileexp_padding_48dip = 0x7f09004c;
		public static final int fileexp_padding_49dip = 0x7f09004d;
		public static final int fileexp_padding_50dip = 0x7f09004e;
		public static final int fileexp_padding_51dip = 0x7f09004f;
		public static final int fileexp_padding_52dip = 0x7f090050;
		public static final int fileexp_padding_53dip = 0x7f090051;
		public static final int fileexp_padding_54dip = 0x7f090052;
		public static final int fileexp_padding_55dip = 0x7f090053;
		public static final int fileexp_padding_56dip = 0x7f090054;
		public static final int fileexp_padding_57dip = 0x7f090055;
		public static final int fileexp_padding_58dip = 0x7f090056;
		public static final int fileexp_padding_59dip = 0x7f090057;
		public static final int fileexp_padding_60dip = 0x7f090058;
		public static final int fileexp_padding_61dip = 0x7f090059;
		public static final int fileexp_padding_62dip = 0x7f09005a;
		public static final int fileexp_padding_63dip = 0x7f09005b;
		public static final int fileexp_padding_64dip = 0x7f09005c;
		public static final int fileexp_padding_65dip = 0x7f09005d;
		public static final int fileexp_padding_66dip = 0x7f09005e;
		public static final int fileexp_padding_67ip = 0x7f09005f;
		public static final int fileexp_padding_68dip = 0x7f090060;
		public static final int fileexp_padding_69dip = 0x7f090061;
		public static final int fileexp_padding_70dip = 0x7f090062;
		public static final int fileexp_padding_71dip = 0x7f090063;
		public static final int fileexp_padding_72dip = 0x7f090064;
		public static final int fileexp_padding_73dip = 0x7f090065;
		public static final int fileexp_padding_74dip = 0x7f090066;
		public static final int fileexp_padding_75dip = 0x7f090067;
		public static final int fileexp_padding_76dip = 0x7f090068;
		public static final int fileexp_padding_77dip = 0x7f090069;
		public static final int fileexp_padding_78dip = 0x7f09006a;
		public static final int fileexp_padding_79dip = 0x7f09006b;
		public static final int fileexp_padding_80dip = 0x7f09006c;
		public static final int fileexp_padding_81dip = 0x7f09006d;
		public static final int fileexp_padding_82dip = 0x7f09006e;
		public static final int fileexp_padding_83dip = 0x7f09006f;
		public static final int fileexp_padding_84dip = 0x7f090070;
		public static final int fileexp_padding_85dip = 0x7f090071;
		public static final int fileexp_padding_86dip = 0x7f090072;
		public static final int fileexp_padding_87dip = 0x7f090073;
		public static final int fileexp_padding_88dip = 0x7f090074;
		public static final int fileexp_padding_89dip = 0x7f090075;
		public static final int fileexp_padding_90dip = 0x7f090076;
		public static final int fileexp_padding_91dip = 0x7f090077;
		public static final int fileexp_padding_92dip = 0x7f090078;
		public static final int fileexp_padding_93dip = 0x7f090079;
		public static final int fileexp_padding_94dip = 0x7f09007a;
		public static final int fileexp_padding_95dip = 0x7f09007b;
		public static final int fileexp_padding_96dip = 0x7f09007c;
		public static final int fileexp_padding_97dip = 0x7f09007d;
		public static final int fileexp_padding_98dip = 0x7f09007e;
		public static final int fileexp_padding_99dip = 0x7f09007f;
		public static final int fileexp_padding_100dip = 0x7f090080;
		/**
		 * From 110 upward the step changes: 110, 120, 150, 160, 170 and 180 take 0x81 to 0x86 in
		 * turn, so N + 0x1c no longer holds (110 + 0x1c would be 0x8a).
		 */
		public static final int fileexp_padding_110dip = 0x7f090081;
		public static final int fileexp_padding_120dip = 0x7f090082;
		public static final int fileexp_padding_150dip = 0x7f090083;
		public static final int fileexp_padding_160dip = 0x7f090084;
		public static final int fileexp_padding_170dip = 0x7f090085;
		public static final int fileexp_padding_180dip = 0x7f090086;

		/**
		 * Takes 0x87, directly after the 180 entry's 0x86.
		 */
		public static final int fileexp_padding_220dip = 0x7f090087;

		/**
		 * Highest value here; the 137 entries start at 0x7f090000 with no value skipped, so the
		 * top lower half equals the count minus one (0x88 = 136).
		 */
		public static final int fileexp_padding_400dip = 0x7f090088;
}

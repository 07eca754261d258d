/*
 * Maps each dimension name to a fixed int identifier; the field value is not a size, so any
 * measurement has to be resolved through the identifier. The fields are compile-time constants
 * inlined into callers, so a changed value takes effect only in classes recompiled against it.
 */
package com.lornelia.dlfileexplorer;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131427328;
    public static final int activity_vertical_margin = 2131427329;
    /**
     * Listed before base_window_title_height (2131427330) despite its larger value 2131427332,
     * because the order here follows names.
     */
    public static final int base_window_margin_x = 2131427332;
    public static final int base_window_margin_y = 2131427333;
    public static final int base_window_title_height = 2131427330;
    public static final int base_window_title_text_size = 2131427331;
    public static final int fileexp_dialog_width = 2131427351;
    public static final int fileexp_line_size = 2131427348;
    public static final int fileexp_list_icon_frame_size = 2131427347;
    public static final int fileexp_list_icon_size = 2131427346;
    public static final int fileexp_list_item_text_big = 2131427336;
    public static final int fileexp_list_item_text_small = 2131427337;
    public static final int fileexp_loginbtn_width = 2131427352;
    public static final int fileexp_menu_icon_padding = 2131427335;
    public static final int fileexp_min_tile_width = 2131427344;
    public static final int fileexp_mypc_min_column_width = 2131427345;
    public static final int fileexp_nav_drawer_width = 2131427334;
    public static final int fileexp_nav_icon_size = 2131427338;
    public static final int fileexp_nav_icon_size_small = 2131427340;
    public static final int fileexp_nav_item_padding = 2131427339;
    public static final int fileexp_nav_item_padding_top = 2131427341;
    public static final int fileexp_nav_item_text_big = 2131427343;
    public static final int fileexp_nav_item_text_small = 2131427342;
    /**
     * The number in each padding name is not the field's value: fileexp_padding_10dip holds
     * 2131427364. Entries are ordered by character codes, so fileexp_padding_0_5dip comes first,
     * fileexp_padding_160dip precedes fileexp_padding_1dip, and fileexp_padding_400dip precedes
     * fileexp_padding_40dip. Locate an entry by its full name, not by where its number would fall
     * numerically.
     */
    public static final int fileexp_padding_0_5dip = 2131427358;
    public static final int fileexp_padding_10dip = 2131427364;
    public static final int fileexp_padding_12dip = 2131427365;
    public static final int fileexp_padding_13dip = 2131427366;
    public static final int fileexp_padding_15dip = 2131427367;
    public static final int fileexp_padding_160dip = 2131427378;
    public static final int fileexp_padding_170dip = 2131427379;
    public static final int fileexp_padding_180dip = 2131427380;
    public static final int fileexp_padding_1dip = 2131427359;
    public static final int fileexp_padding_20dip = 2131427368;
    public static final int fileexp_padding_220dip = 2131427381;
    public static final int fileexp_padding_25dip = 2131427369;
    public static final int fileexp_padding_26dip = 2131427370;
    public static final int fileexp_padding_2dip = 2131427360;
    public static final int fileexp_padding_30dip = 2131427371;
    public static final int fileexp_padding_35dip = 2131427372;
    public static final int fileexp_padding_3dip = 2131427361;
    public static final int fileexp_padding_400dip = 2131427382;
    public static final int fileexp_padding_40dip = 2131427373;
    public static final int fileexp_padding_50dip = 2131427374;
    public static final int fileexp_padding_55dip = 2131427375;
    public static final int fileexp_padding_5dip = 2131427362;
    public static final int fileexp_padding_60dip = 2131427376;
    public static final int fileexp_padding_80dip = 2131427377;
    public static final int fileexp_padding_8dip = 2131427363;
    /**
     * The height and width identifiers hold adjacent values, 2131427349 and 2131427350. Both are
     * plain ints, so swapping one for the other compiles without any error.
     */
    public static final int fileexp_right_pop_window_height = 2131427349;
    public static final int fileexp_right_pop_window_width = 2131427350;
    public static final int fileexp_shape_corners_radius = 2131427357;
    /**
     * The 17 appears only in the name; the value is 2131427356.
     */
    public static final int fileexp_text_17sp_size = 2131427356;
    public static final int fileexp_toast_marginBottom = 2131427354;
    public static final int fileexp_toast_padding = 2131427355;
    public static final int fileexp_toast_width = 2131427353;
}

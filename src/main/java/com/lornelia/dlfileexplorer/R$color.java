/*
 * Maps each color name to a fixed int identifier rather than to a color itself: fileexp_white
 * holds 2131361794, not an ARGB value, so the actual color has to be fetched through the
 * identifier. Being compile-time constants, the values are inlined into every caller and can serve
 * as switch case labels.
 */
package com.lornelia.dlfileexplorer;

public final class R$color {
    /**
     * Entries are ordered by name, not by value: base_activity_bg (2131361793) is listed before
     * base_window_line (2131361792).
     */
    public static final int base_activity_bg = 2131361793;
    public static final int base_window_line = 2131361792;
    public static final int fileexp_accent_color = 2131361801;
    public static final int fileexp_black = 2131361804;
    public static final int fileexp_blue_progressbar_progress = 2131361806;
    public static final int fileexp_button_green = 2131361811;
    public static final int fileexp_button_green_pressed = 2131361810;
    public static final int fileexp_dialog_textColor = 2131361808;
    public static final int fileexp_file_selected_bg = 2131361798;
    public static final int fileexp_gray_inavailable = 2131361813;
    public static final int fileexp_gray_line = 2131361803;
    public static final int fileexp_gray_menu = 2131361802;
    public static final int fileexp_gray_nav_selected_bg = 2131361807;
    public static final int fileexp_gray_progressbar_bg = 2131361805;
    public static final int fileexp_nav_text_color = 2131361800;
    public static final int fileexp_no_color = 2131361799;
    public static final int fileexp_super_gray = 2131361809;
    public static final int fileexp_title_line = 2131361795;
    public static final int fileexp_title_menu_selected = 2131361797;
    public static final int fileexp_title_top_bg = 2131361796;
    public static final int fileexp_tv_focused_bg = 2131361812;
    public static final int fileexp_white = 2131361794;
}

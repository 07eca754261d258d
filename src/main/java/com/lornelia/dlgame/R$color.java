/*
 * Integer ids for color resources, one constant per name, listed alphabetically rather than by
 * value. As static final ints they are copied into callers at compile time, so a changed value
 * reaches only classes that are recompiled.
 */
package com.lornelia.dlgame;

public final class R$color {
    /**
     * Each id here is distinct; two names sharing a value would resolve to the same color.
     */
    public static final int black = 2131230742;
    /**
     * Value order differs from name order; e.g. the fillet orange, red and green ids end in 762,
     * 763 and 764.
     */
    public static final int game_button_fillet_green = 2131230764;
    public static final int game_button_fillet_orange = 2131230762;
    public static final int game_button_fillet_red = 2131230763;
    public static final int game_button_green = 2131230759;
    public static final int game_button_green_pressed = 2131230758;
    public static final int game_content_bg = 2131230750;
    public static final int game_dialog_textColor = 2131230756;
    public static final int game_gray = 2131230747;
    public static final int game_gray_bg = 2131230746;
    public static final int game_gray_inavailable = 2131230761;
    public static final int game_gray_stroke = 2131230749;
    public static final int game_green = 2131230745;
    public static final int game_green_loading = 2131230754;
    public static final int game_green_tab = 2131230753;
    public static final int game_img_bg_color = 2131230768;
    public static final int game_light_blue = 2131230748;
    public static final int game_load_more_bg = 2131230752;
    public static final int game_load_more_text_color = 2131230751;
    public static final int game_name_txt_color = 2131230765;
    public static final int game_orange_open = 2131230755;
    public static final int game_score_txt_color = 2131230767;
    public static final int game_size_txt_color = 2131230766;
    public static final int game_super_gray = 2131230757;
    public static final int game_tv_focused_bg = 2131230760;
    public static final int no_color = 2131230744;
    public static final int white = 2131230743;
}

/*
 * Integer ids for drawable resources: loading and refresh state images, dialog close images, and
 * game button shapes and selectors. Names are listed alphabetically and the values have gaps
 * between groups, e.g. ic_launcher lies well apart from the game_ ids listed around it. As
 * compile-time constants they are copied into every class that reads them.
 */
package com.lornelia.dlgame;

public final class R$drawable {
    public static final int fresh_loading = 2130837700;
    public static final int game_close_pressed = 2130837702;
    public static final int game_dialog_img_close_focus = 2130837703;
    public static final int game_dialog_img_close_normal = 2130837704;
    public static final int game_download_progressbar = 2130837705;
    public static final int game_main_search = 2130837706;
    public static final int ic_launcher = 2130837755;
    public static final int load_failed = 2130837840;
    public static final int load_succeed = 2130837841;
    public static final int loading = 2130837842;
    public static final int pictures_no = 2130837920;
    public static final int qq_loading = 2130837960;
    public static final int refresh_failed = 2130837967;
    public static final int refresh_succeed = 2130837968;
    public static final int refreshing = 2130837969;
    public static final int select_dialog_close_bg = 2130838010;
    public static final int selector_game_button_bg = 2130838072;
    public static final int shape_fillet_gray_stroke = 2130838188;
    public static final int shape_game_button_bg = 2130838201;
    public static final int shape_game_button_bg_focus = 2130838202;
    public static final int shape_game_button_bg_pressed = 2130838203;
    /**
     * The fillet family runs green, green_stroke, orange, red, translucent in consecutive values,
     * matching name order.
     */
    public static final int shape_game_button_fillet_green = 2130838204;
    public static final int shape_game_button_fillet_green_stroke = 2130838205;
    /**
     * A drawable of this name is what GameInfoDownloadListener sets on the state button once a
     * download reaches 100.
     */
    public static final int shape_game_button_fillet_orange = 2130838206;
    public static final int shape_game_button_fillet_red = 2130838207;
    public static final int shape_game_button_fillet_translucent = 2130838208;
    public static final int shape_game_popupwindow_white = 2130838209;
}

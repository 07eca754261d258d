/*
 * Integer ids for layout resources: the main activity, game fragments, dialogs, list items,
 * refresh and load-more parts, a toast and pager navigators. They are listed alphabetically as
 * compile-time constants inlined into callers.
 */
package com.lornelia.dlgame;

public final class R$layout {
    public static final int activity_game_main = 2130903054;
    public static final int fragment_game = 2130903171;
    public static final int fragment_game_divide = 2130903172;
    public static final int game_dialog_commondialog = 2130903181;
    public static final int game_dialog_loading = 2130903182;
    public static final int game_dialog_view_loading = 2130903183;
    public static final int game_info_item_img = 2130903184;
    public static final int game_item_info = 2130903185;
    public static final int game_load_more = 2130903186;
    public static final int game_refresh_head = 2130903187;
    public static final int game_single_textview = 2130903188;
    public static final int game_view_toast = 2130903189;
    public static final int item_game = 2130903202;
    /**
     * The two navigator layouts differ only by the no_scroll suffix and take consecutive values.
     */
    public static final int pager_navigator_layout = 2130903235;
    public static final int pager_navigator_layout_no_scroll = 2130903236;
}

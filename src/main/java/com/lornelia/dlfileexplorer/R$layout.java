/*
 * Maps each layout name to a fixed int identifier. Values rise in name order, from activity_main
 * (2130903052) to window_view_first (2130903226). As compile-time constants they are inlined into
 * callers. Every table uses plain int, so passing a layout identifier where a view identifier is
 * expected compiles without complaint.
 */
package com.lornelia.dlfileexplorer;

public final class R$layout {
    public static final int activity_main = 2130903052;
    public static final int activity_two = 2130903065;
    /**
     * base_window_title also names an R$id constant (2131755166); the same name means a different
     * number in each class.
     */
    public static final int base_window_title = 2130903070;
    public static final int base_window_view = 2130903071;
    public static final int fieexp_activity_image = 2130903097;
    public static final int fieexp_activity_main = 2130903098;
    public static final int fieexp_dlg_show_image = 2130903099;
    public static final int fileexp_activity_fileexplorer = 2130903100;
    public static final int fileexp_dialog_add_lan = 2130903101;
    public static final int fileexp_dialog_change_lan_pwd = 2130903102;
    public static final int fileexp_dialog_commondialog = 2130903103;
    public static final int fileexp_dialog_loading = 2130903104;
    public static final int fileexp_dialog_open_remote = 2130903105;
    public static final int fileexp_dialog_rename = 2130903106;
    public static final int fileexp_dlg_delete = 2130903107;
    public static final int fileexp_file_browser_item = 2130903108;
    public static final int fileexp_file_explorer_list = 2130903109;
    public static final int fileexp_file_netfile_list = 2130903110;
    public static final int fileexp_information_dialog = 2130903111;
    public static final int fileexp_item_category_browser = 2130903112;
    public static final int fileexp_item_mypc_mydisk = 2130903113;
    public static final int fileexp_item_mypc_mylib = 2130903114;
    public static final int fileexp_longclick_menu_item = 2130903115;
    public static final int fileexp_mypc = 2130903116;
    public static final int fileexp_pop_longclick_menu = 2130903117;
    public static final int fileexp_select_filetype = 2130903118;
    public static final int fileexp_textinput_dialog = 2130903119;
    /**
     * fileexp_title also exists in R$string as 2131230732; here it is 2130903120.
     */
    public static final int fileexp_title = 2130903120;
    public static final int fileexp_view_toast = 2130903121;
    public static final int image_selsect_item = 2130903137;
    public static final int show_image = 2130903193;
    public static final int window_view_first = 2130903226;
}

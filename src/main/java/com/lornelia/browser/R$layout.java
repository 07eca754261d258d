/*
 * Gives each layout of the browser an int resource id, held in public static final fields with no
 * methods or instance state. Ten fields get their value in the declaration. The rest are blank
 * finals that the static initializer fills with literals when the class is first initialized, and
 * each of them is assigned there exactly once. Code that needs a layout id reads a field and gets
 * the same number for the life of the process.
 */
package com.lornelia.browser;

/**
 * The ids rise strictly in the alphabetical order of the names, from 2130903040 for
 * about_preference to 2130903227 for yes_no_remember_dialog, but with gaps: activity_font_size is
 * 2130903046 and the next name, activity_home_setting, is 2130903048. So a neighbour's id never
 * tells you a field's id; read the assignment itself.
 */
public final class R$layout {
	/**
	 * Blank final with no initializer: its value exists only after the static block below runs,
	 * and like every field declared this way it is not a constant expression.
	 */
	public static final int about_preference;
	public static final int accessibility_preview;
	public static final int activity_downloads_list;
	public static final int activity_feedback;
	/**
	 * Initialized in place with a literal, so this is a compile-time constant that Java copies
	 * into the classes reading it and accepts as a switch case label; blank finals such as
	 * activity_home_setting cannot be used as case labels.
	 */
	public static final int activity_font_size = 2130903046;
	public static final int activity_home_setting;
	public static final int activity_main = 2130903052;
	public static final int activity_main_phone;
	public static final int activity_main_table;
	public static final int activity_search_engine;
	public static final int activity_setfontsize;
	public static final int activity_setting;
	public static final int activity_two = 2130903065;
	public static final int addon_details_fragment;
	public static final int addon_row;
	public static final int addons_fragment;
	public static final int ask_user_input_dialog;
	public static final int base_window_title = 2130903070;
	public static final int base_window_view = 2130903071;
	public static final int bookmark_row;
	public static final int bookmarks_fragment;
	public static final int checkbox_layout;
	public static final int divide_view = 2130903080;
	public static final int download_confirm_dialog;
	public static final int edit_bookmark_activity;
	public static final int expandable_list_header;
	public static final int expandable_list_item;
	public static final int fragment_bookmarks;
	public static final int fragment_db_test = 2130903124;
	public static final int fragment_downloads_list;
	public static final int fragment_edit_bookmark;
	public static final int fragment_font_size;
	public static final int fragment_history;
	public static final int fragment_home_setting;
	public static final int fragment_main_table;
	public static final int fragment_search_engine;
	public static final int fragment_setting;
	public static final int history_fragment;
	public static final int history_row;
	public static final int http_authentication_dialog;
	public static final int item_history_menu;
	public static final int item_phone_tab_view;
	public static final int item_search_engine;
	public static final int item_tab;
	public static final int item_tab_view;
	public static final int javascript_prompt_dialog;
	public static final int layout_add_tab;
	public static final int layout_common_top_bar;
	public static final int layout_download_row;
	public static final int layout_materialdialog;
	public static final int layout_phone_menu;
	public static final int layout_phone_tabs;
	public static final int layout_phone_urlbar;
	public static final int layout_pop_share_web_page_qr;
	public static final int layout_setting = 2130903158;
	public static final int layout_setting_menu;
	public static final int layout_win_common_top_bar;
	public static final int legacy_phone_main_activity;
	public static final int legacy_phone_start_page_fragment;
	public static final int panel_layout;
	public static final int phone_main_activity;
	public static final int phone_start_page_fragment;
	public static final int phone_url_bar;
	public static final int search_engine_preference;
	public static final int seekbar_preference;
	public static final int spinner_preference;
	public static final int ssl_exception_row;
	public static final int start_page_row;
	public static final int tab_view;
	public static final int tablet_main_activity = 2130903199;
	public static final int tablet_start_page_fragment;
	public static final int tablet_url_bar;
	public static final int url_autocomplete_line;
	public static final int video_loading_progress;
	public static final int websites_settings_fragment;
	public static final int websites_settings_row;
	public static final int webview_container_fragment;
	public static final int webview_dialog_preference;
	public static final int win_activity_setting;
	public static final int window_view_first = 2130903226;
	public static final int yes_no_remember_dialog;

	static {
		// Runs once while the class is initialized, before any outside read of these fields can
		// complete. The assignments may come in any order, since each stores a literal and none
		// reads another field. Every blank final must be assigned exactly once here: dropping a
		// line leaves that field unassigned, a second assignment to the same field is also
		// rejected, and in either case the class fails to compile.
		about_preference = 2130903040;
		url_autocomplete_line = 2130903202;
		seekbar_preference = 2130903192;
		download_confirm_dialog = 2130903093;
		history_fragment = 2130903134;
		item_history_menu = 2130903142;
		bookmarks_fragment = 2130903073;
		legacy_phone_start_page_fragment = 2130903165;
		http_authentication_dialog = 2130903136;
		bookmark_row = 2130903072;
		search_engine_preference = 2130903191;
		phone_url_bar = 2130903172;
		fragment_history = 2130903128;
		legacy_phone_main_activity = 2130903164;
		addon_row = 2130903067;
		javascript_prompt_dialog = 2130903147;
		panel_layout = 2130903169;
		addon_details_fragment = 2130903066;
		tablet_url_bar = 2130903201;
		accessibility_preview = 2130903041;
		edit_bookmark_activity = 2130903094;
		websites_settings_fragment = 2130903220;
		layout_win_common_top_bar = 2130903163;
		addons_fragment = 2130903068;
		win_activity_setting = 2130903225;
		ask_user_input_dialog = 2130903069;
		checkbox_layout = 2130903074;
		layout_download_row = 2130903151;
		history_row = 2130903135;
		layout_setting_menu = 2130903159;
		layout_add_tab = 2130903148;
		fragment_downloads_list = 2130903125;
		yes_no_remember_dialog = 2130903227;
		layout_phone_urlbar = 2130903155;
		tab_view = 2130903198;
		ssl_exception_row = 2130903195;
		item_search_engine = 2130903144;
		activity_main_table = 2130903054;
		activity_search_engine = 2130903062;
		activity_feedback = 2130903045;
		tablet_start_page_fragment = 2130903200;
		start_page_row = 2130903196;
		layout_materialdialog = 2130903152;
		expandable_list_header = 2130903095;
		fragment_main_table = 2130903130;
		activity_home_setting = 2130903048;
		layout_phone_menu = 2130903153;
		layout_pop_share_web_page_qr = 2130903157;
		webview_container_fragment = 2130903222;
		phone_start_page_fragment = 2130903171;
		item_tab_view = 2130903146;
		layout_phone_tabs = 2130903154;
		activity_downloads_list = 2130903044;
		fragment_edit_bookmark = 2130903126;
		fragment_bookmarks = 2130903122;
		item_phone_tab_view = 2130903143;
		spinner_preference = 2130903194;
		phone_main_activity = 2130903170;
		fragment_font_size = 2130903127;
		layout_common_top_bar = 2130903150;
		websites_settings_row = 2130903221;
		activity_main_phone = 2130903053;
		expandable_list_item = 2130903096;
		activity_setfontsize = 2130903063;
		webview_dialog_preference = 2130903223;
		item_tab = 2130903145;
		activity_setting = 2130903064;
		fragment_search_engine = 2130903131;
		video_loading_progress = 2130903203;
		fragment_home_setting = 2130903129;
		fragment_setting = 2130903132;
	}
}

/*
 * Integer ids for string resources: app name, refresh and load-more prompts, game info labels,
 * search hints and error messages. Constants are listed alphabetically while their values follow
 * another order, and Java inlines them into callers at compile time.
 */
package com.lornelia.dlgame;

public final class R$string {
    public static final int action_settings = 2131361929;
    /**
     * app_name and hello_world hold the two lowest values, well below the rest.
     */
    public static final int app_name = 2131361792;
    public static final int dlg_error_server_busy = 2131361956;
    public static final int game_bad_error = 2131361941;
    public static final int game_info = 2131361945;
    public static final int game_info_download = 2131361944;
    public static final int game_info_download_times = 2131361954;
    public static final int game_info_downloading = 2131361943;
    public static final int game_info_language = 2131361949;
    public static final int game_info_less_than_ten_thousand = 2131361955;
    public static final int game_info_open = 2131361942;
    public static final int game_info_payment_type = 2131361950;
    public static final int game_info_score = 2131361953;
    public static final int game_info_type = 2131361952;
    public static final int game_info_update_time = 2131361948;
    public static final int game_info_version = 2131361951;
    public static final int game_load_fail = 2131361939;
    public static final int game_load_no_data = 2131361940;
    public static final int game_load_succeed = 2131361938;
    public static final int game_loading = 2131361937;
    public static final int game_mainscreen_search_hint1 = 2131361946;
    public static final int game_mainscreen_search_hint2 = 2131361947;
    /**
     * The refresh and load prompts take consecutive values: pull to refresh, release to refresh,
     * refreshing, refresh succeed, refresh fail, pull up to load, release to load, loading, load
     * succeed, load fail, load no data.
     */
    public static final int game_pull_to_refresh = 2131361930;
    public static final int game_pullup_to_load = 2131361935;
    public static final int game_refresh_fail = 2131361934;
    public static final int game_refresh_succeed = 2131361933;
    public static final int game_refreshing = 2131361932;
    public static final int game_release_to_load = 2131361936;
    public static final int game_release_to_refresh = 2131361931;
    public static final int hello_world = 2131361793;
}

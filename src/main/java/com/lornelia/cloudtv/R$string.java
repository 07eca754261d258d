/*
 * Maps names for user-facing text to int identifiers, each named after the screen or dialog that
 * shows it (about, account info, login, register, VIP, settings and others). There are no methods
 * and no instance state; every member is a public static final int with a literal value. Java
 * treats these as constant variables, so any class that reads one embeds the number when that
 * class is built. The numbers are only lookup keys, so only equality between them means anything:
 * ordering or arithmetic on them has no use.
 */
package com.lornelia.cloudtv;

/**
 * Declared final with no explicit constructor, so Java supplies a public no-argument one. An
 * instance holds nothing, and every value is read statically as R$string.name. Because callers
 * embed the values, changing a number here only takes effect once every referencing class is
 * rebuilt.
 */
public final class R$string {
    /**
     * Fields are sorted by name, not by value: about_screen_copyright is 2131362455, yet
     * about_screen_version_info further down is 2131362448. Together with
     * activate_success_msg_prompt (2131362451), the about_screen entries fill every value from
     * 2131362448 to 2131362465 with no gaps.
     */
    public static final int about_screen_copyright = 2131362455;
    /**
     * The about_screen_dlg_* keys sit together at 2131362460 to 2131362465 in the order lastest,
     * not_lastest, update, cancel, download_failed, loading. That numeric order is not the
     * alphabetical order of the lines below.
     */
    public static final int about_screen_dlg_cancel = 2131362463;
    public static final int about_screen_dlg_download_failed = 2131362464;
    public static final int about_screen_dlg_lastest = 2131362460;
    public static final int about_screen_dlg_loading = 2131362465;
    public static final int about_screen_dlg_not_lastest = 2131362461;
    public static final int about_screen_dlg_update = 2131362462;
    /**
     * Lookups depend only on the number, so two differently named fields with equal values would
     * resolve to the same text. Renaming a field here breaks callers at build time but leaves the
     * number unchanged.
     */
    public static final int about_screen_help = 2131362450;
    public static final int about_screen_hot_phone = 2131362456;
    public static final int about_screen_log_out = 2131362452;
    public static final int about_screen_member_info = 2131362449;
    public static final int about_screen_qq = 2131362457;
    public static final int about_screen_title = 2131362459;
    public static final int about_screen_title_content = 2131362453;
    public static final int about_screen_update = 2131362458;
    public static final int about_screen_version = 2131362454;
    public static final int about_screen_version_info = 2131362448;
    public static final int account_info_screen_about = 2131362481;
    public static final int account_info_screen_activating = 2131362528;
    public static final int account_info_screen_address = 2131362512;
    public static final int account_info_screen_change_pwd = 2131362523;
    public static final int account_info_screen_configuration = 2131362525;
    public static final int account_info_screen_current_state = 2131362533;
    public static final int account_info_screen_current_yundou = 2131362506;
    public static final int account_info_screen_daily_duration = 2131362514;
    /**
     * day, month and year read as 2131362509, 2131362508 and 2131362507, so by value the order is
     * year, month, day. The alphabetical listing puts day first.
     */
    public static final int account_info_screen_day = 2131362509;
    public static final int account_info_screen_deadline = 2131362527;
    public static final int account_info_screen_email = 2131362522;
    public static final int account_info_screen_inactive = 2131362529;
    public static final int account_info_screen_info = 2131362510;
    public static final int account_info_screen_invitation_time = 2131362526;
    public static final int account_info_screen_month = 2131362508;
    public static final int account_info_screen_normal_use = 2131362530;
    /**
     * pass_time (2131362531) and pass_time_disabled (2131362532) are adjacent keys. Code that
     * picks one or the other chooses between two separate strings, not between formats of one
     * string.
     */
    public static final int account_info_screen_pass_time = 2131362531;
    public static final int account_info_screen_pass_time_disabled = 2131362532;
    public static final int account_info_screen_password = 2131362516;
    public static final int account_info_screen_password_reset = 2131362519;
    public static final int account_info_screen_phone = 2131362517;
    public static final int account_info_screen_phone_binding = 2131362520;
    public static final int account_info_screen_phone_reset = 2131362521;
    public static final int account_info_screen_server = 2131362511;
    /**
     * account_info_screen_title is 2131362534, the highest value in this group.
     */
    public static final int account_info_screen_title = 2131362534;
    public static final int account_info_screen_username = 2131362515;
    public static final int account_info_screen_username_reset = 2131362518;
    public static final int account_info_screen_version_name = 2131362524;
    public static final int account_info_screen_vision = 2131362513;
    public static final int account_info_screen_year = 2131362507;
    public static final int account_info_screen_yundou_num = 2131362480;
    /**
     * The account_setting_screen keys are far apart: reset_pwd is 2131362615 and switch_user is
     * 2131362789. Each sits next to the reset_pwd_screen and switch_user_screen keys respectively,
     * not next to each other.
     */
    public static final int account_setting_screen_reset_pwd = 2131362615;
    public static final int account_setting_screen_switch_user = 2131362789;
    /**
     * action_settings (2131361929) belongs to the low range that also holds app_name and
     * hello_world, not to the 2131362395-and-up range where most screen keys live.
     */
    public static final int action_settings = 2131361929;
    public static final int activate_success_msg_prompt = 2131362451;
    /**
     * The activating_screen keys cover 2131362535 to 2131362545, except the two dlg_*_activating
     * entries for email (2131362505) and phone (2131362504). Those two sit just below the
     * account_info_screen run.
     */
    public static final int activating_screen_buy = 2131362539;
    public static final int activating_screen_dlg_activating = 2131362544;
    public static final int activating_screen_dlg_email_activating = 2131362505;
    public static final int activating_screen_dlg_failed_activating = 2131362543;
    public static final int activating_screen_dlg_phone_activating = 2131362504;
    public static final int activating_screen_dlg_success_activating = 2131362542;
    public static final int activating_screen_implement = 2131362540;
    public static final int activating_screen_input_invitation_code = 2131362535;
    public static final int activating_screen_intro = 2131362536;
    public static final int activating_screen_intro_2 = 2131362538;
    public static final int activating_screen_invitation_code = 2131362537;
    public static final int activating_screen_null_invitation_code = 2131362541;
    public static final int activating_screen_title = 2131362545;
    public static final int app_name = 2131361792;
    /**
     * The bindphone_screen keys run from 2131362622 to 2131362627, in the order modify_phone_tips,
     * title, phone_num_hint, send_verify, verify_hint, confirm.
     */
    public static final int bindphone_screen_confirm = 2131362627;
    public static final int bindphone_screen_modify_phone_tips = 2131362622;
    public static final int bindphone_screen_phone_num_hint = 2131362624;
    public static final int bindphone_screen_send_verify = 2131362625;
    public static final int bindphone_screen_title = 2131362623;
    public static final int bindphone_screen_verify_hint = 2131362626;
    /**
     * cloud_computer_screen_name (2131362446) and cloud_computer_screen_inactive (2131362447) sit
     * just before about_screen_version_info (2131362448). The other keys in this group are spread
     * across 2131362400 and 2131362585 to 2131362599.
     */
    public static final int cloud_computer_screen_buy = 2131362586;
    public static final int cloud_computer_screen_buy1 = 2131362585;
    public static final int cloud_computer_screen_dlg_deadline = 2131362590;
    public static final int cloud_computer_screen_dlg_inactive = 2131362587;
    public static final int cloud_computer_screen_dlg_quit = 2131362588;
    public static final int cloud_computer_screen_dlg_quit_hint = 2131362589;
    public static final int cloud_computer_screen_inactive = 2131362447;
    public static final int cloud_computer_screen_install_hint = 2131362400;
    public static final int cloud_computer_screen_login = 2131362599;
    public static final int cloud_computer_screen_name = 2131362446;
    /**
     * contact_us_screen keys run continuously from title (2131362466) to scan_qrcode (2131362476).
     * Each label comes just before its value, for example qq 2131362470 then qq_num 2131362471.
     */
    public static final int contact_us_screen_email = 2131362474;
    public static final int contact_us_screen_email_address = 2131362475;
    public static final int contact_us_screen_forums_address = 2131362469;
    public static final int contact_us_screen_introduce = 2131362467;
    public static final int contact_us_screen_official_forums = 2131362468;
    public static final int contact_us_screen_phone = 2131362472;
    public static final int contact_us_screen_phone_num = 2131362473;
    public static final int contact_us_screen_qq = 2131362470;
    public static final int contact_us_screen_qq_num = 2131362471;
    public static final int contact_us_screen_scan_qrcode = 2131362476;
    public static final int contact_us_screen_title = 2131362466;
    public static final int dimensional_code_title = 2131362702;
    /**
     * The generic dlg_* keys are shared across screens and spread widely. dlg_error_server_busy is
     * 2131361956, in the low range, while dlg_server_busy_title and dlg_server_busy_detail are
     * 2131362683 and 2131362684. These are three separate strings.
     */
    public static final int dlg_bind_phone_button = 2131362688;
    public static final int dlg_binding = 2131362692;
    public static final int dlg_binding_phone = 2131362687;
    public static final int dlg_binding_phone_success = 2131362693;
    /**
     * dlg_cancle (2131362501) comes right after dlg_confirm (2131362500), so by value the two
     * buttons are ordered confirm, cancel.
     */
    public static final int dlg_cancle = 2131362501;
    public static final int dlg_confirm = 2131362500;
    public static final int dlg_download_file_failed = 2131362502;
    public static final int dlg_error_bad_network = 2131362493;
    public static final int dlg_error_failed_reset_pwd = 2131362498;
    public static final int dlg_error_failed_send_email = 2131362494;
    public static final int dlg_error_go_email_to_retrieve = 2131362444;
    /**
     * dlg_error_mob_register_ok (2131362640) and dlg_error_register_ok (2131362598) are different
     * keys. Code that reports a successful registration picks between them by the route used, and
     * each has its own text.
     */
    public static final int dlg_error_mob_register_ok = 2131362640;
    public static final int dlg_error_not_activating = 2131362503;
    public static final int dlg_error_register_failure = 2131362596;
    public static final int dlg_error_register_ok = 2131362598;
    public static final int dlg_error_server_busy = 2131361956;
    public static final int dlg_error_success_reset_pwd = 2131362497;
    public static final int dlg_error_success_send_email = 2131362496;
    public static final int dlg_error_unkown = 2131362495;
    public static final int dlg_error_username_pwd = 2131362499;
    public static final int dlg_go_shop = 2131362445;
    public static final int dlg_install_player = 2131362628;
    /**
     * The network dialog keys run from 2131362591 to 2131362595 in the order is_mobile_download,
     * is_mobile_play, open_mobile, disconnect, no_tools_open_file.
     */
    public static final int dlg_network_disconnect = 2131362594;
    public static final int dlg_network_is_mobile_download = 2131362591;
    public static final int dlg_network_is_mobile_play = 2131362592;
    public static final int dlg_network_open_mobile = 2131362593;
    public static final int dlg_no_tools_open_file = 2131362595;
    /**
     * The phone-binding dialog keys run from 2131362685 to 2131362693: tips_activation,
     * tips_binding_phone, binding_phone, bind_phone_button, phone_edt, verify_code_edt,
     * send_verify_code, binding, binding_phone_success.
     */
    public static final int dlg_phone_edt = 2131362689;
    public static final int dlg_send_verify_code = 2131362691;
    public static final int dlg_server_busy_detail = 2131362684;
    public static final int dlg_server_busy_title = 2131362683;
    public static final int dlg_tips_activation = 2131362685;
    public static final int dlg_tips_binding_phone = 2131362686;
    public static final int dlg_verify_code_edt = 2131362690;
    /**
     * download_list_screen keys run from 2131362578 to 2131362583 (delete, continu, pause, open,
     * null_thread, title). They follow straight after file_list_screen_action_download_cancle at
     * 2131362577.
     */
    public static final int download_list_screen_continu = 2131362579;
    public static final int download_list_screen_delete = 2131362578;
    public static final int download_list_screen_null_thread = 2131362582;
    public static final int download_list_screen_open = 2131362581;
    public static final int download_list_screen_pause = 2131362580;
    public static final int download_list_screen_title = 2131362583;
    /**
     * ethernet_screen_ip_style (2131362786) comes before ethernet_screen_ip_addr (2131362787).
     * Both follow the netset_screen keys at 2131362783 to 2131362785.
     */
    public static final int ethernet_screen_ip_addr = 2131362787;
    public static final int ethernet_screen_ip_style = 2131362786;
    /**
     * The seven file_list_screen_action_* keys cover 2131362571 to 2131362577 in the order play,
     * open, download, delete, pause, continue, cancle.
     */
    public static final int file_list_screen_action_delete = 2131362574;
    public static final int file_list_screen_action_download = 2131362573;
    public static final int file_list_screen_action_download_cancle = 2131362577;
    public static final int file_list_screen_action_download_continue = 2131362576;
    public static final int file_list_screen_action_download_pause = 2131362575;
    public static final int file_list_screen_action_open = 2131362572;
    public static final int file_list_screen_action_play = 2131362571;
    /**
     * The singular kind labels (doc 2131362567, video 2131362568, img 2131362569, music
     * 2131362570) are separate keys from the plural ones (videos 2131362551 through imgs
     * 2131362554). Singular and plural text are looked up independently.
     */
    public static final int file_list_screen_doc = 2131362567;
    public static final int file_list_screen_docs = 2131362553;
    public static final int file_list_screen_download = 2131362546;
    public static final int file_list_screen_download_failed = 2131362549;
    public static final int file_list_screen_downloading = 2131362548;
    public static final int file_list_screen_img = 2131362569;
    public static final int file_list_screen_imgs = 2131362554;
    public static final int file_list_screen_install_apk = 2131362564;
    public static final int file_list_screen_install_hint = 2131362565;
    public static final int file_list_screen_loading = 2131362563;
    public static final int file_list_screen_music = 2131362570;
    public static final int file_list_screen_musics = 2131362552;
    /**
     * The my_* keys (2131362555 to 2131362558) and public_* keys (2131362559 to 2131362562) are
     * both ordered videos, musics, docs, imgs. An index into one of these blocks is therefore laid
     * out the same way in both.
     */
    public static final int file_list_screen_my_docs = 2131362557;
    public static final int file_list_screen_my_imgs = 2131362558;
    public static final int file_list_screen_my_musics = 2131362556;
    public static final int file_list_screen_my_videos = 2131362555;
    public static final int file_list_screen_null = 2131362566;
    public static final int file_list_screen_play = 2131362547;
    public static final int file_list_screen_public_docs = 2131362561;
    public static final int file_list_screen_public_imgs = 2131362562;
    public static final int file_list_screen_public_musics = 2131362560;
    public static final int file_list_screen_public_videos = 2131362559;
    public static final int file_list_screen_share = 2131362550;
    public static final int file_list_screen_video = 2131362568;
    public static final int file_list_screen_videos = 2131362551;
    /**
     * The forget_pwd_screen keys are spread over 2131362421 to 2131362443. The block is shared
     * with register_screen_send_verify_mob at 2131362436, which sits between send_time
     * (2131362435) and send_verifyconde_to_phone (2131362437).
     */
    public static final int forget_pwd_screen_confirm = 2131362432;
    public static final int forget_pwd_screen_confirm_pwd = 2131362431;
    /**
     * The forget_pwd_screen_dlg_* prompts run from 2131362438 to 2131362443: input_email_address,
     * input_verification_code, input_new_pwd, input_confirm_pwd, input_not_equal_pwd,
     * error_verification_code. That is the order in which the fields would be checked.
     */
    public static final int forget_pwd_screen_dlg_error_verification_code = 2131362443;
    public static final int forget_pwd_screen_dlg_input_confirm_pwd = 2131362441;
    public static final int forget_pwd_screen_dlg_input_email_address = 2131362438;
    public static final int forget_pwd_screen_dlg_input_new_pwd = 2131362440;
    public static final int forget_pwd_screen_dlg_input_not_equal_pwd = 2131362442;
    public static final int forget_pwd_screen_dlg_input_verification_code = 2131362439;
    public static final int forget_pwd_screen_get_verification_code = 2131362428;
    public static final int forget_pwd_screen_getback_by_mob = 2131362424;
    public static final int forget_pwd_screen_input_email_address_hint = 2131362426;
    public static final int forget_pwd_screen_input_mob = 2131362433;
    public static final int forget_pwd_screen_input_verify_code = 2131362434;
    public static final int forget_pwd_screen_mob_verify_code_hint = 2131362423;
    public static final int forget_pwd_screen_new_pwd_hint = 2131362430;
    public static final int forget_pwd_screen_send_time = 2131362435;
    public static final int forget_pwd_screen_send_verify_code = 2131362422;
    public static final int forget_pwd_screen_send_verifyconde_to_phone = 2131362437;
    public static final int forget_pwd_screen_title = 2131362425;
    public static final int forget_pwd_screen_user_phone_hint = 2131362421;
    public static final int forget_pwd_screen_verification_code = 2131362429;
    public static final int forget_pwd_screen_verification_code_hint = 2131362427;
    /**
     * hello_world sits beside app_name in the lowest range, 2131361793 against 2131361792.
     */
    public static final int hello_world = 2131361793;
    /**
     * The information_screen keys run from 2131362671 to 2131362675 in the order member_info,
     * system_info, logout, download_app, title.
     */
    public static final int information_screen_download_app = 2131362674;
    public static final int information_screen_logout = 2131362673;
    public static final int information_screen_member_info = 2131362671;
    public static final int information_screen_system_info = 2131362672;
    public static final int information_screen_title = 2131362675;
    /**
     * launcher_screen_skip (2131362395) and launcher_downloading (2131362396) are the lowest
     * values in the high range.
     */
    public static final int launcher_downloading = 2131362396;
    public static final int launcher_screen_skip = 2131362395;
    /**
     * login_screen_* and loginscreen_* are two separate families of keys, and both have their own
     * username and password hints. login_screen_username_hint is 2131362397, while
     * loginscreen_username_hint is 2131362800.
     */
    public static final int login_screen_activate_finish = 2131362410;
    public static final int login_screen_activating = 2131362411;
    public static final int login_screen_dlg_activating = 2131362409;
    public static final int login_screen_dlg_loading = 2131362408;
    public static final int login_screen_forget_password = 2131362403;
    public static final int login_screen_help = 2131362412;
    public static final int login_screen_input_password = 2131362405;
    public static final int login_screen_input_username = 2131362404;
    public static final int login_screen_login = 2131362399;
    public static final int login_screen_mobile_login = 2131362406;
    public static final int login_screen_password_hint = 2131362398;
    public static final int login_screen_register = 2131362401;
    public static final int login_screen_remember_password = 2131362402;
    public static final int login_screen_username_hint = 2131362397;
    public static final int login_screen_week_remind = 2131362407;
    /**
     * The loginbyweixin_screen keys are 2131362419 (scan_tips) and 2131362420 (get_qr_error). They
     * sit right after loginscreen_login_weixin at 2131362418.
     */
    public static final int loginbyweixin_screen_get_qr_error = 2131362420;
    public static final int loginbyweixin_screen_scan_tips = 2131362419;
    public static final int loginscreen_account_login = 2131362413;
    public static final int loginscreen_cloud_pc = 2131362803;
    public static final int loginscreen_forget_password = 2131362805;
    public static final int loginscreen_input_pwd = 2131362415;
    public static final int loginscreen_login = 2131362416;
    public static final int loginscreen_login_register = 2131362417;
    public static final int loginscreen_login_weixin = 2131362418;
    /**
     * loginscreen_username_digits (2131362600) and loginscreen_password_digits (2131362601) are
     * next to each other but far from the other loginscreen keys. loginscreen_username_hint
     * through loginscreen_forget_password cover 2131362800 to 2131362805.
     */
    public static final int loginscreen_password_digits = 2131362601;
    public static final int loginscreen_password_hint = 2131362801;
    public static final int loginscreen_register = 2131362802;
    public static final int loginscreen_remember_password = 2131362804;
    public static final int loginscreen_username_digits = 2131362600;
    public static final int loginscreen_username_hint = 2131362800;
    public static final int loginscreen_your_account = 2131362414;
    /**
     * Field names sort uppercase letters before lowercase, so the weekday keys come first and out
     * of calendar order. Their values follow the calendar from Monday: Monday 2131362746, Tuesday
     * 2131362747 and so on up to Sunday 2131362752.
     */
    public static final int main_screen_Friday = 2131362750;
    public static final int main_screen_Monday = 2131362746;
    public static final int main_screen_Saturday = 2131362751;
    public static final int main_screen_Sunday = 2131362752;
    public static final int main_screen_Thursday = 2131362749;
    public static final int main_screen_Tuesday = 2131362747;
    public static final int main_screen_Wednesday = 2131362748;
    /**
     * main_screen_main (2131362753), center (2131362754) and setting (2131362755) come straight
     * after main_screen_Sunday.
     */
    public static final int main_screen_center = 2131362754;
    public static final int main_screen_main = 2131362753;
    public static final int main_screen_setting = 2131362755;
    /**
     * The menuscreen keys cover 2131362643 to 2131362670, except that the temporary-login keys
     * come last: get_temporary 2131362668, is_login_temporary 2131362669 and loging_temporary
     * 2131362670.
     */
    public static final int menuscreen_confirm_logout = 2131362647;
    public static final int menuscreen_confirm_shutdown_pc = 2131362648;
    public static final int menuscreen_get_temporary = 2131362668;
    public static final int menuscreen_hasnot_login_yet = 2131362649;
    public static final int menuscreen_hasnot_pc_open_yet = 2131362650;
    public static final int menuscreen_help = 2131362643;
    public static final int menuscreen_is_login_temporary = 2131362669;
    public static final int menuscreen_login_please = 2131362646;
    public static final int menuscreen_loging_temporary = 2131362670;
    public static final int menuscreen_loginout_fail = 2131362645;
    public static final int menuscreen_loginout_success = 2131362644;
    public static final int menuscreen_off_state = 2131362663;
    public static final int menuscreen_pass_time = 2131362665;
    public static final int menuscreen_power_state = 2131362664;
    public static final int menuscreen_screen_loginouting = 2131362667;
    /**
     * menuscreen_system_* keys pair each action with its dialog, success and button text. The
     * optimization keys are 2131362651, 2131362654, 2131362656 and 2131362658, and the reset keys
     * are 2131362653, 2131362655, 2131362657 and 2131362660.
     */
    public static final int menuscreen_system_cancle_btn = 2131362659;
    public static final int menuscreen_system_cannot_reset = 2131362661;
    public static final int menuscreen_system_dlg_optimization = 2131362654;
    public static final int menuscreen_system_dlg_reset = 2131362655;
    public static final int menuscreen_system_not_service = 2131362652;
    public static final int menuscreen_system_optimization = 2131362651;
    public static final int menuscreen_system_optimization_btn = 2131362658;
    public static final int menuscreen_system_optimization_success = 2131362656;
    public static final int menuscreen_system_reset = 2131362653;
    public static final int menuscreen_system_reset_btn = 2131362660;
    public static final int menuscreen_system_reset_success = 2131362657;
    public static final int menuscreen_system_server_busy = 2131362662;
    public static final int menuscreen_tips = 2131362666;
    /**
     * msg_select_region (2131362788) and redeem_cards_screen_select_region (2131362766) are
     * different keys, so their texts can differ.
     */
    public static final int msg_select_region = 2131362788;
    /**
     * msg_server_busy (2131362682) is a fourth server-busy key, separate from
     * dlg_error_server_busy, dlg_server_busy_title and menuscreen_system_server_busy.
     */
    public static final int msg_server_busy = 2131362682;
    public static final int netset_screen_ethernet = 2131362783;
    public static final int netset_screen_netspeed = 2131362785;
    public static final int netset_screen_wifi = 2131362784;
    /**
     * The paytype_screen keys run from 2131362758 to 2131362762 in the order title, alipay,
     * weixin, pay_money, qr_producing. The recharge_type_screen keys at 2131362740 to 2131362743
     * follow a similar title, ali, weixin, pay_money order.
     */
    public static final int paytype_screen_alipay = 2131362759;
    public static final int paytype_screen_pay_money = 2131362761;
    public static final int paytype_screen_qr_producing = 2131362762;
    public static final int paytype_screen_title = 2131362758;
    public static final int paytype_screen_weixin = 2131362760;
    public static final int pc_manager_screen_title = 2131362756;
    /**
     * The plug_ins keys run from 2131362676 to 2131362681 in the order descripition, app, update,
     * install, open, downloading.
     */
    public static final int plug_ins_app = 2131362677;
    public static final int plug_ins_descripition = 2131362676;
    public static final int plug_ins_downloading = 2131362681;
    public static final int plug_ins_install = 2131362679;
    public static final int plug_ins_open = 2131362680;
    public static final int plug_ins_update = 2131362678;
    /**
     * recharge_screen_title (2131362745) and recharge_screen_yundou_description (2131362744) come
     * after the recharge_type_screen keys, not inside the run of recharge_screen keys at
     * 2131362734 to 2131362739.
     */
    public static final int recharge_screen_package_description = 2131362738;
    public static final int recharge_screen_price = 2131362735;
    public static final int recharge_screen_select_yundou = 2131362734;
    public static final int recharge_screen_title = 2131362745;
    public static final int recharge_screen_yundou = 2131362736;
    public static final int recharge_screen_yundou_buy = 2131362737;
    public static final int recharge_screen_yundou_description = 2131362744;
    public static final int recharge_screen_yundou_not_zero = 2131362739;
    public static final int recharge_type_screen_ali_scan = 2131362741;
    public static final int recharge_type_screen_pay_money = 2131362743;
    public static final int recharge_type_screen_title = 2131362740;
    public static final int recharge_type_screen_weixin_scan = 2131362742;
    /**
     * redeem_card_screen_* (singular card) and redeem_cards_screen_* (plural cards) are two
     * families. Their titles are 2131362763 and 2131362770, and the two families interleave
     * between those values.
     */
    public static final int redeem_card_screen_activating = 2131362769;
    public static final int redeem_card_screen_confirm = 2131362765;
    public static final int redeem_card_screen_edthint = 2131362764;
    public static final int redeem_card_screen_input_card_nums = 2131362768;
    public static final int redeem_card_screen_title = 2131362763;
    public static final int redeem_cards_screen_select_region = 2131362766;
    public static final int redeem_cards_screen_select_tips = 2131362767;
    public static final int redeem_cards_screen_title = 2131362770;
    /**
     * The register_screen keys mostly cover 2131362629 to 2131362642. The exceptions are
     * input_password (2131362610) and input_email (2131362611), return_ok (2131362597) and
     * send_verify_mob (2131362436).
     */
    public static final int register_screen_email_hint = 2131362631;
    public static final int register_screen_input_email = 2131362611;
    public static final int register_screen_input_password = 2131362610;
    public static final int register_screen_input_phone_num = 2131362635;
    public static final int register_screen_input_username = 2131362642;
    public static final int register_screen_mob_regist_ok = 2131362639;
    public static final int register_screen_phone_num_hint = 2131362634;
    public static final int register_screen_register = 2131362632;
    public static final int register_screen_return_ok = 2131362597;
    public static final int register_screen_send_time = 2131362638;
    public static final int register_screen_send_verify_code = 2131362636;
    public static final int register_screen_send_verify_mob = 2131362436;
    public static final int register_screen_send_verifyconde_to_phone = 2131362641;
    public static final int register_screen_title = 2131362633;
    public static final int register_screen_username_hint = 2131362629;
    public static final int register_screen_userpwd_hint = 2131362630;
    public static final int register_screen_verify_code_hint = 2131362637;
    /**
     * The reset_pwd_screen, resetppwd_screen and resetpwd_screen prefixes all appear as written.
     * Callers must use the exact spelling; for example, resetppwd_screen_verify_phone is
     * 2131362616.
     */
    public static final int reset_pwd_screen_confirm_passowrd_hint = 2131362613;
    public static final int reset_pwd_screen_new_passowrd_hint = 2131362612;
    public static final int reset_pwd_screen_reset_password = 2131362614;
    public static final int resetppwd_screen_verify_phone = 2131362616;
    public static final int resetpwd_screen_bind_phone_first = 2131362621;
    public static final int resetpwd_screen_input_confirm_pwd_hint = 2131362620;
    public static final int resetpwd_screen_input_phone_hint = 2131362618;
    public static final int resetpwd_screen_input_pwd_hint = 2131362619;
    public static final int resetpwd_screen_op_frequency = 2131362617;
    public static final int screen_type = 2131362799;
    /**
     * The setting_screen keys run from 2131362771 to 2131362782. setting_screen_reset_pwd
     * (2131362779) and setting_screen_switch_account (2131362777) are separate from
     * account_setting_screen_reset_pwd and account_setting_screen_switch_user.
     */
    public static final int setting_screen_about = 2131362773;
    public static final int setting_screen_account_set = 2131362771;
    public static final int setting_screen_app_manager = 2131362772;
    public static final int setting_screen_contact_us = 2131362782;
    public static final int setting_screen_feedback = 2131362780;
    public static final int setting_screen_net_set = 2131362774;
    public static final int setting_screen_reset_pwd = 2131362779;
    public static final int setting_screen_screen_set = 2131362775;
    public static final int setting_screen_switch_account = 2131362777;
    public static final int setting_screen_system_manager = 2131362778;
    public static final int setting_screen_system_set = 2131362776;
    public static final int setting_screen_update = 2131362781;
    /**
     * Each shop package has three consecutive values in the order start, name, end: package1 uses
     * 2131362706 to 2131362708, package2 2131362709 to 2131362711 and package3 2131362712 to
     * 2131362714. Alphabetical order shows them as name, end, start.
     */
    public static final int shop_screen_package1 = 2131362707;
    public static final int shop_screen_package1_end = 2131362708;
    public static final int shop_screen_package1_start = 2131362706;
    public static final int shop_screen_package2 = 2131362710;
    public static final int shop_screen_package2_end = 2131362711;
    public static final int shop_screen_package2_start = 2131362709;
    public static final int shop_screen_package3 = 2131362713;
    public static final int shop_screen_package3_end = 2131362714;
    public static final int shop_screen_package3_start = 2131362712;
    public static final int shop_screen_package_description = 2131362705;
    public static final int shop_screen_package_description_title = 2131362704;
    public static final int shop_screen_package_title = 2131362703;
    public static final int shop_screen_title = 2131362757;
    /**
     * The switch_user_screen keys run from 2131362790 to 2131362797 in the order add_user,
     * login_already, logout, cancle, login, remove, login_msg, logout_msg.
     */
    public static final int switch_user_screen_add_user = 2131362790;
    public static final int switch_user_screen_cancle = 2131362793;
    public static final int switch_user_screen_login = 2131362794;
    public static final int switch_user_screen_login_already = 2131362791;
    public static final int switch_user_screen_login_msg = 2131362796;
    public static final int switch_user_screen_logout = 2131362792;
    public static final int switch_user_screen_logout_msg = 2131362797;
    public static final int switch_user_screen_remove = 2131362795;
    /**
     * title_bar keys are 2131362607 for return, 2131362608 for download_list and 2131362609 for
     * home.
     */
    public static final int title_bar_download_list = 2131362608;
    public static final int title_bar_home = 2131362609;
    public static final int title_bar_return = 2131362607;
    public static final int values_dir = 2131362798;
    /**
     * The versioninfo_screen keys cover 2131362477 to 2131362492, with version_info_screen_version
     * (different prefix) at 2131362478. They are separate from the about_screen_dlg_* keys, even
     * where names repeat such as dlg_lastest.
     */
    public static final int version_info_screen_version = 2131362478;
    public static final int versioninfo_screen_check_current_version = 2131362477;
    public static final int versioninfo_screen_copyright = 2131362479;
    public static final int versioninfo_screen_dlg_cancel = 2131362489;
    public static final int versioninfo_screen_dlg_download_failed = 2131362491;
    public static final int versioninfo_screen_dlg_lastest = 2131362486;
    public static final int versioninfo_screen_dlg_loading = 2131362492;
    public static final int versioninfo_screen_dlg_not_lastest = 2131362487;
    public static final int versioninfo_screen_dlg_update = 2131362488;
    public static final int versioninfo_screen_phone = 2131362482;
    public static final int versioninfo_screen_qq = 2131362483;
    public static final int versioninfo_screen_qq_group = 2131362484;
    public static final int versioninfo_screen_title_name = 2131362490;
    public static final int versioninfo_screen_update = 2131362485;
    /**
     * The vip_screen keys cover 2131362694 to 2131362733. month, year, month_buy and year_buy sit
     * at 2131362697 to 2131362700, so each period's label comes before its buy label by two.
     */
    public static final int vip_screen_add = 2131362722;
    public static final int vip_screen_buy_cancle = 2131362728;
    public static final int vip_screen_buy_confirm = 2131362727;
    public static final int vip_screen_cut = 2131362721;
    public static final int vip_screen_getproducting = 2131362724;
    public static final int vip_screen_getproducts_error = 2131362725;
    public static final int vip_screen_goto_pay = 2131362718;
    public static final int vip_screen_insufficient_yundou = 2131362720;
    public static final int vip_screen_is_buy = 2131362726;
    public static final int vip_screen_month = 2131362697;
    public static final int vip_screen_month_buy = 2131362699;
    public static final int vip_screen_month_package = 2131362715;
    public static final int vip_screen_package_description = 2131362701;
    public static final int vip_screen_pay_by_yundou = 2131362719;
    /**
     * vip_screen_pay_success (2131362731) and vip_screen_pay_faile (2131362732) come right after
     * return_success (2131362729) and return_faile (2131362730), each pair ordered success first.
     */
    public static final int vip_screen_pay_faile = 2131362732;
    public static final int vip_screen_pay_success = 2131362731;
    public static final int vip_screen_payments = 2131362717;
    public static final int vip_screen_price = 2131362696;
    public static final int vip_screen_return_faile = 2131362730;
    public static final int vip_screen_return_success = 2131362729;
    public static final int vip_screen_select_package = 2131362695;
    public static final int vip_screen_title = 2131362694;
    public static final int vip_screen_total_none = 2131362733;
    public static final int vip_screen_year = 2131362698;
    public static final int vip_screen_year_buy = 2131362700;
    public static final int vip_screen_year_package = 2131362716;
    public static final int vip_screen_zero = 2131362723;
    /**
     * webview_screen_loading (2131362584) sits beside download_list_screen_title (2131362583),
     * away from the title_* keys. Those run from help 2131362602 to invitation 2131362606.
     */
    public static final int webview_screen_loading = 2131362584;
    public static final int webview_screen_title_buy = 2131362605;
    public static final int webview_screen_title_forget_password = 2131362604;
    public static final int webview_screen_title_forum = 2131362603;
    public static final int webview_screen_title_help = 2131362602;
    public static final int webview_screen_title_invitation = 2131362606;
}

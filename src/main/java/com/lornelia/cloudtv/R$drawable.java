/*
 * Supplies a fixed int identifier for each drawable named here, so other code picks a drawable by
 * constant. Every field is static final with a literal value, which makes it a constant
 * expression: javac inlines it into referring classes, and it can serve as a switch case label.
 * Read in the order shown, the values only increase, from 2130837507 to 2130838324, but they skip
 * numbers, so no field's ID follows from its neighbour's. The class is named as R$drawable, since
 * R declares no members.
 */
package com.lornelia.cloudtv;

public final class R$drawable
{
  public static final int alipay_sweep = 2130837507;

  public static final int app_download_progress_bar = 2130837508;

  public static final int btn_back = 2130837527;
  public static final int btn_back_selected = 2130837528;
  public static final int center_screen_my_info = 2130837534;
  public static final int center_screen_phone_app = 2130837535;
  public static final int center_screen_recharge = 2130837536;
  public static final int center_screen_redeem_cards = 2130837537;
  public static final int center_screen_vip = 2130837538;
  /**
   * city_bg, city_focuse and city_selected take 2130837540 to 2130837542; the base and its
   * variants are separate IDs, so each state is chosen by its own constant.
   */
  public static final int city_bg = 2130837540;
  public static final int city_focuse = 2130837541;
  public static final int city_selected = 2130837542;
  public static final int cloud_file_bg = 2130837551;
  public static final int current_select = 2130837557;

  /**
   * The four cursor_ fields are consecutive, 2130837558 to 2130837561, with cursor_shine last.
   */
  public static final int cursor_rectangle_boarder_gray = 2130837558;
  public static final int cursor_rectangle_boarder_orange = 2130837559;
  public static final int cursor_shadow = 2130837560;

  public static final int cursor_shine = 2130837561;

  public static final int default_ad_tv = 2130837563;
  public static final int dimensional_code = 2130837567;
  public static final int dlg_img_queue = 2130837569;

  public static final int dlg_loading = 2130837570;
  public static final int download_phone_app = 2130837572;
  public static final int edit_bg = 2130837573;
  public static final int edit_focus_bg = 2130837574;

  public static final int ethernet = 2130837577;
  /**
   * The twelve file_content_ fields fill 2130837578 to 2130837589 without a gap; each _focus
   * variant is its base plus 1, e.g. file_content_play 2130837586 and file_content_play_focus
   * 2130837587.
   */
  public static final int file_content_delete = 2130837578;
  public static final int file_content_delete_focus = 2130837579;

  public static final int file_content_document = 2130837580;
  public static final int file_content_download = 2130837581;
  public static final int file_content_download_focus = 2130837582;

  public static final int file_content_floder = 2130837583;

  public static final int file_content_music = 2130837584;
  public static final int file_content_picture = 2130837585;
  public static final int file_content_play = 2130837586;
  public static final int file_content_play_focus = 2130837587;

  public static final int file_content_video = 2130837588;

  public static final int file_content_zip = 2130837589;
  /**
   * file_download_bar and its _animation, _focus and _focus_animation forms hold 2130837590 to
   * 2130837593 in that order, so the focus form is base plus 2, not plus 1.
   */
  public static final int file_download_bar = 2130837590;
  public static final int file_download_bar_animation = 2130837591;
  public static final int file_download_bar_focus = 2130837592;
  public static final int file_download_bar_focus_animation = 2130837593;
  /**
   * The continue and pause fields each pair with a _focus form one higher: 2130837594 with
   * 2130837595, and 2130837596 with 2130837597.
   */
  public static final int file_download_continue = 2130837594;
  public static final int file_download_continue_focus = 2130837595;
  public static final int file_download_pause = 2130837596;
  public static final int file_download_pause_focus = 2130837597;

  /**
   * file_file_tray is 2130837598 and the next field, file_my_document, is 2130837601, so
   * 2130837599 and 2130837600 belong to no field in this class.
   */
  public static final int file_file_tray = 2130837598;

  public static final int file_my_document = 2130837601;

  public static final int file_my_download = 2130837602;

  public static final int file_my_music = 2130837603;

  public static final int file_my_picture = 2130837604;

  /**
   * file_my_document through file_my_video are consecutive, 2130837601 to 2130837605, with the
   * file_screen_progress pair at 2130837606 and 2130837607.
   */
  public static final int file_my_video = 2130837605;
  public static final int file_screen_progress = 2130837606;
  public static final int file_screen_progress_bg = 2130837607;

  public static final int file_share_tray = 2130837608;
  /**
   * horizontal_line jumps to 2130837717 from file_share_tray's 2130837608; ic_launcher follows at
   * 2130837755.
   */
  public static final int horizontal_line = 2130837717;
  public static final int ic_launcher = 2130837755;

  /**
   * icon_dangbei is 2130837797, while icon_qipo, icon_reco and icon_shafa run 2130837800 to
   * 2130837802.
   */
  public static final int icon_dangbei = 2130837797;

  public static final int icon_qipo = 2130837800;
  public static final int icon_reco = 2130837801;

  public static final int icon_shafa = 2130837802;
  public static final int input_box_bg = 2130837805;
  public static final int input_box_focus = 2130837806;
  /**
   * The three light_screen_seekbar_ fields are consecutive: _bg 2130837836, _progress 2130837837
   * and _thumb 2130837838.
   */
  public static final int light_screen_seekbar_bg = 2130837836;
  public static final int light_screen_seekbar_progress = 2130837837;
  public static final int light_screen_seekbar_thumb = 2130837838;
  public static final int line_img = 2130837839;
  public static final int login_account = 2130837843;

  /**
   * login_checkbox is 2130837844, login_checkbox_checkd 2130837845, login_checkbox_checked_focus
   * 2130837847 and login_checkbox_focus 2130837848; none of them holds 2130837846, and the plain
   * box's focus form is its base plus 4.
   */
  public static final int login_checkbox = 2130837844;
  public static final int login_checkbox_checkd = 2130837845;
  public static final int login_checkbox_checked_focus = 2130837847;
  public static final int login_checkbox_focus = 2130837848;

  /**
   * login_close and login_edit_bg each sit one below their _focus form: 2130837849 with
   * 2130837850, and 2130837851 with 2130837852.
   */
  public static final int login_close = 2130837849;
  public static final int login_close_focus = 2130837850;
  public static final int login_edit_bg = 2130837851;
  public static final int login_edit_bg_focus = 2130837852;
  public static final int login_pwd = 2130837853;
  /**
   * login_screen_help is 2130837854 and its _focus form is 2130837855.
   */
  public static final int login_screen_help = 2130837854;
  public static final int login_screen_help_focus = 2130837855;

  public static final int login_screen_password_logo = 2130837858;

  public static final int login_screen_user_name_logo = 2130837859;
  public static final int logo_no_file = 2130837860;
  public static final int main_screen_pc_manager = 2130837862;
  public static final int main_screen_tools = 2130837863;

  public static final int main_screen_tvpc = 2130837864;
  public static final int main_screen_yun_pan = 2130837865;
  /**
   * mainmenu_screen_red_ball at 2130837866 is followed by menu_account_info at 2130837871, after
   * which the 32 menu_ fields run without a gap up to 2130837902.
   */
  public static final int mainmenu_screen_red_ball = 2130837866;

  public static final int menu_account_info = 2130837871;

  public static final int menu_account_info_focus = 2130837872;

  public static final int menu_account_switching = 2130837873;
  public static final int menu_bg = 2130837874;
  public static final int menu_cloud_tray = 2130837875;
  public static final int menu_cloud_tray_focus = 2130837876;

  /**
   * menu_community_hotspot is 2130837877 but its _focus form is 2130837879, with _christmas at
   * 2130837878 between them; _jimi follows at 2130837880.
   */
  public static final int menu_community_hotspot = 2130837877;
  public static final int menu_community_hotspot_christmas = 2130837878;

  public static final int menu_community_hotspot_focus = 2130837879;

  public static final int menu_community_hotspot_jimi = 2130837880;

  /**
   * menu_connect_yunpc and its _focus form are 2130837881 and 2130837882.
   */
  public static final int menu_connect_yunpc = 2130837881;
  public static final int menu_connect_yunpc_focus = 2130837882;

  public static final int menu_head_portrait_not_login = 2130837883;
  public static final int menu_help = 2130837884;
  public static final int menu_help_focus = 2130837885;
  public static final int menu_logout = 2130837886;
  public static final int menu_logout_focus = 2130837887;
  public static final int menu_mall = 2130837888;
  public static final int menu_mall_focus = 2130837889;
  public static final int menu_plugin = 2130837890;
  public static final int menu_plugin_focus = 2130837891;

  public static final int menu_shop = 2130837892;
  public static final int menu_small_menu_focus = 2130837893;
  public static final int menu_system_bg_focus = 2130837894;
  public static final int menu_system_divid_line = 2130837895;
  public static final int menu_system_manager_focus = 2130837896;
  public static final int menu_system_msg = 2130837897;
  public static final int menu_system_msg_focus = 2130837898;
  /**
   * menu_system_optimization is 2130837899 and menu_system_optimizition_focus is 2130837900; the
   * two names are spelled differently, so a search for one will not find the other.
   */
  public static final int menu_system_optimization = 2130837899;
  public static final int menu_system_optimizition_focus = 2130837900;
  public static final int menu_system_reset = 2130837901;
  public static final int menu_system_reset_focus = 2130837902;
  public static final int open_btn = 2130837914;

  /**
   * The plug_ins_ fields run 2130837921 to 2130837925: plug_ins_btn, its _focus form, then
   * _description, _installed and _uninstall.
   */
  public static final int plug_ins_btn = 2130837921;
  public static final int plug_ins_btn_focus = 2130837922;
  public static final int plug_ins_description = 2130837923;

  public static final int plug_ins_installed = 2130837924;

  public static final int plug_ins_uninstall = 2130837925;
  public static final int progress_animation = 2130837944;
  /**
   * progress_bar is 2130837945 and progress_bar_file_screen_download is 2130837947, with no field
   * here on 2130837946; the loading pair and update_apk take 2130837948 to 2130837950.
   */
  public static final int progress_bar = 2130837945;
  public static final int progress_bar_file_screen_download = 2130837947;
  public static final int progress_bar_loading = 2130837948;
  public static final int progress_bar_loading_bg = 2130837949;
  public static final int progress_bar_update_apk = 2130837950;
  /**
   * The three qr_code_ fields are 2130837961 to 2130837963, and qrcode_for_weixin, spelled without
   * that underscore, is 2130837964.
   */
  public static final int qr_code_buy = 2130837961;
  public static final int qr_code_community = 2130837962;
  public static final int qr_code_help = 2130837963;
  public static final int qrcode_for_weixin = 2130837964;
  public static final int scoll = 2130837970;
  public static final int second_level_bg = 2130837973;
  public static final int seekbar_style = 2130837974;
  /**
   * select_file_menu is 2130838013; the selector_ fields start at 2130838046 and end at
   * 2130838109, with numbers such as 2130838047 and 2130838048 skipped inside that range.
   */
  public static final int select_file_menu = 2130838013;

  public static final int selector_blue = 2130838046;
  public static final int selector_checkbox = 2130838049;

  public static final int selector_dlg_btn = 2130838050;

  public static final int selector_edit_box_bg = 2130838051;

  /**
   * selector_file_content_delete, _download and _play hold 2130838052 to 2130838054, IDs apart
   * from file_content_delete, file_content_download and file_content_play and their _focus forms,
   * so each constant loads a different drawable.
   */
  public static final int selector_file_content_delete = 2130838052;
  public static final int selector_file_content_download = 2130838053;

  public static final int selector_file_content_play = 2130838054;

  public static final int selector_file_download_continue = 2130838055;

  public static final int selector_file_download_pause = 2130838056;
  /**
   * The selector_fillet_ fields take 2130838067 to 2130838071; selector_fillet_gray_bg at
   * 2130838071 is its own ID, distinct from selector_fillet_gray at 2130838070.
   */
  public static final int selector_fillet_blue = 2130838067;

  public static final int selector_fillet_blue_activate = 2130838068;

  public static final int selector_fillet_blue_file = 2130838069;
  public static final int selector_fillet_gray = 2130838070;

  public static final int selector_fillet_gray_bg = 2130838071;

  public static final int selector_gray = 2130838073;
  public static final int selector_information_bg = 2130838076;
  public static final int selector_input_box_bg = 2130838077;
  public static final int selector_item_msg_bg = 2130838078;
  public static final int selector_login_close = 2130838079;
  public static final int selector_login_edt = 2130838080;
  public static final int selector_login_registerbtn = 2130838081;
  public static final int selector_login_screen_help = 2130838082;
  public static final int selector_login_weixinbtn = 2130838083;
  public static final int selector_loginbtn = 2130838084;
  public static final int selector_menu_accountinfo = 2130838088;
  public static final int selector_menu_cloud_tray = 2130838089;
  public static final int selector_menu_community_hotspot = 2130838090;
  public static final int selector_menu_connect_yunpc = 2130838091;
  public static final int selector_menu_help = 2130838092;
  public static final int selector_menu_logout = 2130838093;
  public static final int selector_menu_mall = 2130838094;
  public static final int selector_menu_plugin = 2130838095;
  public static final int selector_menu_system_manager = 2130838096;
  public static final int selector_menu_system_msg = 2130838097;
  public static final int selector_menu_system_optimization = 2130838098;
  public static final int selector_menu_system_reset = 2130838099;

  public static final int selector_msg_bg = 2130838100;
  public static final int selector_plug_ins_indtall = 2130838102;

  public static final int selector_region_select = 2130838103;

  public static final int selector_region_selected = 2130838104;

  public static final int selector_stroke_blue = 2130838105;
  public static final int selector_switchuser_add_account_bg = 2130838106;
  public static final int selector_title_bar_btn_bg = 2130838107;
  public static final int selector_vip_screen_bg = 2130838108;
  public static final int selector_vip_screen_edt_bg = 2130838109;
  public static final int setting_screen_bind_phone = 2130838112;
  public static final int setting_screen_contact_us = 2130838113;
  public static final int setting_screen_feedback = 2130838114;
  public static final int setting_screen_reset_pwd = 2130838115;
  public static final int setting_screen_switch_account = 2130838116;
  public static final int setting_screen_system_manager = 2130838117;
  public static final int setting_screen_update = 2130838118;
  public static final int shape_account_info_bg = 2130838120;
  public static final int shape_dlg_bg = 2130838150;
  public static final int shape_dlg_bg_fillet_cloudpctv = 2130838152;
  public static final int shape_dlg_btn_blue = 2130838153;
  public static final int shape_dlg_btn_blue_focus = 2130838154;
  public static final int shape_file_content_folder_focus = 2130838162;

  /**
   * shape_fillet_blue is 2130838177 but shape_fillet_blue_focus is 2130838182, five higher, with
   * the _activat and _file pairs at 2130838178 to 2130838181 between them; a focus ID cannot be
   * found by adding 1.
   */
  public static final int shape_fillet_blue = 2130838177;
  public static final int shape_fillet_blue_activat = 2130838178;
  public static final int shape_fillet_blue_activat_focus = 2130838179;

  public static final int shape_fillet_blue_file = 2130838180;

  public static final int shape_fillet_blue_file_focus = 2130838181;
  public static final int shape_fillet_blue_focus = 2130838182;

  public static final int shape_fillet_gray_bg_no_stroke = 2130838186;

  public static final int shape_fillet_gray_line = 2130838187;
  public static final int shape_fillet_launcher_skip = 2130838190;

  /**
   * The eight shape_fillet_login_ and shape_fillet_loginbtn fields alternate base and _focus
   * across 2130838191 to 2130838198, each base odd and its focus form one higher.
   */
  public static final int shape_fillet_login_edt = 2130838191;
  public static final int shape_fillet_login_edt_focus = 2130838192;
  public static final int shape_fillet_login_registerbtn = 2130838193;
  public static final int shape_fillet_login_registerbtn_focus = 2130838194;
  public static final int shape_fillet_login_weixinbtn = 2130838195;
  public static final int shape_fillet_login_weixinbtn_focus = 2130838196;
  public static final int shape_fillet_loginbtn = 2130838197;
  public static final int shape_fillet_loginbtn_focus = 2130838198;

  public static final int shape_fillet_transparent_login = 2130838199;
  public static final int shape_fillet_white = 2130838200;
  /**
   * shape_progress_bar and shape_progress_bar_progress are 2130838238 and 2130838239;
   * shape_stroke_blue and its _focus form follow at 2130838244 and 2130838245.
   */
  public static final int shape_progress_bar = 2130838238;

  public static final int shape_progress_bar_progress = 2130838239;
  public static final int shape_stroke_blue = 2130838244;
  public static final int shape_stroke_blue_focus = 2130838245;
  public static final int shape_title_bar_btn_bg = 2130838248;
  public static final int shape_title_bar_btn_bg_focus = 2130838249;
  public static final int switch_user_screen_add_account = 2130838268;
  public static final int switch_user_screen_bg = 2130838269;
  /**
   * system_msg_bg and its _focus form are 2130838271 and 2130838272, then system_msg_open and
   * system_msg_screen_item_bg take 2130838273 and 2130838274.
   */
  public static final int system_msg_bg = 2130838271;
  public static final int system_msg_bg_focus = 2130838272;
  public static final int system_msg_open = 2130838273;
  public static final int system_msg_screen_item_bg = 2130838274;

  /**
   * title_up_page and title_up_page_focuse hold 2130838280 and 2130838281.
   */
  public static final int title_up_page = 2130838280;
  public static final int title_up_page_focuse = 2130838281;
  public static final int vertical_line = 2130838283;

  public static final int vip_screen_bg = 2130838284;
  public static final int vip_screen_shopping_cart = 2130838285;

  public static final int webscreen_btn_home = 2130838307;

  /**
   * webscreen_btn_next and webscreen_btn_up each have an _unavailable form one higher, 2130838308
   * with 2130838309 and 2130838310 with 2130838311; webscreen_btn_home sits below them at
   * 2130838307.
   */
  public static final int webscreen_btn_next = 2130838308;

  public static final int webscreen_btn_next_unavailable = 2130838309;

  public static final int webscreen_btn_up = 2130838310;

  public static final int webscreen_btn_up_unavailable = 2130838311;
  public static final int webscreen_img_fresh = 2130838312;

  public static final int webscreen_img_selected_bg = 2130838313;
  public static final int webscreen_top_bg = 2130838314;
  public static final int weixin_sweep = 2130838318;

  /**
   * wifi0 to wifi4 are consecutive, 2130838320 to 2130838324, so with these values wifi0 plus n
   * equals wifiN for n from 0 to 4; that holds only while the numbers here stay unchanged.
   */
  public static final int wifi0 = 2130838320;

  public static final int wifi1 = 2130838321;

  public static final int wifi2 = 2130838322;

  public static final int wifi3 = 2130838323;

  public static final int wifi4 = 2130838324;
}

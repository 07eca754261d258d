/*
 * Holds integer ids for views and related resources under fixed names, so other code can refer to
 * a resource by number instead of by its name as a string. Nothing is computed and nothing
 * changes: every member is a public static final int set to a literal, so the class has no state
 * and no call order. Each value lies between 0x7f100000 and 0x7f1002de. A lookup with one of these
 * numbers finds its resource only if the packaged resources carry the same number.
 */
package com.lornelia.cloudtv;

/**
 * The class is final and has only static members, so it serves as a namespace of constants. Java
 * copies each static final int constant into the classes that read it, so after a value changes
 * every user must be recompiled or it keeps the old number.
 */
public final class R$id {

	/**
	 * The first eleven constants form one unbroken run of values, declared in name order rather
	 * than value order. DEFAULT is 0x7f100000, TRANSLATE 0x7f100001, CHILD_ONLY 0x7f100002,
	 * PARENT_ONLY 0x7f100003, and so on up to GALLERY at 0x7f10000a. Code that orders or compares
	 * them must go by value, not by their position here.
	 */
	public static final int CHILD_ONLY = 0x7f100002;
	public static final int DEFAULT = 0x7f100000;
	public static final int EDGE = 0x7f100008;
	public static final int FAN = 0x7f100005;
	public static final int FILL = 0x7f100009;
	public static final int GALLERY = 0x7f10000a;
	public static final int LTH = 0x7f100004;
	public static final int PARENT_ONLY = 0x7f100003;
	public static final int RECT = 0x7f100006;
	public static final int RING = 0x7f100007;
	public static final int TRANSLATE = 0x7f100001;

	/**
	 * Numeric neighbours can sit far apart in this file: 0x7f100236 falls between
	 * menuscreen_id_cloudtray at 0x7f100235 and menuscreen_id_shop at 0x7f100237, both declared
	 * much further down.
	 */
	public static final int fsb_uninstall = 0x7f100236;
	public static final int menuscreen_id_app = 0x7f100024;
	/**
	 * The return item and its two children take separate numbers. The container is 0x7f100025,
	 * while the image is 0x7f1000ab and the title 0x7f1000ac, even though the title is declared
	 * first.
	 */
	public static final int base_screen_return = 0x7f100025;
	public static final int base_screen_return_title = 0x7f1000ac;
	public static final int base_screen_return_img = 0x7f1000ab;
	public static final int screen_setting_screen_resolution = 0x7f100038;
	public static final int contact_us_screen_introduce = 0x7f100039;
	public static final int contact_us_screen_official_forums = 0x7f10003a;
	public static final int contact_us_screen_forums_address = 0x7f10003b;
	public static final int contact_us_screen_qq = 0x7f10003c;
	public static final int contact_us_screen_qq_num = 0x7f10003d;
	public static final int contact_us_screen_phone = 0x7f10003e;
	public static final int contact_us_screen_phone_num = 0x7f10003f;
	public static final int contact_us_screen_email = 0x7f100040;
	public static final int contact_us_screen_email_addres = 0x7f100041;
	public static final int contact_us_screen_scan_qrcode = 0x7f100042;
	/**
	 * The login screen's account, password, checkbox, forget-password and weixin ids run in step
	 * from 0x7f10017c to 0x7f100180. The login and register buttons declared below use 0x7f10008a
	 * and 0x7f10008c, outside that run.
	 */
	public static final int loginscreen_id_account = 0x7f10017c;
	public static final int loginscreen_id_pwd = 0x7f10017d;
	public static final int loginscreen_id_checkbox = 0x7f10017e;
	public static final int loginscreen_id_forget_pwd = 0x7f10017f;
	public static final int loginscreen_id_login_weixin = 0x7f100180;
	public static final int loginscreen_id_close = 0x7f100169;
	public static final int loginscreen_id_layout_close = 0x7f100168;
	public static final int progressbar = 0x7f10017b;
	public static final int loginscreen_id_login = 0x7f10008a;
	public static final int loginscreen_id_register = 0x7f10008c;
	/**
	 * The dialog's phone-binding fields (0x7f10016a to 0x7f10016d) and the bindphone screen's
	 * fields (0x7f10002b to 0x7f10002e) follow the same naming pattern but have distinct numbers.
	 * Code written for one cannot find the other's views with these constants.
	 */
	public static final int dlg_id_phone_num = 0x7f10016a;
	public static final int dlg_id_send_verify = 0x7f10016b;
	public static final int dlg_id_verify_code = 0x7f10016c;
	public static final int dlg_id_binding_phone = 0x7f10016d;
	public static final int dlg_progress_bar = 0x7f100172;
	public static final int dlg_message = 0x7f100171;
	public static final int bindphone_screen_id_phone_num = 0x7f10002b;
	public static final int bindphone_screen_id_send_verify = 0x7f10002c;
	public static final int bindphone_screen_id_verify_code = 0x7f10002d;
	public static final int bindphone_screen_id_confirm = 0x7f10002e;
	/**
	 * The three ids of this group are not adjacent: 0x7f100189, 0x7f10004e and 0x7f100051.
	 */
	public static final int forgetpwdscreen_id_input_phonenum = 0x7f100189;
	public static final int forgetpwdscreen_id_send_verify = 0x7f10004e;
	public static final int forgetpwdscreen_input_verify_code = 0x7f100051;
	public static final int resetpwdscreen_id_new_password = 0x7f100053;
	public static final int resetpwdscreen_id_confirm_password = 0x7f100055;
	public static final int filescreen_id_head_portrait = 0x7f10024b;
	public static final int filescreen_id_user_name = 0x7f10024c;
	public static final int itemuser_screen_id_portrait = 0x7f1002dd;
	public static final int itemuser_screen_id_login_state = 0x7f1002de;
	public static final int information_screen_img_headportrait = 0x7f10006c;
	public static final int information_screen_tv_username = 0x7f10006d;
	public static final int information_screen_logout = 0x7f10006e;
	public static final int information_screen_layout_member_info = 0x7f10006f;
	public static final int information_screen_listview_system_msg = 0x7f100119;
	/**
	 * The message list item ids are consecutive, 0x7f1002d6 to 0x7f1002d9, in the same order as
	 * declared.
	 */
	public static final int item_msg_layout = 0x7f1002d6;
	public static final int item_msg_not_read = 0x7f1002d7;
	public static final int item_msg_text = 0x7f1002d8;
	public static final int item_msg_time = 0x7f1002d9;
	public static final int launcher_screen_img = 0x7f10007e;
	public static final int launcher_screen_video = 0x7f10007f;
	public static final int launcher_screen_skip = 0x7f100080;
	public static final int login_byweixin_screen_id_weixin_img = 0x7f100183;

	public static final int menuscreen_id_gallery_apps = 0x7f100026;


	/**
	 * The network, week, data and time ids take 0x7f100027 to 0x7f10002a. Time is 0x7f10002a and
	 * data 0x7f100029, so the declaration order differs from value order at the end.
	 */
	public static final int menuscreen_id_network = 0x7f100027;
	public static final int menuscreen_id_week = 0x7f100028;
	public static final int menuscreen_id_time = 0x7f10002a;
	public static final int menuscreen_id_data = 0x7f100029;
	/**
	 * The redeem card ids fill 0x7f1000d3 to 0x7f1000d9 with none missing. The tips id at
	 * 0x7f1000d8 is declared after the confirm id at 0x7f1000d9.
	 */
	public static final int redeemcard_screen_id_input = 0x7f1000d4;
	public static final int redeemcard_screen_id_select_region = 0x7f1000d5;
	public static final int redeemcard_screen_id_region_txt = 0x7f1000d6;
	public static final int redeemcard_screen_id_gridview_region = 0x7f1000d7;
	public static final int redeemcard_screen_id_cardnum_rltlyt = 0x7f1000d3;
	public static final int redeemcard_screen_id_confirm = 0x7f1000d9;

	public static final int redeemcard_screen_id_tips = 0x7f1000d8;
	public static final int menuscreen_id_tips = 0x7f100090;
	public static final int tth_container = 0x7f10008f;

	public static final int menuscreen_id_help = 0x7f100096;
	public static final int menuscreen_id_help_rltlyt = 0x7f100095;

	/**
	 * These two fillscreen_id_ constants sit directly beside filescreen_id_grid in value: the grid
	 * is 0x7f100248, then 0x7f100249 and 0x7f10024a.
	 */
	public static final int fillscreen_id_null_img = 0x7f10024a;
	public static final int fillscreen_id_file_null = 0x7f100249;

	public static final int filescreen_id_grid = 0x7f100248;

	public static final int filescreen_id_file_directory = 0x7f10004b;
	public static final int filescreen_id_file_content = 0x7f10004c;


	/**
	 * The file item ids fill 0x7f1002af to 0x7f1002cb with no gaps, 29 values in all, though the
	 * declaration order jumps around. For example, play_download_delete_rltlyt is 0x7f1002bf while
	 * the next declared, play_rltlyt, is 0x7f1002b6.
	 */
	public static final int item_filecontent_id_filelayout = 0x7f1002af;
	public static final int item_filecontent_id_icon = 0x7f1002b0;
	public static final int item_filecontent_id_file_name = 0x7f1002b1;
	public static final int item_filecontent_id_file_format = 0x7f1002b2;
	public static final int item_filecontent_id_file_size = 0x7f1002b3;
	public static final int item_filecontent_id_file_focus = 0x7f1002b4;
	public static final int item_filecontent_id_download_delete_lnrlyt = 0x7f1002b5;
	public static final int item_filecontent_id_play_download_delete_rltlyt = 0x7f1002bf;
	/**
	 * Each action has a container, an icon and a text id in consecutive values. Play, for
	 * instance, is container 0x7f1002b6, icon 0x7f1002b7 and text 0x7f1002b8, and the same pattern
	 * holds for download, download-only and the three-icon play, pause and delete groups.
	 */
	public static final int item_filecontent_id_play_rltlyt = 0x7f1002b6;
	public static final int item_filecontent_id_play_text = 0x7f1002b8;
	public static final int item_filecontent_id_play = 0x7f1002b7;
	public static final int item_filecontent_id_download_delete_rltlyt = 0x7f1002b9;
	public static final int item_filecontent_id_download_delete_text = 0x7f1002bb;
	public static final int item_filecontent_id_download = 0x7f1002ba;
	public static final int item_filecontent_id_download_only_rltlyt = 0x7f1002bc;
	public static final int item_filecontent_id_download_only_text = 0x7f1002be;
	public static final int item_filecontent_id_download_only = 0x7f1002bd;
	public static final int item_filecontent_id_threeicon_delete_rltlyt = 0x7f1002c6;
	public static final int item_filecontent_id_threeicon_delete_text = 0x7f1002c8;
	public static final int item_filecontent_id_threeicon_delete = 0x7f1002c7;
	public static final int item_filecontent_id_threeicon_pause_rltlyt = 0x7f1002c3;

	public static final int item_filecontent_id_threeicon_pause_text = 0x7f1002c5;
	public static final int item_filecontent_id_threeicon_pause = 0x7f1002c4;

	public static final int item_filecontent_id_threeicon_play_rltlyt = 0x7f1002c0;
	public static final int item_filecontent_id_threeicon_play_text = 0x7f1002c2;
	public static final int item_filecontent_id_threeicon_play = 0x7f1002c1;

	public static final int item_filecontent_id_download_bar = 0x7f1002c9;
	public static final int item_filecontent_id_download_percent = 0x7f1002cb;
	public static final int item_filecontent_id_progress_bar = 0x7f1002ca;

	/**
	 * The two directory ids, 0x7f1002cc and 0x7f1002cd, continue directly after the last file item
	 * id, 0x7f1002cb.
	 */
	public static final int item_filedirectory_id_icon = 0x7f1002cc;

	public static final int item_filedirectory_id_file_tray = 0x7f1002cd;

	/**
	 * The plug-in and app ids declared from here to app_descripiton_scroll are twelve values
	 * covering 0x7f100299 to 0x7f1002a4 without a gap, in scattered order.
	 */
	public static final int plug_ins_description = 0x7f10029a;
	public static final int plug_ins_description_tv = 0x7f1002a0;
	public static final int plug_ins_uninstall_img = 0x7f100299;

	public static final int app_icon = 0x7f10029b;
	public static final int app_name = 0x7f10029d;
	public static final int app_version = 0x7f10029e;
	public static final int app_size = 0x7f10029f;
	public static final int plug_ins_download_progress = 0x7f10029c;
	public static final int app_descripiton = 0x7f1002a2;
	public static final int tv_app_progress = 0x7f1002a4;
	public static final int btn_app_install = 0x7f1002a3;

	public static final int app_descripiton_scroll = 0x7f1002a1;

	/**
	 * The account info ids are consecutive, 0x7f100018 to 0x7f100023, and the run goes on through
	 * menuscreen_id_app at 0x7f100024 and base_screen_return at 0x7f100025.
	 */
	public static final int account_info_screen_server = 0x7f100018;
	public static final int account_info_screen_username = 0x7f100019;
	public static final int account_info_screen_phone = 0x7f10001a;
	public static final int account_info_screen_reset_phone = 0x7f10001b;
	public static final int account_info_screen_address = 0x7f10001c;
	public static final int account_info_screen_version_name = 0x7f10001d;
	public static final int account_info_screen_daily_duration = 0x7f10001e;
	public static final int account_info_screen_configuration = 0x7f10001f;
	public static final int account_info_screen_invitation_time = 0x7f100020;
	public static final int account_info_screen_deadline = 0x7f100021;
	public static final int account_info_screen_current_yundou = 0x7f100022;
	public static final int account_info_screen_current_state = 0x7f100023;


	/**
	 * The recharge ids take 0x7f1000c0 to 0x7f1000c6. The three vip_screen ids at 0x7f1000c7 to
	 * 0x7f1000c9 continue this run, not the other vip ids.
	 */
	public static final int recharge_screen_shopping_cart = 0x7f1000c2;
	public static final int recharge_screen_select_yundou = 0x7f1000c0;
	public static final int recharge_screen_yundou = 0x7f1000c1;
	public static final int recharge_screen_yundou_price = 0x7f1000c3;
	public static final int recharge_screen_yundou_cut = 0x7f1000c4;
	public static final int recharge_screen_yundou_edt = 0x7f1000c5;
	public static final int recharge_screen_yundou_add = 0x7f1000c6;


	/**
	 * The paytype group spans 0x7f1000b3 to 0x7f1000bb. Its two icon ids, 0x7f1000b6 and
	 * 0x7f1000ba, fill the gaps but are declared much further down.
	 */
	public static final int paytype_screen_id_alipay_rltlyt = 0x7f1000b3;
	public static final int paytype_screen_id_alipay_paytype = 0x7f1000b4;
	public static final int paytype_screen_id_alipay_money = 0x7f1000b5;
	public static final int paytype_screen_id_alipay_img = 0x7f1000b7;
	public static final int paytype_screen_id_weixin_paytype = 0x7f1000b8;
	public static final int paytype_screen_id_weixin_money = 0x7f1000b9;
	public static final int paytype_screen_id_weixin_img = 0x7f1000bb;


	/**
	 * The rechargetype group works like the paytype group: values 0x7f1000ca to 0x7f1000d2, with
	 * the icon ids 0x7f1000cd and 0x7f1000d1 declared separately below.
	 */
	public static final int rechargetype_screen_id_alipay_rltlyt = 0x7f1000ca;
	public static final int rechargetype_screen_id_alipay_rechargetype = 0x7f1000cb;
	public static final int rechargetype_screen_id_alipay_money = 0x7f1000cc;
	public static final int rechargetype_screen_id_alipay_img = 0x7f1000ce;
	public static final int rechargetype_screen_id_weixin_rechargetype = 0x7f1000cf;

	public static final int rechargetype_screen_id_weixin_money = 0x7f1000d0;
	public static final int rechargetype_screen_id_weixin_img = 0x7f1000d2;


	/**
	 * The vip ids here are consecutive from 0x7f10011a to 0x7f100128. Each of the month and year
	 * blocks has name, price, cut, edt and add ids, and web_layout continues the run at
	 * 0x7f100129.
	 */
	public static final int vip_screen_select_package = 0x7f10011a;
	public static final int vip_screen_month = 0x7f10011b;
	public static final int vip_screen_shopping_cart = 0x7f10011c;

	public static final int vip_screen_month_name = 0x7f10011d;
	public static final int vip_screen_month_price = 0x7f10011e;
	public static final int vip_screen_month_cut = 0x7f10011f;
	public static final int vip_screen_month_edt = 0x7f100120;
	public static final int vip_screen_month_add = 0x7f100121;

	public static final int vip_screen_year = 0x7f100122;
	public static final int vip_screen_year_name = 0x7f100123;
	public static final int vip_screen_year_price = 0x7f100124;
	public static final int vip_screen_year_cut = 0x7f100125;
	public static final int vip_screen_year_edt = 0x7f100126;
	public static final int vip_screen_year_add = 0x7f100127;

	/**
	 * The package description, pay total and go-to-pay ids are 0x7f1000c7 to 0x7f1000c9, well away
	 * from the pay_by_yundou id declared just before them.
	 */
	public static final int vip_screen_pay_by_yundou = 0x7f100128;
	public static final int vip_screen_package_description = 0x7f1000c7;
	public static final int vip_screen_pay_total = 0x7f1000c8;
	public static final int vip_screen_goto_pay = 0x7f1000c9;


	public static final int item_region = 0x7f1002d5;
	public static final int shop_title = 0x7f100112;

	public static final int package1 = 0x7f100115;

	public static final int package_title = 0x7f100114;

	public static final int switchuser_screen_id_users = 0x7f100116;
	public static final int switchuser_screen_id_add_account = 0x7f100117;
	public static final int itemuser_screen_id_username = 0x7f100118;
	public static final int web_layout = 0x7f100129;

	/**
	 * The five web screen button ids are consecutive, 0x7f10012b to 0x7f10012f. They sit between
	 * title_bar at 0x7f10012a and web at 0x7f100130.
	 */
	public static final int webscreen_id_back = 0x7f10012b;
	public static final int webscreen_id_home = 0x7f10012c;
	public static final int webscreen_id_fresh = 0x7f10012d;
	public static final int webscreen_id_next = 0x7f10012e;
	public static final int webscreen_id_up = 0x7f10012f;
	public static final int web = 0x7f100130;
	public static final int shop_subtitle = 0x7f100113;
	public static final int shop_dimensional_code = 0x7f100110;
	public static final int screen_shop_screen_resolution = 0x7f100111;


	/**
	 * The reset-password verify ids take 0x7f1000f7 to 0x7f1000fc in declared order.
	 * reset_pwd_screen_confirm is separate, at 0x7f10018a.
	 */
	public static final int resetpwd_verify_screen_id_phone_num = 0x7f1000f7;
	public static final int resetpwd_verify_screen_id_send_verify = 0x7f1000f8;
	public static final int resetpwd_verify_screen_id_verify_code = 0x7f1000f9;
	public static final int resetpwd_verify_screen_id_pwd = 0x7f1000fa;
	public static final int resetpwd_verify_screen_id_confirm_pwd = 0x7f1000fb;
	public static final int resetpwd_verify_screen_id_confirm = 0x7f1000fc;
	public static final int reset_pwd_screen_confirm = 0x7f10018a;


	/**
	 * The register ids are spread out: 0x7f100186 to 0x7f100188 here, the register button at
	 * 0x7f1000e9, and the verify ids at 0x7f1000dd and 0x7f1000df.
	 */
	public static final int registrscreen_id_phone_num = 0x7f100186;
	public static final int registerscreen_id_uname = 0x7f100187;
	public static final int registerscreen_id_upwd = 0x7f100188;
	public static final int login_byweixin_screen_id_text = 0x7f100181;
	public static final int login_byweixin_screen_id_weixin_icon = 0x7f100182;

	public static final int registerscreen_id_register = 0x7f1000e9;
	/**
	 * The dialog ids here are not consecutive. The image pair is 0x7f100184 and 0x7f100185, and
	 * the buttons are 0x7f10018b, 0x7f10018e and 0x7f10018f.
	 */
	public static final int dlg_img_descripition = 0x7f100185;
	public static final int dlg_img = 0x7f100184;
	public static final int dlg_button = 0x7f10018b;
	public static final int dlg_btn_update = 0x7f10018e;
	public static final int dlg_btn_cancel = 0x7f10018f;
	/**
	 * The menu entries from 0x7f100234 to 0x7f100239 form one run, shared with fsb_uninstall at
	 * 0x7f100236.
	 */
	public static final int menuscreen_id_shop = 0x7f100237;
	public static final int menuscreen_id_plugin = 0x7f100238;
	public static final int menuscreen_id_community_hotspot = 0x7f100239;
	public static final int menuscreen_id_cloudtray = 0x7f100235;
	public static final int menuscreen_id_connect_yunpc = 0x7f100234;


	/**
	 * The menu header ids take 0x7f100091 to 0x7f100094. They are preceded by tth_container at
	 * 0x7f10008f and menuscreen_id_tips at 0x7f100090, and followed by the help pair at 0x7f100095
	 * and 0x7f100096.
	 */
	public static final int menuscreen_id_login_state = 0x7f100094;
	public static final int menuscreen_id_server_addr = 0x7f100093;
	public static final int menuscreen_id_head_portrait = 0x7f100091;
	public static final int menuscreen_id_user_name = 0x7f100092;
	public static final int menuscreen_id_menu_system = 0x7f1000bc;
	public static final int menuscreen_id_system_manager = 0x7f10025e;

	public static final int menuscreen_id_system_optimization = 0x7f100260;

	public static final int menuscreen_id_system_optimization_layout = 0x7f10025f;

	public static final int menuscreen_id_system_reset = 0x7f100262;

	public static final int menuscreen_id_system_reset_layout = 0x7f100261;
	public static final int filescreen_is_view_divider = 0x7f10024d;
	public static final int title_bar = 0x7f10012a;

	public static final int trl_root = 0x7f100233;

	/**
	 * The center screen ids fill 0x7f10022e to 0x7f100232, and trl_root at 0x7f100233 follows them
	 * directly.
	 */
	public static final int center_screen_my_info = 0x7f100231;
	public static final int center_screen_my_information = 0x7f10022e;
	public static final int center_screen_phone_apk_qrcode = 0x7f100232;
	public static final int center_screen_recharge = 0x7f100230;
	public static final int center_screen_redeem_cards = 0x7f10022f;

	/**
	 * The network setting ids are consecutive, 0x7f1000ad to 0x7f1000af, just after
	 * base_screen_return_title at 0x7f1000ac.
	 */
	public static final int netset_screen_id_ethernetset = 0x7f1000ad;
	public static final int netset_screen_id_wifi = 0x7f1000ae;
	public static final int netset_screen_id_speed = 0x7f1000af;


	/**
	 * The icon ids declared here complete the paytype and rechargetype runs above.
	 */
	public static final int paytype_screen_id_alipay_icon = 0x7f1000b6;

	public static final int paytype_screen_id_weixin_icon = 0x7f1000ba;

	public static final int rechargetype_screen_id_alipay_icon = 0x7f1000cd;

	public static final int rechargetype_screen_id_weixin_icon = 0x7f1000d1;

	/**
	 * The upper-case hex digits make no difference, since Java hex literals are case-insensitive:
	 * 0x7F1000DF is the same int as 0x7f1000df.
	 */
	public static final int registerscreen_input_verify_code = 0x7F1000DF;
	public static final int registerscreen_id_send_verify = 0x7F1000DD;
}

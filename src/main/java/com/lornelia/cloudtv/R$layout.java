/*
 * Holds the integer resource ids of the app's layout files. The names group them into full screens
 * (activity_), dialogs (dlg_), fragments (frag_, fragment_), list or grid rows (item_) and a
 * shared title bar. The activities in this package pass these ids to setContentView, as
 * RechargeActivity does with activity_recharge. Every value shares the 0x7f03 prefix, so all of
 * them are ids of one resource type. They differ only in the low bits, and each value must stay
 * unique.
 */
package com.lornelia.cloudtv;

/**
 * Each field is a compile-time constant, so Java copies its value into any class that reads it.
 * After a value changes, those classes must be recompiled or they keep the old id.
 */
public final class R$layout {
    public static final int activity_account_info = 0x7f030002;
    public static final int activity_apps_list = 0x7f030003;
    public static final int activity_base_info = 0x7f030004;
    public static final int activity_bind_phone = 0x7f030005;
    public static final int activity_contact_us = 0x7f030008;
    public static final int activity_file = 0x7f03000b;
    public static final int activity_information = 0x7f030010;
    public static final int activity_launcher_cloudpc_tv = 0x7f030012;
    public static final int activity_main_cloudpc_tv = 0x7f030016;
    public static final int activity_net_set = 0x7f030019;
    public static final int activity_pay_type = 0x7f03001b;
    public static final int activity_pc_manager = 0x7f03001c;
    public static final int activity_recharge = 0x7f03001f;
    public static final int activity_recharge_type = 0x7f030020;
    public static final int activity_redeem_cards = 0x7f030021;
    public static final int activity_reset_pwd_verify = 0x7f030026;
    public static final int activity_shop = 0x7f03002a;
    public static final int activity_switch_account = 0x7f03002b;
    public static final int activity_system_msg = 0x7f03002c;
    public static final int activity_vip = 0x7f03002e;
    public static final int activity_web = 0x7f03002f;
    /**
     * Layouts for dialog windows, such as loading, login, QR code and update prompts.
     */
    public static final int dlg_binding_phone = 0x7f03003f;
    public static final int dlg_download_apk = 0x7f030041;
    public static final int dlg_install_player = 0x7f030049;
    public static final int dlg_loading = 0x7f03004a;
    public static final int dlg_login = 0x7f03004b;
    public static final int dlg_login_by_weixin = 0x7f03004c;
    public static final int dlg_qr_code = 0x7f03004d;
    public static final int dlg_register = 0x7f03004e;
    public static final int dlg_reset_pwd = 0x7f03004f;
    public static final int dlg_server_busy = 0x7f030050;
    public static final int dlg_text = 0x7f030051;
    public static final int dlg_text_button = 0x7f030052;
    public static final int dlg_text_button_close = 0x7f030053;
    public static final int dlg_update_apk = 0x7f030055;
    /**
     * Fragment layouts are listed here; both the frag_ and fragment_ prefixes are in use.
     */
    public static final int frag_apps_center = 0x7f030078;
    public static final int frag_center = 0x7f030079;
    public static final int frag_main = 0x7f03007a;
    public static final int fragment_file_content = 0x7f030080;
    public static final int fragment_file_directory = 0x7f030081;
    public static final int fragment_menu_main = 0x7f030088;
    public static final int fragment_menu_system_optimization = 0x7f030089;
    /**
     * Row layouts for adapters. The file list has a separate layout for a focused content row.
     */
    public static final int item_app = 0x7f03009b;
    public static final int item_file_content = 0x7f03009f;
    public static final int item_file_content_focus = 0x7f0300a0;
    public static final int item_file_directory = 0x7f0300a1;
    public static final int item_region = 0x7f0300a5;
    public static final int item_system_msg = 0x7f0300a7;
    public static final int item_user = 0x7f0300aa;
    /**
     * Title bar layout; screens that call initTitleBar fill in its titleView.
     */
    public static final int title_back = 0x7f0300e5;
}

/*
 * Maps dimension resource names to int identifiers for the com.lornelia.homecloudpc package, in
 * the shape of the Android R holder for the dimen type. Every member is a public static final int
 * with a literal value. There are no methods, no mutable state and no required call order. Code
 * reads a field and passes the number to the Android Resources API, which returns the actual size
 * for the running configuration. Name prefixes group the fields by feature, and every value falls
 * in one of two bands, 2131296xxx or 2131300xxx.
 */
package com.lornelia.homecloudpc;

/**
 * Final and holding only static constants, so fields are read through the class name. No instance
 * carries any data.
 */
public final class R$dimen {
    /**
     * Each value is an opaque identifier, not a length. Pass it to Resources.getDimension or
     * getDimensionPixelSize to get the size. Because the field is a compile-time constant, javac
     * copies 2131296393 into every class that references it. Editing the number here therefore
     * changes nothing in callers compiled earlier until they are rebuilt.
     */
    public static final int activity_horizontal_margin=2131296393;
    public static final int activity_vertical_margin=2131296394;
    /**
     * The two crash-screen margins sit in the 2131300xxx band, while the two activity margins just
     * above sit in the 2131296xxx band. A field's group or neighbours cannot be inferred from its
     * number.
     */
    public static final int customactivityoncrash_activity_horizontal_margin=2131300390;
    public static final int customactivityoncrash_activity_vertical_margin=2131300391;
    public static final int normal_textSize=2131300392;
    /**
     * Numbers do not follow declaration order. dlg_message_text_size is 2131300384, below
     * normal_textSize's 2131300392 on the line before, and btn_height after it is 2131300383. Look
     * fields up by name only.
     */
    public static final int dlg_message_text_size=2131300384;
    public static final int btn_height=2131300383;
    /**
     * Left/right padding is 2131296530 and top/bottom is 2131296529, one below it. Because both
     * are valid ids, swapping the two names would compile and resolve without error and would only
     * show up as wrong spacing on screen.
     */
    public static final int btn_padding_left_right=2131296530;
    public static final int btn_padding_top_bottom=2131296529;
    public static final int activity_register_height=2131300385;
    public static final int activity_register_pading=2131300386;
    /**
     * navbar_height holds 2131296256, the lowest value in the class. The other navbar fields run
     * from 2131300395 to 2131300399, and the begin-menu pair jumps to 2131300479 and 2131300480.
     */
    public static final int navbar_height=2131296256;
    public static final int navbar_press_bg_line_h=2131300395;
    public static final int navbar_item_padding=2131300396;
    public static final int navbar_itempressed_padding=2131300397;
    public static final int navbar_time_textSize=2131300398;
    public static final int navbar_date_textSize=2131300399;
    public static final int navbar_beginMenu_padding=2131300479;
    public static final int navbar_beginMenu_w=2131300480;
    public static final int pop_beginmenu_width=2131300400;
    public static final int pop_beginmenu_height=2131300401;
    /**
     * _land is 2131300555 and _port is 2131300554. Since both resolve, a mix-up between the two
     * suffixes fails only visually, never at compile time or lookup.
     */
    public static final int pop_beginmenu_height_land=2131300555;
    public static final int pop_beginmenu_height_port=2131300554;
    /**
     * From beginmenu_personImg_w to beginMenu_right_margin the ids rise by one per line,
     * 2131300402 to 2131300413, so these twelve fields use twelve consecutive values.
     */
    public static final int beginmenu_personImg_w=2131300402;
    public static final int beginmenu_personImg_h=2131300403;
    public static final int beginmenu_normalApp_w=2131300404;
    public static final int beginmenu_normalApp_h=2131300405;
    public static final int beginmenu_normalApp_img_w=2131300406;
    public static final int beginmenu_normalApp_img_h=2131300407;
    public static final int beginmenu_tileImg_w=2131300408;
    public static final int beginmenu_tileImg_h=2131300409;
    public static final int beginmenu_tileText_MarginTop=2131300410;
    /**
     * beginmenu_ and beginMenu_ are distinct prefixes. Java names are case-sensitive, so the wrong
     * capitalisation fails to compile rather than picking up a neighbouring field.
     */
    public static final int beginMenu_left_marginLeft=2131300411;
    public static final int beginMenu_marginTop=2131300412;
    public static final int beginMenu_right_margin=2131300413;
    /**
     * The four login paddings take 2131300451 to 2131300454 in t, b, l, r order. login_registe_w
     * and _h, declared further down, hold the two values just below, 2131300449 and 2131300450.
     */
    public static final int login_padding_t=2131300451;
    public static final int login_padding_b=2131300452;
    public static final int login_padding_l=2131300453;
    public static final int login_padding_r=2131300454;
    public static final int login_photo_size=2131300455;
    public static final int login_edit_marginTop=2131300456;
    /**
     * login_content_size (2131300460) comes before login_title_size (2131300459) here. No field in
     * this class uses 2131300457 or 2131300458.
     */
    public static final int login_content_size=2131300460;
    public static final int login_title_size=2131300459;
    public static final int login_content_h=2131300461;
    public static final int login_btn_marginTop=2131300462;
    public static final int login_btns_marginTop=2131300463;
    public static final int login_btn_textSize=2131300464;
    public static final int loginbtn_width=2131300465;
    public static final int loginbtn_height=2131300466;
    /**
     * The CloudShop popup pair, 2131300440 and 2131300441, falls numerically between the launcher
     * popup ids 2131300438–439 and launcher_appImg_w at 2131300442, all of which are declared
     * below. Numeric neighbours are therefore spread across groups.
     */
    public static final int CloudShop_popupwindow_width=2131300440;
    public static final int CloudShop_popupwindow_height=2131300441;
    public static final int cloud_shop_device_width=2131300470;
    public static final int notifity_message_gv_height=2131300473;

    /**
     * The launcher block spans 2131300434 to 2131300448, with 2131300440 and 2131300441 taken by
     * the CloudShop popup fields above it.
     */
    public static final int launcher_app_width=2131300434;
    public static final int launcher_app_height=2131300435;
    public static final int launcher_app_popupwindow_width=2131300436;
    public static final int launcher_app_popupwindow_height=2131300437;
    public static final int launcher_launcher_popupwindow_width=2131300438;
    public static final int launcher_launcher_popupwindow_height=2131300439;
    public static final int launcher_appImg_w=2131300442;
    public static final int launcher_appImg_h=2131300443;
    public static final int launcher_app_margin_l=2131300444;
    public static final int launcher_app_margin_t=2131300445;
    /**
     * launcher_apps_margin_l (2131300446) differs from launcher_app_margin_l (2131300444) by one
     * letter. Both are valid, so confusing them compiles and resolves.
     */
    public static final int launcher_apps_margin_l=2131300446;
    public static final int launcher_apps_margin_t=2131300447;
    public static final int launcher_apps_circle=2131300448;

    public static final int login_registe_w=2131300449;
    public static final int login_registe_h=2131300450;
    /**
     * Exit and loading-dialog ids run from 2131300505 to 2131300512, one per line across these
     * eight fields.
     */
    public static final int exit_text_size=2131300505;
    public static final int exit_title_size=2131300506;
    public static final int loadingdialog_close_w=2131300507;
    public static final int loadingdialog_progress_w=2131300508;
    public static final int loadingdialog_progressText_size=2131300509;
    public static final int loadingdialog_hintText_size=2131300510;
    public static final int loadingdialog_hintText_top=2131300511;
    public static final int loadingdialog_progress_bordy_size=2131300512;
    /**
     * accountinfo_btn_w through longmenu_textSize rise by one from 2131300495 to 2131300504,
     * making a single run across three prefixes. Other accountinfo_ fields hold 2131300485 to
     * 2131300494 and 2131300513 to 2131300518.
     */
    public static final int accountinfo_btn_w=2131300495;
    public static final int accountinfo_btn_h=2131300496;
    public static final int accountinfo_btns_margin=2131300497;
    public static final int payinfo_text_padding=2131300498;
    public static final int payinfo_tableHead_textSize=2131300499;
    public static final int payinfo_tableContent_textSize=2131300500;
    public static final int payinfo_tableHead_marginTop=2131300501;
    public static final int payinfo_oldOrder_marginTop=2131300502;
    public static final int payinfo_oldOrder_padding=2131300503;
    public static final int longmenu_textSize=2131300504;
    /**
     * checkupdate_marginBottom is 2131300515, but the two accountinfo_checkupdate sizes after it
     * are 2131300513 and 2131300514, so declaration order reads 515, 513, 514.
     */
    public static final int checkupdate_marginBottom=2131300515;
    public static final int accountinfo_checkupdate_w=2131300513;
    public static final int accountinfo_checkupdate_h=2131300514;
    public static final int accountinfo_newpsw_marginTop=2131300494;
    /**
     * The erweima and contactme ids continue the run from 2131300516 to 2131300522 in line order.
     */
    public static final int accountinfo_erweima_size=2131300516;
    public static final int accountinfo_erweima_marginTop=2131300517;
    public static final int accountinfo_erweima_marginLeft=2131300518;
    public static final int contactme_img_size=2131300519;
    public static final int contactme_text_marginLeft=2131300520;
    public static final int contactme_textHead_size=2131300521;
    public static final int contactme_textContent_size=2131300522;

    /**
     * From localAppFrame_Title_h to beginMenu_spacing the ids step by one, 2131300523 to
     * 2131300532, across ten fields and four prefixes.
     */
    public static final int localAppFrame_Title_h=2131300523;
    public static final int localAppFrame_Title_Size=2131300524;
    public static final int localAppFrame_close_Size=2131300525;
    public static final int localAppFrame_Tab_h=2131300526;
    public static final int localAppFrame_Tab_margin=2131300527;
    public static final int localAppFrame_Tab_textSize=2131300528;
    public static final int localAppFrame_indicate_h=2131300529;
    public static final int notify_gv_text_margin=2131300530;
    public static final int beginmenu_greetapp_progressbar_h=2131300531;
    public static final int beginMenu_spacing=2131300532;
    /**
     * accountinfo_img_size is 2131300486 and accountinfo_img_textSize is 2131300485, so the
     * text-size id sits numerically before the image-size id.
     */
    public static final int accountinfo_img_size=2131300486;
    public static final int accountinfo_img_textSize=2131300485;
    public static final int accountinfo_right_margin=2131300487;

    /**
     * These six fields take 2131300488 to 2131300493 in line order. accountinfo_newpsw_marginTop,
     * declared earlier, holds the next value, 2131300494.
     */
    public static final int accountinfo_content_text_w=2131300488;
    public static final int accountinfo_content_textsize=2131300489;
    public static final int accountinfo_content_edit_w=2131300490;
    public static final int accountinfo_ok_marginLeft=2131300491;
    public static final int accountinfo_step1_ok_marginTop=2131300492;
    public static final int accountinfo_step2_ok_marginTop=2131300493;

    /**
     * dialog_width (2131300553) is among the highest ids here. Only the two pop_beginmenu
     * orientation heights, 2131300554 and 2131300555, exceed it.
     */
    public static final int dialog_width=2131300553;
    public static final int cloud_shop_searchview_h=2131300550;
    /**
     * item_text (2131296538) shares its last three digits with cloudshop_app_size (2131300538),
     * and menuscreen_small_menu_height with cloudshop_appitem_size. Matching ids by trailing
     * digits alone would confuse these pairs.
     */
    public static final int item_text=2131296538;
    public static final int menuscreen_small_menu_height=2131296539;
    /**
     * The cloud-shop ids run from 2131300535 to 2131300546 in line order. 2131300543 appears on no
     * field, so the step from appimg_size to menuitem_w is two.
     */
    public static final int cloudshop_deviceType_padding=2131300535;
    public static final int cloudshop_search_padding=2131300536;
    public static final int cloudshop_ad_height=2131300537;
    public static final int cloudshop_app_size=2131300538;
    public static final int cloudshop_appitem_size=2131300539;
    public static final int cloudshop_appitem_verticalSpacing=2131300540;
    public static final int cloudshop_appitem_topSpacing=2131300541;
    public static final int cloudshop_appimg_size=2131300542;
    public static final int cloudshop_menuitem_w=2131300544;
    public static final int cloudshop_menuitem_padding=2131300545;
    public static final int cloudshop_menu_textsize=2131300546;

    /**
     * advertise_width and _height are 2131300474 and 2131300475, and the notificationbox sizes
     * resume at 2131300481. 2131300476 to 2131300478 appear on no field, and 2131300479–480 belong
     * to the navbar begin-menu fields.
     */
    public static final int advertise_width=2131300474;
    public static final int advertise_height=2131300475;
    public static final int notificationbox_W=2131300481;
    public static final int notificationbox_H=2131300482;
    public static final int notificationbox_news_W=2131300483;
    public static final int notificationbox_news_H=2131300484;

    /**
     * The five calendar ids run from 2131300427 to 2131300431 in line order.
     */
    public static final int calendar_title_textSize=2131300427;
    public static final int calendar_head_textSize=2131300428;
    public static final int calendar_content_textSize=2131300429;
    public static final int calendar_content_padding=2131300430;
    public static final int calendar_content_bgSize=2131300431;


    /**
     * game_dialog_width through game_big_textSize take 2131296395 to 2131296400, continuing
     * directly from activity_vertical_margin at 2131296394.
     */
    public static final int game_dialog_width=2131296395;
    public static final int game_toast_width=2131296396;
    public static final int game_toast_marginBottom=2131296397;
    public static final int game_toast_padding=2131296398;
    public static final int game_normal_textSize=2131296399;
    public static final int game_big_textSize=2131296400;

    /**
     * The 81 game_padding fields from 0_5dip to 400dip hold 2131296401 to 2131296481, each exactly
     * one above the line before. The last minus the first is 80, matching the field count minus
     * one.
     */
    public static final int game_padding_0_5dip=2131296401;
    public static final int game_padding_1dip=2131296402;
    public static final int game_padding_2dip=2131296403;
    public static final int game_padding_3dip=2131296404;
    public static final int game_padding_4dip=2131296405;
    public static final int game_padding_5dip=2131296406;
    public static final int game_padding_6dip=2131296407;
    public static final int game_padding_7dip=2131296408;
    public static final int game_padding_8dip=2131296409;
    public static final int game_padding_9dip=2131296410;
    public static final int game_padding_10dip=2131296411;
    public static final int game_padding_11dip=2131296412;
    public static final int game_padding_12dip=2131296413;
    public static final int game_padding_13dip=2131296414;
    public static final int game_padding_14dip=2131296415;
    public static final int game_padding_15dip=2131296416;
    public static final int game_padding_16dip=2131296417;
    public static final int game_padding_17dip=2131296418;
    public static final int game_padding_18dip=2131296419;
    public static final int game_padding_19dip=2131296420;
    public static final int game_padding_20dip=2131296421;
    public static final int game_padding_21dip=2131296422;
    public static final int game_padding_22dip=2131296423;
    public static final int game_padding_23dip=2131296424;
    public static final int game_padding_24dip=2131296425;
    public static final int game_padding_25dip=2131296426;
    public static final int game_padding_26dip=2131296427;
    public static final int game_padding_27dip=2131296428;
    public static final int game_padding_28dip=2131296429;
    public static final int game_padding_29dip=2131296430;
    public static final int game_padding_30dip=2131296431;
    public static final int game_padding_31dip=2131296432;
    public static final int game_padding_32dip=2131296433;
    public static final int game_padding_33dip=2131296434;
    public static final int game_padding_34dip=2131296435;
    public static final int game_padding_35dip=2131296436;
    public static final int game_padding_36dip=2131296437;
    public static final int game_padding_37dip=2131296438;
    public static final int game_padding_38dip=2131296439;
    public static final int game_padding_39dip=2131296440;
    public static final int game_padding_40dip=2131296441;
    public static final int game_padding_41dip=2131296442;
    public static final int game_padding_42dip=2131296443;
    public static final int game_padding_43dip=2131296444;
    public static final int game_padding_44dip=2131296445;
    public static final int game_padding_45dip=2131296446;
    public static final int game_padding_46dip=2131296447;
    public static final int game_padding_47dip=2131296448;
    public static final int game_padding_48dip=2131296449;
    public static final int game_padding_49dip=2131296450;
    public static final int game_padding_50dip=2131296451;
    public static final int game_padding_51dip=2131296452;
    public static final int game_padding_52dip=2131296453;
    public static final int game_padding_53dip=2131296454;
    public static final int game_padding_54dip=2131296455;
    public static final int game_padding_55dip=2131296456;
    public static final int game_padding_56dip=2131296457;
    public static final int game_padding_57dip=2131296458;
    public static final int game_padding_58dip=2131296459;
    public static final int game_padding_59dip=2131296460;
    public static final int game_padding_60dip=2131296461;
    public static final int game_padding_61dip=2131296462;
    public static final int game_padding_62dip=2131296463;
    public static final int game_padding_63dip=2131296464;
    public static final int game_padding_64dip=2131296465;
    public static final int game_padding_65dip=2131296466;
    public static final int game_padding_66dip=2131296467;
    public static final int game_padding_67dip=2131296468;
    public static final int game_padding_68dip=2131296469;
    public static final int game_padding_69dip=2131296470;
    public static final int game_padding_70dip=2131296471;
    /**
     * After 70dip the names jump to 80dip, 90dip and larger steps, yet the id still rises by one,
     * from 2131296471 to 2131296472. The number in a name cannot be computed from the id, or the
     * reverse.
     */
    public static final int game_padding_80dip=2131296472;
    public static final int game_padding_90dip=2131296473;
    public static final int game_padding_100dip=2131296474;
    public static final int game_padding_160dip=2131296475;
    public static final int game_padding_170dip=2131296476;
    public static final int game_padding_180dip=2131296477;
    public static final int game_padding_200dip=2131296478;
    public static final int game_padding_220dip=2131296479;
    public static final int game_padding_300dip=2131296480;
    public static final int game_padding_400dip=2131296481;

    /**
     * lv_download_item_height, the history rows and the phone bar ids use 2131296507 to 2131296513
     * out of line order. 2131296509 and 2131296510 appear on no field.
     */
    public static final int lv_download_item_height=2131296513;

    public static final int history_row_padding_left_right=2131296507;
    public static final int history_row_padding_top_bottom=2131296508;

    public static final int dimen_phone_nave_bar_height=2131296511;
    public static final int dimen_phone_url_bar_height=2131296512;
    public static final int fullScreenCloseImgWidth=2131296492;
    /**
     * The base-window title and margin ids are 2131296486 to 2131296489. They sit right after the
     * game_item_info ids 2131296482–485 declared below, which themselves follow
     * game_padding_400dip at 2131296481.
     */
    public static final int base_window_title_height=2131296486;
    public static final int base_window_title_text_size=2131296487;
    public static final int base_window_margin_x=2131296488;
    public static final int base_window_margin_y=2131296489;
    /**
     * The six bookmarks fragment ids run consecutively from 2131296496 to 2131296501.
     */
    public static final int bookmarks_fragment_margin_top_bottom=2131296496;
    public static final int bookmarks_fragment_margin_left_right=2131296497;
    public static final int bookmarks_fragment_breadcrumb_margin_left_right=2131296498;
    public static final int bookmarks_fragment_column_width=2131296499;
    public static final int bookmarks_fragment_vertical_spacing=2131296500;
    public static final int bookmarks_fragment_horizontal_spacing=2131296501;
    /**
     * list_favicon_padding and corner_radius take 2131296494 and 2131296495, just before the
     * bookmarks run. material_dialog_width below holds 2131296491.
     */
    public static final int list_favicon_padding=2131296494;
    public static final int list_favicon_corner_radius=2131296495;
    public static final int material_dialog_width=2131296491;
    public static final int game_item_info_width=2131296482;
    public static final int game_item_info_margin=2131296483;
    public static final int game_item_info_img_height=2131296484;
    public static final int game_item_info_icon_size=2131296485;
    /**
     * middle, large and large_large take 2131296516 to 2131296518. The eight ksw_md_thumb ids
     * continue from 2131296519 to 2131296526, one per line.
     */
    public static final int margin_left_right=2131296536;
    public static final int middle=2131296516;
    public static final int large=2131296517;
    public static final int large_large=2131296518;
    public static final int ksw_md_thumb_ripple_size=2131296519;
    public static final int ksw_md_thumb_solid_inset=2131296520;
    public static final int ksw_md_thumb_shadow_inset=2131296521;
    public static final int ksw_md_thumb_shadow_inset_top=2131296522;
    public static final int ksw_md_thumb_shadow_inset_bottom=2131296523;
    public static final int ksw_md_thumb_solid_size=2131296524;
    public static final int ksw_md_thumb_shadow_size=2131296525;
    public static final int ksw_md_thumb_shadow_offset=2131296526;
    /**
     * account_info_, with an underscore, is a separate prefix from accountinfo_. Its ids are
     * 2131296532 to 2131296535, in the other band from the accountinfo_ fields.
     */
    public static final int account_info_text_width=2131296532;
    public static final int account_info_text_height=2131296533;
    public static final int account_info_text_margin=2131296534;
    public static final int account_info_text_size=2131296535;
    /**
     * The fileexp layout ids fill 2131296257 to 2131296283 in shuffled order, apart from
     * 2131296281 and 2131296282, which belong to the guide fields at the end. list_icon_size is
     * 2131296269, while nav_drawer_width, four lines later, is 2131296257.
     */
    public static final int fileexp_list_icon_size=2131296269;
    public static final int fileexp_list_icon_frame_size=2131296270;
    public static final int fileexp_right_pop_window_height=2131296272;
    public static final int fileexp_right_pop_window_width=2131296273;
    public static final int fileexp_nav_drawer_width=2131296257;
    public static final int fileexp_menu_icon_padding=2131296258;
    public static final int fileexp_list_item_text_big=2131296259;
    public static final int fileexp_list_item_text_small=2131296260;
    /**
     * nav_item_text_big (2131296266) is one above nav_item_text_small (2131296265), the reverse of
     * the list_item pair above.
     */
    public static final int fileexp_nav_item_text_big=2131296266;
    public static final int fileexp_nav_item_text_small=2131296265;
    public static final int fileexp_nav_item_padding=2131296262;
    public static final int fileexp_nav_icon_size=2131296261;
    public static final int fileexp_nav_icon_size_small=2131296263;
    public static final int fileexp_nav_item_padding_top=2131296264;
    public static final int fileexp_min_tile_width=2131296267;
    public static final int fileexp_mypc_min_column_width=2131296268;
    public static final int fileexp_line_size=2131296271;
    public static final int fileexp_shape_corners_radius=2131296283;

    /**
     * The 109 fileexp_padding fields hold 2131296284 to 2131296392, each one above the last. The
     * difference of 108 matches the count minus one, and the run ends just below
     * activity_horizontal_margin at 2131296393.
     */
    public static final int fileexp_padding_0_5dip=2131296284;
    public static final int fileexp_padding_1dip=2131296285;
    public static final int fileexp_padding_2dip=2131296286;
    public static final int fileexp_padding_3dip=2131296287;
    public static final int fileexp_padding_4dip=2131296288;
    public static final int fileexp_padding_5dip=2131296289;
    public static final int fileexp_padding_6dip=2131296290;
    public static final int fileexp_padding_7dip=2131296291;
    public static final int fileexp_padding_8dip=2131296292;
    public static final int fileexp_padding_9dip=2131296293;
    public static final int fileexp_padding_10dip=2131296294;
    public static final int fileexp_padding_11dip=2131296295;
    public static final int fileexp_padding_12dip=2131296296;
    public static final int fileexp_padding_13dip=2131296297;
    public static final int fileexp_padding_14dip=2131296298;
    public static final int fileexp_padding_15dip=2131296299;
    public static final int fileexp_padding_16dip=2131296300;
    public static final int fileexp_padding_17dip=2131296301;
    public static final int fileexp_padding_18dip=2131296302;
    public static final int fileexp_padding_19dip=2131296303;
    public static final int fileexp_padding_20dip=2131296304;
    public static final int fileexp_padding_21dip=2131296305;
    public static final int fileexp_padding_22dip=2131296306;
    public static final int fileexp_padding_23dip=2131296307;
    public static final int fileexp_padding_24dip=2131296308;
    public static final int fileexp_padding_25dip=2131296309;
    public static final int fileexp_padding_26dip=2131296310;
    public static final int fileexp_padding_27dip=2131296311;
    public static final int fileexp_padding_28dip=2131296312;
    public static final int fileexp_padding_29dip=2131296313;
    public static final int fileexp_padding_30dip=2131296314;
    public static final int fileexp_padding_31dip=2131296315;
    public static final int fileexp_padding_32dip=2131296316;
    public static final int fileexp_padding_33dip=2131296317;
    public static final int fileexp_padding_34dip=2131296318;
    public static final int fileexp_padding_35dip=2131296319;
    public static final int fileexp_padding_36dip=2131296320;
    public static final int fileexp_padding_37dip=2131296321;
    public static final int fileexp_padding_38dip=2131296322;
    public static final int fileexp_padding_39dip=2131296323;
    public static final int fileexp_padding_40dip=2131296324;
    public static final int fileexp_padding_41dip=2131296325;
    public static final int fileexp_padding_42dip=2131296326;
    public static final int fileexp_padding_43dip=2131296327;
    public static final int fileexp_padding_44dip=2131296328;
    public static final int fileexp_padding_45dip=2131296329;
    public static final int fileexp_padding_46dip=2131296330;
    public static final int fileexp_padding_47dip=2131296331;
    public static final int fileexp_padding_48dip=2131296332;
    public static final int fileexp_padding_49dip=2131296333;
    public static final int fileexp_padding_50dip=2131296334;
    public static final int fileexp_padding_51dip=2131296335;
    public static final int fileexp_padding_52dip=2131296336;
    public static final int fileexp_padding_53dip=2131296337;
    public static final int fileexp_padding_54dip=2131296338;
    public static final int fileexp_padding_55dip=2131296339;
    public static final int fileexp_padding_56dip=2131296340;
    public static final int fileexp_padding_57dip=2131296341;
    public static final int fileexp_padding_58dip=2131296342;
    public static final int fileexp_padding_59dip=2131296343;
    public static final int fileexp_padding_60dip=2131296344;
    public static final int fileexp_padding_61dip=2131296345;
    public static final int fileexp_padding_62dip=2131296346;
    public static final int fileexp_padding_63dip=2131296347;
    public static final int fileexp_padding_64dip=2131296348;
    public static final int fileexp_padding_65dip=2131296349;
    public static final int fileexp_padding_66dip=2131296350;
    public static final int fileexp_padding_67ip=2131296351;
    public static final int fileexp_padding_68dip=2131296352;
    public static final int fileexp_padding_69dip=2131296353;
    public static final int fileexp_padding_70dip=2131296354;
    public static final int fileexp_padding_71dip=2131296355;
    public static final int fileexp_padding_72dip=2131296356;
    public static final int fileexp_padding_73dip=2131296357;
    public static final int fileexp_padding_74dip=2131296358;
    public static final int fileexp_padding_75dip=2131296359;
    public static final int fileexp_padding_76dip=2131296360;
    public static final int fileexp_padding_77dip=2131296361;
    public static final int fileexp_padding_78dip=2131296362;
    public static final int fileexp_padding_79dip=2131296363;
    public static final int fileexp_padding_80dip=2131296364;
    public static final int fileexp_padding_81dip=2131296365;
    public static final int fileexp_padding_82dip=2131296366;
    public static final int fileexp_padding_83dip=2131296367;
    public static final int fileexp_padding_84dip=2131296368;
    public static final int fileexp_padding_85dip=2131296369;
    public static final int fileexp_padding_86dip=2131296370;
    public static final int fileexp_padding_87dip=2131296371;
    public static final int fileexp_padding_88dip=2131296372;
    public static final int fileexp_padding_89dip=2131296373;
    public static final int fileexp_padding_90dip=2131296374;
    public static final int fileexp_padding_91dip=2131296375;
    public static final int fileexp_padding_92dip=2131296376;
    public static final int fileexp_padding_93dip=2131296377;
    public static final int fileexp_padding_94dip=2131296378;
    public static final int fileexp_padding_95dip=2131296379;
    public static final int fileexp_padding_96dip=2131296380;
    public static final int fileexp_padding_97dip=2131296381;
    public static final int fileexp_padding_98dip=2131296382;
    public static final int fileexp_padding_99dip=2131296383;
    public static final int fileexp_padding_100dip=2131296384;
    /**
     * From 100dip upward the names step by ten or more, while the ids still rise by one, ending at
     * 2131296392 for 400dip.
     */
    public static final int fileexp_padding_110dip=2131296385;
    public static final int fileexp_padding_120dip=2131296386;
    public static final int fileexp_padding_150dip=2131296387;
    public static final int fileexp_padding_160dip=2131296388;
    public static final int fileexp_padding_170dip=2131296389;
    public static final int fileexp_padding_180dip=2131296390;
    public static final int fileexp_padding_220dip=2131296391;
    public static final int fileexp_padding_400dip=2131296392;

    /**
     * fileexp_loginbtn_width, declared last here, holds 2131296275. That places it numerically
     * between fileexp_dialog_width (2131296274) and fileexp_toast_width (2131296276).
     */
    public static final int fileexp_dialog_width=2131296274;
    public static final int fileexp_toast_width=2131296276;
    public static final int fileexp_toast_marginBottom=2131296277;
    public static final int fileexp_toast_padding=2131296278;
    public static final int fileexp_text_17_size=2131296279;
    public static final int fileexp_text_15_size=2131296280;
    public static final int fileexp_loginbtn_width=2131296275;

    /**
     * The guide checkbox width and text size take 2131296281 and 2131296282. These two are the
     * values inside the fileexp range that no fileexp field uses.
     */
    public static final int guide_cb_w=2131296281;
    public static final int guide_text_size=2131296282;
}

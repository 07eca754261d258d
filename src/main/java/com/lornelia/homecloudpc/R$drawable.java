/*
 * Maps each drawable resource name to the fixed int ID that the app's packaged resource table uses
 * for it, so code can pick an image, shape or state drawable by constant instead of looking it up
 * by name string. The class has only public static final int fields, with no methods and no
 * mutable state. Callers pass one of these values to an Android API that takes a drawable resource
 * ID, and the resource system resolves it to the drawable for the current configuration. The
 * values form one unbroken run from 0x7f020000 to 0x7f020335, rising by one per field in
 * declaration order, so no two names share an ID.
 */
package com.lornelia.homecloudpc;

/**
 * Every field is a compile-time constant set from a literal, so javac copies the number into each
 * class that reads it rather than reading it from here at run time. A changed value therefore
 * reaches callers only when they are recompiled as well. The numbers must also agree with the
 * resource table shipped in the same package. Otherwise a lookup such as Resources.getDrawable
 * returns a different drawable than the name implies, or throws Resources.NotFoundException when
 * the ID has no entry.
 */
public final class R$drawable {
    /**
     * Under the standard Android resource ID layout 0xPPTTEEEE, the top byte 0x7f marks the
     * application package. The next byte 0x02 is the resource type, shared by every field in this
     * class, and the low 16 bits are the entry index. This first field has index 0. Each later
     * field is exactly one higher, so a field's index equals its zero-based position in this list.
     */
    public static final int ab_bottom_solid_dark_holo=0x7f020000;
    /**
     * The index rule traced: ab_solid_dark_holo is the second field, so its index is 1 and its
     * value is 0x7f020000 + 1 = 0x7f020001. The packaged table finds entries by this index, not by
     * field name. Moving, inserting or renumbering a field by hand would therefore point that name
     * at a neighbouring drawable.
     */
    public static final int ab_solid_dark_holo=0x7f020001;
    public static final int add_device_background=0x7f020002;
    public static final int alipay_sweep=0x7f020003;
    /**
     * Index 4 here (0x7f020004). None of the values in this class is 0, the number Android
     * resource APIs treat as "no resource". A caller can therefore keep 0 as a "nothing chosen"
     * marker next to these IDs without it colliding with a real drawable.
     */
    public static final int app_download_progress_bar=0x7f020004;
    public static final int app_web_browser_sm=0x7f020005;
    /**
     * The base_window_ entries run from index 6 to index 13 (0x7f020006 to 0x7f02000d). Their
     * shared prefix is what keeps them adjacent, because neighbouring fields here sit in ascending
     * name order. Code that needs one of them must name it directly, since nothing in this class
     * groups them beyond that placement.
     */
    public static final int base_window_back=0x7f020006;
    public static final int base_window_border=0x7f020007;
    public static final int base_window_btn_focus=0x7f020008;
    public static final int base_window_close=0x7f020009;
    public static final int base_window_hide=0x7f02000a;
    /**
     * base_window_ic_launcher (0x7f02000b, index 11) and ic_launcher further down (0x7f0200fb,
     * index 251) are unrelated fields with different IDs. The shared ending in their names does
     * not make them interchangeable when passing a launcher drawable to an API.
     */
    public static final int base_window_ic_launcher=0x7f02000b;
    public static final int base_window_max=0x7f02000c;
    public static final int base_window_min=0x7f02000d;
    public static final int beginmenu_img_personimg=0x7f02000e;
    public static final int beginmenu_img_personimg_large=0x7f02000f;
    public static final int bluetooth=0x7f020010;
    public static final int bookmark_list_favicon_bg=0x7f020011;
    public static final int border=0x7f020012;
    public static final int border_gray_bg_gray=0x7f020013;
    public static final int border_gray_bg_white=0x7f020014;
    public static final int bottom_gray_white_bg=0x7f020015;
    public static final int browser_thumbnail=0x7f020016;
    public static final int btn_back=0x7f020017;
    public static final int btn_back_selected=0x7f020018;
    public static final int btn_star=0x7f020019;
    public static final int button=0x7f02001a;
    public static final int button_corn=0x7f02001b;
    public static final int button_style=0x7f02001c;
    public static final int card_bg=0x7f02001d;
    public static final int center_screen_my_info=0x7f02001e;
    public static final int center_screen_phone_app=0x7f02001f;
    public static final int center_screen_recharge=0x7f020020;
    public static final int center_screen_redeem_cards=0x7f020021;
    public static final int center_screen_vip=0x7f020022;
    public static final int check_search_engine=0x7f020023;
    public static final int city_bg=0x7f020024;
    public static final int city_focuse=0x7f020025;
    public static final int city_selected=0x7f020026;
    /**
     * ck_checked (0x7f020027, index 39) and ck_checked_ (0x7f020028, index 40) differ only by the
     * trailing underscore, yet each is its own field with its own ID. Using one in place of the
     * other compiles without complaint and shows a different drawable. The same underscore pairing
     * recurs for ck_nochecked, the fileexp_ck_ entries and several fileexp_mypc_ and navigation
     * entries.
     */
    public static final int ck_checked=0x7f020027;
    public static final int ck_checked_=0x7f020028;
    public static final int ck_nochecked=0x7f020029;
    public static final int ck_nochecked_=0x7f02002a;
    public static final int close_foces=0x7f02002b;
    public static final int close_gray=0x7f02002c;
    public static final int close_pressed=0x7f02002d;
    public static final int close_red=0x7f02002e;
    public static final int cloud_file_bg=0x7f02002f;
    public static final int contactme_qq=0x7f020030;
    public static final int contactme_website=0x7f020031;
    public static final int corner_border_blue=0x7f020032;
    public static final int corner_border_gray=0x7f020033;
    public static final int corner_border_white=0x7f020034;
    public static final int current_select=0x7f020035;
    public static final int cursor_rectangle_boarder_gray=0x7f020036;
    public static final int cursor_rectangle_boarder_orange=0x7f020037;
    public static final int cursor_shadow=0x7f020038;
    public static final int cursor_shine=0x7f020039;
    public static final int datanetwork=0x7f02003a;
    public static final int default_ad_tv=0x7f02003b;
    public static final int default_video_poster=0x7f02003c;
    public static final int dialog_img_close_focus=0x7f02003d;
    public static final int dialog_img_close_normal=0x7f02003e;
    public static final int dimensional_code=0x7f02003f;
    public static final int divider_vertical_dark_opaque=0x7f020040;
    public static final int dlg_img_queue=0x7f020041;
    public static final int dlg_loading=0x7f020042;
    /**
     * download_anim has index 67 (0x43). Whatever kind of drawable the ID resolves to is decided
     * by the resource it names, not by anything in this class. Code that treats the result as a
     * specific drawable subclass depends on that resource, and this constant alone cannot
     * guarantee it.
     */
    public static final int download_anim=0x7f020043;
    public static final int download_phone_app=0x7f020044;
    public static final int edit_bg=0x7f020045;
    public static final int edit_focus_bg=0x7f020046;
    public static final int edittext_delete=0x7f020047;
    public static final int erweima_shoujiyun=0x7f020048;
    public static final int ethernet=0x7f020049;
    public static final int file_content_delete=0x7f02004a;
    public static final int file_content_delete_focus=0x7f02004b;
    public static final int file_content_document=0x7f02004c;
    public static final int file_content_download=0x7f02004d;
    public static final int file_content_download_focus=0x7f02004e;
    public static final int file_content_floder=0x7f02004f;
    public static final int file_content_music=0x7f020050;
    public static final int file_content_picture=0x7f020051;
    public static final int file_content_play=0x7f020052;
    public static final int file_content_play_focus=0x7f020053;
    public static final int file_content_video=0x7f020054;
    public static final int file_content_zip=0x7f020055;
    /**
     * The four file_download_bar entries occupy indexes 86 to 89 (0x56 to 0x59). The plain and
     * _animation forms are separate IDs, as are the _focus and _focus_animation forms. A caller
     * switching between a static and an animated look has to swap between two of these constants;
     * the class gives no link from one to the other.
     */
    public static final int file_download_bar=0x7f020056;
    public static final int file_download_bar_animation=0x7f020057;
    public static final int file_download_bar_focus=0x7f020058;
    public static final int file_download_bar_focus_animation=0x7f020059;
    public static final int file_download_continue=0x7f02005a;
    public static final int file_download_continue_focus=0x7f02005b;
    public static final int file_download_pause=0x7f02005c;
    public static final int file_download_pause_focus=0x7f02005d;
    public static final int file_file_tray=0x7f02005e;
    /**
     * A spot check of the contiguous numbering: file_icon_default is the 96th field, so its
     * zero-based index is 95, which is 0x5f in hex. That gives 0x7f020000 + 0x5f = 0x7f02005f,
     * matching the literal.
     */
    public static final int file_icon_default=0x7f02005f;
    public static final int file_icon_theme=0x7f020060;
    public static final int file_my_document=0x7f020061;
    public static final int file_my_download=0x7f020062;
    public static final int file_my_music=0x7f020063;
    public static final int file_my_picture=0x7f020064;
    public static final int file_my_video=0x7f020065;
    public static final int file_screen_progress=0x7f020066;
    public static final int file_screen_progress_bg=0x7f020067;
    public static final int file_share_tray=0x7f020068;
    public static final int fileexp_bottom_clouddisk=0x7f020069;
    public static final int fileexp_bottom_copy=0x7f02006a;
    public static final int fileexp_bottom_cut=0x7f02006b;
    public static final int fileexp_bottom_delete=0x7f02006c;
    public static final int fileexp_bottom_exit=0x7f02006d;
    public static final int fileexp_bottom_no_clouddisk=0x7f02006e;
    public static final int fileexp_bottom_no_copy=0x7f02006f;
    public static final int fileexp_bottom_no_cut=0x7f020070;
    public static final int fileexp_bottom_no_delete=0x7f020071;
    public static final int fileexp_bottom_select_all=0x7f020072;
    /**
     * fileexp_ck_checked sits at index 115 (0x73), far from ck_checked at index 39 because the
     * fileexp_ prefix sorts after file_. The two families are separate fields, and picking the
     * right one depends on the prefix as well as the suffix.
     */
    public static final int fileexp_ck_checked=0x7f020073;
    public static final int fileexp_ck_checked_=0x7f020074;
    public static final int fileexp_ck_nochecked=0x7f020075;
    public static final int fileexp_ck_nochecked_=0x7f020076;
    public static final int fileexp_delete_warn=0x7f020077;
    public static final int fileexp_dlg_checkbox_checked=0x7f020078;
    public static final int fileexp_dlg_checkbox_uncheck=0x7f020079;
    public static final int fileexp_dlg_warn=0x7f02007a;
    public static final int fileexp_file_no_select=0x7f02007b;
    public static final int fileexp_file_selected=0x7f02007c;
    public static final int fileexp_guide_mydevice=0x7f02007d;
    public static final int fileexp_icon_apk=0x7f02007e;
    public static final int fileexp_icon_excel=0x7f02007f;
    public static final int fileexp_icon_folder=0x7f020080;
    public static final int fileexp_icon_music=0x7f020081;
    public static final int fileexp_icon_pdf=0x7f020082;
    public static final int fileexp_icon_picture=0x7f020083;
    public static final int fileexp_icon_ppt=0x7f020084;
    public static final int fileexp_icon_rar=0x7f020085;
    public static final int fileexp_icon_txt=0x7f020086;
    public static final int fileexp_icon_unknow=0x7f020087;
    public static final int fileexp_icon_video=0x7f020088;
    public static final int fileexp_icon_zip=0x7f020089;
    public static final int fileexp_lan_add=0x7f02008a;
    public static final int fileexp_lan_private=0x7f02008b;
    public static final int fileexp_lan_public=0x7f02008c;
    public static final int fileexp_list_item_selected=0x7f02008d;
    public static final int fileexp_list_item_selected_pressed=0x7f02008e;
    public static final int fileexp_loading=0x7f02008f;
    public static final int fileexp_mypc_apk=0x7f020090;
    public static final int fileexp_mypc_close=0x7f020091;
    public static final int fileexp_mypc_document=0x7f020092;
    /**
     * fileexp_mypc_document_ (0x7f020093) follows fileexp_mypc_document (0x7f020092) with only a
     * trailing underscore between them. As with the ck_ pairs, they are distinct IDs and nothing
     * in this class ties one to the other.
     */
    public static final int fileexp_mypc_document_=0x7f020093;
    public static final int fileexp_mypc_download=0x7f020094;
    public static final int fileexp_mypc_music=0x7f020095;
    public static final int fileexp_mypc_native_disk=0x7f020096;
    public static final int fileexp_mypc_open=0x7f020097;
    public static final int fileexp_mypc_picture=0x7f020098;
    public static final int fileexp_mypc_sys_disk=0x7f020099;
    public static final int fileexp_mypc_video=0x7f02009a;
    /**
     * The fileexp_navigation_ block runs over 18 consecutive fields, from index 155 (0x9b) to
     * index 172 (0xac, fileexp_navigation_recycle_bin). Code that iterates these by adding an
     * offset to the first ID relies on this exact contiguous placement. That placement shifts for
     * later fields if any name is added or removed in between.
     */
    public static final int fileexp_navigation_my_apk=0x7f02009b;
    public static final int fileexp_navigation_my_clouddisk=0x7f02009c;
    public static final int fileexp_navigation_my_desktop=0x7f02009d;
    public static final int fileexp_navigation_my_document=0x7f02009e;
    public static final int fileexp_navigation_my_document_=0x7f02009f;
    public static final int fileexp_navigation_my_download=0x7f0200a0;
    public static final int fileexp_navigation_my_lib=0x7f0200a1;
    public static final int fileexp_navigation_my_music=0x7f0200a2;
    public static final int fileexp_navigation_my_net=0x7f0200a3;
    public static final int fileexp_navigation_my_pc=0x7f0200a4;
    public static final int fileexp_navigation_my_picture=0x7f0200a5;
    public static final int fileexp_navigation_my_qqfile=0x7f0200a6;
    public static final int fileexp_navigation_my_recycle=0x7f0200a7;
    public static final int fileexp_navigation_my_upan=0x7f0200a8;
    public static final int fileexp_navigation_my_video=0x7f0200a9;
    public static final int fileexp_navigation_my_wechatfile=0x7f0200aa;
    public static final int fileexp_navigation_my_zip=0x7f0200ab;
    public static final int fileexp_navigation_recycle_bin=0x7f0200ac;
    public static final int fileexp_pop_selector_guide_bt=0x7f0200ad;
    public static final int fileexp_progress_bar_statistics=0x7f0200ae;
    public static final int fileexp_selector_fileexp_guide_checkbox=0x7f0200af;
    public static final int fileexp_title_back=0x7f0200b0;
    public static final int fileexp_title_back_no=0x7f0200b1;
    public static final int fileexp_title_copy=0x7f0200b2;
    public static final int fileexp_title_copy_no=0x7f0200b3;
    public static final int fileexp_title_create_folder=0x7f0200b4;
    public static final int fileexp_title_create_folder_no=0x7f0200b5;
    public static final int fileexp_title_cut=0x7f0200b6;
    public static final int fileexp_title_cut_no=0x7f0200b7;
    public static final int fileexp_title_delete=0x7f0200b8;
    public static final int fileexp_title_delete_no=0x7f0200b9;
    public static final int fileexp_title_mypc=0x7f0200ba;
    public static final int fileexp_title_past=0x7f0200bb;
    public static final int fileexp_title_past_no=0x7f0200bc;
    public static final int fileexp_title_refresh=0x7f0200bd;
    public static final int fileexp_title_refresh_no=0x7f0200be;
    public static final int fileexp_title_share=0x7f0200bf;
    public static final int fileexp_title_share_no=0x7f0200c0;
    public static final int fileexp_window_close=0x7f0200c1;
    public static final int fileexp_window_hide=0x7f0200c2;
    public static final int filemanager_title_copy=0x7f0200c3;
    /**
     * The entries from here on keep the same 0x7f02 prefix. The list ends at index 821, well under
     * the 65536 entries the 16-bit index field can hold, so the type byte never has to change
     * within this class.
     */
    public static final int fresh_loading=0x7f0200c4;
    public static final int game=0x7f0200c5;
    public static final int game_close_pressed=0x7f0200c6;
    public static final int game_dialog_img_close_focus=0x7f0200c7;
    public static final int game_dialog_img_close_normal=0x7f0200c8;
    public static final int game_download_progressbar=0x7f0200c9;
    public static final int game_main_search=0x7f0200ca;
    public static final int greetapp_download_progressbar_bg=0x7f0200cb;
    public static final int guide_beginmenu=0x7f0200cc;
    public static final int guide_browser=0x7f0200cd;
    public static final int guide_launcher=0x7f0200ce;
    public static final int guide_myapps=0x7f0200cf;
    public static final int guide_mydevice=0x7f0200d0;
    public static final int guide_shop=0x7f0200d1;
    public static final int help_close=0x7f0200d2;
    public static final int help_close_foces=0x7f0200d3;
    public static final int help_screen_image=0x7f0200d4;
    public static final int horizontal_line=0x7f0200d5;
    public static final int ic_add_bookmark=0x7f0200d6;
    public static final int ic_add_tab=0x7f0200d7;
    public static final int ic_back=0x7f0200d8;
    public static final int ic_back_disabled=0x7f0200d9;
    public static final int ic_back_enabled=0x7f0200da;
    public static final int ic_back_hierarchy=0x7f0200db;
    public static final int ic_bookmark_off=0x7f0200dc;
    public static final int ic_bookmark_on=0x7f0200dd;
    public static final int ic_bookmarks=0x7f0200de;
    public static final int ic_browser=0x7f0200df;
    public static final int ic_bubble_left=0x7f0200e0;
    public static final int ic_bubble_right=0x7f0200e1;
    public static final int ic_checked=0x7f0200e2;
    public static final int ic_close_all_tabs_pressed=0x7f0200e3;
    public static final int ic_close_gray=0x7f0200e4;
    public static final int ic_close_tab=0x7f0200e5;
    public static final int ic_close_tab_pressed=0x7f0200e6;
    public static final int ic_cloud_shop_menu=0x7f0200e7;
    public static final int ic_cloud_shop_search=0x7f0200e8;
    public static final int ic_cloud_shop_search_focus=0x7f0200e9;
    public static final int ic_default_adimage=0x7f0200ea;
    public static final int ic_download_delete=0x7f0200eb;
    public static final int ic_download_empty=0x7f0200ec;
    public static final int ic_download_item_icon=0x7f0200ed;
    /**
     * ic_download_pause (0x7f0200ee) and ic_download_start (0x7f0200ef) are neighbours only
     * because of name order. A toggle that flips between them must choose one constant or the
     * other; the IDs say nothing about which state is current.
     */
    public static final int ic_download_pause=0x7f0200ee;
    public static final int ic_download_start=0x7f0200ef;
    public static final int ic_empty=0x7f0200f0;
    public static final int ic_exit_fullscreen=0x7f0200f1;
    public static final int ic_folder=0x7f0200f2;
    public static final int ic_forward=0x7f0200f3;
    public static final int ic_forward_disabled=0x7f0200f4;
    public static final int ic_forward_enabled=0x7f0200f5;
    public static final int ic_go=0x7f0200f6;
    public static final int ic_gps_denied_holo_dark=0x7f0200f7;
    public static final int ic_gps_on_holo_dark=0x7f0200f8;
    public static final int ic_home=0x7f0200f9;
    public static final int ic_incognito_holo_dark=0x7f0200fa;
    /**
     * ic_launcher has index 251 (0xfb). Since every field is a constant int, it can serve directly
     * as a case label in a switch over drawable IDs, and comparing two IDs with == is the correct
     * equality test.
     */
    public static final int ic_launcher=0x7f0200fb;
    public static final int ic_list_data_large=0x7f0200fc;
    public static final int ic_list_data_off=0x7f0200fd;
    public static final int ic_list_data_small=0x7f0200fe;
    public static final int ic_menu_add_desktop_shorcut=0x7f0200ff;
    /**
     * ic_menu_back is the first field whose index passes one byte: index 256, which is 0x100 and
     * gives 0x7f020100. The index simply carries into the next hex digit, and the package and type
     * bytes stay 0x7f and 0x02.
     */
    public static final int ic_menu_back=0x7f020100;
    public static final int ic_menu_delete=0x7f020101;
    public static final int ic_menu_download=0x7f020102;
    public static final int ic_menu_overflow=0x7f020103;
    public static final int ic_menu_preferences=0x7f020104;
    public static final int ic_menu_share=0x7f020105;
    public static final int ic_menu_share_phone=0x7f020106;
    public static final int ic_more_menu=0x7f020107;
    public static final int ic_more_menu_press=0x7f020108;
    public static final int ic_mouse_view=0x7f020109;
    public static final int ic_next_tab=0x7f02010a;
    /**
     * ic_page_indicator (index 267, 0x10b) and ic_page_indicator_focused (index 268, 0x10c) are a
     * plain/focused pair. A pager that marks its current page swaps the view's drawable between
     * these two IDs. Each page view keeps its own choice, because the constants carry no per-view
     * state.
     */
    public static final int ic_page_indicator=0x7f02010b;
    public static final int ic_page_indicator_focused=0x7f02010c;
    public static final int ic_phone_add_tab=0x7f02010d;
    public static final int ic_phone_tabs=0x7f02010e;
    public static final int ic_previous_tab=0x7f02010f;
    public static final int ic_publish_bg=0x7f020110;
    public static final int ic_querybuilder=0x7f020111;
    public static final int ic_querybuilder_disabled=0x7f020112;
    public static final int ic_querybuilder_normal=0x7f020113;
    public static final int ic_querybuilder_pressed=0x7f020114;
    public static final int ic_refresh=0x7f020115;
    public static final int ic_refresh_stop=0x7f020116;
    public static final int ic_search_category_bookmark=0x7f020117;
    public static final int ic_search_category_history=0x7f020118;
    public static final int ic_small_checked=0x7f020119;
    public static final int ic_small_uncheck=0x7f02011a;
    public static final int ic_stop=0x7f02011b;
    public static final int ic_tab_close=0x7f02011c;
    public static final int ic_tab_select=0x7f02011d;
    public static final int ic_tab_unselect=0x7f02011e;
    public static final int ic_tabs=0x7f02011f;
    public static final int ic_uncheck=0x7f020120;
    /**
     * icon (0x7f020121, index 289) is placed after every ic_ entry because the underscore in ic_
     * sorts before the letter o. It is a separate field from ic_launcher and
     * base_window_ic_launcher, and the three IDs resolve independently.
     */
    public static final int icon=0x7f020121;
    public static final int icon_backward=0x7f020122;
    public static final int icon_beta=0x7f020123;
    public static final int icon_crash=0x7f020124;
    public static final int icon_dangbei=0x7f020125;
    public static final int icon_empty_data=0x7f020126;
    public static final int icon_forward=0x7f020127;
    public static final int icon_qipo=0x7f020128;
    public static final int icon_reco=0x7f020129;
    public static final int icon_shafa=0x7f02012a;
    public static final int ie=0x7f02012b;
    public static final int image_no=0x7f02012c;
    public static final int input_box_bg=0x7f02012d;
    public static final int input_box_focus=0x7f02012e;
    public static final int inputmethod=0x7f02012f;
    public static final int ios_back_drawable=0x7f020130;
    public static final int ios_thumb=0x7f020131;
    public static final int iv_back=0x7f020132;
    public static final int ksw_md_thumb=0x7f020133;
    /**
     * launcher_screen_download_pause opens the launcher_screen_ block at index 308 (0x134). The
     * block runs to launcher_screen_img_wifi_thin at index 331 (0x14b), and its members are
     * ordered by name rather than by any grouping in the code that uses them.
     */
    public static final int launcher_screen_download_pause=0x7f020134;
    public static final int launcher_screen_img_add=0x7f020135;
    public static final int launcher_screen_img_all_app=0x7f020136;
    public static final int launcher_screen_img_back=0x7f020137;
    public static final int launcher_screen_img_background_05=0x7f020138;
    public static final int launcher_screen_img_beginmenu=0x7f020139;
    public static final int launcher_screen_img_ethernet=0x7f02013a;
    /**
     * The mobilenet_ entries full, good, greate, no, normal and thin take 0x13b through 0x140 in
     * alphabetical order. Deriving one from another by adding a level number to the first ID would
     * follow that name order, not any ranking their names suggest. It would also break if a name
     * were inserted between them.
     */
    public static final int launcher_screen_img_mobilenet_full=0x7f02013b;
    public static final int launcher_screen_img_mobilenet_good=0x7f02013c;
    public static final int launcher_screen_img_mobilenet_greate=0x7f02013d;
    public static final int launcher_screen_img_mobilenet_no=0x7f02013e;
    public static final int launcher_screen_img_mobilenet_normal=0x7f02013f;
    public static final int launcher_screen_img_mobilenet_thin=0x7f020140;
    public static final int launcher_screen_img_nonet=0x7f020141;
    public static final int launcher_screen_img_notify=0x7f020142;
    public static final int launcher_screen_img_notify_new=0x7f020143;
    public static final int launcher_screen_img_poweroff=0x7f020144;
    public static final int launcher_screen_img_search=0x7f020145;
    public static final int launcher_screen_img_setting=0x7f020146;
    public static final int launcher_screen_img_voice=0x7f020147;
    /**
     * The wifi_ entries full, good, normal and thin are 0x148 to 0x14b. The mobilenet_ caution
     * applies here too: choose each by its own constant instead of by arithmetic on
     * launcher_screen_img_wifi_full.
     */
    public static final int launcher_screen_img_wifi_full=0x7f020148;
    public static final int launcher_screen_img_wifi_good=0x7f020149;
    public static final int launcher_screen_img_wifi_normal=0x7f02014a;
    public static final int launcher_screen_img_wifi_thin=0x7f02014b;
    public static final int light_screen_seekbar_bg=0x7f02014c;
    public static final int light_screen_seekbar_progress=0x7f02014d;
    public static final int light_screen_seekbar_thumb=0x7f02014e;
    public static final int line_img=0x7f02014f;
    public static final int load_failed=0x7f020150;
    public static final int load_succeed=0x7f020151;
    public static final int loading=0x7f020152;
    public static final int login_account=0x7f020153;
    public static final int login_checkbox=0x7f020154;
    /**
     * login_checkbox_checkd (0x7f020155, index 341) and login_checkbox_checked (0x7f020156, index
     * 342) are two distinct fields whose names differ by one letter. Each resolves to its own
     * resource, so the spelling a caller uses decides which drawable appears.
     */
    public static final int login_checkbox_checkd=0x7f020155;
    public static final int login_checkbox_checked=0x7f020156;
    public static final int login_checkbox_checked_focus=0x7f020157;
    public static final int login_checkbox_focus=0x7f020158;
    public static final int login_close=0x7f020159;
    public static final int login_close_focus=0x7f02015a;
    public static final int login_edit_bg=0x7f02015b;
    public static final int login_edit_bg_focus=0x7f02015c;
    public static final int login_pwd=0x7f02015d;
    public static final int login_screen_help=0x7f02015e;
    public static final int login_screen_help_focus=0x7f02015f;
    public static final int login_screen_img_login_bg=0x7f020160;
    public static final int login_screen_img_photo=0x7f020161;
    public static final int login_screen_password_logo=0x7f020162;
    public static final int login_screen_user_name_logo=0x7f020163;
    public static final int logo_no_file=0x7f020164;
    public static final int magnifier=0x7f020165;
    public static final int main_screen_pc_manager=0x7f020166;
    public static final int main_screen_tools=0x7f020167;
    public static final int main_screen_tvpc=0x7f020168;
    public static final int main_screen_yun_pan=0x7f020169;
    public static final int mainmenu_screen_red_ball=0x7f02016a;
    public static final int material_card=0x7f02016b;
    public static final int material_card_nos=0x7f02016c;
    public static final int material_card_nos_pressed=0x7f02016d;
    public static final int material_dialog_window=0x7f02016e;
    public static final int menu_account_info=0x7f02016f;
    public static final int menu_account_info_focus=0x7f020170;
    public static final int menu_account_switching=0x7f020171;
    public static final int menu_bg=0x7f020172;
    public static final int menu_cloud_tray=0x7f020173;
    public static final int menu_cloud_tray_focus=0x7f020174;
    public static final int menu_community_hotspot=0x7f020175;
    public static final int menu_community_hotspot_christmas=0x7f020176;
    public static final int menu_community_hotspot_focus=0x7f020177;
    public static final int menu_community_hotspot_jimi=0x7f020178;
    public static final int menu_connect_yunpc=0x7f020179;
    public static final int menu_connect_yunpc_focus=0x7f02017a;
    public static final int menu_head_portrait_not_login=0x7f02017b;
    public static final int menu_help=0x7f02017c;
    public static final int menu_help_focus=0x7f02017d;
    public static final int menu_logout=0x7f02017e;
    public static final int menu_logout_focus=0x7f02017f;
    public static final int menu_mall=0x7f020180;
    public static final int menu_mall_focus=0x7f020181;
    public static final int menu_plugin=0x7f020182;
    public static final int menu_plugin_focus=0x7f020183;
    public static final int menu_shop=0x7f020184;
    public static final int menu_small_menu_focus=0x7f020185;
    public static final int menu_system_bg_focus=0x7f020186;
    public static final int menu_system_divid_line=0x7f020187;
    public static final int menu_system_manager_focus=0x7f020188;
    public static final int menu_system_msg=0x7f020189;
    public static final int menu_system_msg_focus=0x7f02018a;
    public static final int menu_system_optimization=0x7f02018b;
    public static final int menu_system_optimizition_focus=0x7f02018c;
    public static final int menu_system_reset=0x7f02018d;
    public static final int menu_system_reset_focus=0x7f02018e;
    public static final int mouse_img=0x7f02018f;
    public static final int multihead=0x7f020190;
    public static final int myqrcode=0x7f020191;
    public static final int nav_tab_bg=0x7f020192;
    public static final int navbar_img_hint=0x7f020193;
    public static final int navbar_screen_img_hidemenu=0x7f020194;
    public static final int navbar_screen_img_input=0x7f020195;
    public static final int navbar_screen_img_showmenu=0x7f020196;
    public static final int notification_focused=0x7f020197;
    public static final int notification_icon=0x7f020198;
    public static final int notification_pressed=0x7f020199;
    public static final int open_btn=0x7f02019a;
    public static final int operation_success_img=0x7f02019b;
    public static final int orientation=0x7f02019c;
    public static final int personage=0x7f02019d;
    public static final int personage_new=0x7f02019e;
    public static final int phone=0x7f02019f;
    public static final int pictures_no=0x7f0201a0;
    public static final int plug_ins_btn=0x7f0201a1;
    public static final int plug_ins_btn_focus=0x7f0201a2;
    public static final int plug_ins_description=0x7f0201a3;
    public static final int plug_ins_installed=0x7f0201a4;
    public static final int plug_ins_uninstall=0x7f0201a5;
    public static final int plugin_activity_loading=0x7f0201a6;
    public static final int plugin_activity_loading_bitmap=0x7f0201a7;
    public static final int pop_delete=0x7f0201a8;
    public static final int pop_img_searchapp_searchbtn=0x7f0201a9;
    public static final int pop_img_searchapp_searchbtn_focus=0x7f0201aa;
    public static final int pop_selector_changebkg_bt=0x7f0201ab;
    public static final int pop_selector_guide_bt=0x7f0201ac;
    public static final int pop_selector_longclick_botton=0x7f0201ad;
    public static final int pop_selector_longclick_botton_down=0x7f0201ae;
    public static final int pop_selector_longclick_botton_up=0x7f0201af;
    public static final int pop_selector_longclick_middle=0x7f0201b0;
    public static final int pop_selector_longclick_top=0x7f0201b1;
    public static final int pop_selector_longclick_top_down=0x7f0201b2;
    public static final int pop_selector_longclick_top_up=0x7f0201b3;
    public static final int pop_selector_qr_code=0x7f0201b4;
    public static final int pop_selector_qr_code2=0x7f0201b5;
    public static final int pop_setvoice_voicebtn=0x7f0201b6;
    public static final int pop_setvoice_voicebtn_pressed=0x7f0201b7;
    /**
     * progress_animation has index 440 (0x1b8). The progress_ and progressbar entries that follow
     * are separate IDs, and any of them can be handed to a progress view only if the resource it
     * names is a drawable that view accepts.
     */
    public static final int progress_animation=0x7f0201b8;
    public static final int progress_bar=0x7f0201b9;
    public static final int progress_bar_bg=0x7f0201ba;
    public static final int progress_bar_file_screen_download=0x7f0201bb;
    public static final int progress_bar_loading=0x7f0201bc;
    public static final int progress_bar_loading_bg=0x7f0201bd;
    public static final int progress_bar_update_apk=0x7f0201be;
    public static final int progress_horizontal=0x7f0201bf;
    public static final int progress_horizontal_more=0x7f0201c0;
    public static final int progressbar=0x7f0201c1;
    public static final int progressbar_blue=0x7f0201c2;
    public static final int progressbar_green=0x7f0201c3;
    public static final int pull_icon_big=0x7f0201c4;
    public static final int pullup_icon_big=0x7f0201c5;
    public static final int push=0x7f0201c6;
    public static final int push_new=0x7f0201c7;
    public static final int qq_loading=0x7f0201c8;
    public static final int qr_code_buy=0x7f0201c9;
    public static final int qr_code_community=0x7f0201ca;
    public static final int qr_code_help=0x7f0201cb;
    public static final int qrcode_for_weixin=0x7f0201cc;
    /**
     * radio_checked (0x1cd) and radio_unchecked (0x1ce) are adjacent IDs for the two sides of a
     * check state. Code that picks between them from a boolean has to map true and false to these
     * constants explicitly.
     */
    public static final int radio_checked=0x7f0201cd;
    public static final int radio_unchecked=0x7f0201ce;
    public static final int refresh_failed=0x7f0201cf;
    public static final int refresh_succeed=0x7f0201d0;
    public static final int refreshing=0x7f0201d1;
    public static final int scoll=0x7f0201d2;
    public static final int screen_close=0x7f0201d3;
    public static final int screen_close_pressed=0x7f0201d4;
    public static final int second_level_bg=0x7f0201d5;
    public static final int seekbar_style=0x7f0201d6;
    public static final int sel_btn_back_or_forward=0x7f0201d7;
    public static final int sel_btn_blue=0x7f0201d8;
    public static final int sel_btn_blue_round=0x7f0201d9;
    public static final int sel_close_all_tab=0x7f0201da;
    public static final int sel_close_tab=0x7f0201db;
    public static final int sel_cloud_shop_item=0x7f0201dc;
    public static final int sel_cloud_shop_search=0x7f0201dd;
    public static final int sel_corner_border_blue=0x7f0201de;
    public static final int sel_corner_orange_border=0x7f0201df;
    public static final int sel_menu_bg=0x7f0201e0;
    public static final int sel_more_menu=0x7f0201e1;
    public static final int sel_rbn_search_type_bg=0x7f0201e2;
    public static final int sel_tabs_bg=0x7f0201e3;
    public static final int sel_webview_screen_close=0x7f0201e4;
    public static final int sel_win_cloud_shop_item=0x7f0201e5;
    public static final int sel_win_cloud_shop_menu_item=0x7f0201e6;
    public static final int sel_win_cloud_shop_rbtn_item=0x7f0201e7;
    public static final int sel_win_cloud_shop_search=0x7f0201e8;
    public static final int sel_win_rbn_search_type_bg=0x7f0201e9;
    public static final int selbg_white=0x7f0201ea;
    public static final int select_accountinfo_login_bg=0x7f0201eb;
    public static final int select_advertisement_back=0x7f0201ec;
    public static final int select_advertisement_back2=0x7f0201ed;
    public static final int select_advertisement_back3=0x7f0201ee;
    /**
     * A second spot check of the numbering: select_back is the 496th field, index 495, which is
     * 0x1ef, so 0x7f0201ef is consistent with the unbroken run from 0x7f020000.
     */
    public static final int select_back=0x7f0201ef;
    public static final int select_beginmenu_app_bg=0x7f0201f0;
    public static final int select_beginmenu_gridview_del_bg=0x7f0201f1;
    public static final int select_beginmenu_login_bg=0x7f0201f2;
    public static final int select_beginmenu_right_app_bg=0x7f0201f3;
    public static final int select_beginmenu_right_focused_bg=0x7f0201f4;
    public static final int select_btn_blue_bg=0x7f0201f5;
    public static final int select_calendar_backbtn_bg=0x7f0201f6;
    public static final int select_calendar_forwardbtn_bg=0x7f0201f7;
    /**
     * select_checkbox (0x1f8), select_checkbox2 (0x1f9) and selector_checkbox further down (0x221)
     * are three separate IDs with similar names. Swapping them changes the drawable without any
     * compile error.
     */
    public static final int select_checkbox=0x7f0201f8;
    public static final int select_checkbox2=0x7f0201f9;
    public static final int select_dialog_close_bg=0x7f0201fa;
    public static final int select_exit_bt_no=0x7f0201fb;
    public static final int select_exit_bt_yes=0x7f0201fc;
    public static final int select_file_menu=0x7f0201fd;
    public static final int select_launcher_item_bg=0x7f0201fe;
    public static final int select_localapp_tabitem_bg=0x7f0201ff;
    public static final int select_localapp_tabitem_bg2=0x7f020200;
    public static final int select_login_loginbtn_bg=0x7f020201;
    public static final int select_mobilenetstate=0x7f020202;
    public static final int select_navbar_item_bg=0x7f020203;
    public static final int select_navbar_showbtn_bg=0x7f020204;
    public static final int select_netstate=0x7f020205;
    public static final int select_notfication_item_frame=0x7f020206;
    public static final int select_notfication_item_frame_focused=0x7f020207;
    public static final int select_notfication_item_noframe=0x7f020208;
    public static final int select_notfication_item_noframe_focused=0x7f020209;
    public static final int select_notfication_listview_item=0x7f02020a;
    public static final int select_notification_item_delete=0x7f02020b;
    public static final int select_notificationbox=0x7f02020c;
    public static final int select_notificationbox_listview=0x7f02020d;
    public static final int select_qr_code=0x7f02020e;
    public static final int select_rbtn_start=0x7f02020f;
    public static final int select_screen_close_bg=0x7f020210;
    public static final int select_searchapp_edit_bg=0x7f020211;
    public static final int select_searchapp_item_bg=0x7f020212;
    public static final int select_searchapp_searchbtn_bg=0x7f020213;
    public static final int select_setvoice_btn_bg=0x7f020214;
    public static final int select_shop_menu_bg=0x7f020215;
    public static final int select_submenu_back=0x7f020216;
    public static final int select_weather_bg=0x7f020217;
    public static final int select_wifistate=0x7f020218;
    /**
     * The selector_ block starts at index 537 (0x219), right after the select_ block ends at
     * select_wifistate (0x218). The one extra letter in the prefix is what splits the two families
     * apart in the ordering.
     */
    public static final int selector_accountinfo_cancel_bg=0x7f020219;
    public static final int selector_accountinfo_edit_bg=0x7f02021a;
    public static final int selector_accountinfo_getvertifycode_bg=0x7f02021b;
    public static final int selector_accountinfo_left_bg=0x7f02021c;
    public static final int selector_accountinfo_left_bg2=0x7f02021d;
    public static final int selector_blue=0x7f02021e;
    public static final int selector_btn_red=0x7f02021f;
    public static final int selector_button_bg=0x7f020220;
    public static final int selector_checkbox=0x7f020221;
    public static final int selector_dlg_btn=0x7f020222;
    public static final int selector_edit_box_bg=0x7f020223;
    public static final int selector_file_content_delete=0x7f020224;
    public static final int selector_file_content_download=0x7f020225;
    public static final int selector_file_content_play=0x7f020226;
    public static final int selector_file_download_continue=0x7f020227;
    public static final int selector_file_download_pause=0x7f020228;
    public static final int selector_fileexp_button_bg=0x7f020229;
    public static final int selector_fileexp_dlg_checkbox=0x7f02022a;
    public static final int selector_fileexp_edittext=0x7f02022b;
    public static final int selector_fileexp_input_bg=0x7f02022c;
    public static final int selector_fileexp_list_item=0x7f02022d;
    public static final int selector_fileexp_list_item_selected=0x7f02022e;
    public static final int selector_fileexp_menu=0x7f02022f;
    public static final int selector_fileexp_menu_selected=0x7f020230;
    public static final int selector_fileexp_pop_item_bg=0x7f020231;
    public static final int selector_fileexp_title_bg=0x7f020232;
    public static final int selector_fillet_blue=0x7f020233;
    public static final int selector_fillet_blue_activate=0x7f020234;
    public static final int selector_fillet_blue_file=0x7f020235;
    public static final int selector_fillet_gray=0x7f020236;
    public static final int selector_fillet_gray_bg=0x7f020237;
    public static final int selector_game_button_bg=0x7f020238;
    public static final int selector_gray=0x7f020239;
    public static final int selector_help_close=0x7f02023a;
    public static final int selector_help_close2=0x7f02023b;
    public static final int selector_information_bg=0x7f02023c;
    public static final int selector_input_box_bg=0x7f02023d;
    public static final int selector_item_msg_bg=0x7f02023e;
    public static final int selector_login_close=0x7f02023f;
    public static final int selector_login_edt=0x7f020240;
    public static final int selector_login_registerbtn=0x7f020241;
    public static final int selector_login_screen_help=0x7f020242;
    public static final int selector_login_weixinbtn=0x7f020243;
    public static final int selector_loginbtn=0x7f020244;
    public static final int selector_loginscreen_edittext=0x7f020245;
    public static final int selector_loginscreen_edittext2=0x7f020246;
    public static final int selector_loginscreen_mob_checkbox=0x7f020247;
    public static final int selector_menu_accountinfo=0x7f020248;
    public static final int selector_menu_cloud_tray=0x7f020249;
    public static final int selector_menu_community_hotspot=0x7f02024a;
    public static final int selector_menu_connect_yunpc=0x7f02024b;
    public static final int selector_menu_help=0x7f02024c;
    public static final int selector_menu_logout=0x7f02024d;
    public static final int selector_menu_mall=0x7f02024e;
    public static final int selector_menu_plugin=0x7f02024f;
    public static final int selector_menu_system_manager=0x7f020250;
    public static final int selector_menu_system_msg=0x7f020251;
    public static final int selector_menu_system_optimization=0x7f020252;
    public static final int selector_menu_system_reset=0x7f020253;
    public static final int selector_msg_bg=0x7f020254;
    public static final int selector_payinfo_btn_bg=0x7f020255;
    /**
     * selector_plug_ins_indtall is used under exactly this spelling. Any reference to it must
     * match the field name character for character, or the build fails to resolve the symbol.
     */
    public static final int selector_plug_ins_indtall=0x7f020256;
    public static final int selector_region_select=0x7f020257;
    public static final int selector_region_selected=0x7f020258;
    public static final int selector_stroke_blue=0x7f020259;
    public static final int selector_switchuser_add_account_bg=0x7f02025a;
    public static final int selector_title_bar_btn_bg=0x7f02025b;
    public static final int selector_vip_screen_bg=0x7f02025c;
    public static final int selector_vip_screen_edt_bg=0x7f02025d;
    public static final int selector_window_title_bg=0x7f02025e;
    public static final int setting_menu=0x7f02025f;
    public static final int setting_screen_bind_phone=0x7f020260;
    public static final int setting_screen_contact_us=0x7f020261;
    public static final int setting_screen_feedback=0x7f020262;
    public static final int setting_screen_reset_pwd=0x7f020263;
    public static final int setting_screen_switch_account=0x7f020264;
    public static final int setting_screen_system_manager=0x7f020265;
    public static final int setting_screen_update=0x7f020266;
    /**
     * shape_account_edit_focus_bg and shape_account_info_bg (0x267, 0x268) come before the
     * shape_accountinfo_ entries starting at 0x269. The underscore after "account" sorts ahead of
     * the letter i, so the two spellings land in separate runs.
     */
    public static final int shape_account_edit_focus_bg=0x7f020267;
    public static final int shape_account_info_bg=0x7f020268;
    public static final int shape_accountinfo_cancel_bg=0x7f020269;
    public static final int shape_accountinfo_cancel_focus=0x7f02026a;
    public static final int shape_accountinfo_cancel_press=0x7f02026b;
    public static final int shape_accountinfo_getvertifycode_bg=0x7f02026c;
    public static final int shape_accountinfo_getvertifycode_focus=0x7f02026d;
    public static final int shape_accountinfo_getvertifycode_press=0x7f02026e;
    public static final int shape_accountinfo_left_focus_bg=0x7f02026f;
    public static final int shape_accountinfo_left_focus_bg2=0x7f020270;
    public static final int shape_accountinfo_login_focus=0x7f020271;
    public static final int shape_accountinfo_login_normal=0x7f020272;
    public static final int shape_accountinfo_login_press=0x7f020273;
    public static final int shape_advertisement_back=0x7f020274;
    public static final int shape_advertisement_back2=0x7f020275;
    public static final int shape_advertisement_back3=0x7f020276;
    public static final int shape_beginmenu_left_app_focus_bg=0x7f020277;
    public static final int shape_beginmenu_login_focus=0x7f020278;
    public static final int shape_beginmenu_login_normal=0x7f020279;
    public static final int shape_beginmenu_login_pressed=0x7f02027a;
    public static final int shape_btn_blue_bg=0x7f02027b;
    public static final int shape_btn_blue_bg_pressed=0x7f02027c;
    public static final int shape_button_bg=0x7f02027d;
    public static final int shape_button_bg_focus=0x7f02027e;
    public static final int shape_button_bg_pressed=0x7f02027f;
    public static final int shape_calendar_backbtn_pressed=0x7f020280;
    public static final int shape_calendar_forwardbtn_pressed=0x7f020281;
    public static final int shape_calendar_today_bg=0x7f020282;
    public static final int shape_circle=0x7f020283;
    public static final int shape_commondialog_bg=0x7f020284;
    public static final int shape_commondialog_title_bg=0x7f020285;
    public static final int shape_dlg_bg=0x7f020286;
    public static final int shape_dlg_bg_fillet=0x7f020287;
    public static final int shape_dlg_bg_fillet_cloudpctv=0x7f020288;
    public static final int shape_dlg_btn_blue=0x7f020289;
    public static final int shape_dlg_btn_blue_focus=0x7f02028a;
    public static final int shape_edit_bg=0x7f02028b;
    public static final int shape_edit_focus_bg=0x7f02028c;
    public static final int shape_edit_focus_bg2=0x7f02028d;
    public static final int shape_exit_bt_no1=0x7f02028e;
    public static final int shape_exit_bt_no2=0x7f02028f;
    public static final int shape_exit_bt_yes1=0x7f020290;
    public static final int shape_exit_bt_yes2=0x7f020291;
    public static final int shape_file_content_folder_focus=0x7f020292;
    public static final int shape_fileexp_button_bg=0x7f020293;
    public static final int shape_fileexp_button_bg_focus=0x7f020294;
    public static final int shape_fileexp_button_bg_pressed=0x7f020295;
    public static final int shape_fileexp_dlg_bg_fillet=0x7f020296;
    public static final int shape_fileexp_edit_bg=0x7f020297;
    public static final int shape_fileexp_edit_focus_bg=0x7f020298;
    public static final int shape_fileexp_input_bg=0x7f020299;
    public static final int shape_fileexp_input_selected_bg=0x7f02029a;
    public static final int shape_fileexp_menu_selected=0x7f02029b;
    public static final int shape_fileexp_pop_bg=0x7f02029c;
    public static final int shape_fileexp_pop_item_selected=0x7f02029d;
    public static final int shape_fileexp_popupwindow_white=0x7f02029e;
    public static final int shape_fileexp_popwindow_bkg=0x7f02029f;
    public static final int shape_fileexp_title_focus=0x7f0202a0;
    public static final int shape_fillet_blue=0x7f0202a1;
    public static final int shape_fillet_blue_activat=0x7f0202a2;
    public static final int shape_fillet_blue_activat_focus=0x7f0202a3;
    public static final int shape_fillet_blue_file=0x7f0202a4;
    public static final int shape_fillet_blue_file_focus=0x7f0202a5;
    public static final int shape_fillet_blue_focus=0x7f0202a6;
    public static final int shape_fillet_fileexp_nav_selected_bg=0x7f0202a7;
    public static final int shape_fillet_fileexp_title_path_bg=0x7f0202a8;
    public static final int shape_fillet_fileexp_translate_bg=0x7f0202a9;
    public static final int shape_fillet_gray_bg_no_stroke=0x7f0202aa;
    public static final int shape_fillet_gray_line=0x7f0202ab;
    public static final int shape_fillet_gray_stroke=0x7f0202ac;
    public static final int shape_fillet_green=0x7f0202ad;
    public static final int shape_fillet_launcher_skip=0x7f0202ae;
    public static final int shape_fillet_login_edt=0x7f0202af;
    public static final int shape_fillet_login_edt_focus=0x7f0202b0;
    public static final int shape_fillet_login_registerbtn=0x7f0202b1;
    public static final int shape_fillet_login_registerbtn_focus=0x7f0202b2;
    public static final int shape_fillet_login_weixinbtn=0x7f0202b3;
    public static final int shape_fillet_login_weixinbtn_focus=0x7f0202b4;
    public static final int shape_fillet_loginbtn=0x7f0202b5;
    public static final int shape_fillet_loginbtn_focus=0x7f0202b6;
    public static final int shape_fillet_transparent_login=0x7f0202b7;
    public static final int shape_fillet_white=0x7f0202b8;
    public static final int shape_game_button_bg=0x7f0202b9;
    public static final int shape_game_button_bg_focus=0x7f0202ba;
    public static final int shape_game_button_bg_pressed=0x7f0202bb;
    public static final int shape_game_button_fillet_green=0x7f0202bc;
    public static final int shape_game_button_fillet_green_stroke=0x7f0202bd;
    public static final int shape_game_button_fillet_orange=0x7f0202be;
    public static final int shape_game_button_fillet_red=0x7f0202bf;
    public static final int shape_game_button_fillet_translucent=0x7f0202c0;
    public static final int shape_game_popupwindow_white=0x7f0202c1;
    public static final int shape_greetapp_progressbar_bg=0x7f0202c2;
    public static final int shape_hollow_circle=0x7f0202c3;
    public static final int shape_item_focus_bg=0x7f0202c4;
    public static final int shape_launcher_app_focus_bg=0x7f0202c5;
    public static final int shape_launcherapp_img_bg=0x7f0202c6;
    public static final int shape_localapp_tabitem_focus=0x7f0202c7;
    public static final int shape_localapp_tabitem_normal=0x7f0202c8;
    public static final int shape_localapp_tabitem_press=0x7f0202c9;
    public static final int shape_longclick_menu_bg=0x7f0202ca;
    public static final int shape_navbar_item_bg=0x7f0202cb;
    public static final int shape_notification_box_listview_border=0x7f0202cc;
    public static final int shape_notification_item_focused_frame=0x7f0202cd;
    public static final int shape_notification_item_nofocused_frame=0x7f0202ce;
    public static final int shape_notification_listview=0x7f0202cf;
    public static final int shape_payinfo_btn=0x7f0202d0;
    public static final int shape_payinfo_btn_focus=0x7f0202d1;
    public static final int shape_payinfo_btn_pressed=0x7f0202d2;
    public static final int shape_payinfo_oldorder_layout_bg=0x7f0202d3;
    public static final int shape_popupwindow_bkg=0x7f0202d4;
    public static final int shape_popupwindow_bt_bg=0x7f0202d5;
    public static final int shape_popupwindow_bt_bg1=0x7f0202d6;
    public static final int shape_popupwindow_bt_bg2=0x7f0202d7;
    public static final int shape_popupwindow_bt_bg3=0x7f0202d8;
    public static final int shape_popupwindow_bt_bg4=0x7f0202d9;
    public static final int shape_popupwindow_bt_bg5=0x7f0202da;
    public static final int shape_popupwindow_bt_bg6=0x7f0202db;
    public static final int shape_popupwindow_white=0x7f0202dc;
    public static final int shape_popwindow_bkg=0x7f0202dd;
    public static final int shape_progress_bar=0x7f0202de;
    public static final int shape_progress_bar_progress=0x7f0202df;
    public static final int shape_rbtn_shape_checked=0x7f0202e0;
    public static final int shape_rbtn_shape_uncheck=0x7f0202e1;
    public static final int shape_searchapp_edit_focused_bg=0x7f0202e2;
    public static final int shape_setvoice_bg=0x7f0202e3;
    public static final int shape_stroke_blue=0x7f0202e4;
    public static final int shape_stroke_blue_focus=0x7f0202e5;
    public static final int shape_tile_ad_item_focused_bg=0x7f0202e6;
    public static final int shape_tile_item_focused_bg=0x7f0202e7;
    public static final int shape_title_bar_btn_bg=0x7f0202e8;
    public static final int shape_title_bar_btn_bg_focus=0x7f0202e9;
    public static final int shape_voicebar_normal_bg=0x7f0202ea;
    public static final int shape_voicebar_novoice_bg=0x7f0202eb;
    public static final int shape_weather_focus_bg=0x7f0202ec;
    public static final int shape_win_cloud_shop_item=0x7f0202ed;
    public static final int shape_win_cloud_shop_menu_item=0x7f0202ee;
    public static final int shape_win_cloud_shop_search=0x7f0202ef;
    public static final int shape_win_rbtn_shape_checked=0x7f0202f0;
    public static final int shape_win_rbtn_shape_uncheck=0x7f0202f1;
    /**
     * start_page has index 754 (0x2f2). Like every other field it is a plain int, so storing it in
     * a field or bundle keeps the number only. If the packaged resources are later rebuilt with
     * different numbering, a stored copy can point at a different drawable than this constant does
     * at that time.
     */
    public static final int start_page=0x7f0202f2;
    public static final int stat_sys_download=0x7f0202f3;
    /**
     * The six stat_sys_download_anim entries 0 to 5 are contiguous at 0x2f4 through 0x2f9. So
     * anim0 + n gives animN for n from 0 to 5 with the values shown. A seventh frame or any name
     * sorting between them would end that relation for the later fields.
     */
    public static final int stat_sys_download_anim0=0x7f0202f4;
    public static final int stat_sys_download_anim1=0x7f0202f5;
    public static final int stat_sys_download_anim2=0x7f0202f6;
    public static final int stat_sys_download_anim3=0x7f0202f7;
    public static final int stat_sys_download_anim4=0x7f0202f8;
    public static final int stat_sys_download_anim5=0x7f0202f9;
    public static final int sub_focused=0x7f0202fa;
    public static final int sub_pressed=0x7f0202fb;
    public static final int switch_user_screen_add_account=0x7f0202fc;
    public static final int switch_user_screen_bg=0x7f0202fd;
    public static final int system=0x7f0202fe;
    public static final int system_msg_bg=0x7f0202ff;
    public static final int system_msg_bg_focus=0x7f020300;
    public static final int system_msg_open=0x7f020301;
    public static final int system_msg_screen_item_bg=0x7f020302;
    public static final int system_new=0x7f020303;
    public static final int systemset=0x7f020304;
    /**
     * tab_panel_button (0x305) with its _normal (0x306) and _pressed (0x307) forms are three
     * independent IDs. Setting one on a view replaces whatever drawable the view had, so state
     * changes need the matching constant each time.
     */
    public static final int tab_panel_button=0x7f020305;
    public static final int tab_panel_button_normal=0x7f020306;
    public static final int tab_panel_button_pressed=0x7f020307;
    public static final int title_up_page=0x7f020308;
    public static final int title_up_page_focuse=0x7f020309;
    public static final int url_progress_fullscreen=0x7f02030a;
    public static final int vertical_line=0x7f02030b;
    public static final int vip_screen_bg=0x7f02030c;
    public static final int vip_screen_shopping_cart=0x7f02030d;
    public static final int voice=0x7f02030e;
    /**
     * weather (0x30f) sits directly before the 19 weather_ entries. Those run from
     * weather_blizzard at 0x310 to weather_thunder_shower at 0x322: 0x322 minus 0x310 is 0x12,
     * which is 18 steps and so 19 fields. Mapping a condition to one of them has to go through an
     * explicit lookup, since their order follows names only.
     */
    public static final int weather=0x7f02030f;
    public static final int weather_blizzard=0x7f020310;
    public static final int weather_blowing_sand=0x7f020311;
    public static final int weather_cloudy=0x7f020312;
    public static final int weather_dust=0x7f020313;
    public static final int weather_fine=0x7f020314;
    public static final int weather_fog=0x7f020315;
    public static final int weather_haze=0x7f020316;
    public static final int weather_heavy_rain=0x7f020317;
    public static final int weather_heavy_snow=0x7f020318;
    public static final int weather_light_rain=0x7f020319;
    public static final int weather_light_snow=0x7f02031a;
    public static final int weather_moderate_rain=0x7f02031b;
    public static final int weather_moderate_snow=0x7f02031c;
    public static final int weather_overcast=0x7f02031d;
    public static final int weather_rainstorm=0x7f02031e;
    public static final int weather_shower=0x7f02031f;
    public static final int weather_sleet=0x7f020320;
    public static final int weather_snow_shower=0x7f020321;
    public static final int weather_thunder_shower=0x7f020322;
    public static final int webscreen_btn_home=0x7f020323;
    public static final int webscreen_btn_next=0x7f020324;
    public static final int webscreen_btn_next_unavailable=0x7f020325;
    public static final int webscreen_btn_up=0x7f020326;
    public static final int webscreen_btn_up_unavailable=0x7f020327;
    /**
     * The webscreen_ entries from 0x323 to 0x32a include _unavailable forms next to
     * webscreen_btn_next and webscreen_btn_up. An enabled/disabled toggle chooses between each
     * pair of IDs, and nothing here changes a view's drawable on its own.
     */
    public static final int webscreen_img_fresh=0x7f020328;
    public static final int webscreen_img_selected_bg=0x7f020329;
    public static final int webscreen_top_bg=0x7f02032a;
    public static final int webview_screen_close=0x7f02032b;
    public static final int webview_screen_close_focus=0x7f02032c;
    public static final int weixin=0x7f02032d;
    public static final int weixin_sweep=0x7f02032e;
    public static final int wifi=0x7f02032f;
    /**
     * wifi0 through wifi4 take 0x330 to 0x334, right after wifi at 0x32f. So wifi0 + level gives
     * the matching field for level 0 to 4, while a level outside that range would land on an
     * unrelated ID such as wps or past the end.
     */
    public static final int wifi0=0x7f020330;
    public static final int wifi1=0x7f020331;
    public static final int wifi2=0x7f020332;
    public static final int wifi3=0x7f020333;
    public static final int wifi4=0x7f020334;
    /**
     * wps is the last field: index 821, which is 0x335 because 0x300 (768) + 0x35 (53) = 821. The
     * class therefore holds 822 drawable IDs, and the next unused index in this type would be
     * 0x336.
     */
    public static final int wps=0x7f020335;
}

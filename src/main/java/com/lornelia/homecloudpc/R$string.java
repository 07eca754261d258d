/*
 * Declares a flat table of 681 public static final int constants and nothing else: no methods, no
 * constructor of its own and no mutable state, so there is no call order to keep and nothing
 * shared changes at run time. Every value is a hex literal starting at 0x7f080000 and rising by
 * exactly one per declaration to 0x7f0802a8, which keeps all values distinct and positive. Because
 * each field is a constant variable in the Java sense, javac copies its value into every class
 * that reads it, so an edit here reaches a caller only when that caller is recompiled. The values
 * are plain ints of the kind that Android resource lookups such as Context.getString(int) accept.
 */
package com.lornelia.homecloudpc;

/**
 * Being final with no declared constructor, the class cannot be subclassed but still gets Java's
 * implicit public no-argument constructor; an instance would carry no state, since every member is
 * static. Reading a field such as app_name does not trigger initialization of this class, because
 * a constant variable is resolved at compile time, so first use has no initializer cost and no
 * ordering concern.
 */
public final class R$string {
	/**
	 * First entry and base of the table: offset 0 from 0x7f080000, which is 2131230720 in decimal.
	 * For any constant here, value >>> 16 yields 0x7f08 (32520) and value & 0xffff yields its
	 * position in declaration order, so stub_name_service at 0x7f080002 is the third entry and
	 * value & 0xffff gives 2 for it.
	 */
	public final static int stub_name_activity = 0x7f080000;
	public final static int stub_name_povider = 0x7f080001;
	public final static int stub_name_service = 0x7f080002;
	public final static int service_name_plugin_manager_service = 0x7f080003;
	/**
	 * Offset 4, decimal 2131230724. Since it is a compile-time constant it may serve as a case
	 * label in a switch over int ids, and labels taken from this table can never clash, because no
	 * two fields here share a value; adding a field that reuses an existing value would turn such
	 * a switch into a duplicate-label compile error.
	 */
	public final static int app_name = 0x7f080004;
	public final static int action_settings = 0x7f080005;
	public final static int hello_world = 0x7f080006;
	public final static int window_icon = 0x7f080007;
	public final static int hide = 0x7f080008;
	public final static int close = 0x7f080009;
	public final static int corner = 0x7f08000a;
	public final static int maximize = 0x7f08000b;
	/**
	 * Opens a run of 110 fields that all carry the fileexp_ prefix, covering offsets 0x0c through
	 * 0x79 (12 to 121) without a gap. Worked value: 0x7f08000c is 2131230720 + 12 = 2131230732.
	 * Any field with this prefix has its low 16 bits between 0x000c and 0x0079.
	 */
	public final static int fileexp_title = 0x7f08000c;
	/**
	 * The twelve fileexp_category_ fields occupy offsets 0x0d to 0x18 in a row, so value -
	 * fileexp_category_lib gives 0 for fileexp_category_lib and 11 for fileexp_category_favorite.
	 * That difference holds only as long as no field is inserted among them or reordered;
	 * inserting one shifts every later difference by one.
	 */
	public final static int fileexp_category_lib = 0x7f08000d;
	public final static int fileexp_category_document = 0x7f08000e;
	public final static int fileexp_category_music = 0x7f08000f;
	public final static int fileexp_category_video = 0x7f080010;
	public final static int fileexp_category_picture = 0x7f080011;
	public final static int fileexp_category_apk = 0x7f080012;
	public final static int fileexp_category_download = 0x7f080013;
	public final static int fileexp_category_net = 0x7f080014;
	public final static int fileexp_category_recyclebin = 0x7f080015;
	public final static int fileexp_category_pc = 0x7f080016;
	public final static int fileexp_category_other = 0x7f080017;
	public final static int fileexp_category_favorite = 0x7f080018;
	/**
	 * The three fileexp_favorite_ fields sit at offsets 0x19, 0x1a and 0x1b, directly after the
	 * category run, so fileexp_favorite_photo is exactly one above fileexp_category_favorite (0x18
	 * + 1 = 0x19).
	 */
	public final static int fileexp_favorite_photo = 0x7f080019;
	public final static int fileexp_favorite_sdcard = 0x7f08001a;
	public final static int fileexp_favorite_root = 0x7f08001b;
	public final static int fileexp_multi_select_title = 0x7f08001c;
	public final static int fileexp_added_favorite = 0x7f08001d;
	public final static int fileexp_removed_favorite = 0x7f08001e;
	public final static int fileexp_fail_to_create_folder = 0x7f08001f;
	public final static int fileexp_fail_to_rename = 0x7f080020;
	public final static int fileexp_confirm = 0x7f080021;
	public final static int fileexp_cancel = 0x7f080022;
	/**
	 * Fields with the fileexp_operation_ prefix run from offset 0x23 to 0x3a, but
	 * fileexp_new_folder_name at 0x39 sits among them, so prefix order and numeric order differ.
	 * Subtracting one operation id from another therefore does not give a count of operation
	 * fields; for the last two, 0x3a - 0x23 = 23 while only 23 of the 24 ids in that span share
	 * the prefix.
	 */
	public final static int fileexp_operation_deleting = 0x7f080023;
	public final static int fileexp_operation_pasting = 0x7f080024;
	public final static int fileexp_operation_moving = 0x7f080025;
	public final static int fileexp_operation_copy = 0x7f080026;
	public final static int fileexp_operation_copy_path = 0x7f080027;
	public final static int fileexp_operation_paste = 0x7f080028;
	public final static int fileexp_operation_move = 0x7f080029;
	public final static int fileexp_operation_send = 0x7f08002a;
	public final static int fileexp_operation_rename = 0x7f08002b;
	public final static int fileexp_operation_delete = 0x7f08002c;
	public final static int fileexp_operation_info = 0x7f08002d;
	public final static int fileexp_operation_cancel = 0x7f08002e;
	public final static int fileexp_operation_refresh = 0x7f08002f;
	public final static int fileexp_operation_selectall = 0x7f080030;
	public final static int fileexp_operation_cancel_selectall = 0x7f080031;
	public final static int fileexp_operation_rename_message = 0x7f080032;
	public final static int fileexp_operation_create_folder_message = 0x7f080033;
	public final static int fileexp_operation_delete_confirm_message = 0x7f080034;
	public final static int fileexp_operation_unfavorite = 0x7f080035;
	public final static int fileexp_operation_favorite = 0x7f080036;
	public final static int fileexp_operation_show_sys = 0x7f080037;
	public final static int fileexp_operation_hide_sys = 0x7f080038;
	public final static int fileexp_new_folder_name = 0x7f080039;
	public final static int fileexp_operation_create_folder = 0x7f08003a;
	/**
	 * Offset 0x3b, decimal 2131230779. Together with the five fileexp_dialog_ fields that follow
	 * (0x3c to 0x40), this is part of the contiguous fileexp_ run, so its neighbours differ from
	 * it by exactly one in each direction.
	 */
	public final static int fileexp_error_info_cant_send_folder = 0x7f08003b;
	public final static int fileexp_dialog_select_type = 0x7f08003c;
	public final static int fileexp_dialog_type_text = 0x7f08003d;
	public final static int fileexp_dialog_type_audio = 0x7f08003e;
	public final static int fileexp_dialog_type_video = 0x7f08003f;
	public final static int fileexp_dialog_type_image = 0x7f080040;
	public final static int fileexp_file_size = 0x7f080041;
	public final static int fileexp_sd_folder = 0x7f080042;
	/**
	 * The fileexp_pref_ and fileexp_preference_ fields span offsets 0x43 to 0x48, six consecutive
	 * values; fileexp_default_primary_folder follows at 0x49, so a range test such as value >=
	 * fileexp_preference_title && value <= fileexp_pref_show_real_path_summary picks exactly those
	 * six.
	 */
	public final static int fileexp_preference_title = 0x7f080043;
	public final static int fileexp_pref_primary_folder = 0x7f080044;
	public final static int fileexp_pref_read_root = 0x7f080045;
	public final static int fileexp_pref_show_real_path = 0x7f080046;
	public final static int fileexp_pref_primary_folder_summary = 0x7f080047;
	public final static int fileexp_pref_show_real_path_summary = 0x7f080048;
	public final static int fileexp_default_primary_folder = 0x7f080049;
	public final static int fileexp_search_title = 0x7f08004a;
	public final static int fileexp_search_hint = 0x7f08004b;
	public final static int fileexp_empty_folder = 0x7f08004c;
	public final static int fileexp_tab_category = 0x7f08004d;
	/**
	 * Six fileexp_file_info_ fields occupy offsets 0x4e to 0x53 in order. Worked value for the
	 * first: 2131230720 + 78 = 2131230798. Immediately after them come fileexp_yes at 0x54 and
	 * fileexp_no at 0x55, so fileexp_no - fileexp_yes is 1.
	 */
	public final static int fileexp_file_info_location = 0x7f08004e;
	public final static int fileexp_file_info_size = 0x7f08004f;
	public final static int fileexp_file_info_modified = 0x7f080050;
	public final static int fileexp_file_info_canread = 0x7f080051;
	public final static int fileexp_file_info_canwrite = 0x7f080052;
	public final static int fileexp_file_info_ishidden = 0x7f080053;
	public final static int fileexp_yes = 0x7f080054;
	public final static int fileexp_no = 0x7f080055;
	public final static int fileexp_confirm_know = 0x7f080056;
	public final static int fileexp_dlg_remove_to_recycle = 0x7f080057;
	public final static int fileexp_dlg_title_remove_to_recycle = 0x7f080058;
	public final static int fileexp_dlg_title_delete = 0x7f080059;
	public final static int fileexp_dlg_content_remove_to_recycle = 0x7f08005a;
	public final static int fileexp_dlg_content_delete = 0x7f08005b;
	public final static int fileexp_dlg_delete_hint = 0x7f08005c;
	public final static int fileexp_dlg_select_open_type = 0x7f08005d;
	/**
	 * Six fileexp_mypc_ fields occupy offsets 0x5e to 0x63; fileexp_mypc_harddisk is 2131230720 +
	 * 94 = 2131230814. The three fileexp_lan_ fields then follow at 0x64 to 0x66 with no gap.
	 */
	public final static int fileexp_mypc_harddisk = 0x7f08005e;
	public final static int fileexp_mypc_harddisk_num = 0x7f08005f;
	public final static int fileexp_mypc_mylib = 0x7f080060;
	public final static int fileexp_mypc_mydisk_total = 0x7f080061;
	public final static int fileexp_mypc_mydisk_system_disk = 0x7f080062;
	public final static int fileexp_mypc_mydisk_native_disk = 0x7f080063;
	public final static int fileexp_lan_public = 0x7f080064;
	public final static int fileexp_lan_private = 0x7f080065;
	public final static int fileexp_lan_add = 0x7f080066;
	/**
	 * Opens fourteen consecutive fileexp_add_lan_ fields, offsets 0x67 to 0x74. Worked value:
	 * 0x7f080067 is 2131230720 + 103 = 2131230823; the last of the fourteen is 0x7f080074, 13
	 * above it.
	 */
	public final static int fileexp_add_lan_dlg_title = 0x7f080067;
	public final static int fileexp_add_lan_dlg_confirm = 0x7f080068;
	public final static int fileexp_add_lan_dlg_cancle = 0x7f080069;
	public final static int fileexp_add_lan_dlg_ip_empty = 0x7f08006a;
	public final static int fileexp_add_lan_dlg_user_empty = 0x7f08006b;
	public final static int fileexp_add_lan_dlg_pwd_empty = 0x7f08006c;
	public final static int fileexp_add_lan_dlg_connect_server_error = 0x7f08006d;
	public final static int fileexp_add_lan_MalformedURLExc = 0x7f08006e;
	public final static int fileexp_add_lan_SmbExc = 0x7f08006f;
	public final static int fileexp_add_lan_smbExc_close = 0x7f080070;
	public final static int fileexp_add_lan_UnknownHostExc = 0x7f080071;
	public final static int fileexp_add_lan_exist = 0x7f080072;
	public final static int fileexp_add_lan_error = 0x7f080073;
	public final static int fileexp_add_lan_open_error = 0x7f080074;
	public final static int fileexp_change_lan_input_user_pwd = 0x7f080075;
	/**
	 * The four fileexp_open_remote_ fields sit at offsets 0x76 to 0x79; fileexp_open_remote_cancle
	 * at 0x79 is the last field with the fileexp_ prefix, so fileexp_open_remote_cancle -
	 * fileexp_title = 0x79 - 0x0c = 109, one less than the 110 fields in that run.
	 */
	public final static int fileexp_open_remote_opening = 0x7f080076;
	public final static int fileexp_open_remote_file_name = 0x7f080077;
	public final static int fileexp_open_remote_percent = 0x7f080078;
	public final static int fileexp_open_remote_cancle = 0x7f080079;
	/**
	 * Offset 0x7a, decimal 2131230842. The naming style changes here but the numbering does not:
	 * the value is still exactly one above the previous field, so style in names carries no
	 * meaning for the values.
	 */
	public final static int ApplicationName = 0x7f08007a;
	public final static int ApplicationDescription = 0x7f08007b;
	public final static int AboutVersionText = 0x7f08007c;
	public final static int AboutLicenseText = 0x7f08007d;
	public final static int AboutUrlText = 0x7f08007e;
	public final static int AboutChangelogText = 0x7f08007f;
	/**
	 * Six Permission fields occupy offsets 0x80 to 0x85. The low byte crosses from 0x7f to 0x80
	 * here; because every value is an int and the high byte is 0x7f, the whole value stays
	 * positive, e.g. 2131230720 + 128 = 2131230848.
	 */
	public final static int PermissionReadBookmarksLabel = 0x7f080080;
	public final static int PermissionReadBookmarksDescription = 0x7f080081;
	public final static int PermissionWriteBookmarksLabel = 0x7f080082;
	public final static int PermissionWriteBookmarksDescription = 0x7f080083;
	public final static int PermissionBindAddonServiceLabel = 0x7f080084;
	public final static int PermissionBindAddonServiceDescription = 0x7f080085;
	/**
	 * Nine short-named fields, OK through Proceed, occupy offsets 0x86 to 0x8e; OK is 2131230720 +
	 * 134 = 2131230854 and Proceed is 8 above it.
	 */
	public final static int OK = 0x7f080086;
	public final static int Cancel = 0x7f080087;
	public final static int Yes = 0x7f080088;
	public final static int No = 0x7f080089;
	public final static int On = 0x7f08008a;
	public final static int Off = 0x7f08008b;
	public final static int Clear = 0x7f08008c;
	public final static int Continue = 0x7f08008d;
	public final static int Proceed = 0x7f08008e;
	public final static int VideoLoading = 0x7f08008f;
	public final static int History = 0x7f080090;
	public final static int All = 0x7f080091;
	public final static int Bookmarks = 0x7f080092;
	public final static int Preferences = 0x7f080093;
	public final static int UrlBarUrlDefaultSubTitle = 0x7f080094;
	public final static int UrlBarUrlHint = 0x7f080095;
	public final static int FileChooserPrompt = 0x7f080096;
	/**
	 * Eleven Download fields occupy offsets 0x97 to 0xa1 in a row. DownloadErrorDisk through
	 * DownloadErrorUnknown are the last four, at 0x9e to 0xa1, so value - DownloadErrorDisk maps
	 * them to 0..3.
	 */
	public final static int Download = 0x7f080097;
	public final static int DownloadDialogTitle = 0x7f080098;
	public final static int DownloadStart = 0x7f080099;
	public final static int DownloadComplete = 0x7f08009a;
	public final static int DownloadCancel = 0x7f08009b;
	public final static int DownloadFailedWithErrorMessage = 0x7f08009c;
	public final static int DownloadFailed = 0x7f08009d;
	public final static int DownloadErrorDisk = 0x7f08009e;
	public final static int DownloadErrorHttp = 0x7f08009f;
	public final static int DownloadErrorRedirection = 0x7f0800a0;
	public final static int DownloadErrorUnknown = 0x7f0800a1;
	/**
	 * ContextMenu fields span offsets 0xa2 to 0xaf, but UrlCopyToastMessage at 0xae sits between
	 * ContextMenuShareEmailUrl (0xad) and ContextMenuShareUrl (0xaf), so the prefix does not mark
	 * a gapless block.
	 */
	public final static int ContextMenuOpen = 0x7f0800a2;
	public final static int ContextMenuOpenNewTab = 0x7f0800a3;
	public final static int ContextMenuCopyLinkUrl = 0x7f0800a4;
	public final static int ContextMenuDownload = 0x7f0800a5;
	public final static int ContextMenuShareLinkUrl = 0x7f0800a6;
	public final static int ContextMenuViewImage = 0x7f0800a7;
	public final static int ContextMenuCopyImageUrl = 0x7f0800a8;
	public final static int ContextMenuDownloadImage = 0x7f0800a9;
	public final static int ContextMenuShareImageUrl = 0x7f0800aa;
	public final static int ContextMenuSendEmail = 0x7f0800ab;
	public final static int ContextMenuCopyEmailUrl = 0x7f0800ac;
	public final static int ContextMenuShareEmailUrl = 0x7f0800ad;
	public final static int UrlCopyToastMessage = 0x7f0800ae;
	public final static int ContextMenuShareUrl = 0x7f0800af;
	public final static int JavaScriptAlertDialog = 0x7f0800b0;
	public final static int JavaScriptConfirmDialog = 0x7f0800b1;
	public final static int JavaScriptPromptDialog = 0x7f0800b2;
	/**
	 * Six Ssl fields occupy offsets 0xb3 to 0xb8; SslWarning is 2131230720 + 179 = 2131230899.
	 * SslInvalid and SslDateInvalid sit much later at 0x1b1 and 0x1b2, so not every Ssl field
	 * falls inside this block.
	 */
	public final static int SslWarning = 0x7f0800b3;
	public final static int SslWarningsHeader = 0x7f0800b4;
	public final static int SslUntrusted = 0x7f0800b5;
	public final static int SslIDMismatch = 0x7f0800b6;
	public final static int SslExpired = 0x7f0800b7;
	public final static int SslNotYetValid = 0x7f0800b8;
	public final static int NewTab = 0x7f0800b9;
	public final static int CloseTab = 0x7f0800ba;
	public final static int AddBookmark = 0x7f0800bb;
	public final static int SharePage = 0x7f0800bc;
	public final static int Search = 0x7f0800bd;
	public final static int BookmarksTitle = 0x7f0800be;
	public final static int BookmarksTabTitle = 0x7f0800bf;
	public final static int HistoryTabTitle = 0x7f0800c0;
	public final static int ImportHistoryBookmarks = 0x7f0800c1;
	public final static int ExportHistoryBookmarks = 0x7f0800c2;
	public final static int ClearHistoryBookmarks = 0x7f0800c3;
	public final static int AddBookmarkTitle = 0x7f0800c4;
	public final static int BookmarkText = 0x7f0800c5;
	public final static int UrlText = 0x7f0800c6;
	public final static int UrlHint = 0x7f0800c7;
	public final static int AddBookmarkLabelOrUrlEmpty = 0x7f0800c8;
	public final static int OpenInTab = 0x7f0800c9;
	public final static int EditBookmark = 0x7f0800ca;
	public final static int CopyUrl = 0x7f0800cb;
	public final static int DeleteBookmark = 0x7f0800cc;
	public final static int DeleteHistoryItem = 0x7f0800cd;
	/**
	 * Opens 74 consecutive Preference fields, offsets 0xce to 0x117, the longest single-prefix
	 * block in the table. Worked value: 2131230720 + 206 = 2131230926. More Preference fields
	 * appear later (for example at 0x123 and 0x1cf), so a range test over this block does not
	 * catch all of them.
	 */
	public final static int PreferencesActivityTitle = 0x7f0800ce;
	public final static int PreferenceHeaderGeneralSettingsTitle = 0x7f0800cf;
	public final static int PreferenceGeneralHomepageTitle = 0x7f0800d0;
	public final static int PreferenceGeneralHomepageSummary = 0x7f0800d1;
	public final static int PreferenceHomePageDialogTitle = 0x7f0800d2;
	public final static int PreferenceGeneralSearchUrlTitle = 0x7f0800d3;
	public final static int PreferenceGeneralSearchUrlSummary = 0x7f0800d4;
	public final static int PreferenceCategoryStartPageTitle = 0x7f0800d5;
	public final static int PreferenceGeneralStartPageLimitTitle = 0x7f0800d6;
	public final static int PreferenceGeneralStartPageLimitSummary = 0x7f0800d7;
	public final static int PreferenceCategoryUITitle = 0x7f0800d8;
	public final static int PreferenceBubblePositionTitle = 0x7f0800d9;
	public final static int PreferenceBubblePositionSummary = 0x7f0800da;
	public final static int PreferenceBubblePositionRight = 0x7f0800db;
	public final static int PreferenceBubblePositionLeft = 0x7f0800dc;
	public final static int PreferenceBubblePositionBoth = 0x7f0800dd;
	public final static int PreferencePrivacyIncognitoTitle = 0x7f0800de;
	public final static int PreferencePrivacyIncognitoDefaultTitle = 0x7f0800df;
	public final static int PreferencePrivacyIncognitoDefaultSummary = 0x7f0800e0;
	public final static int PreferenceToolbarsAutoHideDurationTitle = 0x7f0800e1;
	public final static int PreferenceToolbarsAutoHideDurationSummary = 0x7f0800e2;
	public final static int PreferenceSwitchTabsMethodTitle = 0x7f0800e3;
	public final static int PreferenceSwitchTabsMethodSummary = 0x7f0800e4;
	public final static int PreferenceSwitchTabsMethodButtons = 0x7f0800e5;
	public final static int PreferenceSwitchTabsMethodFling = 0x7f0800e6;
	public final static int PreferenceSwitchTabsMethodBoth = 0x7f0800e7;
	public final static int PreferenceHeaderBrowserSettingsTitle = 0x7f0800e8;
	public final static int PreferenceEnableJavascriptTitle = 0x7f0800e9;
	public final static int PreferenceEnableJavascriptSummaryOn = 0x7f0800ea;
	public final static int PreferenceEnableJavascriptSummaryOff = 0x7f0800eb;
	public final static int PreferenceEnableImagesTitle = 0x7f0800ec;
	public final static int PreferenceEnableImagesSummary = 0x7f0800ed;
	public final static int PreferenceUseWideViewportTitle = 0x7f0800ee;
	public final static int PreferenceUseWideViewportSummary = 0x7f0800ef;
	public final static int PreferenceLoadPagesWithOverviewTitle = 0x7f0800f0;
	public final static int PreferenceLoadPagesWithOverviewSummary = 0x7f0800f1;
	public final static int PreferencePluginsTitle = 0x7f0800f2;
	public final static int PreferencePluginsSummary = 0x7f0800f3;
	public final static int PreferencePluginsAlwaysOff = 0x7f0800f4;
	public final static int PreferencePluginsOnDemand = 0x7f0800f5;
	public final static int PreferencePluginsAlwaysOn = 0x7f0800f6;
	public final static int PreferenceUserAgentTitle = 0x7f0800f7;
	public final static int PreferenceUserAgentSummary = 0x7f0800f8;
	public final static int PreferenceUserAgentDialogTitle = 0x7f0800f9;
	public final static int PreferenceHeaderPrivacySettingsTitle = 0x7f0800fa;
	public final static int PreferencePrivacyClearCacheTitle = 0x7f0800fb;
	public final static int PreferencePrivacyClearCacheSummary = 0x7f0800fc;
	public final static int PreferenceCategoryHistoryTitle = 0x7f0800fd;
	public final static int PreferencePrivacyHistorySizeTitle = 0x7f0800fe;
	public final static int PreferencePrivacyHistorySizeSummary = 0x7f0800ff;
	/**
	 * Offset 0x100, the first value whose low byte wraps back to 0x00 after
	 * PreferencePrivacyHistorySizeSummary at 0xff. From here on value & 0xff no longer gives the
	 * position in the table; only value & 0xffff does, giving 256 here.
	 */
	public final static int PreferencePrivacyClearHistoryTitle = 0x7f080100;
	public final static int PreferencePrivacyClearHistorySummary = 0x7f080101;
	public final static int PreferenceCategoryCookiesTitle = 0x7f080102;
	public final static int PreferencePrivacyAcceptCookiesTitle = 0x7f080103;
	public final static int PreferencePrivacyAcceptCookiesSummary = 0x7f080104;
	public final static int PreferencePrivacyClearCookiesTitle = 0x7f080105;
	public final static int PreferencePrivacyClearCookiesSummary = 0x7f080106;
	public final static int PreferenceCategoryGeolocationTitle = 0x7f080107;
	public final static int PreferencePrivacyEnableGeolocationTitle = 0x7f080108;
	public final static int PreferencePrivacyEnableGeolocationSummary = 0x7f080109;
	public final static int PreferencePrivacyClearGeolocationTitle = 0x7f08010a;
	public final static int PreferencePrivacyClearGeolocationSummary = 0x7f08010b;
	public final static int PreferenceCategoryFormDataTitle = 0x7f08010c;
	public final static int PreferencePrivacyRememberFormDataTitle = 0x7f08010d;
	public final static int PreferencePrivacyRememberFormDataSummary = 0x7f08010e;
	public final static int PreferencePrivacyClearFormDataTitle = 0x7f08010f;
	public final static int PreferencePrivacyClearFormDataSummary = 0x7f080110;
	public final static int PreferenceCategoryPasswordsTitle = 0x7f080111;
	public final static int PreferencePrivacyRememberPasswordsTitle = 0x7f080112;
	public final static int PreferencePrivacyRememberPasswordsSummary = 0x7f080113;
	public final static int PreferencePrivacyClearPasswordsTitle = 0x7f080114;
	public final static int PreferencePrivacyClearPasswordsSummary = 0x7f080115;
	public final static int PreferencePrivacyWebsitesSettingsTitle = 0x7f080116;
	public final static int PreferencePrivacyWebsitesSettingsSummary = 0x7f080117;
	/**
	 * Five History fields occupy offsets 0x118 to 0x11c; HistoryToday is 2131230720 + 280 =
	 * 2131231000 and HistoryOlder is 4 above it.
	 */
	public final static int HistoryToday = 0x7f080118;
	public final static int HistoryYesterday = 0x7f080119;
	public final static int HistoryLastSevenDays = 0x7f08011a;
	public final static int HistoryLastMonth = 0x7f08011b;
	public final static int HistoryOlder = 0x7f08011c;
	public final static int ClearCacheMessage = 0x7f08011d;
	public final static int ClearHistoryMessage = 0x7f08011e;
	public final static int ClearCookiesMessage = 0x7f08011f;
	public final static int ClearGeolocationMessage = 0x7f080120;
	public final static int ClearFormDataMessage = 0x7f080121;
	public final static int ClearPasswordsMessage = 0x7f080122;
	public final static int PreferenceHomepageStart = 0x7f080123;
	public final static int PreferenceHomepageBlank = 0x7f080124;
	public final static int PreferenceHomepageCustom = 0x7f080125;
	public final static int PreferenceUserAgentAndroid = 0x7f080126;
	public final static int PreferenceUserAgentDesktop = 0x7f080127;
	public final static int PreferenceUserAgentOther = 0x7f080128;
	public final static int SearchUrlGoogle = 0x7f080129;
	public final static int SearchUrlBaidu = 0x7f08012a;
	public final static int PreferenceHeaderAddonsTitle = 0x7f08012b;
	public final static int PreferenceHeaderAboutTitle = 0x7f08012c;
	public final static int HttpAuthenticationDialogDialogTitle = 0x7f08012d;
	public final static int HttpAuthenticationDialogUserName = 0x7f08012e;
	public final static int HttpAuthenticationDialogPassword = 0x7f08012f;
	public final static int FormResubmitTitle = 0x7f080130;
	public final static int FormResubmitMessage = 0x7f080131;
	public final static int BookmarkAdded = 0x7f080132;
	public final static int BookmarkRemoved = 0x7f080133;
	public final static int SDCardErrorNoSDMsg = 0x7f080134;
	public final static int SDCardErrorSDUnavailable = 0x7f080135;
	public final static int HistoryBookmarksClearTitle = 0x7f080136;
	public final static int HistoryBookmarksImportSourceTitle = 0x7f080137;
	public final static int HistoryBookmarksImportFileUnavailable = 0x7f080138;
	public final static int HistoryBookmarksImportTitle = 0x7f080139;
	public final static int HistoryBookmarksImportInitialMessage = 0x7f08013a;
	public final static int HistoryBookmarksImportReadingFile = 0x7f08013b;
	public final static int HistoryBookmarksImportParsingFile = 0x7f08013c;
	public final static int HistoryBookmarksImportProgressMessage = 0x7f08013d;
	public final static int HistoryBookmarksImportInsertMessage = 0x7f08013e;
	public final static int HistoryBookmarksImportErrorTitle = 0x7f08013f;
	public final static int HistoryBookmarksImportErrorMessage = 0x7f080140;
	public final static int HistoryBookmarksExportTitle = 0x7f080141;
	public final static int HistoryBookmarksExportInitialMessage = 0x7f080142;
	public final static int HistoryBookmarksExportCheckCardMessage = 0x7f080143;
	public final static int HistoryBookmarksExportProgressMessage = 0x7f080144;
	public final static int HistoryBookmarksExportErrorTitle = 0x7f080145;
	public final static int HistoryBookmarksExportErrorMessage = 0x7f080146;
	public final static int GeolocationTitle = 0x7f080147;
	public final static int GeolocationMessage = 0x7f080148;
	public final static int GeolocationAccept = 0x7f080149;
	public final static int GeolocationDecline = 0x7f08014a;
	public final static int WebsitesSettingsEmpty = 0x7f08014b;
	public final static int WebsitesSettingsSiteTitle = 0x7f08014c;
	public final static int WebsitesSettingsDataUsage = 0x7f08014d;
	public final static int WebsitesSettingsDataClickToClear = 0x7f08014e;
	public final static int WebsitesSettingsCleatDataDialogTitle = 0x7f08014f;
	public final static int WebsitesSettingsCleatDataDialogMessage = 0x7f080150;
	public final static int WebsitesSettingsGeolocationClickToClear = 0x7f080151;
	public final static int WebsitesSettingsGeolocationAllowed = 0x7f080152;
	public final static int WebsitesSettingsGeolocationNotAllowed = 0x7f080153;
	public final static int WebsitesSettingsGeolocationPageDialogTitle = 0x7f080154;
	public final static int WebsitesSettingsGeolocationPageDialogMessage = 0x7f080155;
	/**
	 * Offset 0x156, decimal 2131231062. The Addons fields run to 0x15b, and AddonDetailsContact
	 * follows at 0x15c, so the two prefixes are adjacent but distinct blocks.
	 */
	public final static int AddonsWarningText = 0x7f080156;
	public final static int AddonsGetAddons = 0x7f080157;
	public final static int AddonsMarketNotFoundTitle = 0x7f080158;
	public final static int AddonsMarketNotFoundMessage = 0x7f080159;
	public final static int AddonsEnableAll = 0x7f08015a;
	public final static int AddonsDisableAll = 0x7f08015b;
	public final static int AddonDetailsContact = 0x7f08015c;
	public final static int AddonDetailsUsedCallbacksTitle = 0x7f08015d;
	/**
	 * Eleven AddonCallback fields occupy offsets 0x15e to 0x168 in a row, so value -
	 * AddonCallbackPageStarted gives 0 for the first and 10 for
	 * AddonCallbackContributeHistoryContextMenu.
	 */
	public final static int AddonCallbackPageStarted = 0x7f08015e;
	public final static int AddonCallbackPageFinished = 0x7f08015f;
	public final static int AddonCallbackTabOpened = 0x7f080160;
	public final static int AddonCallbackTabClosed = 0x7f080161;
	public final static int AddonCallbackTabSwitched = 0x7f080162;
	public final static int AddonCallbackHasPreferencesPage = 0x7f080163;
	public final static int AddonCallbackContributeMainMenu = 0x7f080164;
	public final static int AddonCallbackContributeLinkContextMenu = 0x7f080165;
	public final static int AddonCallbackContributeHistoryBookmarksMenu = 0x7f080166;
	public final static int AddonCallbackContributeBookmarkContextMenu = 0x7f080167;
	public final static int AddonCallbackContributeHistoryContextMenu = 0x7f080168;
	public final static int AddonDetailsUsedPermissionsTitle = 0x7f080169;
	public final static int AddonDetailsPermissionsNone = 0x7f08016a;
	public final static int AddonDetailsUnableToGetPermissions = 0x7f08016b;
	/**
	 * Twenty-one consecutive ContentDescription fields occupy offsets 0x16c to 0x180; the field
	 * tip at 0x181 ends the run. More ContentDescription fields appear later, spread out between
	 * other names, so this prefix does not define one numeric range.
	 */
	public final static int ContentDescriptionDivider = 0x7f08016c;
	public final static int ContentDescriptionApplicationIcon = 0x7f08016d;
	public final static int ContentDescriptionSuggestionIcon = 0x7f08016e;
	public final static int ContentDescriptionBookmarkThumbnail = 0x7f08016f;
	public final static int ContentDescriptionFavicon = 0x7f080170;
	public final static int ContentDescriptionGoStopReloadButton = 0x7f080171;
	public final static int ContentDescriptionMenuButton = 0x7f080172;
	public final static int ContentDescriptionPreviousTabButton = 0x7f080173;
	public final static int ContentDescriptionNextTabButton = 0x7f080174;
	public final static int ContentDescriptionLeftBubble = 0x7f080175;
	public final static int ContentDescriptionRightBubble = 0x7f080176;
	public final static int ContentDescriptionBackButton = 0x7f080177;
	public final static int ContentDescriptionCloseTabButton = 0x7f080178;
	public final static int ContentDescriptionBookmarksButton = 0x7f080179;
	public final static int ContentDescriptionNewTabButton = 0x7f08017a;
	public final static int ContentDescriptionForwardButton = 0x7f08017b;
	public final static int ContentDescriptionHomeButton = 0x7f08017c;
	public final static int ContentDescriptionWebsiteSettingsLocation = 0x7f08017d;
	public final static int ContentDescriptionWebsiteSettingsUsage = 0x7f08017e;
	public final static int ContentDescriptionWebsiteSettingsFeature = 0x7f08017f;
	public final static int ContentDescriptionAddBookMarkButton = 0x7f080180;
	public final static int tip = 0x7f080181;
	public final static int ContentDescriptionDownloadItemIcon = 0x7f080182;
	public final static int ContentDescriptionDownloadItemDelete = 0x7f080183;
	public final static int ContentDescriptionDownloadItemPause = 0x7f080184;
	public final static int ContentDescriptionPopImg = 0x7f080185;
	public final static int ContentDescriptionPopClose = 0x7f080186;
	public final static int ContentDescriptionDownload = 0x7f080187;
	public final static int ContentDescriptionAddDeskTopShortcut = 0x7f080188;
	public final static int ContentDescriptionMenuMore = 0x7f080189;
	public final static int ContentDescriptionShareLinkUrl = 0x7f08018a;
	public final static int IncognitoTab = 0x7f08018b;
	public final static int ContextMenuOpenInBackground = 0x7f08018c;
	public final static int ContentDescriptionPrivateBrowsingIndicator = 0x7f08018d;
	public final static int Folder = 0x7f08018e;
	public final static int NewFolder = 0x7f08018f;
	public final static int NewFolderHint = 0x7f080190;
	public final static int ProvideNewFolderName = 0x7f080191;
	public final static int DeleteFolder = 0x7f080192;
	public final static int ConfirmDeleteFolderMessage = 0x7f080193;
	public final static int DeleteFolderTitle = 0x7f080194;
	public final static int DeleteFolderMessage = 0x7f080195;
	public final static int ContentDescriptionBookmarksFoldersBack = 0x7f080196;
	public final static int PreferenceHeaderAccessibilityTitle = 0x7f080197;
	public final static int PreferenceCategoryTextSizeTitle = 0x7f080198;
	public final static int PreferenceAccessibilityTextSizePreviewTitle = 0x7f080199;
	public final static int PreferenceAccessibilityTextScalingTitle = 0x7f08019a;
	public final static int PreferenceAccessibilityMinimumFontSizeTitle = 0x7f08019b;
	public final static int PreferenceAccessibilityMinimumFontSizeSummary = 0x7f08019c;
	/**
	 * Five FontPreviewText fields run Tiny, Small, Normal, Large, Huge at offsets 0x19d to 0x1a1,
	 * so value - FontPreviewTextTiny yields 0 to 4 in that order; FontPreviewTextTiny itself is
	 * 2131230720 + 413 = 2131231133.
	 */
	public final static int FontPreviewTextTiny = 0x7f08019d;
	public final static int FontPreviewTextSmall = 0x7f08019e;
	public final static int FontPreviewTextNormal = 0x7f08019f;
	public final static int FontPreviewTextLarge = 0x7f0801a0;
	public final static int FontPreviewTextHuge = 0x7f0801a1;
	public final static int PreferenceCategoryInvertedScreenRenderingTitle = 0x7f0801a2;
	public final static int PreferenceAccessibilityInvertedRenderingTitle = 0x7f0801a3;
	public final static int PreferenceAccessibilityInvertedRenderingSummary = 0x7f0801a4;
	public final static int PreferenceAccessibilityInvertedRenderingContrastTitle = 0x7f0801a5;
	public final static int ContentDescriptionAutocompleteQueryBuilder = 0x7f0801a6;
	public final static int UnknownAutority = 0x7f0801a7;
	public final static int RememberMyChoice = 0x7f0801a8;
	public final static int SslExceptionAccessAllowedByUserToast = 0x7f0801a9;
	public final static int SslExceptionAccessDisallowedByUserToast = 0x7f0801aa;
	public final static int PreferenceSslExceptionsTitle = 0x7f0801ab;
	public final static int PreferenceSslExceptionsSummary = 0x7f0801ac;
	public final static int SslExceptionWebsitesText = 0x7f0801ad;
	public final static int SslExceptionEmptyText = 0x7f0801ae;
	public final static int RemoveSslExceptionTitle = 0x7f0801af;
	public final static int RemoveSslExceptionMessage = 0x7f0801b0;
	public final static int SslInvalid = 0x7f0801b1;
	public final static int SslDateInvalid = 0x7f0801b2;
	public final static int Authorized = 0x7f0801b3;
	public final static int Reasons = 0x7f0801b4;
	public final static int SearchUrlDialogText1 = 0x7f0801b5;
	public final static int SearchUrlDialogText2 = 0x7f0801b6;
	public final static int SearchUrlGetOnline = 0x7f0801b7;
	public final static int SearchUrlConnecting = 0x7f0801b8;
	public final static int SearchUrlParsing = 0x7f0801b9;
	public final static int SearchUrlBadResponseCodeMessage = 0x7f0801ba;
	public final static int SearchUrlDefault = 0x7f0801bb;
	public final static int SearchUrlCustom = 0x7f0801bc;
	public final static int SortBookmarks = 0x7f0801bd;
	public final static int MostUsedSortMode = 0x7f0801be;
	public final static int AlphaSortMode = 0x7f0801bf;
	public final static int RecentSortMode = 0x7f0801c0;
	public final static int ShareChooserTitle = 0x7f0801c1;
	public final static int HistoryBookmarksImportErrorInvalidFileFormat = 0x7f0801c2;
	public final static int HistoryBookmarksImportFoldersProgressMessage = 0x7f0801c3;
	public final static int HistoryBookmarksImportFoldersLinkMessage = 0x7f0801c4;
	public final static int HistoryBookmarksImportBookmarksProgressMessage = 0x7f0801c5;
	public final static int HistoryBookmarksImportHistoryProgressMessage = 0x7f0801c6;
	public final static int FullScreen = 0x7f0801c7;
	public final static int ExitFullScreen = 0x7f0801c8;
	public final static int ContentDescriptionExitFullScreen = 0x7f0801c9;
	public final static int AdBlock = 0x7f0801ca;
	public final static int StartPageLabel = 0x7f0801cb;
	public final static int RestartDialogTitle = 0x7f0801cc;
	public final static int RestartDialogMessage = 0x7f0801cd;
	public final static int ContentDescriptionTabPreview = 0x7f0801ce;
	public final static int PreferenceClosePanelOnNewTabTitle = 0x7f0801cf;
	public final static int PreferenceClosePanelOnNewTabSummary = 0x7f0801d0;
	public final static int AboutChangelogTitle = 0x7f0801d1;
	public final static int AboutContributorsTitle = 0x7f0801d2;
	public final static int AboutLicensesTitle = 0x7f0801d3;
	public final static int RestoreTabsDialogTitle = 0x7f0801d4;
	public final static int RestoreTabsDialogMessage = 0x7f0801d5;
	public final static int PreferenceRestoreTabsTitle = 0x7f0801d6;
	public final static int PreferenceRestoreTabsSummary = 0x7f0801d7;
	public final static int PreferenceRestoreTabsAsk = 0x7f0801d8;
	public final static int PreferenceRestoreTabsAlways = 0x7f0801d9;
	public final static int PreferenceRestoreTabsNever = 0x7f0801da;
	public final static int PreferenceUITypeTitle = 0x7f0801db;
	public final static int PreferenceUITypeSummary = 0x7f0801dc;
	public final static int PreferenceUITypeAuto = 0x7f0801dd;
	public final static int PreferenceUITypePhone = 0x7f0801de;
	public final static int PreferenceUITypeLegacyPhone = 0x7f0801df;
	public final static int PreferenceUITypeTablet = 0x7f0801e0;
	/**
	 * Offset 0x1e1, decimal 2131231201. Lower-case and mixed-style names make up most of the
	 * remaining fields; as before, the values keep rising by one regardless of style.
	 */
	public final static int incognito = 0x7f0801e1;
	public final static int exit_incognito = 0x7f0801e2;
	public final static int restore_close_tabs = 0x7f0801e3;
	public final static int bookmarks = 0x7f0801e4;
	public final static int collect = 0x7f0801e5;
	public final static int set_default_browser = 0x7f0801e6;
	public final static int home_setting = 0x7f0801e7;
	public final static int serach_engine = 0x7f0801e8;
	public final static int check_update = 0x7f0801e9;
	public final static int clear_cache = 0x7f0801ea;
	public final static int share_other = 0x7f0801eb;
	public final static int feedback = 0x7f0801ec;
	public final static int font_size = 0x7f0801ed;
	public final static int cache_has_clear = 0x7f0801ee;
	public final static int feedback_content_hint = 0x7f0801ef;
	public final static int submit = 0x7f0801f0;
	public final static int defalult_blank_page = 0x7f0801f1;
	public final static int custom_page = 0x7f0801f2;
	public final static int empty = 0x7f0801f3;
	public final static int about_blank = 0x7f0801f4;
	public final static int please_input_correct_url = 0x7f0801f5;
	public final static int baidu = 0x7f0801f6;
	public final static int sougou = 0x7f0801f7;
	public final static int shenma = 0x7f0801f8;
	public final static int yahoo = 0x7f0801f9;
	public final static int google = 0x7f0801fa;
	public final static int bing = 0x7f0801fb;
	public final static int search_engine = 0x7f0801fc;
	public final static int action_download = 0x7f0801fd;
	public final static int action_open = 0x7f0801fe;
	public final static int dialog_download = 0x7f0801ff;
	public final static int action_cancel = 0x7f080200;
	public final static int download_no_sdcard_dlg_title = 0x7f080201;
	public final static int download_no_sdcard_dlg_msg = 0x7f080202;
	public final static int download_sdcard_busy_dlg_title = 0x7f080203;
	public final static int download_sdcard_busy_dlg_msg = 0x7f080204;
	public final static int cannot_download = 0x7f080205;
	public final static int action_ok = 0x7f080206;
	public final static int download_pending = 0x7f080207;
	public final static int ContextMenuViewImageInNewTab = 0x7f080208;
	/**
	 * Four DownloadNotification_ fields occupy offsets 0x209 to 0x20c
	 * (DownloadNotification_DownloadStart is 2131231241); six DownloadListActivity_ fields follow
	 * directly at 0x20d to 0x212.
	 */
	public final static int DownloadNotification_DownloadStart = 0x7f080209;
	public final static int DownloadNotification_DownloadInProgress = 0x7f08020a;
	public final static int DownloadNotification_DownloadComplete = 0x7f08020b;
	public final static int DownloadNotification_DownloadCanceled = 0x7f08020c;
	public final static int DownloadListActivity_Title = 0x7f08020d;
	public final static int DownloadListActivity_Empty = 0x7f08020e;
	public final static int DownloadListActivity_Aborted = 0x7f08020f;
	public final static int DownloadListActivity_Finished = 0x7f080210;
	public final static int DownloadListActivity_Failured = 0x7f080211;
	public final static int DownloadListActivity_RemoveCompletedDownloads = 0x7f080212;
	public final static int DownloadStartedMsg = 0x7f080213;
	public final static int DownloadInIncognito = 0x7f080214;
	public final static int PreferenceDevelopersTitle = 0x7f080215;
	public final static int PreferenceJsLogOnLocatTitle = 0x7f080216;
	public final static int PreferenceJsLogOnLocatSummary = 0x7f080217;
	public final static int feedback_contact_hint = 0x7f080218;
	public final static int clear_downloads_list = 0x7f080219;
	public final static int dose_not_support_open_the_file = 0x7f08021a;
	public final static int dose_not_download_the_file = 0x7f08021b;
	public final static int clear_history = 0x7f08021c;
	public final static int clear_bookmarks = 0x7f08021d;
	public final static int add_new_tab = 0x7f08021e;
	public final static int add_new_incogito_tab = 0x7f08021f;
	public final static int recent_open_tab = 0x7f080220;
	public final static int history = 0x7f080221;
	public final static int report_problem = 0x7f080222;
	public final static int in_the_page_to_find = 0x7f080223;
	public final static int setting = 0x7f080224;
	public final static int help = 0x7f080225;
	public final static int web_loading_operarte_tip = 0x7f080226;
	public final static int addShortcutToDeskTop = 0x7f080227;
	public final static int max_cache_size = 0x7f080228;
	/**
	 * Thirteen login_screen_ fields occupy offsets 0x229 to 0x235; the first is 2131230720 + 553 =
	 * 2131231273. login_screen_dlg_loading sits apart at 0x277, so it lies outside this block.
	 */
	public final static int login_screen_title = 0x7f080229;
	public final static int login_screen_username_hint = 0x7f08022a;
	public final static int login_screen_password_hint = 0x7f08022b;
	public final static int login_screen_login = 0x7f08022c;
	public final static int login_screen_register = 0x7f08022d;
	public final static int login_screen_cloud_pc = 0x7f08022e;
	public final static int login_screen_remember_password = 0x7f08022f;
	public final static int login_screen_forget_password = 0x7f080230;
	public final static int login_screen_input_username = 0x7f080231;
	public final static int login_screen_input_password = 0x7f080232;
	public final static int login_screen_uname_not_legal = 0x7f080233;
	public final static int login_screen_upwd_not_legal = 0x7f080234;
	public final static int login_screen_mobile_login = 0x7f080235;
	/**
	 * Twenty-three register_screen_ fields occupy offsets 0x236 to 0x24c in a row, so
	 * register_screen_register - register_screen_title = 22.
	 */
	public final static int register_screen_title = 0x7f080236;
	public final static int register_screen_step1 = 0x7f080237;
	public final static int register_screen_step2 = 0x7f080238;
	public final static int register_screen_confirm = 0x7f080239;
	public final static int register_screen_return_ok = 0x7f08023a;
	public final static int register_screen_input_username = 0x7f08023b;
	public final static int register_screen_input_password = 0x7f08023c;
	public final static int register_screen_input_email = 0x7f08023d;
	public final static int register_screen_input_recommended_code_hint = 0x7f08023e;
	public final static int register_screen_input_phone_num_hint = 0x7f08023f;
	public final static int register_screen_input_phone_verify_hint = 0x7f080240;
	public final static int register_screen_input_uname_mob_hint = 0x7f080241;
	public final static int register_screen_input_upwd_mob_hint = 0x7f080242;
	public final static int register_screen_send_verify_mob = 0x7f080243;
	public final static int register_screen_username_hint = 0x7f080244;
	public final static int register_screen_userpwd_hint = 0x7f080245;
	public final static int register_screen_email_hint = 0x7f080246;
	public final static int register_screen_input_phone_num = 0x7f080247;
	public final static int register_screen_input_right_phone_num = 0x7f080248;
	public final static int register_screen_send_verifyconde_to_phone = 0x7f080249;
	public final static int register_screen_send_time = 0x7f08024a;
	public final static int register_screen_mob_regist_ok = 0x7f08024b;
	public final static int register_screen_register = 0x7f08024c;
	/**
	 * Fifteen forget_pwd_screen_ fields occupy offsets 0x24d to 0x25b, then eight
	 * reset_pwd_screen_ fields follow at 0x25c to 0x263 without a gap.
	 */
	public final static int forget_pwd_screen_user_email_hint = 0x7f08024d;
	public final static int forget_pwd_screen_dlg_input_uemail = 0x7f08024e;
	public final static int forget_pwd_screen_op_frequency = 0x7f08024f;
	public final static int forget_pwd_screen_title = 0x7f080250;
	public final static int forget_pwd_screen_confirm = 0x7f080251;
	public final static int forget_pwd_screen_getback_by_mob = 0x7f080252;
	public final static int forget_pwd_screen_getback_by_mail = 0x7f080253;
	public final static int forget_pwd_screen_getback_select_mail = 0x7f080254;
	public final static int forget_pwd_screen_get_back_throw_mob_hint = 0x7f080255;
	public final static int forget_pwd_screen_input_mob = 0x7f080256;
	public final static int forget_pwd_screen_input_verify_code = 0x7f080257;
	public final static int forget_pwd_screen_mob_verify_code_hint = 0x7f080258;
	public final static int forget_pwd_screen_send_verifyconde_to_phone = 0x7f080259;
	public final static int forget_pwd_screen_send_time = 0x7f08025a;
	public final static int forget_pwd_screen_getback_by_mob_ok = 0x7f08025b;
	public final static int reset_pwd_screen_new_passowrd_hint = 0x7f08025c;
	public final static int reset_pwd_screen_confirm_passowrd_hint = 0x7f08025d;
	public final static int reset_pwd_screen_reset_password = 0x7f08025e;
	public final static int reset_pwd_screen_confirm = 0x7f08025f;
	public final static int reset_pwd_screen_newpwd_rule = 0x7f080260;
	public final static int reset_pwd_screen_newvdipwd_rule = 0x7f080261;
	public final static int reset_pwd_screen_confirm_not_null = 0x7f080262;
	public final static int reset_pwd_screen_not_same = 0x7f080263;
	/**
	 * Nineteen consecutive dlg_ fields occupy offsets 0x264 to 0x276; the first is 2131230720 +
	 * 612 = 2131231332. dlg_confirm at 0x275 sits among them even though most of its neighbours
	 * have the dlg_error_ prefix.
	 */
	public final static int dlg_error_username_pwd = 0x7f080264;
	public final static int dlg_download_file_failed = 0x7f080265;
	public final static int dlg_error_not_activating = 0x7f080266;
	public final static int dlg_msg_updating = 0x7f080267;
	public final static int dlg_network_is_mobile_download = 0x7f080268;
	public final static int dlg_network_is_mobile_play = 0x7f080269;
	public final static int dlg_network_open_mobile = 0x7f08026a;
	public final static int dlg_network_disconnect = 0x7f08026b;
	public final static int dlg_no_tools_open_file = 0x7f08026c;
	public final static int dlg_error_bad_network = 0x7f08026d;
	public final static int dlg_error_correct_email_address = 0x7f08026e;
	public final static int dlg_error_go_email_to_retrieve = 0x7f08026f;
	public final static int dlg_error_already_registed_email = 0x7f080270;
	public final static int dlg_error_register_failure = 0x7f080271;
	public final static int dlg_error_uname_exist = 0x7f080272;
	public final static int dlg_error_register_ok = 0x7f080273;
	public final static int dlg_error_mob_register_ok = 0x7f080274;
	public final static int dlg_confirm = 0x7f080275;
	public final static int dlg_error_server_busy = 0x7f080276;
	/**
	 * Offset 0x277: one above dlg_error_server_busy and well past the login_screen_ block at 0x229
	 * to 0x235, so numeric neighbours here do not match prefix neighbours.
	 */
	public final static int login_screen_dlg_loading = 0x7f080277;
	public final static int program_exception_tip = 0x7f080278;
	public final static int browser = 0x7f080279;
	/**
	 * Five ProxySettings_ fields occupy offsets 0x27a to 0x27e; the first is 2131230720 + 634 =
	 * 2131231354.
	 */
	public final static int ProxySettings_EnablingProxySettings = 0x7f08027a;
	public final static int ProxySettings_ErrorProxySettingsNotValid = 0x7f08027b;
	public final static int ProxySettings_ErrorProxyServerNotReachable = 0x7f08027c;
	public final static int ProxySettings_ErrorProxyInternetNotReachable = 0x7f08027d;
	public final static int ProxySettings_ProxySettingsEnabled = 0x7f08027e;
	public final static int application_all = 0x7f08027f;
	public final static int application_phone = 0x7f080280;
	public final static int application_tv = 0x7f080281;
	public final static int ContentDescriptionCloudShopMenu = 0x7f080282;
	public final static int cloud_search = 0x7f080283;
	public final static int ContentDescriptionCloudShopItemImage = 0x7f080284;
	public final static int ContentDescriptionCloudShopADImage = 0x7f080285;
	public final static int ContentDescriptionTileItemBG = 0x7f080286;
	public final static int application_store = 0x7f080287;
	/**
	 * Ten fields for pulling and loading occupy offsets 0x288 to 0x291; the first is 2131231368.
	 * pull_to_refresh through refresh_fail fill the first five, pullup_to_load through load_fail
	 * the last five, so each field in the second half is exactly 5 above its counterpart in the
	 * first.
	 */
	public final static int pull_to_refresh = 0x7f080288;
	public final static int release_to_refresh = 0x7f080289;
	public final static int refreshing = 0x7f08028a;
	public final static int refresh_succeed = 0x7f08028b;
	public final static int refresh_fail = 0x7f08028c;
	public final static int pullup_to_load = 0x7f08028d;
	public final static int release_to_load = 0x7f08028e;
	public final static int pull_loading = 0x7f08028f;
	public final static int load_succeed = 0x7f080290;
	public final static int load_fail = 0x7f080291;
	/**
	 * Ten program_crash_occurred_ fields occupy offsets 0x292 to 0x29b in a row; the first is
	 * 2131230720 + 658 = 2131231378 and program_crash_occurred_details_clipboard_label is 9 above
	 * it.
	 */
	public final static int program_crash_occurred_explanation = 0x7f080292;
	public final static int program_crash_occurred__unknown_exception = 0x7f080293;
	public final static int program_crash_occurred_restart_app = 0x7f080294;
	public final static int program_crash_occurred_close_app = 0x7f080295;
	public final static int program_crash_occurred_details = 0x7f080296;
	public final static int program_crash_occurred_details_title = 0x7f080297;
	public final static int program_crash_occurred_details_close = 0x7f080298;
	public final static int program_crash_occurred_details_copy = 0x7f080299;
	public final static int program_crash_occurred_details_copied = 0x7f08029a;
	public final static int program_crash_occurred_details_clipboard_label = 0x7f08029b;
	public final static int close_app = 0x7f08029c;
	/**
	 * launcherApp_ fields at 0x29d to 0x29f and tileArea_ fields at 0x2a0 to 0x2a2 follow the same
	 * open, delecte, uninstall order, so each tileArea_ value is its launcherApp_ counterpart plus
	 * 3, e.g. 0x2a0 - 0x29d = 3.
	 */
	public final static int launcherApp_open = 0x7f08029d;
	public final static int launcherApp_delecte = 0x7f08029e;
	public final static int launcherApp_uninstall = 0x7f08029f;
	public final static int tileArea_open = 0x7f0802a0;
	public final static int tileArea_delecte = 0x7f0802a1;
	public final static int tileArea_uninstall = 0x7f0802a2;
	public final static int desktop_wallpaper = 0x7f0802a3;
	public final static int desktop_setting = 0x7f0802a4;
	public final static int operate_center = 0x7f0802a5;
	public final static int handpick = 0x7f0802a6;
	public final static int Launcher_screen_skip = 0x7f0802a7;
	/**
	 * Last entry: offset 0x2a8 = 680, so the table holds 681 fields and its largest value is
	 * 2131230720 + 680 = 2131231400. A field appended after it keeps the run gapless and all
	 * values distinct only with 0x7f0802a9.
	 */
	public final static int LauncherAd_downloading = 0x7f0802a8;
}

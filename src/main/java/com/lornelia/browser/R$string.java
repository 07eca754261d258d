/*
 * Holds 438 named int identifiers as public static final fields, each set from a literal, with no
 * methods, instances or changing state. Because every field is a constant variable, the Java
 * compiler copies its value into any class that reads it, so reading one does not even initialise
 * this class and there is no call order to respect. The values lie between 2131230724 and
 * 2131231271. Related names often, but not always, get consecutive values, and near-identical
 * names can carry quite different numbers, so each identifier has to be chosen by its exact name.
 */
package com.lornelia.browser;

/**
 * Final, so it cannot be subclassed, and it holds only static constants. Editing a value here does
 * not reach classes that were compiled against the old value until they are recompiled, since the
 * number is inlined there. Each field is a compile-time constant, so any of them can serve as a
 * switch case label. Two fields with the same value used as labels in one switch would fail to
 * compile.
 */
public final class R$string {
    /**
     * The About values are spread out. AboutVersionText 2131230844, AboutLicenseText 2131230845,
     * AboutUrlText 2131230846 and AboutChangelogText 2131230847 run in that order, while the
     * titles start far higher at AboutChangelogTitle 2131231185. Numeric order here follows
     * neither name order nor text/title pairing.
     */
    public static final int AboutChangelogText = 2131230847;
    public static final int AboutChangelogTitle = 2131231185;
    public static final int AboutContributorsTitle = 2131231186;
    public static final int AboutLicenseText = 2131230845;
    public static final int AboutLicensesTitle = 2131231187;
    public static final int AboutUrlText = 2131230846;
    public static final int AboutVersionText = 2131230844;
    public static final int AdBlock = 2131231178;
    public static final int AddBookmark = 2131230907;
    public static final int AddBookmarkLabelOrUrlEmpty = 2131230920;
    public static final int AddBookmarkTitle = 2131230916;
    /**
     * The eleven AddonCallback constants take the consecutive values 2131231070 to 2131231080, but
     * not in the listed order. PageStarted is lowest, followed by PageFinished, TabOpened,
     * TabClosed, TabSwitched, HasPreferencesPage and the five Contribute names, ending with
     * ContributeHistoryContextMenu at 2131231080. Code that loops over the range instead of naming
     * each field depends on this numbering.
     */
    public static final int AddonCallbackContributeBookmarkContextMenu = 2131231079;
    public static final int AddonCallbackContributeHistoryBookmarksMenu = 2131231078;
    public static final int AddonCallbackContributeHistoryContextMenu = 2131231080;
    public static final int AddonCallbackContributeLinkContextMenu = 2131231077;
    public static final int AddonCallbackContributeMainMenu = 2131231076;
    public static final int AddonCallbackHasPreferencesPage = 2131231075;
    public static final int AddonCallbackPageFinished = 2131231071;
    public static final int AddonCallbackPageStarted = 2131231070;
    public static final int AddonCallbackTabClosed = 2131231073;
    public static final int AddonCallbackTabOpened = 2131231072;
    public static final int AddonCallbackTabSwitched = 2131231074;
    /**
     * AddonDetailsContact 2131231068 and AddonDetailsUsedCallbacksTitle 2131231069 sit just below
     * the callback range. UsedPermissionsTitle, PermissionsNone and UnableToGetPermissions follow
     * it at 2131231081 to 2131231083, so the AddonDetails names are split around the callbacks.
     */
    public static final int AddonDetailsContact = 2131231068;
    public static final int AddonDetailsPermissionsNone = 2131231082;
    public static final int AddonDetailsUnableToGetPermissions = 2131231083;
    public static final int AddonDetailsUsedCallbacksTitle = 2131231069;
    public static final int AddonDetailsUsedPermissionsTitle = 2131231081;
    public static final int AddonsDisableAll = 2131231067;
    public static final int AddonsEnableAll = 2131231066;
    public static final int AddonsGetAddons = 2131231063;
    public static final int AddonsMarketNotFoundMessage = 2131231065;
    public static final int AddonsMarketNotFoundTitle = 2131231064;
    public static final int AddonsWarningText = 2131231062;
    public static final int All = 2131230865;
    public static final int AlphaSortMode = 2131231167;
    public static final int ApplicationDescription = 2131230843;
    /**
     * ApplicationName (2131230842) and app_name (2131230724) are distinct fields with different
     * values. Java identifiers are case- and spelling-sensitive, so using one where the other is
     * meant yields a different number without any compile error.
     */
    public static final int ApplicationName = 2131230842;
    public static final int Authorized = 2131231155;
    public static final int BookmarkAdded = 2131231026;
    public static final int BookmarkRemoved = 2131231027;
    public static final int BookmarkText = 2131230917;
    /**
     * Bookmarks 2131230866 differs from lowercase bookmarks 2131231204 further down. In the same
     * way, History 2131230864 differs from history 2131231265. All (2131230865) falls between
     * History and Bookmarks.
     */
    public static final int Bookmarks = 2131230866;
    public static final int BookmarksTabTitle = 2131230911;
    public static final int BookmarksTitle = 2131230910;
    /**
     * Cancel (2131230855) and OK (2131230854) are separate from action_cancel (2131231232) and
     * action_ok (2131231238) in the lowercase group. Yes 2131230856 and No 2131230857 follow
     * directly after Cancel.
     */
    public static final int Cancel = 2131230855;
    public static final int Clear = 2131230860;
    /**
     * The six Clear...Message values are numbered Cache 2131231005, History 2131231006, Cookies
     * 2131231007, Geolocation 2131231008, FormData 2131231009 and Passwords 2131231010. This order
     * differs from the alphabetical order they are listed in.
     */
    public static final int ClearCacheMessage = 2131231005;
    public static final int ClearCookiesMessage = 2131231007;
    public static final int ClearFormDataMessage = 2131231009;
    public static final int ClearGeolocationMessage = 2131231008;
    public static final int ClearHistoryBookmarks = 2131230915;
    public static final int ClearHistoryMessage = 2131231006;
    public static final int ClearPasswordsMessage = 2131231010;
    public static final int CloseTab = 2131230906;
    public static final int ConfirmDeleteFolderMessage = 2131231123;
    /**
     * Most of these 35 ContentDescription values run from Divider 2131231084 to ShareLinkUrl
     * 2131231114, with tip 2131231105 inside that run. PrivateBrowsingIndicator 2131231117,
     * BookmarksFoldersBack 2131231126, AutocompleteQueryBuilder 2131231142, ExitFullScreen
     * 2131231177 and TabPreview 2131231182 lie outside it.
     */
    public static final int ContentDescriptionAddBookMarkButton = 2131231104;
    public static final int ContentDescriptionAddDeskTopShortcut = 2131231112;
    public static final int ContentDescriptionApplicationIcon = 2131231085;
    public static final int ContentDescriptionAutocompleteQueryBuilder = 2131231142;
    public static final int ContentDescriptionBackButton = 2131231095;
    public static final int ContentDescriptionBookmarkThumbnail = 2131231087;
    public static final int ContentDescriptionBookmarksButton = 2131231097;
    public static final int ContentDescriptionBookmarksFoldersBack = 2131231126;
    public static final int ContentDescriptionCloseTabButton = 2131231096;
    public static final int ContentDescriptionDivider = 2131231084;
    public static final int ContentDescriptionDownload = 2131231111;
    public static final int ContentDescriptionDownloadItemDelete = 2131231107;
    public static final int ContentDescriptionDownloadItemIcon = 2131231106;
    public static final int ContentDescriptionDownloadItemPause = 2131231108;
    public static final int ContentDescriptionExitFullScreen = 2131231177;
    public static final int ContentDescriptionFavicon = 2131231088;
    public static final int ContentDescriptionForwardButton = 2131231099;
    public static final int ContentDescriptionGoStopReloadButton = 2131231089;
    public static final int ContentDescriptionHomeButton = 2131231100;
    public static final int ContentDescriptionLeftBubble = 2131231093;
    public static final int ContentDescriptionMenuButton = 2131231090;
    public static final int ContentDescriptionMenuMore = 2131231113;
    public static final int ContentDescriptionNewTabButton = 2131231098;
    public static final int ContentDescriptionNextTabButton = 2131231092;
    public static final int ContentDescriptionPopClose = 2131231110;
    public static final int ContentDescriptionPopImg = 2131231109;
    public static final int ContentDescriptionPreviousTabButton = 2131231091;
    public static final int ContentDescriptionPrivateBrowsingIndicator = 2131231117;
    public static final int ContentDescriptionRightBubble = 2131231094;
    public static final int ContentDescriptionShareLinkUrl = 2131231114;
    public static final int ContentDescriptionSuggestionIcon = 2131231086;
    public static final int ContentDescriptionTabPreview = 2131231182;
    public static final int ContentDescriptionWebsiteSettingsFeature = 2131231103;
    public static final int ContentDescriptionWebsiteSettingsLocation = 2131231101;
    public static final int ContentDescriptionWebsiteSettingsUsage = 2131231102;
    /**
     * Most ContextMenu values run from ContextMenuOpen 2131230882 to ContextMenuShareUrl
     * 2131230895. UrlCopyToastMessage 2131230894 falls between them. ContextMenuOpenInBackground
     * (2131231116) and ContextMenuViewImageInNewTab (2131231240) lie well apart from the rest.
     */
    public static final int ContextMenuCopyEmailUrl = 2131230892;
    public static final int ContextMenuCopyImageUrl = 2131230888;
    public static final int ContextMenuCopyLinkUrl = 2131230884;
    public static final int ContextMenuDownload = 2131230885;
    public static final int ContextMenuDownloadImage = 2131230889;
    public static final int ContextMenuOpen = 2131230882;
    public static final int ContextMenuOpenInBackground = 2131231116;
    public static final int ContextMenuOpenNewTab = 2131230883;
    public static final int ContextMenuSendEmail = 2131230891;
    public static final int ContextMenuShareEmailUrl = 2131230893;
    public static final int ContextMenuShareImageUrl = 2131230890;
    public static final int ContextMenuShareLinkUrl = 2131230886;
    public static final int ContextMenuShareUrl = 2131230895;
    public static final int ContextMenuViewImage = 2131230887;
    public static final int ContextMenuViewImageInNewTab = 2131231240;
    public static final int Continue = 2131230861;
    public static final int CopyUrl = 2131230923;
    public static final int DeleteBookmark = 2131230924;
    public static final int DeleteFolder = 2131231122;
    public static final int DeleteFolderMessage = 2131231125;
    public static final int DeleteFolderTitle = 2131231124;
    public static final int DeleteHistoryItem = 2131230925;
    /**
     * Download through DownloadErrorUnknown take 2131230871 to 2131230881, with the four
     * DownloadError values 2131230878 to 2131230881 in the order Disk, Http, Redirection, Unknown.
     * DownloadStartedMsg 2131231251 and DownloadInIncognito 2131231252 come much later.
     */
    public static final int Download = 2131230871;
    public static final int DownloadCancel = 2131230875;
    public static final int DownloadComplete = 2131230874;
    public static final int DownloadDialogTitle = 2131230872;
    public static final int DownloadErrorDisk = 2131230878;
    public static final int DownloadErrorHttp = 2131230879;
    public static final int DownloadErrorRedirection = 2131230880;
    public static final int DownloadErrorUnknown = 2131230881;
    public static final int DownloadFailed = 2131230877;
    public static final int DownloadFailedWithErrorMessage = 2131230876;
    public static final int DownloadInIncognito = 2131231252;
    /**
     * These names contain an underscore, which Java allows in identifiers. Values run Title
     * 2131231245, Empty 2131231246, Aborted 2131231247, Finished 2131231248, Failured 2131231249
     * and RemoveCompletedDownloads 2131231250, so Title is lowest even though it is listed last.
     */
    public static final int DownloadListActivity_Aborted = 2131231247;
    public static final int DownloadListActivity_Empty = 2131231246;
    public static final int DownloadListActivity_Failured = 2131231249;
    public static final int DownloadListActivity_Finished = 2131231248;
    public static final int DownloadListActivity_RemoveCompletedDownloads = 2131231250;
    public static final int DownloadListActivity_Title = 2131231245;
    /**
     * Numbered Start 2131231241, InProgress 2131231242, Complete 2131231243 and Canceled
     * 2131231244, which is the reverse of the listed order. DownloadNotification_DownloadComplete
     * is a different identifier from DownloadComplete (2131230874).
     */
    public static final int DownloadNotification_DownloadCanceled = 2131231244;
    public static final int DownloadNotification_DownloadComplete = 2131231243;
    public static final int DownloadNotification_DownloadInProgress = 2131231242;
    public static final int DownloadNotification_DownloadStart = 2131231241;
    public static final int DownloadStart = 2131230873;
    public static final int DownloadStartedMsg = 2131231251;
    public static final int EditBookmark = 2131230922;
    public static final int ExitFullScreen = 2131231176;
    public static final int ExportHistoryBookmarks = 2131230914;
    public static final int FileChooserPrompt = 2131230870;
    public static final int Folder = 2131231118;
    /**
     * Values rise with the size word rather than the name: Tiny 2131231133, Small 2131231134,
     * Normal 2131231135, Large 2131231136, Huge 2131231137. For example, FontPreviewTextTiny + 2
     * equals FontPreviewTextNormal, so any code that steps through sizes by offset relies on this
     * sequence.
     */
    public static final int FontPreviewTextHuge = 2131231137;
    public static final int FontPreviewTextLarge = 2131231136;
    public static final int FontPreviewTextNormal = 2131231135;
    public static final int FontPreviewTextSmall = 2131231134;
    public static final int FontPreviewTextTiny = 2131231133;
    public static final int FormResubmitMessage = 2131231025;
    public static final int FormResubmitTitle = 2131231024;
    public static final int FullScreen = 2131231175;
    /**
     * Numbered Title 2131231047, Message 2131231048, Accept 2131231049 and Decline 2131231050.
     */
    public static final int GeolocationAccept = 2131231049;
    public static final int GeolocationDecline = 2131231050;
    public static final int GeolocationMessage = 2131231048;
    public static final int GeolocationTitle = 2131231047;
    public static final int History = 2131230864;
    /**
     * The clear, import and export values run from HistoryBookmarksClearTitle 2131231030 to
     * ExportErrorMessage 2131231046. Import steps come before export steps.
     * ImportErrorInvalidFileFormat and the folder, bookmark and history progress messages sit
     * separately at 2131231170 to 2131231174.
     */
    public static final int HistoryBookmarksClearTitle = 2131231030;
    public static final int HistoryBookmarksExportCheckCardMessage = 2131231043;
    public static final int HistoryBookmarksExportErrorMessage = 2131231046;
    public static final int HistoryBookmarksExportErrorTitle = 2131231045;
    public static final int HistoryBookmarksExportInitialMessage = 2131231042;
    public static final int HistoryBookmarksExportProgressMessage = 2131231044;
    public static final int HistoryBookmarksExportTitle = 2131231041;
    public static final int HistoryBookmarksImportBookmarksProgressMessage = 2131231173;
    public static final int HistoryBookmarksImportErrorInvalidFileFormat = 2131231170;
    public static final int HistoryBookmarksImportErrorMessage = 2131231040;
    public static final int HistoryBookmarksImportErrorTitle = 2131231039;
    public static final int HistoryBookmarksImportFileUnavailable = 2131231032;
    public static final int HistoryBookmarksImportFoldersLinkMessage = 2131231172;
    public static final int HistoryBookmarksImportFoldersProgressMessage = 2131231171;
    public static final int HistoryBookmarksImportHistoryProgressMessage = 2131231174;
    public static final int HistoryBookmarksImportInitialMessage = 2131231034;
    public static final int HistoryBookmarksImportInsertMessage = 2131231038;
    public static final int HistoryBookmarksImportParsingFile = 2131231036;
    public static final int HistoryBookmarksImportProgressMessage = 2131231037;
    public static final int HistoryBookmarksImportReadingFile = 2131231035;
    public static final int HistoryBookmarksImportSourceTitle = 2131231031;
    public static final int HistoryBookmarksImportTitle = 2131231033;
    /**
     * Numbered by age: Today 2131231000, Yesterday 2131231001, LastSevenDays 2131231002, LastMonth
     * 2131231003 and Older 2131231004.
     */
    public static final int HistoryLastMonth = 2131231003;
    public static final int HistoryLastSevenDays = 2131231002;
    public static final int HistoryOlder = 2131231004;
    public static final int HistoryTabTitle = 2131230912;
    public static final int HistoryToday = 2131231000;
    public static final int HistoryYesterday = 2131231001;
    /**
     * Numbered DialogTitle 2131231021, UserName 2131231022, Password 2131231023.
     */
    public static final int HttpAuthenticationDialogDialogTitle = 2131231021;
    public static final int HttpAuthenticationDialogPassword = 2131231023;
    public static final int HttpAuthenticationDialogUserName = 2131231022;
    public static final int ImportHistoryBookmarks = 2131230913;
    public static final int IncognitoTab = 2131231115;
    /**
     * Alert, Confirm and Prompt take 2131230896, 2131230897 and 2131230898 in that order.
     */
    public static final int JavaScriptAlertDialog = 2131230896;
    public static final int JavaScriptConfirmDialog = 2131230897;
    public static final int JavaScriptPromptDialog = 2131230898;
    public static final int MostUsedSortMode = 2131231166;
    public static final int NewFolder = 2131231119;
    public static final int NewFolderHint = 2131231120;
    public static final int NewTab = 2131230905;
    public static final int No = 2131230857;
    public static final int OK = 2131230854;
    public static final int Off = 2131230859;
    public static final int On = 2131230858;
    public static final int OpenInTab = 2131230921;
    /**
     * Each Label here sits one below its Description. For example, PermissionReadBookmarksLabel is
     * 2131230848 and PermissionReadBookmarksDescription is 2131230849. The Read, Write and
     * BindAddonService pairs together fill 2131230848 to 2131230853.
     */
    public static final int PermissionBindAddonServiceDescription = 2131230853;
    public static final int PermissionBindAddonServiceLabel = 2131230852;
    public static final int PermissionReadBookmarksDescription = 2131230849;
    public static final int PermissionReadBookmarksLabel = 2131230848;
    public static final int PermissionWriteBookmarksDescription = 2131230851;
    public static final int PermissionWriteBookmarksLabel = 2131230850;
    /**
     * In the Title/Summary pairs of this class, the Summary value is the Title value plus one. For
     * example, PreferenceEnableImagesTitle is 2131230956 and its Summary is 2131230957.
     * PreferenceEnableJavascript instead has SummaryOn 2131230954 and SummaryOff 2131230955 after
     * its Title 2131230953.
     */
    public static final int PreferenceAccessibilityInvertedRenderingContrastTitle = 2131231141;
    public static final int PreferenceAccessibilityInvertedRenderingSummary = 2131231140;
    public static final int PreferenceAccessibilityInvertedRenderingTitle = 2131231139;
    public static final int PreferenceAccessibilityMinimumFontSizeSummary = 2131231132;
    public static final int PreferenceAccessibilityMinimumFontSizeTitle = 2131231131;
    public static final int PreferenceAccessibilityTextScalingTitle = 2131231130;
    public static final int PreferenceAccessibilityTextSizePreviewTitle = 2131231129;
    /**
     * Right 2131230939 comes before Left 2131230940 and Both 2131230941, which is not the listed
     * order.
     */
    public static final int PreferenceBubblePositionBoth = 2131230941;
    public static final int PreferenceBubblePositionLeft = 2131230940;
    public static final int PreferenceBubblePositionRight = 2131230939;
    public static final int PreferenceBubblePositionSummary = 2131230938;
    public static final int PreferenceBubblePositionTitle = 2131230937;
    public static final int PreferenceCategoryCookiesTitle = 2131230978;
    public static final int PreferenceCategoryFormDataTitle = 2131230988;
    public static final int PreferenceCategoryGeolocationTitle = 2131230983;
    public static final int PreferenceCategoryHistoryTitle = 2131230973;
    public static final int PreferenceCategoryInvertedScreenRenderingTitle = 2131231138;
    public static final int PreferenceCategoryPasswordsTitle = 2131230993;
    public static final int PreferenceCategoryStartPageTitle = 2131230933;
    public static final int PreferenceCategoryTextSizeTitle = 2131231128;
    public static final int PreferenceCategoryUITitle = 2131230936;
    public static final int PreferenceClosePanelOnNewTabSummary = 2131231184;
    public static final int PreferenceClosePanelOnNewTabTitle = 2131231183;
    public static final int PreferenceDevelopersTitle = 2131231253;
    public static final int PreferenceEnableImagesSummary = 2131230957;
    public static final int PreferenceEnableImagesTitle = 2131230956;
    public static final int PreferenceEnableJavascriptSummaryOff = 2131230955;
    public static final int PreferenceEnableJavascriptSummaryOn = 2131230954;
    public static final int PreferenceEnableJavascriptTitle = 2131230953;
    public static final int PreferenceGeneralHomepageSummary = 2131230929;
    public static final int PreferenceGeneralHomepageTitle = 2131230928;
    public static final int PreferenceGeneralSearchUrlSummary = 2131230932;
    public static final int PreferenceGeneralSearchUrlTitle = 2131230931;
    public static final int PreferenceGeneralStartPageLimitSummary = 2131230935;
    public static final int PreferenceGeneralStartPageLimitTitle = 2131230934;
    public static final int PreferenceHeaderAboutTitle = 2131231020;
    public static final int PreferenceHeaderAccessibilityTitle = 2131231127;
    public static final int PreferenceHeaderAddonsTitle = 2131231019;
    public static final int PreferenceHeaderBrowserSettingsTitle = 2131230952;
    public static final int PreferenceHeaderGeneralSettingsTitle = 2131230927;
    public static final int PreferenceHeaderPrivacySettingsTitle = 2131230970;
    public static final int PreferenceHomePageDialogTitle = 2131230930;
    /**
     * Numbered Start 2131231011, Blank 2131231012, Custom 2131231013. These differ from
     * defalult_blank_page and custom_page in the lowercase group.
     */
    public static final int PreferenceHomepageBlank = 2131231012;
    public static final int PreferenceHomepageCustom = 2131231013;
    public static final int PreferenceHomepageStart = 2131231011;
    /**
     * The name is used as it stands. Its Title/Summary pair 2131231254 and 2131231255 is among the
     * highest values in the class.
     */
    public static final int PreferenceJsLogOnLocatSummary = 2131231255;
    public static final int PreferenceJsLogOnLocatTitle = 2131231254;
    public static final int PreferenceLoadPagesWithOverviewSummary = 2131230961;
    public static final int PreferenceLoadPagesWithOverviewTitle = 2131230960;
    /**
     * Numbered AlwaysOff 2131230964, OnDemand 2131230965, AlwaysOn 2131230966.
     */
    public static final int PreferencePluginsAlwaysOff = 2131230964;
    public static final int PreferencePluginsAlwaysOn = 2131230966;
    public static final int PreferencePluginsOnDemand = 2131230965;
    public static final int PreferencePluginsSummary = 2131230963;
    public static final int PreferencePluginsTitle = 2131230962;
    public static final int PreferencePrivacyAcceptCookiesSummary = 2131230980;
    public static final int PreferencePrivacyAcceptCookiesTitle = 2131230979;
    public static final int PreferencePrivacyClearCacheSummary = 2131230972;
    public static final int PreferencePrivacyClearCacheTitle = 2131230971;
    public static final int PreferencePrivacyClearCookiesSummary = 2131230982;
    public static final int PreferencePrivacyClearCookiesTitle = 2131230981;
    public static final int PreferencePrivacyClearFormDataSummary = 2131230992;
    public static final int PreferencePrivacyClearFormDataTitle = 2131230991;
    public static final int PreferencePrivacyClearGeolocationSummary = 2131230987;
    public static final int PreferencePrivacyClearGeolocationTitle = 2131230986;
    public static final int PreferencePrivacyClearHistorySummary = 2131230977;
    public static final int PreferencePrivacyClearHistoryTitle = 2131230976;
    public static final int PreferencePrivacyClearPasswordsSummary = 2131230997;
    public static final int PreferencePrivacyClearPasswordsTitle = 2131230996;
    public static final int PreferencePrivacyEnableGeolocationSummary = 2131230985;
    public static final int PreferencePrivacyEnableGeolocationTitle = 2131230984;
    public static final int PreferencePrivacyHistorySizeSummary = 2131230975;
    public static final int PreferencePrivacyHistorySizeTitle = 2131230974;
    public static final int PreferencePrivacyIncognitoDefaultSummary = 2131230944;
    public static final int PreferencePrivacyIncognitoDefaultTitle = 2131230943;
    public static final int PreferencePrivacyIncognitoTitle = 2131230942;
    public static final int PreferencePrivacyRememberFormDataSummary = 2131230990;
    public static final int PreferencePrivacyRememberFormDataTitle = 2131230989;
    public static final int PreferencePrivacyRememberPasswordsSummary = 2131230995;
    public static final int PreferencePrivacyRememberPasswordsTitle = 2131230994;
    public static final int PreferencePrivacyWebsitesSettingsSummary = 2131230999;
    public static final int PreferencePrivacyWebsitesSettingsTitle = 2131230998;
    /**
     * Numbered Ask 2131231192, Always 2131231193, Never 2131231194, which is not the listed order.
     */
    public static final int PreferenceRestoreTabsAlways = 2131231193;
    public static final int PreferenceRestoreTabsAsk = 2131231192;
    public static final int PreferenceRestoreTabsNever = 2131231194;
    public static final int PreferenceRestoreTabsSummary = 2131231191;
    public static final int PreferenceRestoreTabsTitle = 2131231190;
    public static final int PreferenceSslExceptionsSummary = 2131231148;
    public static final int PreferenceSslExceptionsTitle = 2131231147;
    /**
     * Numbered Buttons 2131230949, Fling 2131230950, Both 2131230951.
     */
    public static final int PreferenceSwitchTabsMethodBoth = 2131230951;
    public static final int PreferenceSwitchTabsMethodButtons = 2131230949;
    public static final int PreferenceSwitchTabsMethodFling = 2131230950;
    public static final int PreferenceSwitchTabsMethodSummary = 2131230948;
    public static final int PreferenceSwitchTabsMethodTitle = 2131230947;
    public static final int PreferenceToolbarsAutoHideDurationSummary = 2131230946;
    public static final int PreferenceToolbarsAutoHideDurationTitle = 2131230945;
    /**
     * Numbered Auto 2131231197, Phone 2131231198, LegacyPhone 2131231199, Tablet 2131231200.
     */
    public static final int PreferenceUITypeAuto = 2131231197;
    public static final int PreferenceUITypeLegacyPhone = 2131231199;
    public static final int PreferenceUITypePhone = 2131231198;
    public static final int PreferenceUITypeSummary = 2131231196;
    public static final int PreferenceUITypeTablet = 2131231200;
    public static final int PreferenceUITypeTitle = 2131231195;
    public static final int PreferenceUseWideViewportSummary = 2131230959;
    public static final int PreferenceUseWideViewportTitle = 2131230958;
    /**
     * Numbered Android 2131231014, Desktop 2131231015, Other 2131231016. The matching dialog
     * title, PreferenceUserAgentDialogTitle, is far lower at 2131230969.
     */
    public static final int PreferenceUserAgentAndroid = 2131231014;
    public static final int PreferenceUserAgentDesktop = 2131231015;
    public static final int PreferenceUserAgentDialogTitle = 2131230969;
    public static final int PreferenceUserAgentOther = 2131231016;
    public static final int PreferenceUserAgentSummary = 2131230968;
    public static final int PreferenceUserAgentTitle = 2131230967;
    public static final int Preferences = 2131230867;
    public static final int PreferencesActivityTitle = 2131230926;
    public static final int Proceed = 2131230862;
    public static final int ProvideNewFolderName = 2131231121;
    public static final int RecentSortMode = 2131231168;
    public static final int RemoveSslExceptionMessage = 2131231152;
    public static final int RemoveSslExceptionTitle = 2131231151;
    public static final int RestartDialogMessage = 2131231181;
    public static final int RestartDialogTitle = 2131231180;
    public static final int RestoreTabsDialogMessage = 2131231189;
    public static final int RestoreTabsDialogTitle = 2131231188;
    /**
     * Reasons and RememberMyChoice stand after the RestoreTabs fields, outside alphabetical order.
     * Field order in the source has no effect on any value or on lookups by name.
     */
    public static final int Reasons = 2131231156;
    public static final int RememberMyChoice = 2131231144;
    public static final int SDCardErrorNoSDMsg = 2131231028;
    public static final int SDCardErrorSDUnavailable = 2131231029;
    public static final int Search = 2131230909;
    /**
     * SearchUrlGoogle 2131231017 and SearchUrlBaidu 2131231018 sit next to the user-agent values.
     * The other SearchUrl names run from DialogText1 2131231157 to Custom 2131231164.
     */
    public static final int SearchUrlBadResponseCodeMessage = 2131231162;
    public static final int SearchUrlBaidu = 2131231018;
    public static final int SearchUrlConnecting = 2131231160;
    public static final int SearchUrlCustom = 2131231164;
    public static final int SearchUrlDefault = 2131231163;
    public static final int SearchUrlDialogText1 = 2131231157;
    public static final int SearchUrlDialogText2 = 2131231158;
    public static final int SearchUrlGetOnline = 2131231159;
    public static final int SearchUrlGoogle = 2131231017;
    public static final int SearchUrlParsing = 2131231161;
    public static final int ShareChooserTitle = 2131231169;
    public static final int SharePage = 2131230908;
    public static final int SortBookmarks = 2131231165;
    /**
     * SslWarning 2131230899 to SslNotYetValid 2131230904 form one run, in the order Warning,
     * WarningsHeader, Untrusted, IDMismatch, Expired, NotYetValid. SslInvalid 2131231153 and
     * SslDateInvalid 2131231154 sit apart, next to the SslException values 2131231145 to
     * 2131231152.
     */
    public static final int SslDateInvalid = 2131231154;
    public static final int SslExceptionAccessAllowedByUserToast = 2131231145;
    public static final int SslExceptionAccessDisallowedByUserToast = 2131231146;
    public static final int SslExceptionEmptyText = 2131231150;
    public static final int SslExceptionWebsitesText = 2131231149;
    public static final int SslExpired = 2131230903;
    public static final int SslIDMismatch = 2131230902;
    public static final int SslInvalid = 2131231153;
    public static final int SslNotYetValid = 2131230904;
    public static final int SslUntrusted = 2131230901;
    public static final int SslWarning = 2131230899;
    public static final int SslWarningsHeader = 2131230900;
    public static final int StartPageLabel = 2131231179;
    /**
     * The name is used as it stands; its value is 2131231143.
     */
    public static final int UnknownAutority = 2131231143;
    public static final int UrlBarUrlDefaultSubTitle = 2131230868;
    public static final int UrlBarUrlHint = 2131230869;
    public static final int UrlCopyToastMessage = 2131230894;
    public static final int UrlHint = 2131230919;
    public static final int UrlText = 2131230918;
    public static final int VideoLoading = 2131230863;
    /**
     * The WebsitesSettings names run from Empty 2131231051 to GeolocationPageDialogMessage
     * 2131231061, with the CleatDataDialog title and message at 2131231055 and 2131231056.
     */
    public static final int WebsitesSettingsCleatDataDialogMessage = 2131231056;
    public static final int WebsitesSettingsCleatDataDialogTitle = 2131231055;
    public static final int WebsitesSettingsDataClickToClear = 2131231054;
    public static final int WebsitesSettingsDataUsage = 2131231053;
    public static final int WebsitesSettingsEmpty = 2131231051;
    public static final int WebsitesSettingsGeolocationAllowed = 2131231058;
    public static final int WebsitesSettingsGeolocationClickToClear = 2131231057;
    public static final int WebsitesSettingsGeolocationNotAllowed = 2131231059;
    public static final int WebsitesSettingsGeolocationPageDialogMessage = 2131231061;
    public static final int WebsitesSettingsGeolocationPageDialogTitle = 2131231060;
    public static final int WebsitesSettingsSiteTitle = 2131231052;
    public static final int Yes = 2131230856;
    /**
     * Lowercase names start here, and case matters for lookups. Most of them fall in 2131231201 to
     * 2131231271. Eight sit at the bottom of the class range, 2131230724 to 2131230731: app_name,
     * action_settings, hello_world, window_icon, hide, close, corner and maximize.
     */
    public static final int about_blank = 2131231220;
    public static final int action_cancel = 2131231232;
    public static final int action_download = 2131231229;
    public static final int action_ok = 2131231238;
    public static final int action_open = 2131231230;
    public static final int action_settings = 2131230725;
    /**
     * add_new_tab 2131231262 and add_new_incogito_tab 2131231263 are adjacent. incognito
     * 2131231201 and exit_incognito 2131231202 differ from IncognitoTab 2131231115.
     */
    public static final int add_new_incogito_tab = 2131231263;
    public static final int add_new_tab = 2131231262;
    public static final int addShortcutToDeskTop = 2131231271;
    public static final int app_name = 2131230724;
    /**
     * baidu 2131231222, sougou 2131231223, shenma 2131231224, yahoo 2131231225, google 2131231226
     * and bing 2131231227 are consecutive. They are separate from SearchUrlGoogle and
     * SearchUrlBaidu.
     */
    public static final int baidu = 2131231222;
    public static final int bing = 2131231227;
    public static final int bookmarks = 2131231204;
    public static final int cache_has_clear = 2131231214;
    public static final int cannot_download = 2131231237;
    public static final int check_update = 2131231209;
    public static final int clear_bookmarks = 2131231261;
    public static final int clear_cache = 2131231210;
    public static final int clear_downloads_list = 2131231257;
    public static final int clear_history = 2131231260;
    public static final int close = 2131230729;
    public static final int collect = 2131231205;
    public static final int corner = 2131230730;
    /**
     * custom_page 2131231218 comes after defalult_blank_page 2131231217, followed by empty
     * 2131231219 and about_blank 2131231220.
     */
    public static final int custom_page = 2131231218;
    public static final int defalult_blank_page = 2131231217;
    public static final int dialog_download = 2131231231;
    /**
     * dose_not_support_open_the_file (2131231258) is numbered one below dose_not_download_the_file
     * (2131231259), even though it is listed second.
     */
    public static final int dose_not_download_the_file = 2131231259;
    public static final int dose_not_support_open_the_file = 2131231258;
    /**
     * The no-sdcard and sdcard-busy pairs each put the title one below the message: 2131231233 and
     * 2131231234, then 2131231235 and 2131231236. They are distinct from SDCardErrorNoSDMsg
     * 2131231028.
     */
    public static final int download_no_sdcard_dlg_msg = 2131231234;
    public static final int download_no_sdcard_dlg_title = 2131231233;
    public static final int download_pending = 2131231239;
    public static final int download_sdcard_busy_dlg_msg = 2131231236;
    public static final int download_sdcard_busy_dlg_title = 2131231235;
    public static final int empty = 2131231219;
    public static final int exit_incognito = 2131231202;
    public static final int feedback = 2131231212;
    public static final int feedback_content_hint = 2131231215;
    public static final int feedback_contact_hint = 2131231256;
    public static final int font_size = 2131231213;
    public static final int google = 2131231226;
    public static final int hello_world = 2131230726;
    public static final int help = 2131231269;
    public static final int hide = 2131230728;
    public static final int history = 2131231265;
    public static final int home_setting = 2131231207;
    public static final int in_the_page_to_find = 2131231267;
    public static final int incognito = 2131231201;
    public static final int maximize = 2131230731;
    public static final int please_input_correct_url = 2131231221;
    public static final int recent_open_tab = 2131231264;
    public static final int report_problem = 2131231266;
    public static final int restore_close_tabs = 2131231203;
    /**
     * search_engine (2131231228) and serach_engine (2131231208) are two separate constants with
     * different values. Code that names one does not get the other.
     */
    public static final int search_engine = 2131231228;
    public static final int serach_engine = 2131231208;
    public static final int set_default_browser = 2131231206;
    public static final int setting = 2131231268;
    public static final int share_other = 2131231211;
    public static final int shenma = 2131231224;
    public static final int sougou = 2131231223;
    public static final int submit = 2131231216;
    /**
     * tip is not prefixed like its neighbours in value. Its 2131231105 falls inside the
     * ContentDescription run.
     */
    public static final int tip = 2131231105;
    public static final int web_loading_operarte_tip = 2131231270;
    public static final int window_icon = 2131230727;
    /**
     * yahoo is the last field listed, but not the highest value; addShortcutToDeskTop at
     * 2131231271 is the top of the class range.
     */
    public static final int yahoo = 2131231225;
}

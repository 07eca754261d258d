package com.lornelia.boxpc.config;

/**
 * Run-time state of the launcher shared by all its classes: the signed-in account, the remote
 * desktop server it was given, the distributor's configuration and the screen size.
 */
public class AppConfig {

    /** Account name: the registered user's, or the visitor name tempuser.php gave. */
    public static String userName;

    /** Account password, in the form the server sent it (visitors get one from tempuser.php). */
    public static String userPassword;

    /**
     * "0hhhh" for a visitor (temporary account), "1hhhh" for a registered user. It also prefixes
     * the cache keys of the per-account lists (e.g. "0hhhhLauncherAppKey").
     */
    public static String userType = "0hhhh";

    /** Full URL of the account's avatar image. */
    public static String avatarUrl;

    public static String email;

    public static String phone;

    /** Distributor id sent as "distrid" with the requests; -1 when there is none. */
    public static int distributorId = -1;

    /** Channel code of the device (see PackageUtil.getDeviceChannel). */
    public static int deviceChannel;

    /** Remote desktop server given with the login reply. */
    public static String serverIp;

    public static String rdpPort;

    public static String rdpUserName;

    /** Remote desktop password, already decoded. */
    public static String rdpPassword;

    public static int screenWidth;

    public static int screenHeight;

    public static int headerHeight;

    public static int popupWidth;

    public static int popupHeight;

    /** Set when the channel marks the device as a TV box. */
    public static boolean isTvBox;

    /** Apps marked is_install "1" are installed and uninstalled through InstallUtil. */
    public static boolean installUtilEnabled;

    /** Test builds show a notice at start and skip the power-off dialog. */
    public static boolean isTestBuild;

    /** The model and this switch hide the shutdown entries. */
    public static boolean shutdownDisabled;

    /** 1 hides the "更多应用" entry of the start menu tiles. */
    public static int appMode;

    /** Set once distrConfigInfo.php has answered with success. */
    public static boolean distrConfigLoaded;

    /** Distributor configuration from distrConfigInfo.php. */
    public static String store;

    public static String showTileAreaAd;

    /** "0" hides the browser entry of the task bar. */
    public static String showNavBarBrowser = "1";

    /** Id of the current order shown in the account view. */
    public static String orderId;
}

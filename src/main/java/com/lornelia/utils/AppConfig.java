package com.lornelia.utils;

/**
 * The cloud-PC client's global state: login flag, the action waiting for a login, the network state
 * the receivers last saw, and the intervals between two SMS codes.
 */
public class AppConfig {
    public static boolean isLoggedIn = false;
    /** Whether the saved account still signs in (false after a CO103 reply). */
    public static boolean userInfoValid = true;
    public static String currentAccount = "";
    /** What FragmentCenter opens once the user has logged in: account_info, recharge or redeem_cards. */
    public static String pendingAction = "";
    /** What FragmentMain continues with after the activation check: connectYunPC, systemManager or cloudTray. */
    public static String action = "";
    /** Which view opened the login dialog. */
    public static String loginSource = "";
    /** 0: no network, 1: mobile network, 2: Wi-Fi or Ethernet. */
    public static int networkState = 2;
    public static boolean adConfigLoading = false;
    /** Seconds before another SMS code may be asked for. */
    public static int VERIFY_CODE_INTERVAL = 60;
    public static int resetPwdInterval = 60;
    public static int bindPhoneIntervalSeconds = 60;
    public static int resendIntervalSeconds = 60;

    /** The client's server; its "data/" folder holds the pictures that replies name. */
    public static String getServerUrl() {
        return "http://www.cloudhost.example/api/tech/";
    }
}

package com.lornelia.boxpc.utils;

/**
 * Reply handler of the app click log (app_click_log.php); the reply is not used (see {@link StatisticsCallback}).
 */
class ClickLogCallback extends StatisticsCallback {
}

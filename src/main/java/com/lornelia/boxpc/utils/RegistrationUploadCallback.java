package com.lornelia.boxpc.utils;

/**
 * Reply handler of the push registration upload (user_device_map.php); the reply is not used (see {@link StatisticsCallback}).
 */
class RegistrationUploadCallback extends StatisticsCallback {
}

package com.lornelia.boxpc.utils;

/**
 * Reply handler of the push-channel to user binding (user_device_map.php); the reply is not used (see {@link StatisticsCallback}).
 */
class DeviceMapCallback extends StatisticsCallback {
}

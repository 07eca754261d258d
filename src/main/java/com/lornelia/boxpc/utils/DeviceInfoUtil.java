package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.Build;

/**
 * A one-line description of the box: maker, model, Android version and the launcher's channel.
 */
public class DeviceInfoUtil {

	public static String getDeviceInfo(Context context) {
		return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
				+ " " + ChannelUtil.getChannel(context);
	}
}

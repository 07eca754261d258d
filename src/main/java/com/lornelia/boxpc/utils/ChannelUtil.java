package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.dlfileexplorer.util.ChannelHelper;

/**
 * The launcher's distribution channel, as {@link ChannelHelper} reads it (cache, prefs, then the
 * META-INF/cztchannel_* marker of the APK).
 */
public class ChannelUtil {

	private static Context channelContext;

	public static String getChannel(Context context) {
		channelContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		return ChannelHelper.getChannel(context);
	}

	/**
	 * Reads the channel again with the context of the last getChannel call, so the value is cached
	 * for later callers; "" before any getChannel call.
	 */
	public static String load() {
		if (channelContext == null) {
			return "";
		}
		return ChannelHelper.getChannel(channelContext);
	}
}

package com.lornelia.utils.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a web address outside the launcher's windows: mode 0 in the launcher's own full-screen
 * browser, mode 1 in whichever app the system picks for the address. With no address the own
 * browser opens on its start page. A browser that is not there is logged, not fatal.
 */
public class BrowserLauncher {

	/** The launcher's stand-alone browser screen. */
	public static final String BROWSER_ACTIVITY = "com.lornelia.browser.ui.activities.PhoneDLBrowserActivity";

	private static final String TAG = "BrowserLauncher";
	private static final BrowserLauncher INSTANCE = new BrowserLauncher();

	private BrowserLauncher() {
	}

	public static BrowserLauncher getInstance() {
		return INSTANCE;
	}

	public void open(Context context, Uri uri) {
		open(context, uri, 0);
	}

	public void open(Context context, Uri uri, int mode) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (uri != null) {
			intent.setData(uri);
		}
		if (mode == 0 || uri == null) {
			intent.setClassName(context, BROWSER_ACTIVITY);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.w(TAG, "no browser for " + uri + ": " + e.getMessage());
		}
	}
}

/*
 * Worker task that sends a download request carrying the given message. The user name and
 * rdp_server are read from PrefsStore when the task runs, not when it is built. Nothing is
 * reported back to the caller.
 */
package com.lornelia.cloudtv.fragment;

import android.content.Context;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class MainRequestRunnable implements Runnable {
	final FragmentMain mainFragment;
	private final Context context;
	private final String message;
	MainRequestRunnable(FragmentMain fragmentMain, Context context, String message) {
		mainFragment = fragmentMain;
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		DialogUtils.sendDownloadRequest(
				PrefsStore.getDesk("user_name", context),
				PrefsStore.getDesk("rdp_server", context), message);
	}
}

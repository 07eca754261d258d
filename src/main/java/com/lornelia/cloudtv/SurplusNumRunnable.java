/*
 * Fetches the remaining reset count for the activity's userName, rdpServer and webPort and posts
 * it as message 25, which PCManagerHandler normalises into resetStatus; with no handler it is
 * dropped.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class SurplusNumRunnable implements Runnable {
	final PCManagerActivity activity;

	SurplusNumRunnable(PCManagerActivity a) {
		super();
		activity = a;
	}

	@Override
	public void run() {
		String strResult = DialogUtils
				.getSurplusNum(activity.userName,
						activity.rdpServer, activity.webPort);
		Handler handler = activity.messageHandler;
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = 25;
			msg.obj = strResult;
			handler.sendMessage(msg);
		}
	}
}

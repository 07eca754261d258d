package com.lornelia.cloudtv;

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
		if (activity.messageHandler != null) {
			Message msg = activity.messageHandler.obtainMessage();
			msg.what = 25;
			msg.obj = strResult;
			activity.messageHandler.sendMessage(msg);
		}
	}
}

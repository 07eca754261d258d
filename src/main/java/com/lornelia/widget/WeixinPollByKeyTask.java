package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

/** Asks once whether the QR code of key has been scanned (message 6). */
class WeixinPollByKeyTask implements Runnable {
	final LoginDialog owner;
	private final String key;

	WeixinPollByKeyTask(LoginDialog dialog, String key) {
		owner = dialog;
		this.key = key;
	}

	@Override
	public void run() {
		String result = DialogUtils.pollWeixinLogin(key);
		if (owner.uiHandler != null) {
			Message message = owner.uiHandler.obtainMessage(6, result);
			owner.uiHandler.sendMessage(message);
		}
	}
}

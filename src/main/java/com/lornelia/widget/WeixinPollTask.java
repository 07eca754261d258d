package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

/** Asks every three seconds, while the login is pending, whether the QR code has been scanned (message 6). */
class WeixinPollTask implements Runnable {
	final LoginDialog owner;

	WeixinPollTask(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void run() {
		while (owner.loginPending && owner.weixinKey != null && !owner.weixinKey.equals("")) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
			String result = DialogUtils.pollWeixinLogin(owner.weixinKey);
			if (owner.uiHandler == null) {
				return;
			}
			Message message = owner.uiHandler.obtainMessage(6, result);
			owner.uiHandler.sendMessage(message);
		}
	}
}

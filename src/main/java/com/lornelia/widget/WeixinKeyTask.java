package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.QrCodeUtils;

/** Draws the WeChat login QR code of the dialog's key, then hands the key on (message 5). */
class WeixinKeyTask implements Runnable {
	final LoginDialog owner;

	WeixinKeyTask(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void run() {
		String key = owner.weixinKey;
		if (key != null && !key.equals("")) {
			owner.qrBitmap = QrCodeUtils.createQrCode(key, 300);
		}
		if (owner.uiHandler != null) {
			Message message = owner.uiHandler.obtainMessage(5, key);
			owner.uiHandler.sendMessage(message);
		}
	}
}

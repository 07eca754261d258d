/*
 * Key listener for the QR dialog. On Back release it clears loginPending, which stops
 * WeixinPollTask's loop after its current wait, and then closes the dialog.
 */
package com.lornelia.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back on the QR dialog ends the WeChat login. */
class WeixinKeyListener implements DialogInterface.OnKeyListener {
	final LoginDialog owner;

	WeixinKeyListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key-up event acts; the key-down event returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			owner.loginPending = false;
			dialog.dismiss();
			return true;
		}
		return false;
	}
}

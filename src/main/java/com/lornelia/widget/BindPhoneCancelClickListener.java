package com.lornelia.widget;

import android.view.View;

/** Skips binding a phone: closes the prompt and goes on as after a login with a phone. */
class BindPhoneCancelClickListener implements View.OnClickListener {
	final LoginDialog owner;

	BindPhoneCancelClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.bindPhoneDialog.dismiss();
		owner.sendHandlerDifferentBroadcast();
	}
}

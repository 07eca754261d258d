package com.lornelia.widget;

import android.app.Dialog;
import android.view.View;

/** After the activation: closes the notice and signs in again, so the new state is loaded. */
class ActivateConfirmClickListener implements View.OnClickListener {
	final LoginDialog owner;
	private final Dialog dialog;

	ActivateConfirmClickListener(LoginDialog owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.autoLogin();
	}
}

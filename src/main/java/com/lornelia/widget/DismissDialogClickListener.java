package com.lornelia.widget;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;

/** Closes the password-reset notice at once, and the reset dialog with it, as its timer would. */
class DismissDialogClickListener implements View.OnClickListener {
	final LoginDialog owner;
	private final Dialog dialog;
	private final Timer timer;

	DismissDialogClickListener(LoginDialog dialog, Dialog dlg, Timer timer) {
		owner = dialog;
		this.dialog = dlg;
		this.timer = timer;
	}

	@Override
	public void onClick(View v) {
		timer.cancel();
		dialog.dismiss();
		if (owner.resetPwdDialog != null && owner.resetPwdDialog.isShowing()) {
			owner.resetPwdDialog.dismiss();
		}
	}
}

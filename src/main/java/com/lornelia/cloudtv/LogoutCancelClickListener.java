/*
 * Click handler that only dismisses the dialog it was given; LoginDialogCloseListener inherits it
 * for a close button.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

/** Closes the logout question. */
class LogoutCancelClickListener implements View.OnClickListener {
	final SwitchUserActivity activity;
	private final Dialog dialog;

	LogoutCancelClickListener(SwitchUserActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

/*
 * Closes the activation prompt by dismissing the owner's bindPhoneDialog field, which the prompt
 * is held in; no request is made.
 */
package com.lornelia.widget;

import android.view.View;

/** Closes the activation prompt without activating. */
class ActivateCancelClickListener implements View.OnClickListener {
	final LoginDialog owner;

	ActivateCancelClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.bindPhoneDialog.dismiss();
	}
}

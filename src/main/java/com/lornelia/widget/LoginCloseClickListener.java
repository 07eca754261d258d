/*
 * Click handler that only dismisses the owner's loginDialog.
 */
package com.lornelia.widget;

import android.view.View;

class LoginCloseClickListener implements View.OnClickListener {
	final LoginDialog owner;

	LoginCloseClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.loginDialog.dismiss();
	}
}

package com.lornelia.widget;

import android.view.View;

/** Leaves the bind-phone prompt for the bind-phone dialog. */
class BindPhoneClickListener implements View.OnClickListener {
	final LoginDialog owner;

	BindPhoneClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		owner.bindPhoneDialog.dismiss();
		new BindPhoneDialog(owner.context).show();
	}
}

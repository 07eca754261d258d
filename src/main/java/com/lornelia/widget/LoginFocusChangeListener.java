package com.lornelia.widget;

import android.view.View;

import com.lornelia.cloudtv.R;

/** Marks the "forgot password" link while it has the focus. */
class LoginFocusChangeListener implements View.OnFocusChangeListener {
	final LoginDialog owner;

	LoginFocusChangeListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		owner.forgetPwdView.setTextColor(owner.context.getResources().getColor(hasFocus ? R.color.blue : R.color.white));
	}
}

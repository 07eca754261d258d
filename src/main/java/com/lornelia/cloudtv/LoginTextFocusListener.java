/*
 * While the user-name field still shows the login prompt text, turns it white when it gains focus
 * and gray_menu when it loses focus; any other text keeps its colour.
 */
package com.lornelia.cloudtv;

import android.view.View;

/**
 * 自定义的获取登录输入框焦点的监听者类
 * 
 */
class LoginTextFocusListener implements View.OnFocusChangeListener {
	final MainActivity activity;

	LoginTextFocusListener(MainActivity a) {
		activity = a;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (activity.userNameView.getText().toString()
				.equals(activity.getString(R.string.menuscreen_login_please))) {
			if (hasFocus) {
				activity.userNameView.setTextColor(activity.getResources()
						.getColor(R.color.white));
			} else {
				activity.userNameView.setTextColor(activity.getResources()
						.getColor(R.color.gray_menu));
			}
		}
	}
}

/*
 * Click listener that dismisses the LoginDialog's resetPwdDialog when its view is clicked.
 */
package com.lornelia.widget;

import android.view.View;

class ProgressDialogCancelListener implements View.OnClickListener {

	final LoginDialog owner;

	ProgressDialogCancelListener(LoginDialog dialog){
		owner =dialog;
	}

	@Override
	public void onClick(View v) {
		owner.resetPwdDialog.dismiss();
	}

}

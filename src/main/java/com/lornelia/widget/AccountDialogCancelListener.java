/*
 * Click listener that dismisses the owning LoginDialog's registerDialog when its view is clicked.
 */
package com.lornelia.widget;

import android.view.View;

class AccountDialogCancelListener implements View.OnClickListener {

	final LoginDialog owner;

	AccountDialogCancelListener(LoginDialog dialog){
		owner =dialog;
	}

	@Override
	public void onClick(View v) {
		owner.registerDialog.dismiss();
	}

}

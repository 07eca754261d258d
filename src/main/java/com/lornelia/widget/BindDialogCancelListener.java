/*
 * Click listener that dismisses the BindPhoneDialog's own dialog when its view is clicked.
 */
package com.lornelia.widget;

import android.view.View;

class BindDialogCancelListener implements View.OnClickListener {

	final BindPhoneDialog owner;

	BindDialogCancelListener(BindPhoneDialog owner){
		this.owner =owner;
	}

	@Override
	public void onClick(View v) {
		owner.dialog.dismiss();
	}

}

/*
 * Closes the RenameDialog it was built with when clicked, without running that dialog's callback
 * or validator.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	CancelClickListener(RenameDialog renameDialog) {
		this.dialog = renameDialog;
	}
	final RenameDialog dialog;
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}

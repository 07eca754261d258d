/*
 * Handles the rename dialog's confirm button. It copies the typed text into the dialog's newName
 * and rejects blank or whitespace-only input with a toast. Otherwise it passes the text to the
 * callback, and dismisses the dialog only when a validator accepts it.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;
import android.widget.Toast;

class ConfirmClickListener implements View.OnClickListener {

	ConfirmClickListener(RenameDialog renameDialog) {
		this.dialog = renameDialog;
	}
	final RenameDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.newName = this.dialog.inputView.getText().toString();
		if(dialog.newName.trim().equals("")){
			Toast.makeText(dialog.context, "输入框不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}
		// Nothing here dismisses the dialog after onInput, so in callback mode the dialog stays
		// open unless the callback's side closes it.
		if(this.dialog.callback != null){
			this.dialog.callback.onInput(this.dialog.newName);
		}
		if(this.dialog.validator != null){
			if(this.dialog.validator.validate(dialog.newName)){
				this.dialog.dismiss();
			}
		}
	}
}

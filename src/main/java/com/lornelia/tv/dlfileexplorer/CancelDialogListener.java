/*
 * Cancel handler for a dialog: it clears the hub's current file selection and then dismisses the
 * dialog, so no files stay selected after cancelling.
 */
package com.lornelia.tv.dlfileexplorer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

	CancelDialogListener(final FileViewInteractionHub hub,
			final Dialog dialog)
	{
		this.hub = hub;
		this.dialog = dialog;
	}
	final FileViewInteractionHub hub;
	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		hub.clearSelection();
		dialog.dismiss();
	}
}

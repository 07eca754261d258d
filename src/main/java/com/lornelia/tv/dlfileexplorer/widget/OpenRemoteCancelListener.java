/*
 * Cancel handler for OpenRemoteDialog. It dismisses the dialog first and then calls the
 * CancelCallback, which must be non-null because it is called without a check.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;

class OpenRemoteCancelListener implements View.OnClickListener {
	private final CancelCallback callback;
	final OpenRemoteDialog dialog;

	OpenRemoteCancelListener(OpenRemoteDialog openRemoteDialog, CancelCallback cancelCallback) {
		dialog = openRemoteDialog;
		callback = cancelCallback;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		callback.onCancel();
	}
}

/*
 * Close icon of the optimization confirm dialog; like cancel, it only dismisses the dialog and
 * sends no request.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * X关闭按钮
 */
class OptimizeDialogCloseClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	OptimizeDialogCloseClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

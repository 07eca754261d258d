/*
 * Close icon of the reset confirm dialog; it behaves like cancel and only dismisses the dialog.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭重置系统dialog
 */
class ResetCloseClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	ResetCloseClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

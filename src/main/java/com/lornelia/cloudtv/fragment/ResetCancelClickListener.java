/*
 * Cancel button of the reset confirm dialog: it dismisses the dialog without sending any request
 * or changing the fragment.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * 取消重置系统
 */
class ResetCancelClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	ResetCancelClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

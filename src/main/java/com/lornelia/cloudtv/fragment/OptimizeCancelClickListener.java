/*
 * Cancel button of the optimization confirm dialog: it dismisses the dialog, starts no request and
 * leaves the fragment's state unchanged.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * 取消系统优化
 */
class OptimizeCancelClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	OptimizeCancelClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

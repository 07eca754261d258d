package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * X关闭按钮
 */
class OptimizeCloseClickListener2 implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	OptimizeCloseClickListener2(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Close icon of the optimization confirm dialog. Unlike OptimizeCloseClickListener, it has
		// no timer to cancel.
		dialog.dismiss();
	}
}

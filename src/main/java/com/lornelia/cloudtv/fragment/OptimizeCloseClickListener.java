/*
 * Close icon of the optimization success dialog. It dismisses the dialog and cancels the shared
 * Timer, so the pending five-second OptimizeDismissTask never runs and its thread ends.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;

/**
 * 关闭Dialog
 */
class OptimizeCloseClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	private final Timer timer;
	OptimizeCloseClickListener(FragmentPCManager pcManagerFragment, Dialog dialog, Timer timer) {
		manager = pcManagerFragment;
		this.dialog = dialog;
		this.timer = timer;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		timer.cancel();
	}
}

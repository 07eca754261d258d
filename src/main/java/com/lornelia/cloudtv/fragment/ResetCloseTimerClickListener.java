/*
 * Close icon of the reset success dialog: it dismisses the dialog and cancels the Timer so the
 * pending ResetDismissTask does not run later.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;

class ResetCloseTimerClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	private final Timer timer;
	ResetCloseTimerClickListener(FragmentPCManager pcManagerFragment, Dialog dialog,
								 Timer timer) {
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

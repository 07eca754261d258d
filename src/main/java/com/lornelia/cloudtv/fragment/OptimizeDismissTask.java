/*
 * Runs on the Timer's thread five seconds after scheduling. It dismisses the success dialog and
 * cancels its Timer so the one-shot timer thread stops.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消失计时器
 */
class OptimizeDismissTask extends TimerTask {
	final FragmentPCManager manager;
	private final Dialog dialog;
	private final Timer timer;
	OptimizeDismissTask(FragmentPCManager pcManagerFragment, Dialog dialog, Timer timer) {
		manager = pcManagerFragment;
		this.dialog = dialog;
		this.timer = timer;
	}

	@Override
	public void run() {
		dialog.dismiss();
		timer.cancel();
	}
}

package com.lornelia.cloudtv;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

class ResetResultTimeoutTask extends TimerTask {
	final PCManagerActivity activity;
	private final Dialog dialog;
	private final Timer timer;

	ResetResultTimeoutTask(PCManagerActivity a, Dialog d, Timer t) {
		super();
		activity = a;
		dialog = d;
		timer = t;
	}

	@Override
	public void run() {
	dialog.dismiss();

	timer.cancel();
	}

}

package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import java.util.Timer;

class ResetResultCloseListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;
	private final Timer timer;

	ResetResultCloseListener(PCManagerActivity a, Dialog d, Timer t) {
		super();
		activity = a;
		dialog = d;
		timer = t;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		timer.cancel();
	}
}

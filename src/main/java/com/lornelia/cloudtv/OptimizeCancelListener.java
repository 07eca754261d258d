package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class OptimizeCancelListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;

	OptimizeCancelListener(PCManagerActivity a, Dialog d) {
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}

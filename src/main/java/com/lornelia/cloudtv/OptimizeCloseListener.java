package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class OptimizeCloseListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;

	OptimizeCloseListener(PCManagerActivity a, Dialog d) {
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}

package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

class ResetCloseListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;

	ResetCloseListener(PCManagerActivity a, Dialog d) {
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}

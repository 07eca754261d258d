/*
 * Confirm-button handler for the reset dialog: it closes the dialog, then without a network shows
 * an error, otherwise shows a progress dialog and starts ResetRunnable on a new thread, whose
 * reply returns as message 24.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/**
 * 自定义的重置弹出框点击“确定”按钮的监听者类
 * 
 */
class ResetConfirmListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;

	ResetConfirmListener(PCManagerActivity a, Dialog d) {
		super();
		activity = a;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		if (!NetworkUtils.isNetworkAvailable(activity)) {
			DialogUtils
					.showErrorDialog(activity,
							activity.getResources()
									.getString(R.string.dlg_error_bad_network));
		} else {
			activity.resetDialog = DialogUtils
					.createProgressDialog(activity, activity.getResources().getString(
							R.string.menuscreen_system_dlg_reset));
			activity.resetDialog.show();

			// Passes this listener, so the runnable reads user and server fields through
			// parentTask.activity.
			new Thread(new ResetRunnable(this)).start();
		}
	}
}

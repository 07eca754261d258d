/*
 * Confirm-button handler for the optimization dialog: it closes the dialog, then without a network
 * shows an error, otherwise shows a progress dialog and starts OptimizeRunnable on a new thread,
 * whose reply comes back as message 23.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/**
 * 自定义的优化弹出框点击“确定”按钮的监听者类
 * 
 */
class OptimizeClickListener implements View.OnClickListener {
	final PCManagerActivity activity;
	private final Dialog dialog;

	OptimizeClickListener(PCManagerActivity a, Dialog d) {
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
			activity.optimizationDialog = DialogUtils.createProgressDialog(
					activity,
					activity.getResources().getString(
							R.string.menuscreen_system_dlg_optimization));
			activity.optimizationDialog.show();

			// Passes this listener rather than the activity, so the runnable reaches userName,
			// rdpServer and webPort through parentTask.activity.
			new Thread(new OptimizeRunnable(this)).start();
		}
	}
}

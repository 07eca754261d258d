package com.lornelia.cloudtv;

import android.app.Dialog;
import android.view.View;

import com.lornelia.utils.CommonUtil;
import com.lornelia.utils.NetworkUtil;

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

		if (!NetworkUtil.isNetworkAvailable(activity)) {
			CommonUtil
					.showErrorDialog(activity,
							activity.getResources()
									.getString(R.string.dlg_error_bad_network));
		} else {
			activity.optimizationDialog = CommonUtil.createProgressDialog(
					activity,
					activity.getResources().getString(
							R.string.menuscreen_system_dlg_optimization));
			activity.optimizationDialog.show();

			new Thread(new OptimizeRunnable(this)).start();
		}
	}
}

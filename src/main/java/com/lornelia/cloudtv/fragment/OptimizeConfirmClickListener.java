/*
 * Confirm button of the optimization dialog: it closes the prompt and rechecks the network. If the
 * network is up, it shows a progress dialog stored in the fragment's optimizationDialog, then
 * starts OptimizeRunnable on a new thread.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/**
 * 确定系统优化
 */
class OptimizeConfirmClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	OptimizeConfirmClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
		manager = pcManagerFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

			dialog.dismiss();
			boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(manager.context);
			if (!isNetworkAvailable) {// 如果当前网络无法连接
				DialogUtils.showErrorToast(manager.context, manager.getResources().getString(
						R.string.dlg_error_bad_network));
			} else {// 网络可用，进行系统优化
				// Stored on the fragment so handleOptimizationResult can dismiss it when message
				// 23 arrives, which is why it is set before the thread starts.
				manager.optimizationDialog = DialogUtils.createProgressDialog(manager.context,
						manager.getResources().getString(R.string.menuscreen_system_dlg_optimization));
				manager.optimizationDialog.show();
				Thread requestThread = new Thread(new OptimizeRunnable(this));
				requestThread.start();
			}
	}
}

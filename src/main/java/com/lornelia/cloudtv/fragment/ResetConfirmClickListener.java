/*
 * Confirm button of the reset dialog: it closes the prompt and rechecks the network. If the
 * network is up, it shows a progress dialog and starts ResetRunnable on a new thread; otherwise it
 * shows a bad-network toast.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/**
 * 确定重置系统
 */
class ResetConfirmClickListener implements View.OnClickListener {
	final FragmentPCManager manager;
	private final Dialog dialog;
	ResetConfirmClickListener(FragmentPCManager pcManagerFragment, Dialog dialog) {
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
			} else {// 网络可用，重置系统，发送请求
				// Kept in resetDialog so handleResetResult can dismiss it once message 24 comes
				// back.
				manager.resetDialog = DialogUtils.createProgressDialog(manager.context,
						manager.getResources().getString(R.string.menuscreen_system_dlg_reset));
				manager.resetDialog.show();
				Thread requestThread = new Thread(new ResetRunnable(this));
				requestThread.start();
			}
	}
}

/*
 * Click handler that checks the network first and shows a bad-network toast if it is down.
 * Otherwise it reads the saved account name and password and runs the activation request on a new
 * thread.
 */
package com.lornelia.widget;

import android.os.Message;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

/** Asks the server to activate the signed-in account; the reply goes to onActivateResult (message 30). */
class ActivateClickListener implements View.OnClickListener {
	final LoginDialog owner;

	ActivateClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			DialogUtils.showToast(owner.context, owner.context.getString(R.string.dlg_error_bad_network));
			return;
		}
		// The prompt that is currently held in bindPhoneDialog is also stored as activateDialog.
		owner.activateDialog = owner.bindPhoneDialog;
		// The credentials are read on the UI thread before the thread starts, and are captured as
		// finals for it.
		final String user = PrefsStore.getDesk("user_name", owner.context);
		final String pwd = PrefsStore.getDesk("password", owner.context);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = DialogUtils.activate(user, pwd);
				// If there is no handler, the reply is dropped.
				if (owner.uiHandler != null) {
					Message message = owner.uiHandler.obtainMessage(30, result);
					owner.uiHandler.sendMessage(message);
				}
			}
		}).start();
	}
}

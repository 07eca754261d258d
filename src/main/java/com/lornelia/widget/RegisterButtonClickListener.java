/*
 * Click handler that checks the register form in a fixed order: phone, code, name and password,
 * then the network. It shows the first warning it meets and stops. If every check passes, it shows
 * a loading dialog and runs registerUser on a new thread.
 */
package com.lornelia.widget;

import android.os.Message;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

/** Registers the account typed in the register dialog; the reply goes to onRegisterResult (message 2). */
class RegisterButtonClickListener implements View.OnClickListener {
	final LoginDialog owner;

	RegisterButtonClickListener(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void onClick(View v) {
		// All four fields are trimmed, so input of only spaces counts as empty.
		final String name = owner.registerUserNameInput.getText().toString().trim();
		final String phone = owner.registerPhoneInput.getText().toString().trim();
		final String code = owner.registerVerifyCodeInput.getText().toString().trim();
		final String pwd = owner.registerPwdInput.getText().toString().trim();
		// Only the length is checked, so any 11 characters pass and a 10-character entry is
		// refused.
		if (phone.length() != 11) {
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.register_screen_input_phone_num));
			return;
		}
		if (code.equals("")) {
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.forget_pwd_screen_input_verify_code));
			return;
		}
		if (name.equals("") || pwd.equals("")) {
			// An empty name and an empty password both get the same password prompt.
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.login_screen_input_password));
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			DialogUtils.showError(owner.context, owner.context.getString(R.string.dlg_error_bad_network));
			return;
		}
		// The loading dialog is stored on the owner rather than locally, so code outside this
		// method can reach it.
		owner.loadingDialog = DialogUtils.createLoadingDialog(owner.context, owner.context.getString(R.string.login_screen_dlg_loading));
		owner.loadingDialog.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = DialogUtils.registerUser(name, phone, code, pwd);
				// Without a handler, the reply is dropped.
				if (owner.uiHandler != null) {
					Message message = owner.uiHandler.obtainMessage(2, result);
					owner.uiHandler.sendMessage(message);
				}
			}
		}).start();
	}
}

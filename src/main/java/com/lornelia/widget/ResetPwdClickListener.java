/*
 * Handles the reset-password submit button. It copies the four fields into the LoginDialog's
 * shared input strings, then checks them in order and stops at the first failure with a warning.
 * If all pass, it shows a loading dialog and starts a ResetPwdTask, which reads those same owner
 * fields on its own thread.
 */
package com.lornelia.widget;

import android.view.View;
import android.widget.EditText;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

class ResetPwdClickListener implements View.OnClickListener {

	final LoginDialog owner;

	private final EditText codeInput;
	private final EditText phoneInput;
	private final EditText pwdInput;
	private final EditText repwdInput;

	ResetPwdClickListener(LoginDialog dialog, EditText code, EditText phone, EditText pwd, EditText repwd){
		owner =dialog;

		codeInput=code;
		phoneInput=phone;
		pwdInput=pwd;
		repwdInput=repwd;
	}

	@Override
	public void onClick(View v) {
		// The owner's fields are written before any check, so they hold the latest text even when
		// a check fails.
		owner.inputCode=codeInput.getText().toString().trim();
		owner.inputPhone=phoneInput.getText().toString().trim();
		owner.inputPassword=pwdInput.getText().toString().trim();
		owner.inputConfirmPassword=repwdInput.getText().toString().trim();

		if(owner.inputPhone.equals("")||owner.inputPhone.length()!=11){
			DialogUtils.showWarning(owner.context, owner.context.getResources().getString(R.string.forget_pwd_screen_input_mob));
			return;
		}

		if(owner.inputCode.equals("")){
			DialogUtils.showWarning(owner.context, owner.context.getResources().getString(R.string.forget_pwd_screen_input_verify_code));
			return;
		}

		// Passwords of 7 to 15 characters pass after trimming: 6 characters are rejected and 15
		// are accepted.
		if(owner.inputPassword.equals("")||owner.inputPassword.length()<7||owner.inputPassword.length()>15){
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.cloudtv_password_length));
			return;
		}

		if(owner.inputConfirmPassword.equals("")){
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.cloudtv_confirm_password));
			return;
		}

		// This comparison is reached only after both values are non-empty, and it is
		// case-sensitive.
		if(!owner.inputConfirmPassword.equals(owner.inputPassword)){
			DialogUtils.showWarning(owner.context, owner.context.getString(R.string.cloudtv_passwords_differ));
			return;
		}


		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
			return;
		}

		// The loading dialog is kept on the owner, so it stays reachable after this click returns.
		owner.loadingDialog = DialogUtils
				.createLoadingDialog(
						owner.context,
						owner.context
								.getResources()
								.getString(R.string.login_screen_dlg_loading));
		owner.loadingDialog.show();

		new Thread(new ResetPwdTask(this)).start();
	}

}

/*
 * On click, closes the given dialog and the LoginDialog's register dialog if it is showing. It
 * clears canSendVerify, saves the trimmed user name, password and phone fields to PrefsStore, and
 * cancels the timer.
 */
package com.lornelia.widget;

import android.app.Dialog;
import android.view.View;

import com.lornelia.utils.PrefsStore;

import java.util.Timer;

class RegisterCancelClickListener implements View.OnClickListener {

	final LoginDialog owner;
	private final Dialog dialog;
	private final Timer timer;

	RegisterCancelClickListener(LoginDialog dialog, Dialog dlg, Timer time){
		owner =dialog;
		this.dialog=dlg;
		this.timer=time;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(owner.registerDialog!=null&&owner.registerDialog.isShowing()){
			owner.registerDialog.dismiss();
		}
		// Clearing this flag ends the RegisterCountdownTask loop.
		owner.canSendVerify=false;
		PrefsStore.saveDesk("user_name", owner.registerUserNameInput.getText().toString().trim(), owner.context);
		PrefsStore.saveDesk("password", owner.passwordInput.getText().toString().trim(), owner.context);
		PrefsStore.saveDesk("reg_phone", owner.registerPhoneInput.getText().toString().trim(), owner.context);
		timer.cancel();
	}

}

/*
 * Timer task that, when it fires, does the same work as RegisterCancelClickListener. It closes the
 * given dialog and any showing register dialog, and clears canSendVerify to stop the countdown
 * loop. It also saves the user name, password and register phone to PrefsStore.
 */
package com.lornelia.widget;

import android.app.Dialog;

import com.lornelia.utils.PrefsStore;

import java.util.Timer;
import java.util.TimerTask;

class RegisterTimerTask extends TimerTask {

	final LoginDialog owner;

	private final Dialog dialog;

	private final Timer timer;

	RegisterTimerTask(LoginDialog dialog, Dialog dlg, Timer timer){
		owner =dialog;
		this.dialog=dlg;
		this.timer=timer;
	}

	@Override
	public void run() {
		dialog.dismiss();
		if(owner.registerDialog!=null&&owner.registerDialog.isShowing()){
			owner.registerDialog.dismiss();
		}
		owner.canSendVerify=false;
		PrefsStore.saveDesk("user_name", owner.registerUserNameInput.getText().toString().trim(), owner.context);
		PrefsStore.saveDesk("password", owner.passwordInput.getText().toString().trim(), owner.context);
		PrefsStore.saveDesk("reg_phone", owner.registerPhoneInput.getText().toString().trim(), owner.context);
		// Cancelling the timer last stops any further runs after this one.
		timer.cancel();
	}

}

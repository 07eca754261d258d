/*
 * Timer task that, when it fires, dismisses the given dialog and also the LoginDialog's
 * resetPwdDialog if that is showing. It then cancels the timer it was scheduled on, so no further
 * runs follow.
 */
package com.lornelia.widget;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

class DismissDialogTimerTask extends TimerTask {

	final LoginDialog owner;
	private final Dialog dialog;

	private final Timer dismissDialogTimer;

	DismissDialogTimerTask(LoginDialog dialog, Dialog dlg, Timer timer){
		owner =dialog;
		this.dialog=dlg;
		dismissDialogTimer=timer;
	}

	@Override
	public void run() {
		dialog.dismiss();
		if(owner.resetPwdDialog!=null&&owner.resetPwdDialog.isShowing()){
			owner.resetPwdDialog.dismiss();
		}
		dismissDialogTimer.cancel();
	}

}

/*
 * Runnable that calls DialogUtils.resetPassword with the LoginDialog's stored password,
 * confirmation and phone plus the given value. It posts the result to uiHandler as code 4.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class LoginTask implements Runnable {

	final LoginDialog owner;
	private final String phone;

	LoginTask(LoginDialog dialog, String phone){
		owner =dialog;
		this.phone=phone;
	}

	@Override
	public void run() {
		// The owner's input fields are read when the task runs, so they must already be filled in.
		String result = DialogUtils.resetPassword(owner.inputPassword,
				owner.inputConfirmPassword,  owner.inputPhone,phone);
		if(owner.uiHandler!=null){
			Message message=owner.uiHandler.obtainMessage();
			message.what=4;
			message.obj=result;
			owner.uiHandler.sendMessage(message);
		}
	}

}

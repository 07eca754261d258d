/*
 * Runnable that requests a forgotten-password code for one phone number through DialogUtils. If
 * the LoginDialog's uiHandler exists, it delivers the result string as message code 14.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ForgetCodeTask implements Runnable {

	final ForgetCodeClickListener listener;

	private final String phone;

	ForgetCodeTask(ForgetCodeClickListener listener, String phone){
		this.listener =listener;
		this.phone=phone;
	}

	@Override
	public void run() {
		String result=DialogUtils.sendForgetCode(phone,DialogUtils.getSignKey());
		if(listener.owner.uiHandler!=null){
			Message message=listener.owner.uiHandler.obtainMessage();
			message.what=14;
			message.obj=result;
			listener.owner.uiHandler.sendMessage(message);
		}
	}
}

/*
 * Runnable that requests a registration code for one phone number through DialogUtils. If the
 * LoginDialog's uiHandler exists, it posts the result string as message code 3.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class RegisterCodeTask implements Runnable {

	final RegisterCodeClickListener listener;

	private final String phone;
	RegisterCodeTask(RegisterCodeClickListener listener, String phone){
		this.listener =listener;
		this.phone=phone;
	}

	@Override
	public void run() {
		String result=DialogUtils.sendRegisterCode(phone,DialogUtils.getSignKey());
		if(listener.owner.uiHandler!=null){
			Message message=listener.owner.uiHandler.obtainMessage();
			message.what=3;
			message.obj=result;
			listener.owner.uiHandler.sendMessage(message);
		}
	}

}

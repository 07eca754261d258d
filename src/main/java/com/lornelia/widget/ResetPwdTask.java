/*
 * Runnable that checks the owner's stored phone and code through DialogUtils.verifyPhone. It posts
 * the result to the LoginDialog's uiHandler as message code 18.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ResetPwdTask implements Runnable{

	final ResetPwdClickListener listener;

	ResetPwdTask(ResetPwdClickListener listener){
		this.listener =listener;
	}

	@Override
	public void run() {
		String result=DialogUtils.verifyPhone(listener.owner.inputPhone,listener.owner.inputCode);
		if(listener.owner.uiHandler!=null){
			Message message=listener.owner.uiHandler.obtainMessage();
			message.what=18;
			message.obj=result;
			listener.owner.uiHandler.sendMessage(message);
		}
	}


}

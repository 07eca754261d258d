/*
 * Runnable, run off the UI thread, that requests a bind code for one phone number through
 * DialogUtils. It hands the result string to the owning dialog's handler as message code 3.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class BindCodeTask implements Runnable{

	final BindCodeClickListener listener;

	private final String phone;
	BindCodeTask(BindCodeClickListener listener, String phone){
		this.listener =listener;
		this.phone=phone;
	}

	@Override
	public void run() {
		String result=DialogUtils.sendBindCode(phone,DialogUtils.getSignKey());
		if(listener.owner.handler!=null){
			Message message=listener.owner.handler.obtainMessage();
			message.what=3;
			message.obj=result;
			listener.owner.handler.sendMessage(message);
		}
	}

}

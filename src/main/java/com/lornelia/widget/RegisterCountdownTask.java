/*
 * Background loop that posts message code 17 to the LoginDialog's uiHandler about once a second
 * until canSendVerify becomes false. RegisterCancelClickListener and RegisterTimerTask both set it
 * to false.
 */
package com.lornelia.widget;

import android.os.Message;

class RegisterCountdownTask implements Runnable{

	final RegisterCodeClickListener listener;

	RegisterCountdownTask(RegisterCodeClickListener listener){
		this.listener =listener;
	}

	@Override
	public void run() {
		// posts a tick every second while the countdown is running
		while(listener.owner.canSendVerify){
			if(listener.owner.uiHandler!=null){
				Message message=listener.owner.uiHandler.obtainMessage();
				message.what=17;
				listener.owner.uiHandler.sendMessage(message);

				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

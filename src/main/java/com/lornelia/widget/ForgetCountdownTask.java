/*
 * Background loop that posts a message with code 15 to the LoginDialog's uiHandler about once a
 * second, while the dialog's isCountingDown flag remains true.
 */
package com.lornelia.widget;

import android.os.Message;

class ForgetCountdownTask implements Runnable{

	final ForgetCodeClickListener listener;

	ForgetCountdownTask(ForgetCodeClickListener listener){
		this.listener =listener;
	}

	@Override
	public void run() {
		// posts a tick every second while the countdown is running
		while(listener.owner.isCountingDown){
			if(listener.owner.uiHandler!=null){
				Message message=listener.owner.uiHandler.obtainMessage();
				message.what=15;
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

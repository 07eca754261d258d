/*
 * Background loop that sends a message with code 17 to the BindPhoneDialog's handler about once a
 * second, for as long as the dialog's isCounting flag stays true.
 */
package com.lornelia.widget;

import android.os.Message;

class BindCountdownTask implements Runnable{

	final BindCodeClickListener listener;

	BindCountdownTask(BindCodeClickListener listener){
		this.listener =listener;
	}

	@Override
	public void run() {
		// posts a tick every second while the countdown is running
		while(listener.owner.isCounting){
			if(listener.owner.handler!=null){
				Message message=listener.owner.handler.obtainMessage();
				message.what=17;
				listener.owner.handler.sendMessage(message);

				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

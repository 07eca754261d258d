/*
 * Calls DialogUtils.resetSystem with the activity's userName, rdpServer and webPort and posts the
 * reply as message 24, which PCManagerHandler trims and hands to showResetResult; with no handler
 * the reply is dropped.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ResetRunnable implements Runnable {
	final ResetConfirmListener parentTask;

	ResetRunnable(ResetConfirmListener task) {
		parentTask = task;
	}

	@Override
	public void run() {
		String res = DialogUtils.resetSystem(parentTask.activity.userName,
				parentTask.activity.rdpServer, parentTask.activity.webPort);
		Handler handler = parentTask.activity.messageHandler;
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = 24;
			msg.obj = res;
			handler.sendMessage(msg);
		}
	}
}

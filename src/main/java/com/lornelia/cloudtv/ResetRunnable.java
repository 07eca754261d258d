package com.lornelia.cloudtv;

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
		if (parentTask.activity.messageHandler != null) {
			Message msg = parentTask.activity.messageHandler.obtainMessage();
			msg.what = 24;
			msg.obj = res;
			parentTask.activity.messageHandler.sendMessage(msg);
		}
	}
}

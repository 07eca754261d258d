package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.CommonUtil;
import com.lornelia.utils.LogUtil;

class OptimizeRunnable implements Runnable {
	final OptimizeClickListener parentTask;

	OptimizeRunnable(OptimizeClickListener task) {
		parentTask = task;
	}

	@Override
	public void run() {
		String res = CommonUtil.optimizeSystem(
				parentTask.activity.userName, parentTask.activity.rdpServer,
				parentTask.activity.webPort);
		LogUtil.log("BY", "optimization strResult = " + res);
		if (parentTask.activity.messageHandler != null) {
			Message msg = parentTask.activity.messageHandler.obtainMessage();
			msg.what = 23;
			msg.obj = res;
			parentTask.activity.messageHandler.sendMessage(msg);
		}
	}
}

/*
 * Calls DialogUtils.optimizeSystem with the activity's userName, rdpServer and webPort, logs the
 * reply, and posts it as message 23, which PCManagerHandler trims and hands to
 * showOptimizationResult; with no handler the reply is dropped.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.DebugLog;

class OptimizeRunnable implements Runnable {
	final OptimizeClickListener parentTask;

	OptimizeRunnable(OptimizeClickListener task) {
		parentTask = task;
	}

	@Override
	public void run() {
		String res = DialogUtils.optimizeSystem(
				parentTask.activity.userName, parentTask.activity.rdpServer,
				parentTask.activity.webPort);
		DebugLog.log("BY", "optimization strResult = " + res);
		if (parentTask.activity.messageHandler != null) {
			Message msg = parentTask.activity.messageHandler.obtainMessage();
			msg.what = 23;
			msg.obj = res;
			parentTask.activity.messageHandler.sendMessage(msg);
		}
	}
}

/*
 * Worker that sends the optimize request with the fragment's userName, server and webPort, read
 * when run starts. It posts the raw reply as message 23 for PCManagerHandler and reaches the
 * fragment through the confirm listener.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

/**
 * 请求优化线程
 */
class OptimizeRunnable implements Runnable {
	final OptimizeConfirmClickListener confirmListener;
	OptimizeRunnable(OptimizeConfirmClickListener optimizeConfirmClickListener) {
		confirmListener = optimizeConfirmClickListener;
	}

	@Override
	public void run() {
		// 从服务器请求优化
		String strResult = DialogUtils.optimizeSystem(confirmListener.manager.userName, confirmListener.manager.server,
				confirmListener.manager.webPort);
		DebugLog.log("BY", "JP~~~ optimization strResult = " + strResult);
		// A null handler means onDestroy has run, so the reply is dropped.
		if (confirmListener.manager.handler != null) {
			Message msg = confirmListener.manager.handler.obtainMessage();
			msg.what = 23;
			msg.obj = strResult;
			confirmListener.manager.handler.sendMessage(msg);
		}

	}
}

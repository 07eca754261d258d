/*
 * Worker that asks the server for the user's remaining reset count and posts the reply as message
 * 25. PCManagerHandler stores it in surplusNum, and nothing is posted once the handler is null.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

/**
 * 获取当前用户的剩余重置次数
 */
class SurplusNumRunnable implements Runnable {
	final FragmentPCManager manager;
	SurplusNumRunnable(FragmentPCManager pcManagerFragment) {
		manager = pcManagerFragment;
	}

	@Override
	public void run() {
		String strSurplus = DialogUtils.getSurplusNum(manager.userName, manager.server,
				manager.webPort);
		Handler handler = manager.handler;
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = 25;
			msg.obj = strSurplus;
			handler.sendMessage(msg);
		}
	}
}

/*
 * Worker that sends the reset request with the fragment's current userName, server and webPort. It
 * posts the raw reply as message 24, which PCManagerHandler trims and hands to handleResetResult.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

/**
 * 线程请求服务器的系统重置
 */
class ResetRunnable implements Runnable {
	final ResetConfirmClickListener confirmListener;
	ResetRunnable(ResetConfirmClickListener resetConfirmClickListener) {
		confirmListener = resetConfirmClickListener;
	}

	@Override
	public void run() {
		// 从服务器请求重置
		String strResult = DialogUtils.resetSystem(confirmListener.manager.userName, confirmListener.manager.server,
				confirmListener.manager.webPort);
		// Copied once so the null check and the send use one reference.
		Handler handler = confirmListener.manager.handler;
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = 24;
			msg.obj = strResult;
			handler.sendMessage(msg);
		}
	}
}

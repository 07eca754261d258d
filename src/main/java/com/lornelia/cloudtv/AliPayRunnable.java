/*
 * Requests an Alipay payment result for the activity's userName, num and pid, then posts the reply
 * string as message 43 to messageHandler, which PayTypeHandler passes to onPayUrlResult.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class AliPayRunnable implements Runnable {
	final PayTypeActivity activity;

	AliPayRunnable(PayTypeActivity a) {
		super();
		activity = a;
	}

	@Override
	public void run() {
		String strResult = DialogUtils.requestAliPay(
				activity.userName, activity.num, activity.pid);
		// With no handler the reply is dropped.
		if (activity.messageHandler != null) {
			Message msg = activity.messageHandler.obtainMessage();
			msg.what = 43;
			msg.obj = strResult;
			activity.messageHandler.sendMessage(msg);
		}
	}
}

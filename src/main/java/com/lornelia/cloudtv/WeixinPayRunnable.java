/*
 * Requests a Weixin payment result for the activity's userName, num and pid, then posts the reply
 * as message 35, which PayTypeHandler passes to onOrderResult; with no handler the reply is
 * dropped.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class WeixinPayRunnable implements Runnable {
	final PayTypeActivity activity;

	WeixinPayRunnable(PayTypeActivity a) {
		super();
		activity = a;
	}

	@Override
	public void run() {
		String strResult = DialogUtils
				.requestWeixinPay(activity.userName, activity.num,
						activity.pid);
		if (activity.messageHandler != null) {
			Message msg = activity.messageHandler.obtainMessage();
			msg.what = 35;
			msg.obj = strResult;
			activity.messageHandler.sendMessage(msg);
		}
	}
}

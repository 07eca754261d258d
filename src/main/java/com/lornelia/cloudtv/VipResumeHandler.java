/*
 * Routes VipActivity's reply messages by code to its parsing methods and passes on each reply's
 * text.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

/** VipActivity's replies: 32 the balance, 34 the products, 37 the order. */
class VipResumeHandler extends Handler {
	final VipActivity activity;

	VipResumeHandler(VipActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// A message without obj reaches the method as an empty string.
		String result = msg.obj == null ? "" : msg.obj.toString();
		switch (msg.what) {
		case 32:
			activity.parseBalance(result);
			break;
		case 34:
			activity.handleProducts(result);
			break;
		case 37:
			activity.handlePayResult(result);
			break;
		// Other codes are ignored.
		default:
			break;
		}
	}
}

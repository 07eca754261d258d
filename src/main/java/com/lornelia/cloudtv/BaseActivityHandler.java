/*
 * Handler bound to a BaseActivity that acts only on message 21, calling showChangeScreen; every
 * other what code is ignored.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

/**
 * 自定义的Handler类
 * 
 */
class BaseActivityHandler extends Handler {
	final BaseActivity activity;

	BaseActivityHandler(BaseActivity theActivity) {
		this.activity = theActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 21:
			activity.showChangeScreen();
			break;

		default:
			break;
		}
	}

}

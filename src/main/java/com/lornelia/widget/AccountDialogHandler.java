/*
 * Handler tied to a LoginDialog that acts only on message code 9. When arg1 is 100 it asks the
 * dialog to send its head-portrait broadcast. Every other code is ignored.
 */
package com.lornelia.widget;

import android.os.Handler;
import android.os.Message;

class AccountDialogHandler extends Handler {

	final LoginDialog owner;

	AccountDialogHandler(LoginDialog dialog){
		owner =dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		int what =msg.what;
		switch (what) {
		case 9://修改头像
			if(msg.arg1==100){  //修改成功
				owner.sendHeadPortraitBroadcast();
			}
			break;
		default:
			break;
		}

	}


}

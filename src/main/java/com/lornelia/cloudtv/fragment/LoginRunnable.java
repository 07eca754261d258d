/*
 * Fetches server data with the user name, password and channel ID read from preferences. The reply
 * is posted as what 22, and FragmentMainHandler then saves the user info and broadcasts login
 * success.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class LoginRunnable implements Runnable {
	final FragmentMain fragment;
	
	LoginRunnable(FragmentMain fragmentMain){
		this.fragment = fragmentMain;
	}
	
	@Override
	public void run() {
		String value = DialogUtils.fetchServerData(PrefsStore.getDesk("user_name", fragment.context),
				PrefsStore.getDesk("password", fragment.context), PrefsStore.getDesk("channel_id", fragment.context));
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.what = 22;
			msg.obj = value;
			fragment.handler.sendMessage(msg);
		}

	}

}

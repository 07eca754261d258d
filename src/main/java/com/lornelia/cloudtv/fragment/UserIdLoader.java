/*
 * Requests a temporary login for the stored user name and posts the reply as what 54, which
 * FragmentMainHandler passes to handleLoginTemporaryResponse.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class UserIdLoader implements Runnable {
	final FragmentMain fragment;
	
	UserIdLoader(FragmentMain fragmentMain){
		this.fragment = fragmentMain;
	}

	public void run() {
		String value = DialogUtils.requestLoginTemporary(PrefsStore.getDesk("user_name", fragment.context));
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.what = 54;
			msg.obj = value;
			fragment.handler.sendMessage(msg);
		}
	}

}

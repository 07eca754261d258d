/*
 * Sends an RDP login request built from the stored rdp server, web port and user name, and posts
 * the reply as what 29 so FragmentMainHandler hands it to handleLoginResponse.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class RdpConnectRunnable implements Runnable {
	final FragmentMain fragment;
	
	RdpConnectRunnable(FragmentMain fragmentMain){
		this.fragment = fragmentMain;
	}
	
	public void run() {
		String name = PrefsStore.getDesk("user_name", fragment.context);
		String value = DialogUtils.requestRdpLogin(PrefsStore.getDesk("rdp_server", fragment.context),
				PrefsStore.getDesk("web_port", fragment.context), name);
		// A null handler means the reply is discarded.
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.what = 29;
			msg.obj = value;
			fragment.handler.sendMessage(msg);
		}
	}
}

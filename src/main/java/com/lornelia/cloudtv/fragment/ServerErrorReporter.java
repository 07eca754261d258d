/*
 * Reports a server_error event together with the stored user name and rdp server; nothing is
 * posted back, so callers receive no result.
 */
package com.lornelia.cloudtv.fragment;

import android.content.Context;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class ServerErrorReporter implements Runnable {
	private final Context context;
	
	final FragmentMain fragment;
	
	ServerErrorReporter(FragmentMain fragmentMain,Context c){
		this.fragment = fragmentMain;
		context = c;
	}
	
	public void run() {
		DialogUtils.reportError(PrefsStore.getDesk("user_name", context),
				PrefsStore.getDesk("rdp_server", context), "server_error");
	}

}

/*
 * Requests free time with the stored context and posts the reply to the fragment's handler as what
 * 61, which FragmentMainHandler passes to handleFreeTimeResponse.
 */
package com.lornelia.cloudtv.fragment;

import android.content.Context;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class LocalInfoLoader implements Runnable {
	private final Context context;
	
	final FragmentMain fragment;
	
	LocalInfoLoader(FragmentMain fragmentMain,Context c){
		this.fragment = fragmentMain;
		context = c;
	}
	
	@Override
	public void run() {
		String value = DialogUtils.requestFreeTime(context);
		// With no handler the reply is dropped and nothing is sent.
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.what = 61;
			msg.obj = value;
			fragment.handler.sendMessage(msg);
		}
	}
}

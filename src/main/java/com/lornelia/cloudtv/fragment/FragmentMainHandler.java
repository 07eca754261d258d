/*
 * Routes replies posted by the FragmentMain loaders back to the fragment. What 22 saves the user
 * info and broadcasts a login-success intent. What 29, 53, 54 and 61 each pass the trimmed reply
 * to the matching handle method on the fragment.
 */
package com.lornelia.cloudtv.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class FragmentMainHandler extends Handler {
	final FragmentMain fragment;
	
	FragmentMainHandler(FragmentMain fragmentMain){
		this.fragment = fragmentMain;
	}

	@Override
	public void handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
		case 22:
			// The reply is trimmed first, so leading and trailing whitespace never reaches
			// saveUserInfo.
			String lre = msg.obj.toString().trim();
			DialogUtils.saveUserInfo(lre, fragment.getActivity());
			intent = new Intent();
			intent.setAction("com.lornelia.tvpc.loginsuccess");
			fragment.context.sendBroadcast(intent);
			break;
		case 29:
			fragment.handleLoginResponse(fragment.context, msg.obj.toString().trim());
			break;
		case 53:
			fragment.handleTemporaryResponse(msg.obj.toString().trim());
			break;
		case 54:
			fragment.handleLoginTemporaryResponse(msg.obj.toString().trim());
			break;
		case 61:
			fragment.handleFreeTimeResponse(msg.obj.toString().trim());
			break;
		}
	}
}

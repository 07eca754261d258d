/*
 * On the close button, broadcasts com.localapp.close carrying the popup's currentId, set by
 * showSubmenu, then dismisses the popup.
 */
package com.lornelia.boxpc.utils;

import android.content.Intent;
import android.view.View;

class SubmenuCloseListener implements View.OnClickListener {

	final AppSubmenuPopup popup;

	SubmenuCloseListener(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setAction("com.localapp.close");
		intent.putExtra("id", popup.currentId);
		popup.context.sendBroadcast(intent);
		popup.dismiss();
	}
}

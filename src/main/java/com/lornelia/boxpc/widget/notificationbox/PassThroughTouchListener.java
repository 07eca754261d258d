package com.lornelia.boxpc.widget.notificationbox;

import android.view.MotionEvent;
import android.view.View;

// Touch interceptor of the popup; does not consume any touch
class PassThroughTouchListener implements View.OnTouchListener {

	final NotificationBox notificationBox;
	PassThroughTouchListener(NotificationBox notificationBox) {
		this.notificationBox = notificationBox;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false never consumes a touch, so the popup's own handling runs as usual.
		return false;
	}

}

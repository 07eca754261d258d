/*
 * Sends the activity's task to the back when a touch is released, and consumes every touch event
 * so the gesture reaches ACTION_UP.
 */
package com.lornelia.windowtest;

import android.view.MotionEvent;
import android.view.View;

class ActivityHideTouchListener implements View.OnTouchListener {
	final BaseActivity activity;

	ActivityHideTouchListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			activity.moveTaskToBack(true);
			break;
		}
		return true;
	}

}

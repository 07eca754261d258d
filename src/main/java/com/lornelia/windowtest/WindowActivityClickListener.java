/*
 * Routes title-bar button clicks by view id to a BaseActivity: close finishes this activity and
 * those below it that share its affinity, maximize toggles the size, and hide sends the task back;
 * other ids do nothing.
 */
package com.lornelia.windowtest;

import android.view.View;

class WindowActivityClickListener implements View.OnClickListener {
	final BaseActivity activity;

	WindowActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.base_window_close) {
			activity.finishAffinity();

		} else if (v.getId() == R.id.base_window_maximize) {
			activity.windowMaximize();
		} else if (v.getId() == R.id.base_window_hide) {
			activity.moveTaskToBack(true);
		}
	}

}

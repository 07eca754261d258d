/*
 * On each click, builds a new MyTestWindow and adds it to the main activity's base layout, so
 * repeated clicks stack several windows.
 */
package com.lornelia.windowtest;

import android.view.View;
import android.widget.RelativeLayout;

class AddWindowClickListener implements View.OnClickListener {
	final MainActivity activity;
	AddWindowClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		((RelativeLayout)activity.findViewById(R.id.base_activity_layout)).addView(new MyTestWindow(activity));
	}

}

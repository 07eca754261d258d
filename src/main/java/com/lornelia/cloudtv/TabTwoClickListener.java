/*
 * Click listener that switches MainActivity's tabHost to tab index 2.
 */
package com.lornelia.cloudtv;

import android.view.View;

class TabTwoClickListener implements View.OnClickListener {
	final MainActivity activity;

	TabTwoClickListener(MainActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.tabHost.selectTab(2);

	}

}

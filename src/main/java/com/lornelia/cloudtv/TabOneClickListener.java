/*
 * Click listener that switches MainActivity's tabHost to tab index 1.
 */
package com.lornelia.cloudtv;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {
	final MainActivity activity;

	TabOneClickListener(MainActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.tabHost.selectTab(1);
	}

}

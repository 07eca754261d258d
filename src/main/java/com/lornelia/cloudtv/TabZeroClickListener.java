/*
 * Click listener that switches MainActivity's tabHost to tab index 0.
 */
package com.lornelia.cloudtv;

import android.view.View;

class TabZeroClickListener implements View.OnClickListener {
	final MainActivity activity;

	TabZeroClickListener(MainActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.tabHost.selectTab(0);
	}

}

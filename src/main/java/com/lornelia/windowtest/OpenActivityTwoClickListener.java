/*
 * Starts ActivityTwo from the main activity on each click, using an explicit intent aimed at that
 * class.
 */
package com.lornelia.windowtest;

import android.content.Intent;
import android.view.View;

class OpenActivityTwoClickListener implements View.OnClickListener {
	final MainActivity activity;
	OpenActivityTwoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity, ActivityTwo.class);
		activity.startActivity(intent);
	}

}

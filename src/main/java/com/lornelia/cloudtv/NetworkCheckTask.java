/*
 * TimerTask that broadcasts a com.lornelia.tvpc.network intent through MainActivity each time the
 * timer fires it.
 */
package com.lornelia.cloudtv;

import android.content.Intent;

import java.util.TimerTask;

class NetworkCheckTask extends TimerTask {
	final MainActivity activity;

	NetworkCheckTask(MainActivity a) {
		super();
		activity = a;
	}

	@Override
	public void run() {
		Intent neIntent = new Intent("com.lornelia.tvpc.network");
		activity.sendBroadcast(neIntent);
	}
}

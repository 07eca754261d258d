/*
 * Each run sends empty message 1 to magnetView.uiHandler, handing the work from the timer thread
 * to that handler.
 */
package com.lornelia.boxpc.utils;

import java.util.TimerTask;

class MagnetTimerTask extends TimerTask {
	final MagnetView magnetView;

	MagnetTimerTask(MagnetView magnetView){
		super();
		this.magnetView = magnetView;
	}

	@Override
	public void run() {
		magnetView.uiHandler.sendEmptyMessage(1);
	}
}

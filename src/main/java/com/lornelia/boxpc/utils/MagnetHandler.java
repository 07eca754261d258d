/*
 * Handles message code 1 by advancing one randomly chosen roll of the given MagnetView; it ignores
 * other codes.
 */
package com.lornelia.boxpc.utils;

import android.os.Handler;
import android.os.Message;

class MagnetHandler extends Handler {
	final MagnetView magnetView;

	MagnetHandler(MagnetView magnetView){
		super();
		this.magnetView = magnetView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// A random entry of spanWeights is used as an index into rolls, so repeated entries
			// are picked more often, and each entry must be a valid rolls index.
			int index = magnetView.spanWeights[magnetView.random.nextInt(magnetView.spanWeights.length)];
			magnetView.rolls[index].rollNext();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}

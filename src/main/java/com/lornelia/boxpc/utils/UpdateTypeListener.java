/*
 * Receives the update type: 0 when a forced prompt is shown, 1 in every other outcome.
 */
package com.lornelia.boxpc.utils;

public abstract interface UpdateTypeListener {

	
	public void onUpDateType(int updateType);
}

/*
 * Callback that receives a new page index as an int.
 */
package com.lornelia.boxpc.widget;

public interface PageIndexListener {

	void onIndexChanged(int index);
}

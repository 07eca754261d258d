/*
 * Callback run after an uninstall is started from the app menu.
 */
package com.lornelia.boxpc.utils;

public interface DismissCallback {
	
	public void onDismiss();
	
}

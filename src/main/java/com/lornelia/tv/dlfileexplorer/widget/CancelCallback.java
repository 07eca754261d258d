/*
 * Callback that OpenRemoteCancelListener calls after it dismisses its dialog.
 */
package com.lornelia.tv.dlfileexplorer.widget;

public abstract interface CancelCallback {
	public abstract void onCancel();
}

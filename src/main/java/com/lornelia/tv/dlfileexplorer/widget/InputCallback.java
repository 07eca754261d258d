/*
 * Receives the non-blank text confirmed in RenameDialog when that dialog runs in callback mode.
 */
package com.lornelia.tv.dlfileexplorer.widget;

public abstract interface InputCallback {
	public abstract void onInput(String name);
}

/*
 * Single-method callback used to signal that an operation has completed.
 */
package com.lornelia.tv.dlfileexplorer;

public interface CompletionCallback
{
	public void onComplete();
}

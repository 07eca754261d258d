/*
 * Single-method callback that receives a result as a key and value pair of strings.
 */
package com.lornelia.cloudtv.fragment;

public interface FileListCallback {
	public void onResult(final String key, final String value);
}

/*
 * Single-method listener that receives a parsed SimpleResult.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

public interface SimpleResultCallback {

	void onResult(SimpleResult result);
}

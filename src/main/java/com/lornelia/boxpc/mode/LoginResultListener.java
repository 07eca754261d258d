/*
 * Its single method receives a request's outcome as a SimpleResult.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

/**
 * 响应结果回调
 */
public interface LoginResultListener {
	void onResult(SimpleResult result);
}

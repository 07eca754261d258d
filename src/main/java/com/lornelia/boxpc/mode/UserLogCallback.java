package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

/**
 * 用户日志回调
 */
public interface UserLogCallback {

	/**
	 * 响应回调
	 *
	 * @param result 结果
	 */
	void onResult(SimpleResult result);
}

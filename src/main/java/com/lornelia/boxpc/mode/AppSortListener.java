package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppSortRes;

/**
 * 应用排序回调
 */
public interface AppSortListener {

	/**
	 * 接收应用排序结果
	 *
	 * @param appSortRes 应用排序响应结果
	 */
	void onResult(AppSortRes appSortRes);
}

package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;

/**
 * 云商城响应回调
 */
public interface CloudShopListener {

	/**
	 * 响应结果
	 *
	 * @param netResponse 结果
	 */
	void onResult(CloudShopNetResponse netResponse);
}

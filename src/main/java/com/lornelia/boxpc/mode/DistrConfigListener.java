/*
 * Receives the distributor configuration fetched by DistrConfigRequest, or an empty one on error.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.DistrConfigInfo;

public interface DistrConfigListener {

	/**
	 * 接收配置信息
	 *
	 * @param distrConfigInfo 配置信息
	 */
	void onResult(DistrConfigInfo distrConfigInfo);
}

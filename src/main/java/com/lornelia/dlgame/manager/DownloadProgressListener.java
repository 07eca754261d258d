package com.lornelia.dlgame.manager;

public interface DownloadProgressListener {
	/**
	 * 监听下载状态
	 * @param appid
	 * @param packageName
	 * @param percent 0-100 下载率
	 * @param state 下载状态
	 */
	void onDownloadStatus(String appid, String packageName, int percent, byte state);
}

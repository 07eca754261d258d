/*
 * Keeps one shared registry of downloads: a list of DownloadItem objects and a map of
 * DownloadItemInfo objects keyed by URL. Adding an info stores it in the database if its URL is
 * not already there, puts it in the map and hands it to DownloadUtils to start. Clearing, pausing
 * and removing walk these same collections to abort or cancel transfers, dismiss notifications and
 * delete database rows. The getters return the live collections themselves, so callers see later
 * changes.
 */
package com.lornelia.browser.download;

import android.app.NotificationManager;
import android.content.Context;

import com.lornelia.browser.model.DownloadItem;
import com.lornelia.browser.utils.DownloadDBHelper;
import com.lornelia.browser.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DownloadController {

	private final static String					TAG						= "DownloadController";

	/** 正在下载项 */
	private List<DownloadItem>					mDownloadList			= new ArrayList<DownloadItem>();
	/** 条目对象存 */
	private Map<String, DownloadItemInfo>		mDownloadItemInfos		= new HashMap<String, DownloadItemInfo>();

	/**
	 * Use getInstance() to get an instance.
	 * 使用getInstance()来得到一个实例。
	 */
	DownloadController() {

	}

	/**
	 * Holder idiom: INSTANCE is built the first time getInstance touches ControllerHolder, and JVM
	 * class initialization makes that happen once.
	 */
	private static class ControllerHolder {
		static final DownloadController	INSTANCE						= new DownloadController();

		private ControllerHolder() {
		}
	}

	/**
	 * 下载队列实例
	 * 
	 * @return 控制下载返回
	 */
	public static DownloadController getInstance() {
		return ControllerHolder.INSTANCE;
	}
	
	/**
	 * 添加到下载列表信息
	 * 
	 * @param context
	 *            上下文
	 * @param downloadItemInfo
	 *            下载信息
	 */
	public void addToDownloadInfosList(Context context, DownloadItemInfo downloadItemInfo) {
		// A URL already in the database is not inserted again; its current status is fired as an
		// event instead. Either way the map entry is put afterwards, so a repeated URL replaces
		// the earlier info object in the map.
		if (!DownloadDBHelper.getInstance(context).isExist(downloadItemInfo.getUrl())) {
			DownloadDBHelper.getInstance(context).addDownload(downloadItemInfo);
		} else {
			EventController.getInstance().fireDownloadEvent(downloadItemInfo.getStatus(), downloadItemInfo);
		}
		mDownloadItemInfos.put(downloadItemInfo.getUrl(), downloadItemInfo);
		L.e(TAG, "addData-->" + downloadItemInfo.getFileName());

		// The download is started in both branches, and only after the info is registered in the
		// map.
		DownloadUtils.getInstance().download(context, downloadItemInfo);
	}

	/**
	 * 清除所有下载列表、包含正在下载的
	 * 
	 * @param context
	 */
	public synchronized void clearAllDownloads(Context context) {
		for (DownloadItem downloadItem : mDownloadList) {
			downloadItem.abortDownload();
		}
		mDownloadList.clear();
		L.e(TAG, "mDownloadItemInfos Size" + mDownloadItemInfos.size());
		// Each info is marked aborted before DownloadUtils cancels it. The map and the database
		// rows are cleared only after this loop, because clearing the map while iterating its
		// entrySet would break the iteration.
		for (Map.Entry<String, DownloadItemInfo> entry : mDownloadItemInfos.entrySet()) {
			entry.getValue().abortDownload();
			DownloadUtils.getInstance().cancelDownload(entry.getValue());
			L.e(TAG, "cancelDownload");
		}

		L.e(TAG, "clearAllDownloads");
		mDownloadItemInfos.clear();
		DownloadDBHelper.getInstance(context).delAllDownload();
	}

	/**
	 * 清除已完成下载列表
	 * 
	 * @param context
	 */
	public synchronized void clearCompletedDownloads(Context context) {
		// Only unfinished items are kept. The old list is emptied and the field is pointed at the
		// new one, so a list obtained earlier from getDownloadList ends up empty. The info map and
		// the database are left untouched.
		List<DownloadItem> tempList = new ArrayList<DownloadItem>();
		for (DownloadItem downloadItem : mDownloadList) {
			if (!downloadItem.isFinished()) {
				tempList.add(downloadItem);
			}
		}
		mDownloadList.clear();
		mDownloadList = tempList;
	}

	/**
	 * 
	 * 获得所有下载的条目信息列表
	 * 
	 * @param context
	 *            上下文
	 * @return 所有条目信息
	 */
	public Map<String, DownloadItemInfo> getDownloadInfosList(Context context) {
		// Returns the live map, not a copy, so callers see later additions and removals.
		return mDownloadItemInfos;
	}

	/**
	 * @return the mDownloadList 正在下载项
	 */
	public List<DownloadItem> getDownloadList() {
		return mDownloadList;
	}

	/**
	 * 暂停所有下载列表
	 * 
	 * @param context
	 */
	public synchronized void pauseAllDownloadList(Context context) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Map.Entry<String, DownloadItemInfo> entry : mDownloadItemInfos.entrySet()) {
			// onPaused sets the entry's status, asks DownloadUtils to pause it and fires a pause
			// event. The entry's notification is then cancelled unless its id is 0.
			entry.getValue().onPaused();
			int notificationId = entry.getValue().getNotificationId();
			if (notificationId != 0) // 去掉通知栏
				notificationManager.cancel(notificationId);
		}

		L.e(TAG, "pauseAllDownloadList------->");
	}

	/**
	 * 移除条目
	 */
	public void removeForDownloadInfosList(Context context, DownloadItemInfo downloadItemInfo) {
		// Removes the entry from the map, deletes its database row and then cancels its transfer
		// through DownloadUtils.
		mDownloadItemInfos.remove(downloadItemInfo.getUrl());
		DownloadDBHelper.getInstance(context).delDownload(downloadItemInfo);
		DownloadUtils.getInstance().cancelDownload(downloadItemInfo);
		L.e(TAG, "removeItem-->" + downloadItemInfo.getFileName());
	}
}

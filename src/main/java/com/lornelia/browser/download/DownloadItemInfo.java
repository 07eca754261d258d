/*
 * Holds the state of one download: status, progress, error message, file name and ids. Each
 * lifecycle callback (onStart, onProgress, onFinished and the rest) updates that state and fires a
 * download event through EventController with this object. onStart posts an in-progress
 * notification. onFinished and onError replace it with a tap-to-dismiss notification whose text
 * reads canceled, complete or failed. onPaused also asks DownloadUtils to pause the transfer. The
 * class also carries the database name, version, table and column names for stored downloads.
 */
package com.lornelia.browser.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.activities.DownloadsListActivity;

import java.util.Random;

/**
 * 下载条目信息，状态变化时发出下载事件并更新通知栏
 */
public class DownloadItemInfo {

	// user fields
	/** 状态 */
	private String				mStatus					= "";
	/** 错误信息 */
	private String				mErrorMessage;
	/** 进度 */
	private int					mProgress;
	/** 地址 */
	private String				mUrl;
	/** 文件名 */
	private String				mFileName;
	private int					mDownloadId;
	/** 上下文 */
	private Context				mContext;
	/** notify */
	private Notification		mNotification;
	private NotificationManager	mNotificationManager;
	/** Notification id */
	private int					mNotificationId;

	/** 是否已经中止 */
	private boolean				mIsAborted;

	/**
	 * Stores nothing: the context is not kept, so mContext, mUrl and mNotificationManager stay
	 * null and mStatus stays empty until setters run.
	 */
	public DownloadItemInfo(Context context) {

	}

	public DownloadItemInfo(Context context, String url) {
		mContext = context;
		mUrl = url;
		// The file name is the text after the last slash, so "x/y/file.zip" gives "file.zip". With
		// no slash, lastIndexOf returns -1, the start index becomes 0 and the whole URL is used.
		mFileName = mUrl.substring(mUrl.lastIndexOf("/") + 1);
		// This id is used both to post and to cancel this item's notifications, so the end
		// notification takes the slot of the start one.
		mNotificationId = new Random().nextInt();
		mNotification = null;
		mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public DownloadItemInfo(Context context, String url, String fileName) {
		this(context, url);
		// Replaces the name that was derived from the URL.
		mFileName = fileName;
	}

	/**
	 * 
	 * 下载通知栏创建
	 * 
	 */
	private void createNotification() {
		// Tapping the notification opens DownloadsListActivity. It is posted under
		// mNotificationId, which updateNotificationOnEnd later cancels and reuses.
		mNotification = new Notification(R.drawable.download_anim,
				mContext.getString(R.string.DownloadNotification_DownloadStart), System.currentTimeMillis());
		Intent intent = new Intent(mContext.getApplicationContext(), DownloadsListActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0, intent, 0);
		mNotification.setLatestEventInfo(mContext.getApplicationContext(),
				mContext.getString(R.string.DownloadNotification_DownloadInProgress), mFileName, pendingIntent);

		mNotificationManager.notify(mNotificationId, mNotification);
	}

	/**
	 * 
	 * 下载通知结束栏布局操作
	 * 
	 */
	private void updateNotificationOnEnd() {
		// The in-progress notification is cancelled only if onStart created one.
		if (mNotification != null) {
			mNotificationManager.cancel(mNotificationId);
		}

		String message = null;

		// Abort wins over everything else. Otherwise the text reads failed if an error message is
		// set or progress is below 100. For example, onFinished sets progress to 100, so without
		// an error it shows complete, while onError at progress 40 shows failed.
		if (mIsAborted) {
			message = mContext.getString(R.string.DownloadNotification_DownloadCanceled);
		} else {
			message = mContext.getString(R.string.DownloadNotification_DownloadComplete);
			if (mErrorMessage != null || mProgress < 100) {
				message = mContext.getString(R.string.DownloadFailed);
			}
		}

		mNotification = new Notification(R.drawable.stat_sys_download, message, System.currentTimeMillis());
		// FLAG_AUTO_CANCEL dismisses the notification when the user taps it.
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent(mContext.getApplicationContext(), DownloadsListActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0, intent, 0);
		mNotification.setLatestEventInfo(mContext.getApplicationContext(), mFileName, message, pendingIntent);
		mNotificationManager.notify(mNotificationId, mNotification);
	}

	/**
	 * 终止一个下载
	 */
	public void abortDownload() {
		// Only sets the flag. updateNotificationOnEnd reads it to choose the canceled text, and
		// isAborted exposes it.
		mIsAborted = true;
	}

	/**
	 * @return the downloadId
	 */
	public int getDownloadId() {
		return mDownloadId;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return mErrorMessage;
	}

	/**
	 * @return the mFileName
	 */
	public String getFileName() {
		return mFileName;
	}

	/**
	 * @return the notificationId
	 */
	public int getNotificationId() {
		return mNotificationId;
	}

	/**
	 * @return the progress
	 */
	public int getProgress() {
		return mProgress;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return mStatus;
	}

	/**
	 * @return the mUrl
	 */
	public String getUrl() {
		return mUrl;
	}

	/**
	 * @return the mIsAborted
	 */
	public boolean isAborted() {
		return mIsAborted;
	}

	/**
	 * Every on* callback sets mStatus to the same string it fires as the event name, so getStatus
	 * returns the last event fired. addToDownloadInfosList relies on this when it re-fires an
	 * existing item's status.
	 */
	public void onBlockComplete() {
		mStatus = "EVT_DOWNLOAD_ON_BLOCK_COMPLETE";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_BLOCK_COMPLETE", this);
	}

	public void onConnected() {
		mStatus = "EVT_DOWNLOAD_ON_CONNECT";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_CONNECT", this);
	}

	public void onError(String errorMessage) {
		// The message is stored before the notification is built, so a non-null message produces
		// the failed text.
		mErrorMessage = errorMessage;
		mStatus = "EVT_DOWNLOAD_ON_ERROR";
		updateNotificationOnEnd();
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_ERROR", this);
	}

	public void onFinished() {
		mStatus = "EVT_DOWNLOAD_ON_FINISHED";
		// Progress is forced to 100 before the notification is built, so the complete text is
		// chosen unless an error message is still set.
		mProgress = 100;
		updateNotificationOnEnd();
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_FINISHED", this);
	}

	public void onPaused() {
		mStatus = "EVT_DOWNLOAD_ON_PAUSE";
		DownloadUtils.getInstance().pauseDownload(this);
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_PAUSE", this);
	}

	public void onPending() {
		mStatus = "EVT_DOWNLOAD_ON_PENDING";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_PENDING", this);
	}

	public void onProgress(int progress) {
		// The value is not range-checked; if progress stays below 100 when the download ends, the
		// end notification reads failed.
		mProgress = progress;
		mStatus = "EVT_DOWNLOAD_ON_PROGRESS";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_PROGRESS", this);
	}

	public void onRetry() {
		mStatus = "EVT_DOWNLOAD_ON_RETRY";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_RETRY", this);
	}

	public void onStart() {
		// The in-progress notification is created before the status changes and the event fires.
		createNotification();
		mStatus = "EVT_DOWNLOAD_ON_START";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_START", this);
	}

	public void onWarn() {
		mStatus = "EVT_DOWNLOAD_ON_WARN";
		EventController.getInstance().fireDownloadEvent("EVT_DOWNLOAD_ON_WARN", this);
	}

	/**
	 * @param downloadId
	 *            the downloadId to set
	 */
	public void setDownloadId(int downloadId) {
		mDownloadId = downloadId;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public void setFileName(String fileName) {
		mFileName = fileName;
	}

	/**
	 * @param notificationId
	 *            the notificationId to set
	 */
	public void setNotificationId(int notificationId) {
		mNotificationId = notificationId;
	}

	/**
	 * @param progress
	 *            the progress to set
	 */
	public void setProgress(int progress) {
		mProgress = progress;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		mStatus = status;
	}

	/**
	 * @param url
	 *            the mUrl to set
	 */
	public void setUrl(String url) {
		mUrl = url;
	}

	// 数据库表变量
	public static final String	DATEBASE_NAME	= "browser_download.db";
	public static final int		DATABASE_VERSION	= 1;
	public static final String	TABLE			= "download";

	/**
	 * 下载对应数据库列名
	 * 
	 */
	public class Columns {
		/**
		 * Column names for the download table, one each for status, error message, progress, URL,
		 * file name and download id, plus the row id.
		 */
		public static final String	_ID				= "_id";
		public static final String	STATUS			= "status";
		public static final String	ERROR_MESSAGE	= "errorMessage";
		public static final String	PROGRESS		= "progress";
		public static final String	URL				= "url";
		public static final String	FILE_NAME		= "fileName";
		public static final String	DOWNLOAD_ID		= "downloadId";
	}
}

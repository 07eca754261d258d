package com.lornelia.browser.model;

import android.app.DownloadManager;
import android.net.Uri;

/**
 * A download handed to the system DownloadManager: the request itself, with the id the manager
 * gave it, the file name, and whether it finished or was aborted.
 */
public class DownloadItem extends DownloadManager.Request {

	private long mId = -1;
	private final String mUrl;
	private String mFileName;
	private boolean mIsFinished = false;
	private boolean mIsAborted = false;

	/**
	 * The file name is the text after the last '/' of the URL.
	 */
	public DownloadItem(String url) {
		super(Uri.parse(url));
		mUrl = url;
		mFileName = url.substring(url.lastIndexOf("/") + 1);
	}

	/** The DownloadManager id, or -1 before the download was enqueued. */
	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public String getUrl() {
		return mUrl;
	}

	public String getFileName() {
		return mFileName;
	}

	public void setFileName(String fileName) {
		mFileName = fileName;
	}

	public boolean isFinished() {
		return mIsFinished;
	}

	public void setFinished(boolean finished) {
		mIsFinished = finished;
	}

	public boolean isAborted() {
		return mIsAborted;
	}

	/** Marks the download as aborted; the one who enqueued it removes it from the manager. */
	public void abortDownload() {
		mIsAborted = true;
	}
}

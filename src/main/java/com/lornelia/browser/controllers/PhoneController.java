package com.lornelia.browser.controllers;

import com.lornelia.browser.model.DownloadItem;
import com.lornelia.browser.ui.managers.IPhoneUIManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide access to the phone browser's (PhoneDLBrowserActivity) UI manager, the add-on
 * manager and the downloads handed to the system DownloadManager.
 */
public final class PhoneController extends BaseController<IPhoneUIManager> {

	private final List<DownloadItem> mDownloadsList = new ArrayList<DownloadItem>();

	private PhoneController() {
	}

	private static class PhoneControllerHolder {
		static final PhoneController INSTANCE = new PhoneController();
	}

	public static PhoneController getInstance() {
		return PhoneControllerHolder.INSTANCE;
	}

	/** The downloads handed to the system DownloadManager; the list itself, not a copy. */
	public List<DownloadItem> getDownloadsList() {
		return mDownloadsList;
	}

	/** The download with this DownloadManager id, or null. */
	public DownloadItem getDownloadItemById(long id) {
		for (DownloadItem item : mDownloadsList) {
			if (item.getId() == id) {
				return item;
			}
		}
		return null;
	}
}

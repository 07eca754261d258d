package com.lornelia.browser.controllers;

import android.app.Activity;

import com.lornelia.browser.model.DownloadItem;
import com.lornelia.browser.ui.managers.IPhoneUIManager;

import org.tint.addons.AddonManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide access to the phone browser's (PhoneDLBrowserActivity) UI manager, the add-on
 * manager and the downloads handed to the system DownloadManager.
 */
public final class PhoneController {

	private IPhoneUIManager mUIManager;
	private Activity mMainActivity;
	private AddonManager mAddonManager;
	private final List<DownloadItem> mDownloadsList = new ArrayList<DownloadItem>();

	private PhoneController() {
	}

	private static class PhoneControllerHolder {
		static final PhoneController INSTANCE = new PhoneController();
	}

	public static PhoneController getInstance() {
		return PhoneControllerHolder.INSTANCE;
	}

	/** Keeps the UI manager and the activity; the last call wins. */
	public void init(IPhoneUIManager uiManager, Activity mainActivity) {
		mUIManager = uiManager;
		mMainActivity = mainActivity;
		mAddonManager = new AddonManager(mainActivity);
	}

	/** The UI manager of the phone browser, or null before it was opened. */
	public IPhoneUIManager getUIManager() {
		return mUIManager;
	}

	public Activity getMainActivity() {
		return mMainActivity;
	}

	/** The add-on manager; one with no add-ons exists even before init(). */
	public synchronized AddonManager getAddonManager() {
		if (mAddonManager == null) {
			mAddonManager = new AddonManager(mMainActivity);
		}
		return mAddonManager;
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

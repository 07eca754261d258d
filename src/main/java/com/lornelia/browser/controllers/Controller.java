package com.lornelia.browser.controllers;

import android.app.Activity;

import com.lornelia.browser.ui.managers.MyBaseTabletUIManager;

import org.tint.addons.AddonManager;

/**
 * Process-wide access to the tablet browser's (TintBrowserActivity) UI manager and to the add-on
 * manager.
 */
public final class Controller {

	private MyBaseTabletUIManager mUIManager;
	private Activity mMainActivity;
	private AddonManager mAddonManager;

	private Controller() {
	}

	private static class ControllerHolder {
		static final Controller INSTANCE = new Controller();
	}

	public static Controller getInstance() {
		return ControllerHolder.INSTANCE;
	}

	/** Keeps the UI manager and the activity; the last call wins. */
	public void init(MyBaseTabletUIManager uiManager, Activity mainActivity) {
		mUIManager = uiManager;
		mMainActivity = mainActivity;
		mAddonManager = new AddonManager(mainActivity);
	}

	/** The UI manager of the tablet browser, or null before it was opened. */
	public MyBaseTabletUIManager getUIManager() {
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
}

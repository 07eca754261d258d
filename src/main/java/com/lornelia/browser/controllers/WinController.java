package com.lornelia.browser.controllers;

import android.app.Activity;

import com.lornelia.browser.ui.managers.WinBaseUIManager;

import org.tint.addons.AddonManager;

/**
 * Process-wide access to the browser window's UI manager and to the add-on manager. The browser
 * fragment registers its manager through init().
 */
public final class WinController {

	private WinBaseUIManager mUIManager;
	private Activity mMainActivity;
	private AddonManager mAddonManager;

	private WinController() {
	}

	private static class WinControllerHolder {
		static final WinController INSTANCE = new WinController();
	}

	public static WinController getInstance() {
		return WinControllerHolder.INSTANCE;
	}

	/** Keeps the UI manager and the activity of the browser window; the last call wins. */
	public void init(WinBaseUIManager uiManager, Activity mainActivity) {
		mUIManager = uiManager;
		mMainActivity = mainActivity;
		mAddonManager = new AddonManager(mainActivity);
	}

	/** The UI manager of the browser window, or null before the window was opened. */
	public WinBaseUIManager getUIManager() {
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

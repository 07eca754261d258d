package com.lornelia.browser.controllers;

import android.app.Activity;

import org.tint.addons.AddonManager;

/**
 * Process-wide access to one browser's UI manager (M) and to the add-on manager. Each browser
 * (Controller, PhoneController, WinController) keeps one instance; its screen registers the
 * manager through init().
 */
public abstract class BaseController<M> {

	private M mUIManager;
	private Activity mMainActivity;
	private AddonManager mAddonManager;

	/** Keeps the UI manager and the activity; the last call wins. */
	public void init(M uiManager, Activity mainActivity) {
		mUIManager = uiManager;
		mMainActivity = mainActivity;
		mAddonManager = new AddonManager(mainActivity);
	}

	/** The UI manager of the browser, or null before it was opened. */
	public M getUIManager() {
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

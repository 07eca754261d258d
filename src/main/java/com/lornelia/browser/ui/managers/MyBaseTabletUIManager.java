package com.lornelia.browser.ui.managers;

import android.widget.RelativeLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.controllers.Controller;
import com.lornelia.browser.ui.activities.TintBrowserActivity;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneWebViewFragment;
import com.lornelia.browser.ui.views.TabletUrlBar;

import org.tint.addons.AddonManager;

/**
 * Tabs of the tablet browser (TintBrowserActivity): the tabs of MyBaseTabsUIManager and the URL
 * bar. The tab strip itself is the subclass's.
 */
public abstract class MyBaseTabletUIManager
		extends MyBaseTabsUIManager<TintBrowserActivity, CustomWebView, BaseWebViewFragment, PhoneWebViewFragment> {

	/** Set once by the subclass for all its instances. */
	protected static AnimationType sAnimationType = AnimationType.NONE;

	/** The bar with the tab strip. */
	protected RelativeLayout mTopBar;

	protected TabletUrlBar mUrlBar;

	public MyBaseTabletUIManager(TintBrowserActivity activity) {
		super(activity);
	}

	@Override
	protected AnimationType getAnimationType() {
		return sAnimationType;
	}

	@Override
	protected PhoneWebViewFragment createTabFragment() {
		return new PhoneWebViewFragment();
	}

	@Override
	protected AddonManager getAddonManager() {
		return Controller.getInstance().getAddonManager();
	}

	@Override
	protected String getCurrentUrl() {
		return mUrlBar.getUrl();
	}

	@Override
	public void onShowStartPage() {
		mUrlBar.setUrl(null);
		mUrlBar.setBackEnabled(false);
		mUrlBar.setForwardEnabled(false);
		mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
		mProgressBar.setVisibility(android.view.View.GONE);
	}
}

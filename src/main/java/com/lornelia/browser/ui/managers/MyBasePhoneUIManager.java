package com.lornelia.browser.ui.managers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.components.BadgedImageView;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.controllers.PhoneController;
import com.lornelia.browser.ui.activities.PhoneDLBrowserActivity;
import com.lornelia.browser.ui.fragments.MyPhoneWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneBaseWebViewFragment;
import com.lornelia.browser.ui.views.MyPhoneUrlBar;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneTabsView;

import org.tint.addons.AddonManager;

/**
 * Tabs of the phone browser (PhoneDLBrowserActivity): the tabs of MyBaseTabsUIManager, the URL
 * bar with its tab count, the tab overview, the menu and the navigation buttons. The subclass
 * finds and wires the views.
 */
public abstract class MyBasePhoneUIManager
		extends MyBaseTabsUIManager<PhoneDLBrowserActivity, PhoneCustomWebView, PhoneBaseWebViewFragment, MyPhoneWebViewFragment>
		implements IPhoneUIManager {

	/** Set once by the subclass for all its instances. */
	protected static AnimationType sAnimationType = AnimationType.NONE;

	/** The top bar (URL bar row). */
	protected LinearLayout mTopBar;

	protected MyPhoneUrlBar mUrlBar;

	/** The tab count badge of the URL bar. */
	protected BadgedImageView mFaviconView;

	/** The tab overview. */
	protected PhoneTabsView mPhoneTabsView;

	protected PhoneMenu mPhoneMenu;

	/** Buttons of the navigation bar. */
	protected ImageView mAddNewTab, mBtnBack, mBtnForword, mBtnMenu, mBtnLoadHome;

	public MyBasePhoneUIManager(PhoneDLBrowserActivity activity) {
		super(activity);
	}

	@Override
	protected AnimationType getAnimationType() {
		return sAnimationType;
	}

	@Override
	protected MyPhoneWebViewFragment createTabFragment() {
		return new MyPhoneWebViewFragment();
	}

	@Override
	protected AddonManager getAddonManager() {
		return PhoneController.getInstance().getAddonManager();
	}

	@Override
	protected String getCurrentUrl() {
		return mUrlBar.getUrl();
	}

	@Override
	public void onShowStartPage() {
		mUrlBar.setUrl(null);
		mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
		mBtnBack.setEnabled(false);
		mBtnForword.setEnabled(false);
		mProgressBar.setVisibility(View.GONE);
	}

	/** Downloads go through the activity, which starts them and tells the user. */
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		mActivity.doDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
	}
}

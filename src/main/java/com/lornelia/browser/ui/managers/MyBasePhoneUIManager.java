package com.lornelia.browser.ui.managers;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tabs of the phone browser (PhoneDLBrowserActivity): the list of tab fragments, the current one
 * shown in WebViewContainer, the start page, the URL bar with its tab count, the progress bar,
 * the tab overview, the menu and the navigation buttons. The subclass finds and wires the views.
 */
public abstract class MyBasePhoneUIManager extends BaseUIManager<PhoneDLBrowserActivity, PhoneCustomWebView, PhoneBaseWebViewFragment>
		implements IPhoneUIManager {

	/** How a tab appears when it is shown. */
	public enum AnimationType {
		/** No animation. */
		NONE,
		/** The tab fades in. */
		FADE
	}

	/** Set once by the subclass for all its instances. */
	protected static AnimationType sAnimationType = AnimationType.NONE;

	/** Index of the current tab in mFragmentsList, -1 when there is none. */
	protected int mCurrentTabIndex = -1;

	protected Fragment mCurrentFragment = null;

	protected List<MyPhoneWebViewFragment> mFragmentsList = new ArrayList<MyPhoneWebViewFragment>();

	protected Map<UUID, MyPhoneWebViewFragment> mFragmentsMap = new HashMap<UUID, MyPhoneWebViewFragment>();

	/** The top bar (URL bar row). */
	protected LinearLayout mTopBar;

	protected MyPhoneUrlBar mUrlBar;

	/** The tab count badge of the URL bar. */
	protected BadgedImageView mFaviconView;

	protected ProgressBar mProgressBar;

	protected ImageView mExitFullScreen;

	/** The tab overview. */
	protected PhoneTabsView mPhoneTabsView;

	protected PhoneMenu mPhoneMenu;

	/** Buttons of the navigation bar. */
	protected ImageView mAddNewTab, mBtnBack, mBtnForword, mBtnMenu, mBtnLoadHome;

	/** Not null while an action mode (text selection) runs. */
	protected android.view.ActionMode mActionMode;

	public MyBasePhoneUIManager(PhoneDLBrowserActivity activity) {
		super(activity);
	}

	/**
	 * Opens a tab on url; "about:start" shows the start page. A tab opened in the background goes
	 * right after the current one and leaves it current.
	 */
	@Override
	public void addTab(String url, boolean openInBackground, boolean privateBrowsing) {
		boolean showStartPage = "about:start".equals(url);
		MyPhoneWebViewFragment fragment = new MyPhoneWebViewFragment();
		fragment.init(this, privateBrowsing, showStartPage ? null : url);
		mFragmentsList.add(mCurrentTabIndex + 1, fragment);
		mFragmentsMap.put(fragment.getUUID(), fragment);
		if (!openInBackground) {
			mCurrentTabIndex++;
			if (showStartPage) {
				fragment.setStartPageShown(true);
				if (mStartPageFragment == null) {
					createStartPageFragment();
				}
				setCurrentFragment(mStartPageFragment, sAnimationType);
				onShowStartPage();
			} else {
				fragment.setStartPageShown(false);
				setCurrentFragment(fragment, sAnimationType);
			}
			PhoneCustomWebView webView = getCurrentWebView();
			if (!webView.isPrivateBrowsingEnabled()) {
				PhoneController.getInstance().getAddonManager().onTabSwitched(mActivity, webView);
			}
		}
		updateUrlBar();
	}

	@Override
	public void closeCurrentTab() {
		if (mFragmentsList.size() > 1) {
			closeTabByIndex(mCurrentTabIndex);
		} else {
			closeLastTab();
		}
	}

	/** The last tab is not closed: it goes back to the home page. */
	protected void closeLastTab() {
		loadHomePage();
		updateUrlBar();
	}

	@Override
	public void closeTab(UUID tabUUID) {
		int tabIndex = mFragmentsList.indexOf(getWebViewFragmentByUUID(tabUUID));
		if (tabIndex < 0) {
			return;
		}
		if (mFragmentsList.size() > 1) {
			closeTabByIndex(tabIndex);
		} else {
			closeLastTab();
		}
	}

	/** Closes the tab at tabIndex; the tab before it becomes current if it was. */
	protected void closeTabByIndex(int tabIndex) {
		if (tabIndex < 0 || tabIndex >= mFragmentsList.size()) {
			return;
		}
		boolean isCurrentTab = (tabIndex == mCurrentTabIndex);
		MyPhoneWebViewFragment fragment = mFragmentsList.get(tabIndex);
		PhoneCustomWebView webView = fragment.getWebView();
		if (!webView.isPrivateBrowsingEnabled()) {
			PhoneController.getInstance().getAddonManager().onTabClosed(mActivity, webView);
		}
		webView.onPause();
		webView.destroy();
		mFragmentsList.remove(tabIndex);
		mFragmentsMap.remove(fragment.getUUID());
		if (isCurrentTab) {
			if (mCurrentTabIndex > 0) {
				mCurrentTabIndex--;
			}
			showCurrentTab(true);
		} else if (tabIndex < mCurrentTabIndex) {
			mCurrentTabIndex--;
		}
	}

	protected abstract void createStartPageFragment();

	public ArrayList<PhoneBaseWebViewFragment> getAllTabsFragments() {
		return new ArrayList<PhoneBaseWebViewFragment>(mFragmentsList);
	}

	@Override
	protected String getCurrentUrl() {
		return mUrlBar.getUrl();
	}

	@Override
	public PhoneCustomWebView getCurrentWebView() {
		return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex).getWebView() : null;
	}

	@Override
	public PhoneBaseWebViewFragment getCurrentWebViewFragment() {
		return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex) : null;
	}

	@Override
	protected int getTabCount() {
		return mFragmentsList.size();
	}

	@Override
	protected Collection<PhoneBaseWebViewFragment> getTabsFragments() {
		return new ArrayList<PhoneBaseWebViewFragment>(mFragmentsList);
	}

	@Override
	protected PhoneBaseWebViewFragment getWebViewFragmentByUUID(UUID uuid) {
		return mFragmentsMap.get(uuid);
	}

	@Override
	protected void hideStartPage(PhoneBaseWebViewFragment fragment) {
		if (fragment != null && fragment.isStartPageShown()) {
			fragment.setStartPageShown(false);
			if (fragment == getCurrentWebViewFragment()) {
				setCurrentFragment(fragment, sAnimationType);
				fragment.getWebView().onResume();
				onHideStartPage();
				updateUrlBar();
			}
		}
	}

	@Override
	protected void showStartPage(PhoneBaseWebViewFragment fragment) {
		if (fragment != null && !fragment.isStartPageShown()) {
			fragment.getWebView().onPause();
			fragment.setStartPageShown(true);
			if (fragment == getCurrentWebViewFragment()) {
				if (mStartPageFragment == null) {
					createStartPageFragment();
				}
				setCurrentFragment(mStartPageFragment, sAnimationType);
				onShowStartPage();
			}
		}
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (view == getCurrentWebView()) {
			mProgressBar.setProgress(newProgress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
	}

	@Override
	public void onShowStartPage() {
		mUrlBar.setUrl(null);
		mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
		mBtnBack.setEnabled(false);
		mBtnForword.setEnabled(false);
		mProgressBar.setVisibility(View.GONE);
	}

	@Override
	protected void resetUI() {
		updateUrlBar();
	}

	/** Downloads go through the activity, which starts them and tells the user. */
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		mActivity.doDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
	}

	/** Shows fragment in WebViewContainer, unless it already is the one shown. */
	protected void setCurrentFragment(Fragment fragment, AnimationType animation) {
		if (fragment != mCurrentFragment) {
			mCurrentFragment = fragment;
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			if (animation == AnimationType.FADE) {
				transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
			}
			transaction.replace(R.id.WebViewContainer, mCurrentFragment);
			transaction.commit();
		}
	}

	/** Shows the tab at mCurrentTabIndex, or the start page in its place. */
	protected void showCurrentTab(boolean switched) {
		MyPhoneWebViewFragment fragment = mFragmentsList.get(mCurrentTabIndex);
		if (fragment.isStartPageShown()) {
			if (mStartPageFragment == null) {
				createStartPageFragment();
			}
			setCurrentFragment(mStartPageFragment, sAnimationType);
		} else {
			setCurrentFragment(fragment, sAnimationType);
			fragment.getWebView().onResume();
		}
		if (switched) {
			PhoneCustomWebView webView = getCurrentWebView();
			if (!webView.isPrivateBrowsingEnabled()) {
				PhoneController.getInstance().getAddonManager().onTabSwitched(mActivity, webView);
			}
		}
		updateUrlBar();
	}

	/** Brings the URL bar and the navigation buttons up to date with the current tab. */
	protected abstract void updateUrlBar();
}

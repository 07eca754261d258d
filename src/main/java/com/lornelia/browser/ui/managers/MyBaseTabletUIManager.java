package com.lornelia.browser.ui.managers;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.controllers.Controller;
import com.lornelia.browser.ui.activities.TintBrowserActivity;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneWebViewFragment;
import com.lornelia.browser.ui.views.TabletUrlBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tabs of the tablet browser (TintBrowserActivity): the list of tab fragments, the current one
 * shown in WebViewContainer, the start page, the URL bar and the progress bar. The tab strip
 * itself is the subclass's.
 */
public abstract class MyBaseTabletUIManager extends BaseUIManager<TintBrowserActivity, CustomWebView, BaseWebViewFragment> {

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

	protected List<PhoneWebViewFragment> mFragmentsList = new ArrayList<PhoneWebViewFragment>();

	protected Map<UUID, PhoneWebViewFragment> mFragmentsMap = new HashMap<UUID, PhoneWebViewFragment>();

	/** The bar with the tab strip. */
	protected RelativeLayout mTopBar;

	protected TabletUrlBar mUrlBar;

	protected ProgressBar mProgressBar;

	protected ImageView mExitFullScreen;

	/** Not null while an action mode (text selection) runs. */
	protected android.view.ActionMode mActionMode;

	public MyBaseTabletUIManager(TintBrowserActivity activity) {
		super(activity);
	}

	/**
	 * Opens a tab on url; "about:start" shows the start page. A tab opened in the background goes
	 * right after the current one and leaves it current.
	 */
	@Override
	public void addTab(String url, boolean openInBackground, boolean privateBrowsing) {
		boolean showStartPage = "about:start".equals(url);
		PhoneWebViewFragment fragment = new PhoneWebViewFragment();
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
			CustomWebView webView = getCurrentWebView();
			if (!webView.isPrivateBrowsingEnabled()) {
				Controller.getInstance().getAddonManager().onTabSwitched(mActivity, webView);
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
		PhoneWebViewFragment fragment = mFragmentsList.get(tabIndex);
		CustomWebView webView = fragment.getWebView();
		if (!webView.isPrivateBrowsingEnabled()) {
			Controller.getInstance().getAddonManager().onTabClosed(mActivity, webView);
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

	public ArrayList<BaseWebViewFragment> getAllTabsFragments() {
		return new ArrayList<BaseWebViewFragment>(mFragmentsList);
	}

	@Override
	protected String getCurrentUrl() {
		return mUrlBar.getUrl();
	}

	@Override
	public CustomWebView getCurrentWebView() {
		return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex).getWebView() : null;
	}

	@Override
	public BaseWebViewFragment getCurrentWebViewFragment() {
		return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex) : null;
	}

	@Override
	protected int getTabCount() {
		return mFragmentsList.size();
	}

	@Override
	protected Collection<BaseWebViewFragment> getTabsFragments() {
		return new ArrayList<BaseWebViewFragment>(mFragmentsList);
	}

	@Override
	protected BaseWebViewFragment getWebViewFragmentByUUID(UUID uuid) {
		return mFragmentsMap.get(uuid);
	}

	@Override
	protected void hideStartPage(BaseWebViewFragment fragment) {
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
	protected void showStartPage(BaseWebViewFragment fragment) {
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
		mUrlBar.setBackEnabled(false);
		mUrlBar.setForwardEnabled(false);
		mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
		mProgressBar.setVisibility(android.view.View.GONE);
	}

	@Override
	protected void resetUI() {
		updateUrlBar();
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
		PhoneWebViewFragment fragment = mFragmentsList.get(mCurrentTabIndex);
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
			CustomWebView webView = getCurrentWebView();
			if (!webView.isPrivateBrowsingEnabled()) {
				Controller.getInstance().getAddonManager().onTabSwitched(mActivity, webView);
			}
		}
		updateUrlBar();
	}

	/** Brings the URL bar up to date with the current tab. */
	protected abstract void updateUrlBar();
}

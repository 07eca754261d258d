package com.lornelia.browser.ui.managers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;

import org.tint.addons.AddonManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tabs of the stand-alone browser screens (MyBasePhoneUIManager, MyBaseTabletUIManager): the
 * list of tab fragments (T), the current one shown in WebViewContainer, the start page and the
 * progress bar. The subclass makes the tabs, finds the views and keeps the URL bar up to date.
 */
public abstract class MyBaseTabsUIManager<A extends Activity, W extends CustomWebView, F extends BaseWebViewFragment, T extends F>
		extends BaseUIManager<A, W, F> {

	/** How a tab appears when it is shown. */
	public enum AnimationType {
		/** No animation. */
		NONE,
		/** The tab fades in. */
		FADE
	}

	/** Index of the current tab in mFragmentsList, -1 when there is none. */
	protected int mCurrentTabIndex = -1;

	protected Fragment mCurrentFragment = null;

	protected List<T> mFragmentsList = new ArrayList<T>();

	protected Map<UUID, T> mFragmentsMap = new HashMap<UUID, T>();

	protected ProgressBar mProgressBar;

	protected ImageView mExitFullScreen;

	/** Not null while an action mode (text selection) runs. */
	protected android.view.ActionMode mActionMode;

	public MyBaseTabsUIManager(A activity) {
		super(activity);
	}

	/** How tabs appear, as the subclass set it once for all its instances. */
	protected abstract AnimationType getAnimationType();

	/** Makes the fragment of a new tab. */
	protected abstract T createTabFragment();

	/** The add-on manager of this browser, which hears of switched and closed tabs. */
	protected abstract AddonManager getAddonManager();

	/**
	 * Opens a tab on url; "about:start" shows the start page. A tab opened in the background goes
	 * right after the current one and leaves it current.
	 */
	@Override
	public void addTab(String url, boolean openInBackground, boolean privateBrowsing) {
		boolean showStartPage = "about:start".equals(url);
		T fragment = createTabFragment();
		fragment.init(this, privateBrowsing, showStartPage ? null : url);
		mFragmentsList.add(mCurrentTabIndex + 1, fragment);
		mFragmentsMap.put(fragment.getUUID(), fragment);
		fragment.setStartPageShown(showStartPage);
		if (!openInBackground) {
			mCurrentTabIndex++;
			if (showStartPage) {
				fragment.setStartPageShown(true);
				showStartPageFragment();
				onShowStartPage();
			} else {
				fragment.setStartPageShown(false);
				setCurrentFragment(fragment, getAnimationType());
			}
			notifyTabSwitched();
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
		T fragment = mFragmentsList.get(tabIndex);
		CustomWebView webView = fragment.getWebView();
		if (!webView.isPrivateBrowsingEnabled()) {
			getAddonManager().onTabClosed(mActivity, webView);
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

	public ArrayList<F> getAllTabsFragments() {
		return new ArrayList<F>(mFragmentsList);
	}

	/** The WebView of the current tab, which its fragment made of this manager's type W. */
	@Override
	@SuppressWarnings("unchecked")
	public W getCurrentWebView() {
		return (mCurrentTabIndex != -1) ? (W) mFragmentsList.get(mCurrentTabIndex).getWebView() : null;
	}

	@Override
	public F getCurrentWebViewFragment() {
		return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex) : null;
	}

	@Override
	protected int getTabCount() {
		return mFragmentsList.size();
	}

	@Override
	protected Collection<F> getTabsFragments() {
		return new ArrayList<F>(mFragmentsList);
	}

	@Override
	protected F getWebViewFragmentByUUID(UUID uuid) {
		return mFragmentsMap.get(uuid);
	}

	@Override
	protected void hideStartPage(F fragment) {
		if (fragment != null && fragment.isStartPageShown()) {
			fragment.setStartPageShown(false);
			if (fragment == getCurrentWebViewFragment()) {
				setCurrentFragment(fragment, getAnimationType());
				fragment.getWebView().onResume();
				onHideStartPage();
				updateUrlBar();
			}
		}
	}

	@Override
	protected void showStartPage(F fragment) {
		if (fragment != null && !fragment.isStartPageShown()) {
			fragment.getWebView().onPause();
			fragment.setStartPageShown(true);
			if (fragment == getCurrentWebViewFragment()) {
				showStartPageFragment();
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

	/** Shows the start page in WebViewContainer, making it first if needed. */
	private void showStartPageFragment() {
		if (mStartPageFragment == null) {
			createStartPageFragment();
		}
		setCurrentFragment(mStartPageFragment, getAnimationType());
	}

	/** The add-ons hear that the current tab changed, unless it is private. */
	private void notifyTabSwitched() {
		W webView = getCurrentWebView();
		if (!webView.isPrivateBrowsingEnabled()) {
			getAddonManager().onTabSwitched(mActivity, webView);
		}
	}

	/** Shows the tab at mCurrentTabIndex, or the start page in its place. */
	protected void showCurrentTab(boolean switched) {
		T fragment = mFragmentsList.get(mCurrentTabIndex);
		if (fragment.isStartPageShown()) {
			showStartPageFragment();
		} else {
			setCurrentFragment(fragment, getAnimationType());
			fragment.getWebView().onResume();
		}
		if (switched) {
			notifyTabSwitched();
		}
		updateUrlBar();
	}

	/** Brings the URL bar and the buttons up to date with the current tab. */
	protected abstract void updateUrlBar();
}

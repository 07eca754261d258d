package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornelia.browser.R;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.managers.SettingMenuListener;
import com.lornelia.browser.ui.managers.WinTabletUIManager;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneTabsView;
import com.lornelia.browser.ui.views.SettingMenu;
import com.lornelia.browser.utils.L;

import java.util.Arrays;
import java.util.List;

/**
 * The browser of the launcher's browser window: it shows the tab bar, the URL bars, the page area
 * and the menus, and creates the WinTabletUIManager that runs them. The pages over it (downloads,
 * settings, bookmarks, history...) are added on the activity's back stack under their class
 * names, above the "WinDLBrowserFragment" entry.
 */
public class WinDLBrowserFragment extends Fragment {

	private static final String TAG = "WinDLBrowserFragment";

	/**
	 * The orientation of the screen when the browser was made (a Configuration.ORIENTATION_*
	 * value); it picks the wide bars (landscape) or the phone bars (portrait).
	 */
	public static int SCREEN_ORIENTATION = Configuration.ORIENTATION_LANDSCAPE;

	/** The names under which pages are put on the back stack over the browser. */
	private static final List<String> PAGES_OVER_BROWSER = Arrays.asList(
			"WinDownloadsListFragment", "WinSettingFragment", "WinHistoryFragment",
			"WinBookmarksFragment", "WinEditBookmarkFragment", "WinHomeSettingFragment",
			"WinSearchEngineFragment", "WinFontSizeFragment");

	/** The browser fragment made last; the launcher hands it the Back key. */
	private static WinDLBrowserFragment sBrowserFragment = null;

	/** Tells which tab's WebView is now the current one. */
	public interface onCurrentPageSelect {
		void onCurrentPage(WinCustomWebView webView);
	}

	private WinTabletUIManager mUIManager = null;
	private onCurrentPageSelect mCurrentPageSelect = null;
	private PhoneMenu mPhoneMenu;
	private PhoneTabsView mPhoneTabsView;
	private SettingMenu mSettingMenu;
	private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;

	public WinDLBrowserFragment() {
		sBrowserFragment = this;
	}

	public static WinDLBrowserFragment getBrowserFragment() {
		return sBrowserFragment;
	}

	/**
	 * Key events the launcher passes on. Returns true when the browser used the key, which it
	 * does only while its window is shown.
	 */
	public static boolean onKeyDown(int keyCode, KeyEvent event) {
		WinDLBrowserFragment fragment = sBrowserFragment;
		if (fragment == null || fragment.mUIManager == null) {
			return false;
		}
		WinDLBrowserActivity window = WinDLBrowserActivity.getActivity();
		if (window == null || !window.isShown()) {
			return false;
		}
		return fragment.handleKeyDown(keyCode, event);
	}

	private boolean handleKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Back first closes an open menu or the tab overview, then the page shown over the
			// browser, and only then goes back in the current tab.
			if (event.getRepeatCount() == 0) {
				if (mPhoneMenu.isShown()) {
					mPhoneMenu.setVisibility(View.GONE);
					return true;
				}
				if (mPhoneTabsView.isShown()) {
					mPhoneTabsView.setVisibility(View.GONE);
					return true;
				}
				if (mSettingMenu.isShown()) {
					mSettingMenu.setVisibility(View.GONE);
					return true;
				}
			}
			FragmentManager fm = getActivity().getFragmentManager();
			int count = fm.getBackStackEntryCount();
			if (count > 0 && PAGES_OVER_BROWSER.contains(fm.getBackStackEntryAt(count - 1).getName())) {
				fm.popBackStack();
				return true;
			}
			return mUIManager.onKeyBack();
		}
		case KeyEvent.KEYCODE_SEARCH:
			return mUIManager.onKeySearch();
		default:
			return false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_table, container, false);
		SCREEN_ORIENTATION = getResources().getConfiguration().orientation;
		// Landscape (the TV) shows the tab strip and the wide URL bar; portrait shows the phone
		// URL bar and the navigation bar at the bottom.
		boolean portrait = SCREEN_ORIENTATION == Configuration.ORIENTATION_PORTRAIT;
		view.findViewById(R.id.rl_tabs).setVisibility(portrait ? View.GONE : View.VISIBLE);
		view.findViewById(R.id.UrlBar).setVisibility(portrait ? View.GONE : View.VISIBLE);
		view.findViewById(R.id.PhoneUrlBar).setVisibility(portrait ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.view_divider).setVisibility(portrait ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.ll_nave_bar).setVisibility(portrait ? View.VISIBLE : View.GONE);

		mPhoneMenu = (PhoneMenu) view.findViewById(R.id.phone_menu);
		mPhoneTabsView = (PhoneTabsView) view.findViewById(R.id.phone_tabs_view);
		mSettingMenu = (SettingMenu) view.findViewById(R.id.SettingMenu);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The manager finds its views through the activity, so it is made once this fragment's
		// view is in the activity's tree.
		if (mUIManager != null) {
			return;
		}
		mUIManager = new WinTabletUIManager(this);
		mUIManager.setOnCurrentPageLisenter(new WinTabletUIManager.onCurrentPageSelectLisenter() {
			@Override
			public void onCurrentPage(WinCustomWebView webView) {
				if (mCurrentPageSelect != null) {
					mCurrentPageSelect.onCurrentPage(webView);
				}
			}
		});
		mUIManager.setOnSetingClickedLisenter(new WinTabletUIManager.OnSettingClickedLisenter() {
			@Override
			public void clickSetting() {
				WinCustomWebView webView = mUIManager.getCurrentWebView();
				boolean isPrivate = webView != null && webView.isPrivateBrowsingEnabled();
				mSettingMenu.start(mUIManager.isFullScreen(), isPrivate);
			}
		});
		mSettingMenu.setOnClickedSettingMenuLisenter(new SettingMenuListener(mUIManager) {
			@Override
			public void clickedDownload() {
				showPage(new WinDownloadsListFragment(), "WinDownloadsListFragment");
			}

			@Override
			public void clickedBookmarks() {
				showPage(new WinBookmarksFragment(), "WinBookmarksFragment");
			}

			@Override
			public void clickedHistory() {
				showPage(new WinHistoryFragment(), "WinHistoryFragment");
			}

			@Override
			public void clickedSetting() {
				showPage(new WinSettingFragment(), "WinSettingFragment");
			}
		});
		WinController.getInstance().init(mUIManager, getActivity());

		// Changed settings (text size, home page...) reach every tab.
		mPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
				if (mUIManager != null) {
					mUIManager.onSharedPreferenceChanged(sharedPreferences, key);
				}
			}
		};
		PreferenceManager.getDefaultSharedPreferences(getActivity())
				.registerOnSharedPreferenceChangeListener(mPreferenceChangeListener);
		L.d(TAG, "UI manager created");
	}

	/** Adds a page over the browser, on the back stack under name. */
	public void showPage(Fragment page, String name) {
		getActivity().getFragmentManager()
				.beginTransaction()
				.add(R.id.container, page)
				.addToBackStack(name)
				.commit();
	}

	@Override
	public void onDestroy() {
		if (mPreferenceChangeListener != null) {
			PreferenceManager.getDefaultSharedPreferences(getActivity())
					.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);
		}
		if (sBrowserFragment == this) {
			sBrowserFragment = null;
		}
		super.onDestroy();
	}

	/** The UI manager, or null until the fragment's view is in place. */
	public WinTabletUIManager getUIManager() {
		return mUIManager;
	}

	/** The number of open tabs. */
	public int getAllTabsCount() {
		return mUIManager != null ? mUIManager.getAllTabsFragments().size() : 0;
	}

	/** The listener hears of each change of the current tab; a later call replaces it. */
	public void setCurrentPageSelcetLisenter(onCurrentPageSelect listener) {
		mCurrentPageSelect = listener;
	}

	/**
	 * The ad slot of the browser, asked for when the first tab opens. No ad service is set up
	 * for the browser, so no ad is shown.
	 */
	public void loadAd() {
	}
}

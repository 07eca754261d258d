/*
 * Tablet browser UI that shows one tab chip per web-view fragment in a horizontal scroller and
 * keeps the URL bar, progress bar and chips in step with the current web view. TabAdapter builds a
 * MyTabView for each entry of mFragmentsList and caches it by position. WebView callbacks such as
 * page started, icon and title either update a cached chip through getViewAt or rebuild all chips.
 * Every tab add, close, title change or start-page switch calls notifyDataSetChanged, which drops
 * the cache, re-lays out the chips and then snaps the scroller to mCurrentTabIndex. The
 * constructor relies on setupUI having already assigned hs_tabs before it attaches the adapter.
 */
package com.lornelia.browser.ui.managers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.ui.activities.TintBrowserActivity;
import com.lornelia.browser.ui.fragments.BaseWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneStartPageFragment;
import com.lornelia.browser.ui.fragments.PhoneWebViewFragment;
import com.lornelia.browser.ui.fragments.StartPageFragment;
import com.lornelia.browser.ui.views.MyTabView;
import com.lornelia.browser.ui.views.MyTabsScroller;
import com.lornelia.browser.ui.views.TabletUrlBar;

import java.io.IOException;
import java.io.InputStream;

public class MyTabletUIManager extends MyBaseTabletUIManager {

	static {
		// Set once when the class loads, so it applies to any code that reads this shared static
		// field afterwards.
		sAnimationType = AnimationType.FADE;
	}

	TabAdapter mAdapter;
	SharedPreferences mPreferences;

	class TabAdapter extends BaseAdapter {
		/**
		 * Maps a position to the chip getView last built for it. Only chips built since the last
		 * clear are present, so getViewAt can return null and callers must check for it.
		 */
		private SparseArray<MyTabView> mViews = new SparseArray<MyTabView>();
		
		@Override
		public int getCount() {
			return mFragmentsList.size();
		}

		@Override
		public PhoneWebViewFragment getItem(int position) {
			return mFragmentsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final PhoneWebViewFragment fragment = getItem(position);
			// convertView is ignored, so each call builds a new chip and the cache always holds
			// the newest one for that position.
			final MyTabView tabView = new MyTabView(mActivity);

			// The start page has no web content to show, so the chip gets a fixed label and the
			// launcher icon decoded from the raw resource. The stream is closed after decoding.
			if(fragment.isStartPageShown()){
				tabView.setTitle(R.string.StartPageLabel);
				InputStream resource = mActivity.getResources().openRawResource(R.drawable.ic_launcher);
				tabView.setFavicon(BitmapFactory.decodeStream(resource));
				try {
					resource.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else {
				CustomWebView webView = fragment.getWebView();
				tabView.setTitle(webView.getTitle());
				tabView.setFavicon(webView.getFavicon());
			}

			// Selection is read from mCurrentTabIndex when the chip is built. Later switches
			// update it through showTabByIndex and showCurrentTab.
			tabView.setSelected(position == mCurrentTabIndex);
			tabView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// isClose tells a tap on the chip's close control from a tap on its body. Both
					// branches rebuild the list afterwards so that positions and selection match
					// mFragmentsList again.
					if(tabView.isClose(v)){
						if(mFragmentsList.size()>0){
							closeTab(fragment.getUUID());
						}else{
							loadHomePage();
						}
						mAdapter.notifyDataSetChanged();
					}else{
						showTabByIndex(position, true);
						mAdapter.notifyDataSetChanged();
					}
					
				}
			});
			mViews.put(position, tabView);
			return tabView;
		}
		
		public MyTabView getViewAt(int index){
			return mViews.get(index);
		}
		
		@Override
		public void notifyDataSetChanged() {
			// The cache is cleared before the rebuild. After a close, an old position would
			// otherwise still return a chip that belongs to a different fragment.
			mViews.clear();
			super.notifyDataSetChanged();
			// Posting with a 50 ms delay runs the snap after this call returns, once the scroller
			// has had a chance to take in the rebuilt chips.
			mTopBar.postDelayed(new Runnable() {
				@Override
				public void run() {
					hs_tabs.snapToSelected(mCurrentTabIndex, true);
				}
			}, 50);
		}
	}
	TintBrowserActivity mMainActivity;

	public MyTabletUIManager(TintBrowserActivity activity) {
		super(activity);
		mMainActivity=activity;
		// The add-tab button reads the incognito default from these preferences, with false when
		// the key is absent.
		mPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		mAdapter = new TabAdapter();
		hs_tabs.setAdapter(mAdapter);
		((ImageView)mActivity.findViewById(R.id.iv_add_tab)).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				addTab(true, mPreferences.getBoolean(
                        "PREFERENCE_INCOGNITO_BY_DEFAULT", false));
			}
		});
	}
	

	/**
	 * The outgoing web view is paused and its chip unselected using the old index, so both steps
	 * must run before mCurrentTabIndex is overwritten. showCurrentTab then selects the new chip.
	 */
	final void showTabByIndex(int index, boolean animate) {
		mFragmentsList.get(mCurrentTabIndex).getWebView().onPause();

		MyTabView tabToHide = mAdapter.getViewAt(mCurrentTabIndex);
		if (tabToHide != null) {
			tabToHide.setSelected(false);
		}
		mCurrentTabIndex = index;
		showCurrentTab(animate);
	}

	/**
	 * Expects a current web view. The calls below would fail on null, and updateUrlBar only calls
	 * this once it has one.
	 */
	private void updateBackForwardEnabled() {
		CustomWebView webView = getCurrentWebView();
		mUrlBar.setBackEnabled(webView.canGoBack());
		mUrlBar.setForwardEnabled(webView.canGoForward());
	}

	@Override
	public void addTab(boolean makeActive, boolean privacyMode) {
		// The URL bar is refreshed for the tab the base class may have made current, then the
		// chips are rebuilt to include the new tab.
		super.addTab(makeActive, privacyMode);
		updateUrlBar();
		mAdapter.notifyDataSetChanged();

	}

	@Override
	protected void closeLastTab() {
		super.closeLastTab();
		mAdapter.notifyDataSetChanged();

	}

	@Override
	protected void closeTabByIndex(int index) {
		super.closeTabByIndex(index);

		updateUrlBar();
		mAdapter.notifyDataSetChanged();

	}

	@Override
	protected void createStartPageFragment() {
		// Tapping a start-page item loads its URL into the current tab through loadUrl.
		mStartPageFragment = new PhoneStartPageFragment();
		mStartPageFragment
				.setOnStartPageItemClickedListener(new StartPageFragment.OnStartPageItemClickedListener() {

					@Override
					public void onStartPageItemClicked(String url) {
						loadUrl(url);
					}
				});
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		// Only the end of a tracked action mode hides the soft keyboard from the URL bar window.
		if (mActionMode != null) {
			mActionMode = null;

			InputMethodManager manager = (InputMethodManager) mActivity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(mUrlBar.getWindowToken(), 0);
		}
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		mActionMode = mode;

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClientPageFinished(CustomWebView view, String url) {
		super.onClientPageFinished(view, url);

		PhoneWebViewFragment fragment = (PhoneWebViewFragment) view.getParentFragment();
		if(fragment != null && !fragment.isStartPageShown() && !view.isLoading()){
			int index = mFragmentsList.indexOf(fragment);
			if(-1!=index){
				mAdapter.getViewAt(index);
			}
		}
	}

	@Override
	public void onHideStartPage() {

	}

	@Override
	public boolean onKeyBack() {
		// Page history is used only when the base class did not handle the key. The method returns
		// true when the base class handled the key or the page actually went back.
		if (!super.onKeyBack()) {
			CustomWebView webView = getCurrentWebView();
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			} else if (isHomePageStartPage()
					&& !isStartPageShownOnCurrentTab()) {
				return false;
			}
		} else {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeySearch() {
		// The search key moves focus to the URL field and always reports the key as handled.
		mUrlBar.setFocusOnUrl();
		return true;
	}

	@Override
	public void onMenuVisibilityChanged(boolean isVisible) {
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// Only the visible tab drives the shared progress bar and URL bar. Pages that finish in
		// background tabs leave them alone.
		if (view == getCurrentWebView()) {
			mProgressBar.setProgress(100);
			mProgressBar.setVisibility(View.INVISIBLE);
			mUrlBar.setUrl(url);
			mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
			updateBackForwardEnabled();
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Progress restarts at 0, and the reload button becomes a stop button until onPageFinished
		// switches it back.
		if (view == getCurrentWebView()) {
			mProgressBar.setProgress(0);
			mProgressBar.setVisibility(View.VISIBLE);
			mUrlBar.setUrl(url);
			mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop);
			updateBackForwardEnabled();
		}
		
		// Show the launcher icon on the page's tab while it loads
		final CustomWebView webWiew=(CustomWebView) view;
		final PhoneWebViewFragment fragment = (PhoneWebViewFragment) webWiew.getParentFragment();
		if(fragment!=null){
			int index = mFragmentsList.indexOf(fragment);
			if(index != -1){
				// Only a cached chip is updated. If the chip has not been built yet, nothing
				// changes here.
				MyTabView tab =mAdapter.getViewAt(index);
				if(tab!=null){
					InputStream resource = mActivity.getResources().openRawResource(R.drawable.ic_launcher);
					tab.setFavicon(BitmapFactory.decodeStream(resource));
					try {
						resource.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		final CustomWebView webWiew=(CustomWebView) view;
		final PhoneWebViewFragment fragment = (PhoneWebViewFragment) webWiew
				.getParentFragment();
		if (fragment != null) {
			// A tab on the start page keeps the launcher icon, so a page icon received for it is
			// ignored.
			if (fragment.isStartPageShown()) {
				return;
			}
			int index = mFragmentsList.indexOf(fragment);
			if(index != -1){
				MyTabView tab =mAdapter.getViewAt(index);
				if(tab!=null){
					tab.setFavicon(icon);
				}
			}
		}
		
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);

		// Chip titles are only read from the web view in getView, so a new title means rebuilding
		// every chip.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onShowStartPage() {
		super.onShowStartPage();
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}

	@Override
	protected void setFullScreenFromPreferences() {
		final boolean isFullscreen = isFullScreen();

		// Each view is checked for null, so a call made before setupUI has assigned a view skips
		// that view. In fullscreen only the exit button is shown, and the top bar and URL bar are
		// hidden.
		if (mExitFullScreen != null) {
			mExitFullScreen.setVisibility(isFullscreen ? View.VISIBLE
					: View.GONE);
		}
		if (mTopBar != null) {
			mTopBar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
		}
		if (mUrlBar != null) {
			mUrlBar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * Callback for the url bar's settings menu.
	 */
	public interface OnSettingClickedLisenter {
		void clickSetting();
	}

	/**
	 * Optional. While it is null, the URL bar's settings button does nothing.
	 */
	OnSettingClickedLisenter mOnSettingClickedLisenter;

	public void setOnSetingClickedLisenter(OnSettingClickedLisenter l) {
		mOnSettingClickedLisenter = l;
	}

	@Override
	protected void setupUI() {
		mProgressBar = (ProgressBar) mActivity
				.findViewById(R.id.WebViewProgress);

		mExitFullScreen = (ImageView) mActivity
				.findViewById(R.id.ExitFullScreen);
		mExitFullScreen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				toggleFullScreen();
			}
		});

		mUrlBar = (TabletUrlBar) mActivity.findViewById(R.id.UrlBar);
		mUrlBar.setEventListener(new TabletUrlBar.OnTabletUrlBarEventListener() {

			@Override
			public void onAddBookmarkFromCurrentPage() {
				mMainActivity.getUIManager().addBookmarkFromCurrentPage();
			}

			@Override
			public void onAddDesktopShortcutClicked() {

			}

			@Override
			public void onBackClicked() {
				BaseWebViewFragment fragment = getCurrentWebViewFragment();
				// Back and forward do nothing while the start page is shown or when the web view
				// has no history in that direction.
				if (!fragment.isStartPageShown()) {
					if(getCurrentWebView().canGoBack()){
						getCurrentWebView().goBack();
					}
				}

			}

			@Override
			public void onBookmarksClicked() {
				openBookmarksActivityForResult();

			}

			@Override
			public void onDownloadClicked() {

			}

			@Override
			public void onForwardClicked() {
				BaseWebViewFragment fragment = getCurrentWebViewFragment();
				if (!fragment.isStartPageShown()) {
					if(getCurrentWebView().canGoForward()){
						getCurrentWebView().goForward();
					}
				}

			}

			@Override
			public void onGoStopReloadClicked() {
				// A URL the user has edited is loaded. Otherwise the same button stops a page that
				// is loading or reloads one that is not.
				if (mUrlBar.isUrlChangedByUser()) {
					loadCurrentUrl();
				} else {
					if (getCurrentWebView().isLoading()) {
						getCurrentWebView().stopLoading();
					} else {
						getCurrentWebView().reload();
					}
				}

			}

			@Override
			public void onHomeClicked() {
				loadHomePage();

			}

			@Override
			public void onSettingMenuClicked() {

				if(mOnSettingClickedLisenter!=null){
					mOnSettingClickedLisenter.clickSetting();
				}

			}

			@Override
			public void onShareCurrentPage() {
				mMainActivity.getUIManager().shareCurrentPage();

			}

			@Override
			public void onUrlValidated() {
				loadCurrentUrl();
			}
		});

		mTopBar = (RelativeLayout) mActivity
				.findViewById(R.id.rl_tabs);
		// hs_tabs must be assigned here because the constructor attaches the adapter to it right
		// after the superclass constructor returns.
		hs_tabs=(MyTabsScroller)mTopBar.findViewById(R.id.hs_tabs);
		hs_tabs.setOrientation(LinearLayout.HORIZONTAL);
		
		super.setupUI();

	}

	@Override
	protected void showCurrentTab(boolean animate) {
		super.showCurrentTab(animate);
		// If the new current chip is not cached yet, getView will mark it selected when it is
		// built, because it compares against mCurrentTabIndex.
		MyTabView tabToShow = mAdapter.getViewAt(mCurrentTabIndex);
		if (tabToShow != null) {
			tabToShow.setSelected(true);
		}
	}
	
	MyTabsScroller hs_tabs;

	@Override
	protected void updateUrlBar() {
		final BaseWebViewFragment fragment = getCurrentWebViewFragment();
		// view is null when the current tab shows the start page or when there is no current
		// fragment. Either case clears the URL and disables back and forward.
		final CustomWebView view = fragment != null && fragment
				.isStartPageShown() ? null : getCurrentWebView();
		if (view != null) {
			final String currentUrl = view.getUrl();
			// A null URL and an empty URL both leave the bar showing no URL.
			if (currentUrl == null || currentUrl.isEmpty()) {
				mUrlBar.setUrl(null);
			} else {
				mUrlBar.setUrl(currentUrl);
			}
			if (view.isLoading()) {
				// A page already loading when its tab is shown gets its current progress rather
				// than restarting from 0.
				mProgressBar.setProgress(view.getProgress());
				mProgressBar.setVisibility(View.VISIBLE);
				mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop);
			} else {
				mProgressBar.setVisibility(View.GONE);
				mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
			}
			updateBackForwardEnabled();
		} else {
			mUrlBar.setUrl(null);
			mUrlBar.setBackEnabled(false);
			mUrlBar.setForwardEnabled(false);
			mProgressBar.setVisibility(View.GONE);
		}

		// With no current fragment, the private-browsing indicator is off.
		mUrlBar.setPrivateBrowsingIndicator(fragment == null ? false : fragment
				.isPrivateBrowsingEnabled());
	}
}

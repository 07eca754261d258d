/*
 * Connects the phone browser's toolbar buttons, pop-up menu, URL bar and tab panel to the web view
 * tabs held by the base manager, and keeps those controls in step with page-loading callbacks. The
 * constructor looks up the toolbar views and attaches their click listeners, while setupUI does
 * the same for the progress bar, URL bar, full-screen exit button and top bar. Tab changes go
 * through the base class and then call mAdapter.notifyDataSetChanged, which rebuilds every tab
 * view. Per-tab updates from page callbacks therefore reach a PhoneTabView only through
 * mAdapter.getViewAt, and only while that view is cached. mFragmentsList and mCurrentTabIndex are
 * shared with TabAdapter, and tabs are addressed by their index in that list.
 */
package com.lornelia.browser.ui.managers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lornelia.browser.R;
import com.lornelia.browser.components.BadgedImageView;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.ui.activities.BookmarksActivity;
import com.lornelia.browser.ui.activities.PhoneDLBrowserActivity;
import com.lornelia.browser.ui.activities.SettingActivity;
import com.lornelia.browser.ui.fragments.MyPhoneWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneBaseWebViewFragment;
import com.lornelia.browser.ui.fragments.PhoneStartPageFragment;
import com.lornelia.browser.ui.fragments.StartPageFragment.OnStartPageItemClickedListener;
import com.lornelia.browser.ui.fragments.WinDownloadsListFragment;
import com.lornelia.browser.ui.views.MyPhoneUrlBar;
import com.lornelia.browser.ui.views.MyPhoneUrlBar.OnPhoneUrlBarEventLisenter;
import com.lornelia.browser.ui.views.MyTabsScroller;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneMenu.OnMenuClickedLisenter;
import com.lornelia.browser.ui.views.PhoneTabView;
import com.lornelia.browser.ui.views.PhoneTabsView;

import java.io.IOException;
import java.io.InputStream;

/** Controls the user interface for the phone form of the application. */
public class MyPhoneUIManager extends MyBasePhoneUIManager {

	/**
	 * Kept with its concrete type so that handlers can call getUIManager and getFragmentManager on
	 * it; the base class's mActivity is used elsewhere.
	 */
	PhoneDLBrowserActivity mMainActivity;
	/**
	 * The default shared preferences, read for PREFERENCE_INCOGNITO_BY_DEFAULT whenever a normal
	 * new tab is opened.
	 */
	SharedPreferences mPreferences;



	/**
	 * Initializes the UI manager on construction.
	 
	 * @param mainActivity
	 *            the main activity used by the application
	 
	 */
	public MyPhoneUIManager(PhoneDLBrowserActivity mainActivity) {
		super(mainActivity);
		mMainActivity=mainActivity;
		mPreferences = PreferenceManager.getDefaultSharedPreferences(mainActivity);

		//初始化界面上的控件；
		mPhoneTabsView = (PhoneTabsView) mActivity.findViewById(R.id.phone_tabs_view);
		// The scroller sits inside the tabs panel, so it is looked up on mPhoneTabsView rather
		// than on the activity.
		tabsView = (MyTabsScroller)mPhoneTabsView.findViewById(R.id.tabs_scroller);
		mPhoneMenu = (PhoneMenu) mActivity.findViewById(R.id.phone_menu);
		mAddNewTab = (ImageView) mActivity.findViewById(R.id.iv_add_new_tab);
		mBtnBack = (ImageView) mActivity.findViewById(R.id.iv_back);
		mBtnForword = (ImageView) mActivity.findViewById(R.id.iv_forward);
		mBtnMenu = (ImageView) mActivity.findViewById(R.id.iv_menu_more);
		mBtnLoadHome = (ImageView) mActivity.findViewById(R.id.iv_load_home_page);

		
		// The adapter reads this manager's mFragmentsList and mCurrentTabIndex on every rebuild,
		// so it must exist before addTab is called, because addTab calls
		// mAdapter.notifyDataSetChanged.
		mAdapter = new TabAdapter(this);
		tabsView.setAdapter(mAdapter);


		//新增tab按钮
		mAddNewTab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The new tab is shown at once and is incognito only when the preference is true;
				// a missing preference counts as false.
				addTab(true, mPreferences.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
			}
		});

		//返回按钮；
		mBtnBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigation is skipped while the start page covers the tab, even if the web view
				// behind it has history.
				if( ( getCurrentWebViewFragment().isStartPageShown() == false )
						&& ( getCurrentWebView().canGoBack() ) )
					getCurrentWebView().goBack();
			}
		});

		//前进按钮；
		mBtnForword.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( ( getCurrentWebViewFragment().isStartPageShown() == false )
						&& ( getCurrentWebView().canGoForward() ) )
					getCurrentWebView().goForward();
			}
		});

		//加载主页按钮
		mBtnLoadHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadHomePage();
			}
		});

		//更多按钮，显示菜单；
		mBtnMenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The null check keeps the menu usable when there is no current web view; the
				// full-screen state is read back through the activity's UI manager.
				boolean isCurrentlyIncognito = (getCurrentWebView() != null) && (getCurrentWebView().isPrivateBrowsingEnabled());
				boolean isCurrentFullScreen = (mMainActivity.getUIManager().isFullScreen());
				mPhoneMenu.start( isCurrentFullScreen, isCurrentlyIncognito );
			}
		});

		//菜单设置点击事件；
		mPhoneMenu.setOnClickMenuLisenter(new OnMenuClickedLisenter() {
			@Override
			public void onClickedShareCurrentPage() {
				mMainActivity.getUIManager().shareCurrentPage();
			}

			@Override
			public void onClickedSetting() {
				Intent i = new Intent(mActivity, SettingActivity.class);
				mActivity.startActivity(i);
			}

			@Override
			public void onClickedRecentOpenTab() {
			}

			@Override
			public void onClickedReportProblem() {
			}

			@Override
			public void onClickedPrivateBrowser() {
				mMainActivity.getUIManager().togglePrivateBrowsing();
			}

			@Override
			public void onClickedInThePageToFind() {
				mActivity.getUIManager().startSearch();
			}

			@Override
			public void onClickedHistory() {
				Intent i = new Intent	( 	mActivity, BookmarksActivity.class );
				i.putExtra( BookmarksActivity.BOOKMARK_OR_HISTORY, "history" );
				// The extra "history" opens the history list; the bookmarks item passes "bookmark"
				// with the same ACTIVITY_BOOKMARKS request code.
				mActivity.startActivityForResult( i, ACTIVITY_BOOKMARKS );
			}

			@Override
			public void onClickedDownload() {
				// The downloads list is added over R.id.container and pushed on the back stack, so
				// Back pops it again.
				mMainActivity.getFragmentManager().beginTransaction()
						.add(R.id.container, new WinDownloadsListFragment())
						.addToBackStack("WinDownloadsListFragment").commit();
			}

			@Override
			public void onClickedFullScreen() {
				toggleFullScreen();
			}

			@Override
			public void onClickedBookmarks() {
				Intent i = new Intent(	mMainActivity, BookmarksActivity.class );
				i.putExtra( BookmarksActivity.BOOKMARK_OR_HISTORY, "bookmark" );
				mMainActivity.startActivityForResult( i, ACTIVITY_BOOKMARKS );
			}

			@Override
			public void onClickedAddNewTab() {
				addTab(true, mPreferences.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
			}

			@Override
			public void onClickedAddNewIncogitoTab() {
				// This tab is incognito whatever the preference says.
				addTab(true, true);
			}

			@Override
			public void onClickedAddBookmarks() {
				mMainActivity.getUIManager().addBookmarkFromCurrentPage();
			}

			@Override
			public void onAddDesktopShortcutClicked() {
			}

			@Override
			public void onClickedHelp() {
			}
		});
	}


	// --- Tab management methods ---


	final void showTabByIndex(int position, boolean animated) {
		// Pauses the outgoing tab's web view and clears its selected state before switching.
		// mCurrentTabIndex must still be a valid index at this point. The tab view can be null
		// when the adapter cache has been cleared and not yet rebuilt.
		PhoneCustomWebView currentWebView=mFragmentsList.get(mCurrentTabIndex).getWebView();
		currentWebView.onPause();
		PhoneTabView view = mAdapter.getViewAt(mCurrentTabIndex);
		if (view != null) {
			view.setSelected(false);
		}
		mCurrentTabIndex = position;
		showCurrentTab(animated);
	}

	/**
	 * Updates the state of the back and forward navigation buttons depending on
	 * the history navigation state of the current tab.
	 */
	
	private void updateBackForwardEnabled() {
		// Expects a non-null current web view; updateUrlBar calls this only after checking for
		// one.
		PhoneCustomWebView webView = getCurrentWebView();
		mBtnBack.setEnabled(webView.canGoBack());
		mBtnForword.setEnabled(webView.canGoForward());
	}


	@Override
	public void addTab(boolean showTab, boolean incognitoTab) {
		// The URL bar is refreshed after the base class has added the tab, so it reads the tab
		// that is now current, and the tab list is rebuilt last.
		super.addTab(showTab, incognitoTab);
		updateUrlBar();
		mAdapter.notifyDataSetChanged();
	}


	@Override
	protected void closeLastTab() {
		super.closeLastTab();
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void closeTabByIndex(int i) {
		super.closeTabByIndex(i);
		updateUrlBar();
		mAdapter.notifyDataSetChanged();
	}

	@Override 
	protected void createStartPageFragment () {
		// Each start page item is loaded through loadUrl.
		mStartPageFragment = new PhoneStartPageFragment();
		mStartPageFragment.setOnStartPageItemClickedListener( new OnStartPageItemClickedListener() {
			@Override
			public void onStartPageItemClicked( String url ) {
				loadUrl( url );
			}
		});
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		// Acts only when onActionModeStarted recorded a mode; the soft keyboard is hidden through
		// the decor view's window token.
		if (mActionMode != null) {
			mActionMode = null;
			InputMethodManager imm;
			imm = (InputMethodManager) (mActivity.getSystemService( Context.INPUT_METHOD_SERVICE ));
			imm.hideSoftInputFromWindow( mActivity.getWindow().getDecorView().getWindowToken(), 0 );
		}
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		mActionMode = mode;
	}

	@Override
	public void onActivityResult(int aRequestCode, int aResultCode, Intent aIntent) {
	}


	@Override
	public void onClientPageFinished(PhoneCustomWebView webView, String url) {
		super.onClientPageFinished(webView, url);

		MyPhoneWebViewFragment fragment = (MyPhoneWebViewFragment) webView.getParentFragment();

		// The tab label's URL is updated only for a real page that has finished loading; a missing
		// fragment, a start page or a page still loading returns early.
		if( fragment == null )	return;
		if( fragment.isStartPageShown() )
			return;

		if( webView.isLoading() )
			return;

		// indexOf gives -1 when the fragment is no longer in the list, and getViewAt gives null
		// when the adapter has not rebuilt that view since its last clear.
		int index = mFragmentsList.indexOf( fragment );
		if( -1 != index ) {
			PhoneTabView view = mAdapter.getViewAt( index );
			if( null != view ) {
				view.setUrl( webView.getUrl() );
			}	
		}
	}

	@Override
	public void onHideStartPage() {

	}

	@Override
	public boolean onKeyBack() {
		// Back is tried in this order: the base class, then the web view's history, then closing
		// the current tab when more than one is open. With a single tab and no history, both
		// remaining paths return false, which leaves the key unhandled.
		if ( !super.onKeyBack() ) {
			PhoneCustomWebView customWebView = getCurrentWebView();
			if ( customWebView != null && customWebView.canGoBack() ) {
				customWebView.goBack();
				return true;
			} else if ( getAllTabsFragments().size() > 1 ) {
				closeCurrentTab();
				return true;
			} else if (isHomePageStartPage() && !isStartPageShownOnCurrentTab()) {
				return false;
			}
		} else {
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeySearch() {
		// The search key brings up the URL bar and is always reported as handled.
		mUrlBar.showUrl();
		return true;
	}


	@Override
	public void onMenuVisibilityChanged(boolean isVisible) {

	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);

		// Only the current tab's web view drives the shared progress bar, URL bar and back/forward
		// buttons.
		if ( webView == getCurrentWebView() ) {
			mProgressBar.setProgress( 100 );
			mProgressBar.setVisibility( View.INVISIBLE );
			mUrlBar.setUrl( url );
			mUrlBar.setGoStopReloadImage( R.drawable.ic_refresh );
			updateBackForwardEnabled();
		}
	}

	@Override

	public void onPageStarted(WebView webView, String url, Bitmap favicon) {

		if ( webView == getCurrentWebView() ) {
			// The bar restarts at 0, and the button shows the stop image while the page loads.
			mProgressBar.setProgress( 0 );
			mProgressBar.setVisibility( View.VISIBLE );
			mUrlBar.setUrl( url );

			mUrlBar.setGoStopReloadImage( R.drawable.ic_refresh_stop );
			updateBackForwardEnabled();
		}

		// The label of whichever tab started loading is updated, not only the current one. Its
		// favicon is reset to the launcher icon until onReceivedIcon delivers the page's own, and
		// the stream is closed after decoding.
		MyPhoneWebViewFragment f = (MyPhoneWebViewFragment) ((PhoneCustomWebView)webView).getParentFragment();
		if( f == null )	return;

		int index = mFragmentsList.indexOf( f );
		if( -1 != index ) {
			PhoneTabView view = mAdapter.getViewAt( index );
			if( null != view ) {
				view.setUrl( url );
				InputStream ins = mActivity.getResources().openRawResource( R.drawable.ic_launcher );
				view.setFavicon( BitmapFactory.decodeStream( ins ) );
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void onReceivedIcon(WebView webView, Bitmap icon) {
		// Icons arriving for a tab that shows the start page are ignored.
		MyPhoneWebViewFragment f = (MyPhoneWebViewFragment) ((PhoneCustomWebView)webView).getParentFragment();
		if( f == null )
			return;
		if( f.isStartPageShown() )
			return;

		int index = mFragmentsList.indexOf( f );
		if( -1 != index ) {
			PhoneTabView view = mAdapter.getViewAt( index );
			if( null != view ) {
				view.setFavicon( icon );
			}
		}
	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
		super.onReceivedTitle(webView, title);
		// A new title rebuilds every tab view, not just the one whose title changed.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onShowStartPage() {
		super.onShowStartPage();
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}


	@Override
	protected void setFullScreenFromPreferences() {
		// Full screen shows the exit button and hides the top bar and URL bar; leaving full screen
		// does the reverse. Each view is null-checked before use.
		boolean isFullScreen = isFullScreen();
		if (mExitFullScreen != null)
			mExitFullScreen.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
		if (mTopBar != null) {
			mTopBar.setVisibility(isFullScreen?View.GONE:View.VISIBLE);
		}
		if (mUrlBar != null)
			mUrlBar.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
	}


	/** Callback notified with the current web view after the tab list changes. */
	public interface onCurrentPageSelectLisenter {
		/**
		 * TabAdapter calls this 50 ms after each phone tab list rebuild.
		 */
		void onCurrentPage(PhoneCustomWebView currentPage);
	}

	/**
	 * Holds one listener only; each call to setOnCurrentPageLisenter replaces it.
	 */
	onCurrentPageSelectLisenter mCallback;
	MyTabsScroller tabsView;
	TabAdapter mAdapter;
	public void setOnCurrentPageLisenter(onCurrentPageSelectLisenter callback){
		mCallback=callback;
	}

	@Override
	protected void setupUI() {
		//初始化界面控件；
		mProgressBar = (ProgressBar) mActivity.findViewById(R.id.WebViewProgress);
		mExitFullScreen = (ImageView) mActivity.findViewById(R.id.ExitFullScreen);
		mExitFullScreen.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				toggleFullScreen();
			}});

		mUrlBar = (MyPhoneUrlBar) mActivity.findViewById(R.id.UrlBar);
		mFaviconView = (BadgedImageView) mUrlBar.findViewById(R.id.FaviconView);
		// The badge starts at 1; updateUrlBar later sets it to the number of tabs.
		mFaviconView.setValue( 1 );

		//urlBar设置点击事件；
		mUrlBar.setOnPhoneUrlbarEventLisenter(new OnPhoneUrlBarEventLisenter() {
			@Override
			public void OnUrlValidated() {
				loadCurrentUrl();
			}

			//GoBtn
			@Override
			public void OnClickedUrlBarGoStopReload() {
				// A URL edited by the user is loaded; otherwise the button stops a page that is
				// loading, or reloads one that has finished.
				if (mUrlBar.isUrlChangedByUser()) {
					loadCurrentUrl();
				} else if (getCurrentWebView().isLoading()) {
					getCurrentWebView().stopLoading();
				} else {
					getCurrentWebView().reload();
				}
			}

			//点击MoreTab;
			@Override
			public void OnClickedMoreTab() {
				// The More tab button opens the tabs panel.
				mPhoneTabsView.start();
			}
		});	
		mTopBar = (LinearLayout) mActivity.findViewById(R.id.ll_topbar);

		super.setupUI();
	}

	@Override
	protected void showCurrentTab(boolean animated) {
		super.showCurrentTab(animated);
		// The new tab is marked selected only if its view is cached.
		PhoneTabView currentTabView = mAdapter.getViewAt(mCurrentTabIndex);
		if (currentTabView != null)
			currentTabView.setSelected(true);
	}


	@Override
	protected void updateUrlBar() {	
		PhoneBaseWebViewFragment fragment = getCurrentWebViewFragment();
		// A tab showing the start page is treated like having no web view: the URL is cleared,
		// back and forward are disabled and the progress bar is hidden.
		PhoneCustomWebView webView = ( (fragment != null) && (fragment.isStartPageShown()) ) ? null : getCurrentWebView();
		if (webView != null) {
			String currentUrl = webView.getUrl();
			// A null or empty URL both clear the bar.
			if (currentUrl == null || currentUrl.isEmpty())
				mUrlBar.setUrl(null);
			else
				mUrlBar.setUrl(currentUrl);
			if (webView.isLoading()) {
				mProgressBar.setProgress(webView.getProgress());
				mProgressBar.setVisibility(View.VISIBLE);
				mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop );
			} else {
				mProgressBar.setVisibility(View.GONE);
				mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
			}
			updateBackForwardEnabled();
		} else {
			mUrlBar.setUrl(null);
			mBtnBack.setEnabled(false);
			mBtnForword.setEnabled(false);
			mProgressBar.setVisibility(View.GONE);
		}
		// The favicon badge shows the tab count, so three open tabs show 3.
		mFaviconView.setValue( mFragmentsList.size() );
	}

	static {
		// This is set once when the class loads, for every instance, because the field is static.
		sAnimationType = AnimationType.NONE;

	}
}

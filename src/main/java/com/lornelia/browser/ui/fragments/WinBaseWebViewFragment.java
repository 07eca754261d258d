package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.managers.WinBaseUIManager;

import java.util.UUID;

/**
 * One tab of the browser window: a fragment holding the tab's WebView. The WebView is made in
 * init(), so a tab can load and be asked for its WebView before its view is shown; each time the
 * fragment's view is made, the WebView is put into it.
 */
public abstract class WinBaseWebViewFragment extends Fragment {

	protected WinBaseUIManager mUIManager;

	/** The container the WebView is shown in; subclasses inflate it once and reuse it. */
	protected ViewGroup mParentView = null;

	protected WinCustomWebView mWebView = null;

	private final UUID mUUID;

	private boolean mIsStartPageShown = false;

	public WinBaseWebViewFragment() {
		mUUID = UUID.randomUUID();
	}

	/**
	 * Makes the tab's WebView and, when urlToLoad is not null, starts loading it.
	 */
	public void init(WinBaseUIManager uiManager, boolean privateBrowsing, String urlToLoad) {
		mUIManager = uiManager;
		mWebView = new WinCustomWebView(uiManager.getMainActivity(), uiManager, privateBrowsing);
		mWebView.setParentFragment(this);
		if (urlToLoad != null) {
			mWebView.loadUrl(urlToLoad);
		}
	}

	/**
	 * Puts the WebView into mParentView, taking it out of any container it was in before.
	 */
	protected void onViewCreated() {
		if (mWebView == null || mParentView == null) {
			return;
		}
		ViewParent parent = mWebView.getParent();
		if (parent != mParentView) {
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(mWebView);
			}
			mParentView.addView(mWebView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public UUID getUUID() {
		return mUUID;
	}

	public WinCustomWebView getWebView() {
		return mWebView;
	}

	/** True while the start page is shown in place of this tab's WebView. */
	public boolean isStartPageShown() {
		return mIsStartPageShown;
	}

	public void setStartPageShown(boolean isStartPageShown) {
		mIsStartPageShown = isStartPageShown;
	}

	public boolean isPrivateBrowsingEnabled() {
		return mWebView != null && mWebView.isPrivateBrowsingEnabled();
	}
}

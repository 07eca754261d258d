package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lornelia.browser.R;
import com.lornelia.browser.components.TabWebView;
import com.lornelia.browser.ui.managers.TabsUIManager;

import java.util.UUID;

/**
 * One browser tab, the base of BaseWebViewFragment (the stand-alone browser screens) and
 * WinBaseWebViewFragment (the browser window): a fragment holding the tab's WebView (W), made for
 * the UI manager M. The WebView is made in init(), so a tab can load and be asked for its WebView
 * before its view is shown; each time the fragment's view is made, the WebView is put into it.
 */
public abstract class TabWebViewFragment<M extends TabsUIManager<?, ?>, W extends TabWebView> extends Fragment {

	protected M mUIManager;

	/** The container the WebView is shown in; it is inflated once and reused. */
	protected ViewGroup mParentView = null;

	protected W mWebView = null;

	private final UUID mUUID;

	private boolean mIsStartPageShown = false;

	public TabWebViewFragment() {
		mUUID = UUID.randomUUID();
	}

	/**
	 * Makes the tab's WebView and, when urlToLoad is not null, starts loading it.
	 */
	public void init(M uiManager, boolean privateBrowsing, String urlToLoad) {
		mUIManager = uiManager;
		mWebView = createWebView(uiManager, privateBrowsing);
		mWebView.setParentFragment(this);
		if (urlToLoad != null) {
			mWebView.loadUrl(urlToLoad);
		}
	}

	/** Makes the WebView of this kind of tab. */
	protected abstract W createWebView(M uiManager, boolean privateBrowsing);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The container is inflated once and reused, so the tab keeps its WebView when shown again.
		if (mParentView == null) {
			mParentView = (ViewGroup) inflater.inflate(
					R.layout.webview_container_fragment, container, false);
		}
		onViewCreated();
		return mParentView;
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

	public W getWebView() {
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

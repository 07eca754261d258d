/*
 * Loads a URL, a raw URL or the home page for an add-on, either in the current view or in a tab
 * named by a UUID string.
 */
package com.lornelia.browser.addons.executors;

import android.text.TextUtils;

import java.util.UUID;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.LoadUrlAction;

public class WinLoadUrlExecutor extends WinBaseActionExecutor {
	private LoadUrlAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		// The cast throws ClassCastException for any other action type, and internalExecute relies
		// on this field being set here first.
		this.mAddonAction = (LoadUrlAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		String tabIdString = this.mAddonAction.getTabId();
		UUID tabId = null;
		String url = this.mAddonAction.getUrl();

		// A null or empty tab id targets the current view, and nothing at all happens while
		// mWebView is null.
		if (TextUtils.isEmpty(tabIdString)) {
			if (this.mWebView != null) {
				if (this.mAddonAction.getLoadRawUrl()) {
					this.mWebView.loadRawUrl(url);
				} else if (TextUtils.isEmpty(url)) {
					this.mUIManager.loadHomePage();
				} else {
					this.mUIManager.loadUrl(url);
				}
			}
		} else {
			try {
				// A malformed id leaves tabId null, so the action is dropped without any load.
				tabId = UUID.fromString(tabIdString);
			} catch (NullPointerException e) {
			} catch (IllegalArgumentException e) {
			}

			if (tabId != null) {
				if (this.mAddonAction.getLoadRawUrl()) {
					this.mUIManager.loadRawUrl(tabId, url, false);
				} else if (TextUtils.isEmpty(url)) {
					this.mUIManager.loadHomePage(tabId, false);
				} else {
					this.mUIManager.loadUrl(tabId, url, false);
				}
			}
		}
	}

}

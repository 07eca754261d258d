/*
 * Runs tab commands from an add-on: back, forward, reload, stop and close. It first resolves the
 * target view, which is the current one when the tab id is empty and otherwise the one found for
 * the parsed UUID. It then switches on the action code.
 */
package com.lornelia.browser.addons.executors;

import android.text.TextUtils;

import com.lornelia.browser.components.WinCustomWebView;

import java.util.UUID;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.TabAction;

public class WinTabActionExecutor extends WinBaseActionExecutor {
	private TabAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		this.mAddonAction = (TabAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		String tabIdString = this.mAddonAction.getTabId();
		WinCustomWebView webView = null;
		UUID tabId = null;

		if (TextUtils.isEmpty(tabIdString)) {
			webView = this.mWebView;
		} else {
			try {
				// An unparsable id leaves both tabId and webView null, so the four navigation
				// cases do nothing.
				tabId = UUID.fromString(tabIdString);
				webView = this.mUIManager.getWebViewByTabId(tabId);
			} catch (NullPointerException e) {
				tabId = null;
			} catch (IllegalArgumentException e) {
				tabId = null;
			}
		}

		switch (this.mAddonAction.getAction()) {
		case TabAction.ACTION_GO_BACK:
			// canGoBack and canGoForward are checked first, so at either end of history the call
			// is a no-op.
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			}
			break;
		case TabAction.ACTION_GO_FORWARD:
			if (webView != null && webView.canGoForward()) {
				webView.goForward();
			}
			break;
		case TabAction.ACTION_RELOAD:
			if (webView != null) {
				webView.reload();
			}
			break;
		case TabAction.ACTION_STOP:
			if (webView != null) {
				webView.stopLoading();
			}
			break;
		case TabAction.ACTION_CLOSE_TAB:
			// This tests the raw string, not the parsed id, so a malformed id reaches closeTab as
			// null.
			if (TextUtils.isEmpty(tabIdString)) {
				this.mUIManager.closeCurrentTab();
			} else {
				this.mUIManager.closeTab(tabId);
			}
			break;
		// Unknown action codes are ignored.
		default:
			break;
		}
	}
}

package com.lornelia.browser.addons.executors;

import android.content.Context;

import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.ui.managers.WinBaseUIManager;

import org.tint.addons.framework.Action;

/**
 * Runs one add-on action in the browser window. WinExecutorFactory keeps one executor per action
 * type; each use calls init() with the action, then execute().
 */
public abstract class WinBaseActionExecutor {

	protected Context mContext;
	protected WinBaseUIManager mUIManager;
	/** The WebView the action came from; null when it is not tied to a page. */
	protected WinCustomWebView mWebView;

	public void init(Context context, WinCustomWebView webView, Action addonAction) {
		mContext = context;
		mUIManager = WinController.getInstance().getUIManager();
		mWebView = webView;
		finishInit(addonAction);
	}

	public void execute() {
		internalExecute();
	}

	/** Keeps the action, cast to the executor's own type. */
	protected abstract void finishInit(Action addonAction);

	protected abstract void internalExecute();
}

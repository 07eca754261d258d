package com.lornelia.browser.controllers;

import com.lornelia.browser.ui.managers.WinBaseUIManager;

/**
 * Process-wide access to the browser window's UI manager and to the add-on manager. The browser
 * fragment registers its manager through init().
 */
public final class WinController extends BaseController<WinBaseUIManager> {

	private WinController() {
	}

	private static class WinControllerHolder {
		static final WinController INSTANCE = new WinController();
	}

	public static WinController getInstance() {
		return WinControllerHolder.INSTANCE;
	}
}

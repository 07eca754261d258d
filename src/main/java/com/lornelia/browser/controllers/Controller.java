package com.lornelia.browser.controllers;

import com.lornelia.browser.ui.managers.MyBaseTabletUIManager;

/**
 * Process-wide access to the tablet browser's (TintBrowserActivity) UI manager and to the add-on
 * manager.
 */
public final class Controller extends BaseController<MyBaseTabletUIManager> {

	private Controller() {
	}

	private static class ControllerHolder {
		static final Controller INSTANCE = new Controller();
	}

	public static Controller getInstance() {
		return ControllerHolder.INSTANCE;
	}
}

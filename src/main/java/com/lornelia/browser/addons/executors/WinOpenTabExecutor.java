/*
 * Opens the URL an add-on asks for through the browser window's UI manager; init() keeps the
 * action before execute() runs.
 */
package com.lornelia.browser.addons.executors;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.OpenTabAction;

public class WinOpenTabExecutor extends WinBaseActionExecutor {
	private OpenTabAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		// A ClassCastException follows if another action type is passed.
		this.mAddonAction = (OpenTabAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		this.mUIManager.addTab(this.mAddonAction.getUrl(), false, false);
	}
}

/*
 * Shows an add-on's message as a toast in the browser window; init() keeps the action, then
 * execute() shows it.
 */
package com.lornelia.browser.addons.executors;

import android.widget.Toast;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.ShowToastAction;

public class WinShowToastExecutor extends WinBaseActionExecutor {
	private ShowToastAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		this.mAddonAction = (ShowToastAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		// getLength() is used as the toast duration, so it should be Toast.LENGTH_SHORT or
		// LENGTH_LONG.
		Toast.makeText(this.mContext, this.mAddonAction.getMessage(), this.mAddonAction.getLength()).show();
	}
}

/*
 * Shows a message dialog built from the add-on action's title and message, using the executor's
 * context.
 */
package com.lornelia.browser.addons.executors;

import com.lornelia.browser.utils.ApplicationUtils;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.ShowDialogAction;

public class WinShowDialogExecutor extends WinBaseActionExecutor {
	private ShowDialogAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		// Must run before internalExecute, which reads this field.
		this.mAddonAction = (ShowDialogAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		ApplicationUtils.showMessageDialog(this.mContext,
				this.mAddonAction.getTitle(), this.mAddonAction.getMessage());
	}
}

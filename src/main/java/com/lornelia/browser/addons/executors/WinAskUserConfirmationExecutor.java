package com.lornelia.browser.addons.executors;

import android.app.AlertDialog;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.AskUserConfirmationAction;

/**
 * Asks the user a yes/no question for an add-on. The answer would go back to the add-on's
 * service; the add-on stand-in has none, so the dialog only closes.
 */
public class WinAskUserConfirmationExecutor extends WinBaseActionExecutor {
	private AskUserConfirmationAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		this.mAddonAction = (AskUserConfirmationAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		new AlertDialog.Builder(this.mContext)
				.setTitle(this.mAddonAction.getTitle())
				.setMessage(this.mAddonAction.getMessage())
				.setPositiveButton(this.mAddonAction.getPositiveButtonCaption(), null)
				.setNegativeButton(this.mAddonAction.getNegativeButtonCaption(), null)
				.show();
	}
}

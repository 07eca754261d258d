package com.lornelia.browser.addons.executors;

import android.app.AlertDialog;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.AskUserChoiceAction;

/**
 * Asks the user to pick one item of a list for an add-on. The answer would go back to the
 * add-on's service; the add-on stand-in has none, so the dialog only closes.
 */
public class WinAskUserChoiceExecutor extends WinBaseActionExecutor {
	private AskUserChoiceAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		this.mAddonAction = (AskUserChoiceAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		String[] choices = this.mAddonAction.getChoices().toArray(new String[0]);
		new AlertDialog.Builder(this.mContext)
				.setTitle(this.mAddonAction.getTitle())
				.setItems(choices, null)
				.show();
	}
}

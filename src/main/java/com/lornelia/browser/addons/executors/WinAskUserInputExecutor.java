package com.lornelia.browser.addons.executors;

import android.app.AlertDialog;
import android.widget.EditText;

import com.lornelia.browser.R;

import org.tint.addons.framework.Action;
import org.tint.addons.framework.AskUserInputAction;

/**
 * Asks the user for one line of text for an add-on. The answer would go back to the add-on's
 * service; the add-on stand-in has none, so the dialog only closes.
 */
public class WinAskUserInputExecutor extends WinBaseActionExecutor {
	private AskUserInputAction mAddonAction;

	@Override
	protected void finishInit(Action addonAction) {
		this.mAddonAction = (AskUserInputAction) addonAction;
	}

	@Override
	protected void internalExecute() {
		EditText input = new EditText(this.mContext);
		input.setHint(this.mAddonAction.getInputHint());
		input.setText(this.mAddonAction.getDefaultInput());
		new AlertDialog.Builder(this.mContext)
				.setTitle(this.mAddonAction.getTitle())
				.setMessage(this.mAddonAction.getMessage())
				.setView(input)
				.setPositiveButton(R.string.OK, null)
				.setNegativeButton(R.string.Cancel, null)
				.show();
	}
}

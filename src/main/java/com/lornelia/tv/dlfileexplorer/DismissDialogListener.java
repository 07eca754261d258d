/*
 * Action listener that dismisses its confirm dialog when triggered; the hub is stored next to the
 * dialog.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.ActionListener;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;

class DismissDialogListener implements ActionListener
{
	DismissDialogListener(final FileViewInteractionHub hub, final ConfirmDialog dialog)
	{
		this.hub = hub;
		this.dialog = dialog;
	}
	final FileViewInteractionHub hub;
	private final ConfirmDialog dialog;

	@Override
	public void onTrigger()
	{
		dialog.dismiss();
	}
}

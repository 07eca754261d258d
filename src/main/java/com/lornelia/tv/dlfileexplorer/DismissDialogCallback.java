/*
 * Action callback whose trigger dismisses the confirm dialog it was given; it keeps the hub
 * reference alongside that dialog.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.ActionListener;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;

// UI Callbacks
class DismissDialogCallback implements ActionListener
{
	DismissDialogCallback(final FileViewInteractionHub hub, final ConfirmDialog dialog)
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

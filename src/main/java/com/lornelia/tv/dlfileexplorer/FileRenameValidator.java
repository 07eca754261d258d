/*
 * Input validator for a rename dialog: the entered text passes exactly when the hub's doRename
 * succeeds for the bound file.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.InputValidator;

class FileRenameValidator implements InputValidator
{
	FileRenameValidator(final FileViewInteractionHub hub, final FileInfo file)
	{
		this.hub = hub;
		this.file = file;
	}
	final FileViewInteractionHub hub;
	private final FileInfo file;

	@Override
	public boolean validate(final String text)
	{
		return hub.doRename(file, text);
	}

}

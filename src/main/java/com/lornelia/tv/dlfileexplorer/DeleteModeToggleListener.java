/*
 * Click handler for the recycle checkbox in the delete dialog. Each click flips the hub's
 * recycleEnabled flag and rewrites the checkbox image, the dialog title and the message to match
 * the new mode. The message names the file when one is selected and uses a count phrase when
 * several are. With no files selected, the message text is left as it was.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.ArrayList;

class DeleteModeToggleListener implements View.OnClickListener {

	DeleteModeToggleListener(final FileViewInteractionHub hub,
			final ArrayList selectedFiles, final ImageView checkBox,
			final TextView title, final TextView content)
	{
		this.hub = hub;
		this.selectedFiles = selectedFiles;
		this.checkBox = checkBox;
		this.title = title;
		this.content = content;
	}
	final FileViewInteractionHub hub;
	private final ArrayList selectedFiles;
	private final ImageView checkBox;
	private final TextView title;
	private final TextView content;

	@Override
	public void onClick(View v) {
		int fileNum = selectedFiles.size();
		// Turning recycling off switches the dialog to the plain delete wording.
		if (hub.recycleEnabled) {
			checkBox.setImageResource(R.drawable.fileexp_dlg_checkbox_uncheck);
			hub.recycleEnabled = false;
			title.setText(hub.context.getString(
					R.string.fileexp_dlg_title_delete));
			// With exactly one file, that file's FileInfo name fills the format argument.
			if (fileNum == 1) {
				content.setText(String.format(hub.context.getString(
						R.string.fileexp_dlg_content_delete),
						((FileInfo) selectedFiles.get(0)).name));
			} else if (fileNum > 1) {
				// With several files, the argument is a phrase built around the count; for 3
				// selected files, the 3 appears inside it.
				content.setText(String.format(hub.context.getString(
						R.string.fileexp_dlg_content_delete),
						"\u8fd9" + fileNum + "(\u9879)"));
			}
		} else {
			// Turning recycling on repeats the same steps with the move-to-recycle image, title
			// and message.
			checkBox.setImageResource(R.drawable.fileexp_dlg_checkbox_checked);
			hub.recycleEnabled = true;
			title.setText(hub.context.getString(
					R.string.fileexp_dlg_title_remove_to_recycle));
			if (fileNum == 1) {
				content.setText(String.format(hub.context.getString(
						R.string.fileexp_dlg_content_remove_to_recycle),
						((FileInfo) selectedFiles.get(0)).name));
			} else if (fileNum > 1) {
				content.setText(String.format(hub.context.getString(
						R.string.fileexp_dlg_content_remove_to_recycle),
						"\u8fd9" + fileNum + "(\u9879)"));
			}
		}
	}
}

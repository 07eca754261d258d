/*
 * Confirm handler for the delete dialog. If the recycle layout is visible and the hub's recycle
 * flag is set, the selected files are moved to the recycle bin. Otherwise a deleting progress
 * dialog is shown and the files are handed to the hub's file operator. On both paths the selection
 * is then passed to the file view listener and cleared, and the dialog is dismissed.
 */
package com.lornelia.tv.dlfileexplorer;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

import java.util.ArrayList;

class ConfirmDeleteListener implements View.OnClickListener {
	ConfirmDeleteListener(final FileViewInteractionHub hub,
			LinearLayout llRecycle, final ArrayList selectedFiles,
			Dialog dialog)
	{
		this.hub = hub;
		this.llRecycle=llRecycle;
		this.selectedFiles = selectedFiles;
		this.dialog = dialog;
	}
	final FileViewInteractionHub hub;
	private final LinearLayout llRecycle;
	private final ArrayList selectedFiles;
	private final Dialog dialog;

	@Override
	public void onClick(View v) {
		// Both conditions are needed: a visible recycle option whose flag has been switched off
		// still takes the plain delete path.
		if (llRecycle.getVisibility() == View.VISIBLE && hub.recycleEnabled) {
			// 删除时处于选择状态， 拦截为 移动到回收站
			DebugLog.log("BY", "FileViewInteractionHub-->Move to recycle..");
			hub.onOperationMoveToRecycle(selectedFiles);

		} else {
			DebugLog.log("BY", "FileViewInteractionHub-->delete..");
			hub.showProgress(hub.context.getString(
					R.string.fileexp_operation_deleting));
			// When the operator returns false, the progress dialog is closed at once.
			if (!hub.fileOperator.setCurFilesAndRefresh(selectedFiles)) {
				DebugLog.log("BY", "FileViewInteractionHub-->progressDialog dismiss...");
				if (hub.progressDialog != null && hub.progressDialog.isShowing()) {
					hub.progressDialog.dismiss();
				}
			}

			// The progress dialog is checked again here, so on the delete path it is not left
			// showing after this click.
			if (hub.progressDialog != null && hub.progressDialog.isShowing()) {
				DebugLog.log("BY", "FileViewInteractionHub-->progressDialog 0000000 dismiss...");
				hub.progressDialog.dismiss();
			}
		}
		DebugLog.log("Pan", "selectedFiles=" + selectedFiles.size());
		// The listener receives the list before the hub's selection is cleared.
		hub.fileViewListener.selectFiles(selectedFiles);
		hub.clearSelection();
		dialog.dismiss();
	}
}

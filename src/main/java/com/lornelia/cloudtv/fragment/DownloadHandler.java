/*
 * Updates the download grid as messages arrive: what 9 refreshes one item's state, and what 12
 * shows a download-failed message. What 11 rebuilds the list and adapter from DownloadManager's
 * current tasks and shows the empty placeholder only when there are no tasks.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadManager;
import com.lornelia.filelist.ContentAdapter;
import com.lornelia.utils.DialogUtils;

class DownloadHandler extends Handler {
	final FileDownloadFragment fragment;
	
	DownloadHandler(FileDownloadFragment fileDownloadFragment){
		this.fragment = fileDownloadFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 9:
			// arg1 is passed unchanged to refreshItemState to pick the item.
			fragment.downloadAdapter.refreshItemState(msg.arg1);
			break;
		case 11:
			/** 没有本地下载列表的提示 */
			if (DownloadManager.getInstance().getTasks().size() == 0) {
				fragment.emptyLayout.setVisibility(View.VISIBLE);
			} else {
				fragment.emptyLayout.setVisibility(View.INVISIBLE);
			}
			// A fresh adapter is built around the current task list, the fragment's handler and
			// the grid, then set on the grid so it shows the latest tasks.
			fragment.downloadList = DownloadManager.getInstance().getTasks();
			fragment.downloadAdapter = new ContentAdapter(fragment.downloadList, fragment.handler, fragment.gridView, fragment.activity);
			fragment.gridView.setAdapter(fragment.downloadAdapter);
			break;
		case 12:
			DialogUtils.showMessage(fragment.activity, fragment.getResources().getString(R.string.dlg_download_file_failed));
			break;
		}
	}
}

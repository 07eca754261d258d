/*
 * Receives the file-list result and updates the owning fragment. Message code 8 carries the raw
 * server text posted by FileListLoadRunnable. That text is parsed into the fragment's shared
 * fileList, which is cleared first so entries replace rather than append. The list is then saved
 * with PrefsStore under fatherDir and shown through the adapter.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

class FileListHandler extends Handler {
	final FileContentFragment fragment;
	FileListHandler(FileContentFragment fileContentFragment) {
		fragment = fileContentFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 8:// 文件列表
			{
				if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
					fragment.loadingDialog.dismiss();
				}
				String result = (String) msg.obj;
				// An empty string means the request failed, so fileList is left untouched and only
				// a toast appears: server busy when the network is up, bad network otherwise.
				if (!result.equals("")) {
					fragment.fileList.clear();
					DialogUtils.parseFileList(fragment.fileList, result, false,
							fragment.activity);
					if (fragment.fileList.isEmpty()) {
						fragment.emptyLayout.setVisibility(View.VISIBLE);
					} else {
						fragment.emptyLayout.setVisibility(View.INVISIBLE);
					}
					PrefsStore.saveFileInfos(fragment.fileList, fragment.activity, fragment.fatherDir);
					fragment.fileAdapter.notifyDataSetChanged();
				} else {
					if (NetworkUtils.isNetworkAvailable(fragment.activity)) {// 网络可用,
																// 服务器繁忙
						DialogUtils.showErrorToast(fragment.activity,
								fragment.activity.getResources().getString(
										R.string.dlg_error_server_busy));
					} else {// 网络不可用
						DialogUtils.showErrorToast(fragment.activity,
								fragment.getString(R.string.dlg_error_bad_network));
					}
				}
			}
				break;
			default:
				break;
		}

	}
}

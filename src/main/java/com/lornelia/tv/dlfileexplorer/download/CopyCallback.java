/*
 * Feeds copy-transfer events to the owning popup: progress and size events set its shared state
 * and post handler codes 100 and 101, while success or an "existing" error finishes the paste and
 * opens the copied file.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import com.lornelia.tv.dlfileexplorer.lan.TransferCallback;

class CopyCallback implements TransferCallback {
	final FileOperationPopup owner;
	String target;
	
	CopyCallback(FileOperationPopup popup, String dir) {
		owner = popup;
		// Plain concatenation, so dir must already end with a separator.
		target = dir + owner.selectedItem.name;
	}

	@Override
	public void onProgress(int percent) {
		owner.state = percent;
		owner.handler.sendEmptyMessage(100);
	}

	@Override
	public void onFileSize(long fileSize) {
		owner.state = 0;
		owner.handler.sendEmptyMessage(101);
		Log.d("Pan", "设置文件名字");
	}

	@Override
	public void onError(String errorMsg) {
		Log.d("Pan", "缓存失败："+errorMsg);
		if ("existing".equals(errorMsg)) {
			owner.finishPaste();
			owner.openFile(target);
		}
		else if (errorMsg.contains(" Logon failure: account currently disabled.")) {
			owner.tipTitle = "登录信息错误";
			owner.tipMessage = "认证信息错误，请稍后重试。";
			owner.handler.sendEmptyMessage(102);
			owner.startWorkerTask();
		}
	}
	
	@Override
	public void onSuccess(String path) {
		owner.finishPaste();
		owner.openFile(target);
	}
}

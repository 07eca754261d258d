/*
 * Turns copy-progress message codes into dialog updates: 100 shows the owner's state as progress,
 * 101 sets a copy or local-cache caption, and 102 shows and then clears the stored tip.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.os.Handler;
import android.os.Message;

class CopyProgressHandler extends Handler {
	final FileOperationPopup owner;
	
	CopyProgressHandler(FileOperationPopup popup) {
		this.owner = popup;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 100:// 更新进度
			if (owner.loadingDialog != null) {
				owner.loadingDialog.updateProgress(owner.state);
			}
			owner.state = 0;
			break;
		case 101: // 显示被传送的文件名
			if (!owner.sending) {
				if (owner.tasks.size() > 0) {
					// Takes the text after the last slash of the first queued task's source; with
					// no slash, lastIndexOf gives -1 and the whole source is kept.
					owner.sendFileName = owner.tasks.get(0).source.substring(owner.tasks.get(0).source
									.lastIndexOf("/") + 1);

					// Names over 20 chars are cut to 20 plus an ellipsis, so a 25-char name
					// becomes 23 chars.
					if (owner.sendFileName.length() > 20) {
						owner.sendFileName = owner.sendFileName.substring(0, 20) + "...";
					}
					if (owner.loadingDialog != null) {
						owner.loadingDialog.setMessage("正在复制：" + owner.sendFileName);
					}
				}
			} 
			else {
				if (owner.sendFileName.length() > 20) {
					owner.sendFileName = owner.sendFileName.substring(0, 20) + "...";
				}
				if (owner.loadingDialog != null) {
					owner.loadingDialog.setMessage("正在将 " + owner.sendFileName + " 缓存到本地");
				}
			}
			break;
		case 102:
			owner.showConfirm(owner.tipTitle, owner.tipMessage);
			owner.tipTitle = "";
			owner.tipMessage = "";
			break;
		default:
			break;
		}
	}
}

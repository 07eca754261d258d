/*
 * Runs off the main thread to fetch the listing for the fragment's fatherDir and posts the result
 * string to the fragment's handler as message 8, which FileListHandler parses. A special-directory
 * request with a matching label string is made when two things hold: the static firstPath is
 * "first", and the path contains the user's Videos, Pictures, Documents or Music folder under
 * VMDIR. Every other case uses the general list loader.
 */
package com.lornelia.cloudtv.fragment;

import android.os.Message;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;

/**
 * 请求文件列表的线程
 */
class FileListLoadRunnable implements Runnable {
	final FileContentFragment fragment;
	FileListLoadRunnable(FileContentFragment fileContentFragment) {
		fragment = fileContentFragment;
	}

	@Override
	public void run() {
		String fileListResult;
		// The checks run in order and use contains, so deeper paths also match. For example,
		// "VMDIR/u/C/Users/u/Videos/clips" with firstPath "first" takes the video branch.
		if(FileContentFragment.firstPath!=null && FileContentFragment.firstPath.equals("first") && fragment.fatherDir.contains("VMDIR/"+fragment.userName+"/C/Users/"+fragment.userName+"/Videos")){//查看视频
			fileListResult = DialogUtils.fetchSpecialDirectory(
					fragment.userName, fragment.rdpServer, fragment.webPort,fragment.getResources().getString(R.string.file_list_screen_video));
		}else if(FileContentFragment.firstPath!=null && FileContentFragment.firstPath.equals("first") && fragment.fatherDir.contains("VMDIR/"+fragment.userName+"/C/Users/"+fragment.userName+"/Pictures")){//查看图片
			fileListResult = DialogUtils.fetchSpecialDirectory(
					fragment.userName, fragment.rdpServer, fragment.webPort,fragment.getResources().getString(R.string.file_list_screen_img));
		}else if(FileContentFragment.firstPath!=null && FileContentFragment.firstPath.equals("first") && fragment.fatherDir.contains("VMDIR/"+fragment.userName+"/C/Users/"+fragment.userName+"/Documents")){//查看文档
			fileListResult = DialogUtils.fetchSpecialDirectory(
					fragment.userName, fragment.rdpServer, fragment.webPort,fragment.getResources().getString(R.string.file_list_screen_doc));
		}else if(FileContentFragment.firstPath!=null && FileContentFragment.firstPath.equals("first") && fragment.fatherDir.contains("VMDIR/"+fragment.userName+"/C/Users/"+fragment.userName+"/Music")){//查看音乐
			fileListResult = DialogUtils.fetchSpecialDirectory(
					fragment.userName, fragment.rdpServer, fragment.webPort,fragment.getResources().getString(R.string.file_list_screen_music));
		}else{//默认查看所有 
			fileListResult = DialogUtils.loadFileList(fragment.activity, fragment.fatherDir, fragment.userName);
		}
		// A null handler drops the result without posting anything.
		if (fragment.handler != null) {
			Message msg = fragment.handler.obtainMessage();
			msg.obj = fileListResult;
			msg.what = 8;
			fragment.handler.sendMessage(msg);
		}
	}
}

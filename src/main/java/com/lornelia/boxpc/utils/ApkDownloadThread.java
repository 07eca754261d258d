/*
 * Downloads a file on a background thread, streaming it from the manager's download URL into the
 * manager's download directory in 1 KB chunks. Each chunk posts a ProgressUpdateTask to the
 * manager's handler, and end of stream posts an InstallTask. The loop stops at end of stream or
 * once the manager's cancelled flag is set. I/O and URL errors are only printed, and afterwards
 * the manager's progress dialog is dismissed if one exists.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ApkDownloadThread extends Thread {
	/**
	 * Percentage of bytes read against the reported content length; e.g. 512000 of 1024000 bytes
	 * gives 50.
	 */
	int progress;

	final UpdateManager manager;

	Context context;

	public ApkDownloadThread(UpdateManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// 判断SD卡是否挂载
			String storageState = Environment.getExternalStorageState();
			// When external storage is not mounted, nothing is downloaded and only the dialog
			// dismissal at the end runs.
			if (storageState.equals(Environment.MEDIA_MOUNTED)) {
				URL url = new URL(manager.downloadUrl);
				HttpURLConnection con = (HttpURLConnection) url
						.openConnection();
				con.connect();
				int length = con.getContentLength();
				InputStream is = con.getInputStream();

				// Without a preset name, the file is named after the last path segment of the URL;
				// e.g. a URL ending in /app.apk gives app.apk.
				if(manager.fileName == null || "".equals(manager.fileName)){
					manager.fileName = manager.downloadUrl.substring(manager.downloadUrl.
							lastIndexOf("/") + 1);
				}			
				
				File file = new File(manager.downloadDir, manager.fileName);

				// 开始读取
				FileOutputStream fos = new FileOutputStream(file);
				int count = 0;
				byte[] buffer = new byte[1024];
				do {
					int numread = is.read(buffer);
					count = count + numread;
					// 计算进度条的当前位置
					progress = (int) (((float) count / length) * 100);
					// 更新进度条
					manager.handler.post(new ProgressUpdateTask(this));

					// 下载完成
					if (numread <= 0) {
						Log.i("更新------", "下载完成");
						manager.handler.post(new InstallTask(this));

						break;
					}
					fos.write(buffer, 0, numread);
				} while (!manager.cancelled); // 点击取消就停止下载.

				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 取消下载对话框显示
		if (manager.progressDialog != null) {
			manager.progressDialog.dismiss();
		}
	}
}

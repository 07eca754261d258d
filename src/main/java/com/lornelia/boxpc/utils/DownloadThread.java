package com.lornelia.boxpc.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into saveDir/fileName (an earlier file of that name is replaced) and reports to
 * handler: what=29 with the percentage in arg1 (at most one every 200 ms, and always a final 100),
 * what=27 when the download fails. The tag names the thread in the log.
 */
public class DownloadThread extends Thread {

	public static final int MSG_PROGRESS = 29;
	public static final int MSG_FAILED = 27;

	private final String tag;
	private final String url;
	private final String fileName;
	private final String saveDir;
	private final Handler handler;
	private long lastUpdate = 0;

	public DownloadThread(String tag, String url, String fileName, String saveDir, Handler handler) {
		this.tag = tag;
		this.url = url;
		this.fileName = fileName;
		this.saveDir = saveDir;
		this.handler = handler;
	}

	private void send(int what, int arg1) {
		if (handler != null) {
			Message msg = handler.obtainMessage();
			msg.what = what;
			msg.arg1 = arg1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void run() {
		try {
			File dir = new File(saveDir);
			if (!dir.exists() || !dir.isDirectory()) {
				dir.mkdirs();
			}
			File file = new File(dir, fileName);
			if (file.exists()) {
				file.delete();
			}
			HttpURLConnection con = (HttpURLConnection) new URL(url.replaceAll(" ", "%20")).openConnection();
			con.connect();
			long total = con.getContentLength();
			try (InputStream is = con.getInputStream();
					FileOutputStream fos = new FileOutputStream(file)) {
				byte[] buffer = new byte[1024];
				long count = 0;
				int len;
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					count += len;
					long now = System.currentTimeMillis();
					if (total > 0 && now - lastUpdate > 200) {
						lastUpdate = now;
						send(MSG_PROGRESS, (int) (count * 100 / total));
					}
				}
			} finally {
				con.disconnect();
			}
			send(MSG_PROGRESS, 100);
		} catch (Exception e) {
			Log.w(tag, "download failed: " + url + " " + e);
			send(MSG_FAILED, 0);
		}
	}
}

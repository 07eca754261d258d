/*
 * Copies one SMB file into a fixed local folder in the background while a progress dialog shows
 * the percentage done. onPreExecute sets the folder and shows the dialog, doInBackground runs
 * smbGet with the path and auth mode, and onPostExecute closes the dialog and reports through the
 * listener. The outcome travels in the result field, where "ok" means success and anything else is
 * failure text. Cancelling the dialog reaches the task through DismissCallback, which also clears
 * the shared progressDialog field.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.widget.OpenRemoteDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;

public class SmbDownloadTask extends AsyncTask<String, Integer, String> {
	private String remotePath, localDir, saveSubDir, userName, password, domain;
	/**
	 * Time of the last published progress. Because it starts at 0, the first chunk always
	 * publishes.
	 */
	private long lastUpdateTime = 0;
	private String result = "";
	private String savePath = "";
	private Context context;
	private DownloadListener listener;
	/**
	 * Package-visible so DismissCallback can null it; the UI callbacks check it for null before
	 * touching it.
	 */
	OpenRemoteDialog progressDialog;

	@Override
	protected String doInBackground(String... params) {
		// params[0] is the remote path and params[1] the auth mode, "needAuth" or "noAuth".
		smbGet(params[0], params[1]);
		return result;
	}

	/**
	 * Leaves an empty file at this path. An existing file is deleted, and the call repeats to
	 * create it afresh; one that cannot be deleted throws.
	 */
	public void prepareFile(File file) throws IOException {
		DebugLog.log("Pan", "update");
		if (file.exists()) {
			DebugLog.log("Pan", "delete");
			if (!file.delete()) {
				throw new IOException("cannot delete " + file.getAbsolutePath());
			}
			// After a successful delete the file no longer exists, so this second call takes the
			// create branch and the recursion stops.
			prepareFile(file);
		} else {
			DebugLog.log("Pan", "createNewFile");
			file.createNewFile();
		}
	}

	public SmbDownloadTask(Context context, String remotePath, String userName,
			DownloadListener listener) {
		super();
		this.context = context;
		this.remotePath = remotePath;
		this.userName = userName;
		this.listener = listener;
	}

	public SmbDownloadTask(Context context, String remotePath,
			String userName, String pass, String dom,
			DownloadListener listener) {
		super();
		this.context = context;
		this.remotePath = remotePath;
		this.userName = userName;
		this.password = pass;
		this.domain = dom;
		this.listener = listener;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		DebugLog.log("BY", "OpenRemoteFileTask--result = " + result);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// Reads the field rather than the parameter; both hold the same value because
		// doInBackground returns the field.
		if (this.result.equals("ok")) {
			DebugLog.log("Pan", "savePath=" + savePath);
			listener.onDownloaded(savePath);
		} else {
			listener.onFailed(this.result);
		}

	}

	public void smbGet(String toSave, String type) {
		result = "";
		SmbFile remoteFile = null;
		InputStream bis = null;
		OutputStream fos = null;
		try {
			// Any mode other than these two leaves remoteFile null, which ends in "fail" below.
			if (type.equals("needAuth")) {
				remoteFile = FileUtils.getSmbFile(toSave,
						FileUtils.createAuth(userName, password, domain));
			} else if (type.equals("noAuth")) {
				remoteFile = FileUtils.getAnonymousSmbFile(toSave);
			}
			if (remoteFile != null) {
				remoteFile.connect();
				// This size is the divisor for the progress percentage below.
				long lFileSize = remoteFile.getContentLength();// 根据上文中的远程文件名取得文件的大小
				DebugLog.log("Pan", "lFileSize=" + lFileSize);
				String filterExtension = LanState
						.getFileExtension(remoteFile.getName());
				File dir = new File(localDir);
				DebugLog.log("Pan", "localDir=" + localDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// remove earlier temporary files with the same extension
				File[] fileArray = dir.listFiles();
				// listFiles can return null, for example when the path is not a directory; an
				// empty array makes the loop run zero times instead.
				if (fileArray == null) fileArray = new File[0];
				for (File f : fileArray) {
					String extension = LanState.getFileExtension(f
							.getName());
					// The match is case-sensitive, and every local file whose extension equals the
					// remote one is removed. When the remote name has no dot, this removes every
					// file that also lacks a dot.
					if (extension.equals(filterExtension)) {
						f.delete();
					}
				}
				// The name is always the same apart from the remote extension. For example, remote
				// "Song.mp3" saves as smb_open.mp3 in localDir, so each download replaces the
				// previous one of that type.
				savePath = localDir + File.separator + saveSubDir
						+ filterExtension;
				DebugLog.log("Pan", "savePath=" + savePath);
				File localFile = new File(savePath);
				prepareFile(localFile);

				bis = new BufferedInputStream(new SmbFileInputStream(remoteFile));
				fos = new BufferedOutputStream(new FileOutputStream(
						localFile));
				// The copy moves 512-byte chunks, and sum counts the bytes written so far.
				byte[] buf = new byte[512];
				int len = 0;
				long sum = 0;
				while ((len = bis.read(buf)) != -1) {
					fos.write(buf, 0, len);
					sum += len;
					// report progress at most every 200 ms
					long curTime = System.currentTimeMillis();
					if ((curTime - lastUpdateTime) > 200) {
						// Multiplying by 100 before dividing keeps the long arithmetic exact:
						// 300000 of 1200000 bytes gives 30000000 / 1200000 = 25.
						int percent = (int) (100L * sum / lFileSize);
						publishProgress(percent);
						lastUpdateTime = curTime;
					}
				}
				// Set only after the input stream reports its end.
				result = "ok";
			} else {
				DebugLog.log("BY", "OpenRemoteFileTask-->共享文件不存在");
				result = "fail";
				return;
			}
		} catch (MalformedURLException e) {
			DebugLog.log("BY", "OpenRemoteFileTask-->smbGet--e1 = "
					+ e.getMessage());
			result = "MalformedURLException : " + e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			DebugLog.log("BY", "OpenRemoteFileTask-->smbGet--e2 = "
					+ e.getMessage());
			result = "IOException : " + e.getMessage();
			e.printStackTrace();
		} finally {
			try {
				// This runs on every path, including the early return. A close failure overwrites
				// the result, so even a finished copy is then reported through onFailed.
				FileTransferTask.close(fos, bis);
			} catch (IOException e) {
				result = "IOException : " + e.getMessage();
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Set on the UI thread before doInBackground runs, because smbGet reads localDir and
		// saveSubDir.
		localDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/DL/down/smb/";
		saveSubDir = "smb_open";
		String progressTitle = "";
		// Paths of 20 characters or fewer leave the title empty; longer ones show their first 20
		// characters followed by "...".
		if (remotePath.length() > 20) {
			progressTitle = remotePath.substring(0, 20) + "...";
		}
		progressDialog = new OpenRemoteDialog(context, progressTitle, "move");
		progressDialog.showWithCallback(new DismissCallback(this));
	}

	@Override
	protected void onProgressUpdate(Integer... value) {
		DebugLog.log("BY", "OpenRemoteFileTask-->onProgressUpdate--value[0] = "
				+ value[0]);
		if (progressDialog != null && progressDialog.isShowing()) {
			// A value of 100 closes the dialog instead of drawing a full bar.
			if (value[0] == 100) {
				progressDialog.dismiss();
			} else {
				progressDialog.updateProgress(value[0]);
			}
		}
	}

}

package com.lornelia.dlfileexplorer.lan;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.widget.OpenRemoteDialog;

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
	private String subFolder;
	OpenRemoteDialog progressDialog;
	private Context context;
	private String message;
	private String domain;
	private String userName;
	private String password;
	private DownloadCallback callback;
	private String localDir;
	private long lastProgressTime = 0;
	/**
	 * Ends as "ok", "fail" or an exception text; onPostExecute reads this field.
	 */
	private String result = "";
	private String savePath = "";

	/**
	 * userName and password stay null here, and in needAuth mode they reach FileUtils.createAuth
	 * as null.
	 */
	public SmbDownloadTask(Context context, String message, String domain,
			DownloadCallback callback) {
		this.context = context;
		this.message = message;
		this.domain = domain;
		this.callback = callback;
	}

	public SmbDownloadTask(Context context, String message, String domain,
			String userName, String password, DownloadCallback callback) {
		this.context = context;
		this.message = message;
		this.domain = domain;
		this.userName = userName;
		this.password = password;
		this.callback = callback;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// onPreExecute runs on the UI thread before doInBackground, so localDir is set before the
		// download uses it.
		localDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/DL/down/smb/";
		subFolder = "smb_open";
		progressDialog = new OpenRemoteDialog(context, message);
		progressDialog.showDialog(new DownloadCancelListener(this));
	}

	@Override
	protected String doInBackground(String... param) {
		// param[0] is the remote path and param[1] the auth mode; fewer than two elements throw
		// ArrayIndexOutOfBoundsException.
		downloadRemoteFile(param[0], param[1]);
		return result;
	}

	/**
	 * Leaves an empty file at this path: an existing one is deleted and the call repeats once to
	 * reach the create branch, and a failed delete throws IOException; the result of createNewFile
	 * is not checked.
	 */
	public void prepareLocalFile(File file) throws IOException {
		DebugLog.log("Moss", "update");
		if (file.exists()) {
			DebugLog.log("Moss", "delete");
			if (!file.delete()) {
				throw new IOException("cannot delete " + file.getAbsolutePath());
			}
			prepareLocalFile(file);
		} else {
			DebugLog.log("Moss", "createNewFile");
			file.createNewFile();
		}
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		DebugLog.log("QX", "OpenRemoteFileTask--result = " + result);
		// The dialog may already be dismissed by onProgressUpdate at 100, or its reference cleared
		// by DownloadCancelListener.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// this.result equals the parameter, since doInBackground returns the field.
		if (this.result.equals("ok")) {
			DebugLog.log("Moss", "savePath=" + savePath);
			callback.onSuccess(savePath);
		} else {
			callback.onError(this.result);
		}
	}

	public void downloadRemoteFile(String remotePath, String authType) {
		InputStream is = null;
		OutputStream os = null;
		result = "";
		SmbFile smbFile;
		try {
			smbFile = null;
			// Any other mode leaves smbFile null, giving "fail".
			if (authType.equals("needAuth")) {
				smbFile = FileUtils.createSmbFile(remotePath,
						FileUtils.createAuth(domain, userName, password));
				System.out.println("KW~~~ urlpath:" + remotePath);
			} else if (authType.equals("noAuth")) {
				smbFile = FileUtils.createSmbFileNoAuth(remotePath);
				System.out.println("KW~~~ urlpath:" + remotePath);
			}
			if (smbFile == null) {
				DebugLog.log("QX", "OpenRemoteFileTask-->共享文件不存在");
				result = "fail";
				return;
			}
			smbFile.connect();
			long lFileSize = smbFile.getContentLength();
			DebugLog.log("Moss", "lFileSize=" + lFileSize);
			// The suffix keeps the dot and case, as ".PDF" for report.PDF, and the later match
			// uses exact equals.
			String suffix = LanConfig.getFileExtension(smbFile.getName());
			File dir = new File(localDir);
			DebugLog.log("Moss", "localDir=" + localDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// listFiles gives null when the directory can't be read, hence the empty array.
			File[] files = dir.listFiles();
			if (files == null) files = new File[0];
			// Earlier downloads of the same type are removed: saving a .pdf deletes every .pdf
			// here, and an empty suffix matches every name without a dot.
			for (File deleteFile : files) {
				String fileSuffix = LanConfig.getFileExtension(deleteFile.getName());
				if (fileSuffix.equals(suffix)) {
					deleteFile.delete();
				}
			}
			// localDir already ends in a slash, so the path reads .../DL/down/smb//smb_open.pdf;
			// the name is always smb_open plus the remote extension, so each download replaces the
			// last one of that type.
			savePath = localDir + File.separator + subFolder + suffix;
			DebugLog.log("Moss", "savePath=" + savePath);
			File tempFile = new File(savePath);
			prepareLocalFile(tempFile);
			is = new BufferedInputStream(new SmbFileInputStream(smbFile));
			os = new BufferedOutputStream(new FileOutputStream(tempFile));
			int bytesRead = 0;
			long totalBytesRead = 0;
			byte[] buffer = new byte[512];
			while ((bytesRead = is.read(buffer)) != -1) {
				os.write(buffer, 0, bytesRead);
				totalBytesRead += bytesRead;
				long nowTime = System.currentTimeMillis();
				// lastProgressTime starts at 0, so the first chunk always publishes; after that at
				// most one update per 200 ms goes out.
				if (nowTime - lastProgressTime > 200) {
					// update the progress per 200ms
					this.publishProgress((int) (totalBytesRead * 100 / lFileSize));
					lastProgressTime = nowTime;
				}
			}
			// Set only after the whole stream is copied.
			result = "ok";
		} catch (MalformedURLException e) {
			DebugLog.log("QX", "OpenRemoteFileTask-->smbGet--e1 = " + e.getMessage());
			result = "MalformedURLException : " + e.getMessage();
			e.printStackTrace();
		} catch (IOException e) {
			DebugLog.log("QX", "OpenRemoteFileTask-->smbGet--e2 = " + e.getMessage());
			result = "IOException : " + e.getMessage();
			e.printStackTrace();
		} finally {
			try {
				try {
					// The output closes first so buffered bytes reach the file; any close failure
					// overwrites result, even "ok".
					if (os != null) {
						os.close();
					}
				} finally {
					if (is != null) {
						is.close();
					}
				}
			} catch (IOException e) {
				result = "IOException : " + e.getMessage();
				e.printStackTrace();
			}
		}
	}

	/**
	 * update progress
	 */
	@Override
	protected void onProgressUpdate(Integer... value) {
		DebugLog.log("QX", "OpenRemoteFileTask-->onProgressUpdate--value[0] = "
				+ value[0]);
		if (progressDialog != null && progressDialog.isShowing()) {
			// At 100 the dialog closes before onPostExecute runs.
			if (value[0] == 100) {
				progressDialog.dismiss();
			} else {
				progressDialog.setPercent(value[0]);
			}
		}
	}
}

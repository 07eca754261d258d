package com.lornelia.dlfileexplorer.lan;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.widget.AddLanDialog;

import java.net.MalformedURLException;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

public class SmbListTask extends AsyncTask<String, String, String> {
	private SmbFile[] smbFiles;
	private Context context;
	private LanUser lanDevice;
	private RemoteListCallback callback;
	private String action;
	private String domain;
	private String userName;
	private String password;
	private AddLanDialog progressDialog;
	/**
	 * Form for addLan: lanDevice and progressDialog are set, domain and credentials stay null.
	 */
	public SmbListTask(Context context, LanUser lanDevice,
			RemoteListCallback callback, AddLanDialog progressDialog, String action) {
		this.context = context;
		this.lanDevice = lanDevice;
		this.callback = callback;
		this.progressDialog = progressDialog;
		this.action = action;
	}
	/**
	 * Credential-free form; userName, password, lanDevice and progressDialog stay null.
	 */
	public SmbListTask(Context context, String domain,
			RemoteListCallback callback, String action) {
		this.context = context;
		this.domain = domain;
		this.callback = callback;
		this.action = action;
	}
	/**
	 * Form for clickLanFile with credentials; lanDevice and progressDialog stay null.
	 */
	public SmbListTask(Context context, String domain, String userName,
			String password, RemoteListCallback callback, String action) {
		this.context = context;
		this.domain = domain;
		this.userName = userName;
		this.password = password;
		this.callback = callback;
		this.action = action;
	}
	@Override
	protected String doInBackground(String... param) {
		String result = null ;
		String auth = param[1];
		// A null auth mode returns null without listing anything.
		if (auth == null) {
			return result;
		}
		String url = param[0] ;
		DebugLog.log("QX", "RemoteFileTask-->remotePath = " + url);
		if (auth.equals("needAuth")) {
			try {
				NtlmPasswordAuthentication netAuth = null;
				// In needAuth mode an action other than these two leaves netAuth null when it is
				// passed to createSmbFile.
				if (action.equals("addLan")) {
					netAuth = FileUtils.createAuth(lanDevice.getIp(),
							lanDevice.getUserName(), lanDevice.getPassword());
				} else if(action.equals("clickLanFile")){
					netAuth = FileUtils.createAuth(domain, userName, password);
				}
				// A failed listing surfaces as SmbException, turned into the prefixed text
				// onPostExecute matches.
				smbFiles = FileUtils.createSmbFile(url, netAuth).listFiles();
			} catch (SmbException e) {
				DebugLog.log("QX", "RemoteFileTask-->e2 = " + e.getMessage());
				result = "SmbException: " + e.getMessage();
				e.printStackTrace();
				return result;
			} catch (MalformedURLException e) {
				DebugLog.log("QX", "RemoteFileTask-->e3 = " + e.getMessage());
				result = "MalformedURLException: " + e.getMessage();
				e.printStackTrace();
				return result;
			}
		} else if (auth.equals("noAuth")){
			try {
				smbFiles = FileUtils.createSmbFileNoAuth(url).listFiles();
			} catch (MalformedURLException e) {
				e.printStackTrace();
				DebugLog.log("QX", "RemoteFileTask-->e4 = " + e.getMessage());
				result = "MalformedURLException: " + e.getMessage();
				return result;
			} catch (SmbException e) {
				e.printStackTrace();
				DebugLog.log("QX", "RemoteFileTask-->e5 = " + e.getMessage());
				result = "SmbException: " + e.getMessage();
				return result;
			}
		}
		result = "ok";
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		DebugLog.log("QX", "RemoteFileTask-->result = " + result);
		// Errors are matched as substrings, so the MalformedURLException and SmbException texts
		// built in doInBackground, and any text containing UnknownHostException, all go to
		// onError.
		if (result.contains("MalformedURLException")) {
			callback.onError(result) ;
		}else if(result.contains("SmbException")){
			callback.onError(result) ;
		} else if(result.contains("UnknownHostException")){
			callback.onError(result) ;
		} else if(result.equals("ok")){
			if(action.equals("addLan")){
				// The dialog is dismissed here only on success; on error this task leaves it as it
				// is.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss() ;
				}
				callback.onDeviceFound(lanDevice);
			} else if(action.equals("clickLanFile")){
				DebugLog.log("QX", "RemoteFileTask-->smbFiles.size = " + smbFiles.length);
				// The array handed over is the one doInBackground stored in smbFiles.
				callback.onFilesListed(smbFiles);
			}
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}

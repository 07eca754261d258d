/*
 * Lists an SMB folder in the background, either to check that a newly entered device can be
 * reached or to browse a folder's contents. doInBackground calls queryRemote, which builds
 * credentials according to the action and stores the listing in smbFiles. It returns "ok" or an
 * "ExceptionName: message" string. onPostExecute passes that string to onResult, which chooses the
 * listener call by matching the text and the action.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.AddLanDialog;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.NtlmPasswordAuthentication;

public class SmbListTask extends AsyncTask<String, Void, String> {

	private SmbFile[] smbFiles;
	private SmbListListener callback;
	private Context context;
	private FileItem device;
	private AddLanDialog dialog;
	/**
	 * action picks the flow, "addLan" or "clickLanFile". The constructors differ in which of
	 * device, dialog, host, userName and password they fill, and the remaining fields stay null.
	 */
	private String userName, password,action,host;

	public SmbListTask(Context context, FileItem device,
			SmbListListener callback, AddLanDialog dialog,String action) {
		super();
		this.context = context;
		this.device = device;
		this.callback = callback;
		this.dialog = dialog;
		this.action=action;
	}
	public SmbListTask(Context context,  String host,
			SmbListListener callback,  String action) {
		super();
		this.context = context;
		this.host = host;
		this.callback = callback;
		this.action=action;
	}
	public SmbListTask(Context context, String host, String name,String pw,
			SmbListListener callback,  String action) {
		super();
		this.context = context;
		this.host = host;
		this.userName = name;
		this.password=pw;
		this.callback = callback;
		this.action=action;
	}


	@Override
	protected String doInBackground(String... params) {
		return queryRemote(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected String queryRemote(String... params) {
		String result = null;
		// params[0] is the SMB path and params[1] the auth mode; a null mode skips everything and
		// returns null.
		String type = params[1];
		if (type != null) {
			NtlmPasswordAuthentication auth = null;
			String fileName = params[0];
			DebugLog.log("BY",
					"RemoteFileTask-->remotePath = " + params[0]);
			if (type.equals("needAuth")) {
				try {
					// For "addLan" the credentials come from the FileItem's fields; for
					// "clickLanFile" they come from the host, user name and password given to the
					// constructor.
					if(action.equals("addLan")){
						auth = FileUtils.createAuth(device.getFileName(),
								device.getMessage(), device.getTitle());
					}else if(action.equals("clickLanFile")){
						auth = FileUtils.createAuth(host, userName, password);
					}
					// The listing is kept in a field because onResult, running on the UI thread,
					// passes it to the listener.
					smbFiles = FileUtils.getSmbFile(fileName,
							auth).listFiles();
				} catch (UnknownHostException e1) {
					DebugLog.log("BY", "RemoteFileTask-->e1 = "
							+ e1.getMessage());
					e1.printStackTrace();
					// Each error returns at once, prefixed with the exception's simple name, which
					// onResult then matches.
					return "UnknownHostException" + ": " + e1.getMessage();
				} catch (SmbException e2) {
					DebugLog.log("BY", "RemoteFileTask-->e2 = "
							+ e2.getMessage());
					e2.printStackTrace();
					return "SmbException" + ": " + e2.getMessage();
				} catch (MalformedURLException e3) {
					DebugLog.log("BY", "RemoteFileTask-->e3 = "
							+ e3.getMessage());
					e3.printStackTrace();
					return "MalformedURLException" + ": " + e3.getMessage();
				}
			} else if (type.equals("noAuth")) {
				try {
					smbFiles = FileUtils.getAnonymousSmbFile(fileName).listFiles();
				} catch (MalformedURLException e4) {
					e4.printStackTrace();
					DebugLog.log("BY", "RemoteFileTask-->e4 = "
							+ e4.getMessage());
					return "MalformedURLException" + ": " + e4.getMessage();
				} catch (SmbException e5) {
					e5.printStackTrace();
					DebugLog.log("BY", "RemoteFileTask-->e5 = "
							+ e5.getMessage());
					return "SmbException" + ": " + e5.getMessage();
				}
			}
			// Reached when the listing succeeded, and also when the mode is neither "needAuth" nor
			// "noAuth".
			result = "ok";
		}
		return result;
	}

	protected void onResult(String result) {
		super.onPostExecute(result);
		DebugLog.log("BY", "RemoteFileTask-->result = " + result);
		// Error strings are recognised by the exception name they contain, and all three branches
		// forward the full text unchanged.
		if (result.contains("MalformedURLException")) {
			callback.onError(result);
		} else if (result.contains("SmbException")) {
			callback.onError(result);
		} else if (result.contains("UnknownHostException")) {
			callback.onError(result);
		} else if (result.equals("ok")) {
			// For "addLan" the listing only shows that the device is reachable: the entry dialog
			// is closed and the device itself goes to the listener.
			if (action.equals("addLan")) {

				if (dialog != null&&dialog.isShowing()) {
					dialog.dismiss();
				}
				callback.onDeviceSelected(device);

			}else if(action.equals("clickLanFile")){
				// For "clickLanFile" the files that queryRemote stored are passed on.
				DebugLog.log("BY", "RemoteFileTask-->smbFiles.size = "
						+ smbFiles.length);
				callback.onFilesListed(smbFiles);
			}

		}
	}
}

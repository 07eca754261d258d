/*
 * Handler on MainActivity that turns background results into UI changes: what 9 moves the APK
 * download progress bar and starts installation at 100, what 10 closes the login dialog and
 * reports a failed download, and what 22 decides from a server reply whether stored user info is
 * valid.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.AppConfig;

import java.io.File;

/**
 * 自定义的处理文件下载的Handler类
 * 
 */
class MainActivityHandler extends Handler {
	final MainActivity activity;

	MainActivityHandler(MainActivity theActivity) {

		this.activity = theActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 9:// 下载APK进度更新
			if (activity.progressBar != null) {
				activity.progressBar.setProgress(msg.arg1);
			}

			// arg1 is read as a percent; only the exact value 100 closes the dialog and installs.
			if (msg.arg1 == 100) {
				activity.loginDialog.dismiss();
				// 下载完成后，安装新的客户端
				StringBuilder sbUrl = new StringBuilder(activity
						.getFilesDir().getAbsolutePath());
				// Install path is the app's private files directory joined with
				// DL_CLOUD_COMPUTER.apk.
				sbUrl.append(File.separator).append(
						"DL_CLOUD_COMPUTER.apk");
				activity.startActivity(DialogUtils.getInstallIntent(activity, sbUrl.toString()));
			}
			break;

		case 10:// 下载APK失败
			if (activity.loginDialog != null) {
				activity.loginDialog.dismiss();
			}
			DialogUtils.showTipDialog(activity, activity.getResources().getString(
					R.string.about_screen_dlg_download_failed));
			break;

		case 22:
			String strResult = (String) msg.obj;
			if(!strResult.equals("")){
				// A reply containing CO103 marks user info invalid; any other non-empty reply is
				// saved and the account view refreshed; an empty reply also counts as invalid.
				if(strResult.contains("CO103"))
					AppConfig.userInfoValid = false;
				else{
					AppConfig.userInfoValid = true;
					DialogUtils.saveUserInfo(strResult,
							activity);
					activity.setMenuAccountView();
				}
		    }
			else{
				AppConfig.userInfoValid = false;
			}
			break;
		default:
			break;
		}
	}

}

package com.lornelia.browser.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.lornelia.browser.R;

/**
 * Helpers shared by the browser screens.
 */
public class ApplicationUtils {

	private static final String TAG = "ApplicationUtils";

	/**
	 * True when the external storage can be written. Otherwise, if showMessage is set, a dialog
	 * tells whether the card is missing or busy (shared over USB).
	 */
	public static boolean checkCardState(Context context, boolean showMessage) {
		String status = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(status)) {
			return true;
		}
		if (showMessage) {
			int titleId;
			int messageId;
			if (Environment.MEDIA_SHARED.equals(status)) {
				titleId = R.string.download_sdcard_busy_dlg_title;
				messageId = R.string.download_sdcard_busy_dlg_msg;
			} else {
				titleId = R.string.download_no_sdcard_dlg_title;
				messageId = R.string.download_no_sdcard_dlg_msg;
			}
			showMessageDialog(context, context.getString(titleId), context.getString(messageId));
		}
		return false;
	}

	/**
	 * The versionCode of this application, or -1 when the package cannot be read.
	 */
	public static int getApplicationVersionCode(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			L.e(TAG, "getApplicationVersionCode-->" + e.getMessage());
			return -1;
		}
	}

	/**
	 * Shows a dialog with a title, a message and an OK button that closes it. The context must be
	 * an Activity.
	 */
	public static void showMessageDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(true)
				.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	/**
	 * Offers the page title and URL to the apps that can send text, through the system chooser.
	 */
	public static void sharePage(Activity activity, String title, String url) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, url);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		try {
			activity.startActivity(Intent.createChooser(shareIntent,
					activity.getString(R.string.ShareChooserTitle)));
		} catch (android.content.ActivityNotFoundException e) {
			L.e(TAG, "sharePage-->" + e.getMessage());
		}
	}
}

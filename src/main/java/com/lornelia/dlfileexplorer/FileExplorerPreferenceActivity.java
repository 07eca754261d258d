package com.lornelia.dlfileexplorer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * The explorer's settings, kept in the default shared preferences: whether folders are browsed
 * from the file system root instead of the start folder, and the primary folder.
 */
public class FileExplorerPreferenceActivity extends PreferenceActivity {
	static final String KEY_READ_ROOT = "fileexp_pref_read_root";
	static final String KEY_PRIMARY_FOLDER = "fileexp_pref_primary_folder";

	/**
	 * Off unless switched on.
	 */
	public static boolean isReadRoot(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(KEY_READ_ROOT, false);
	}

	/**
	 * The external storage folder unless another folder was chosen.
	 */
	public static String getPrimaryFolder(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString(KEY_PRIMARY_FOLDER,
				Environment.getExternalStorageDirectory().getAbsolutePath());
	}
}

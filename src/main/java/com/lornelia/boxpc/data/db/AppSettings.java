package com.lornelia.boxpc.data.db;

import android.content.Context;

import com.lornelia.boxpc.data.prefs.SettingsPrefs;

/**
 * The name the presenter uses for {@link SettingsPrefs} (getInstance, getBoolean, putBoolean).
 */
public class AppSettings extends SettingsPrefs {

	private AppSettings(Context context) {
		super(context);
	}
}

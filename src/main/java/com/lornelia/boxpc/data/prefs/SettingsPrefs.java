/*
 * Provides one lazily made instance that reads and writes boolean flags through SharedPreferences.
 */
package com.lornelia.boxpc.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornelia.boxpc.app.BoxPcApplication;

/**
 * The launcher's own one-off settings flags (store "launcher_settings"), on the application
 * context.
 */
public class SettingsPrefs {

	/**
	 * Being volatile, together with the double check in getInstance, means threads see a fully
	 * built instance; the lock is taken only while it is null.
	 */
	private static volatile SettingsPrefs instance;

	private final SharedPreferences prefs;

	private SettingsPrefs(Context context) {
		prefs = context.getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
	}

	public static SettingsPrefs getInstance() {
		if (instance == null) {
			synchronized (SettingsPrefs.class) {
				if (instance == null) {
					instance = new SettingsPrefs(BoxPcApplication.getAppContext());
				}
			}
		}
		return instance;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		// apply saves to disk in the background, but getBoolean sees the new value at once.
		prefs.edit().putBoolean(key, value).apply();
	}
}

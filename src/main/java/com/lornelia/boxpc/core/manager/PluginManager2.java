package com.lornelia.boxpc.core.manager;

import android.content.Context;

import com.dralerio.droidplugin.pm.PluginManager;

/**
 * The launcher's handle on the plugin framework's package manager: init hands the application
 * context to {@link PluginManager}.
 */
public class PluginManager2 {

	private static final PluginManager2 INSTANCE = new PluginManager2();

	public static PluginManager2 getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		PluginManager.getInstance().init(context);
	}
}

// Stand-in for the plugin framework's start-up hooks: it hands the application context to the
// stand-in PluginManager and hooks nothing.
package com.dralerio.droidplugin;

import android.content.Context;
import com.dralerio.droidplugin.pm.PluginManager;

public class PluginHelper {
    private static final PluginHelper INSTANCE = new PluginHelper();

    public static PluginHelper getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Context base) {}

    public void applicationOnCreate(Context context) {
        PluginManager.getInstance().init(context);
    }
}

// Stand-in for the plugin framework's package manager. It runs no plugin: it connects at once,
// and keeps the packages "installed" into it in memory, reading each APK's package info.
package com.dralerio.droidplugin.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
    public static final int INSTALL_FAILED_INVALID_APK = -2;
    public static final int INSTALL_SUCCEEDED = 1;
    private static final PluginManager INSTANCE = new PluginManager();

    private Context context;
    private boolean connected;
    private final List<ServiceConnection> connections = new ArrayList<ServiceConnection>();
    private final Map<String, PackageInfo> packages = new HashMap<String, PackageInfo>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addServiceConnection(ServiceConnection connection) {
        connections.add(connection);
    }

    public void removeServiceConnection(ServiceConnection connection) {
        connections.remove(connection);
    }

    public void connectToService() {
        connected = true;
        ComponentName name = new ComponentName("com.dralerio.droidplugin", "PluginManagerService");
        for (ServiceConnection c : new ArrayList<ServiceConnection>(connections)) {
            c.onServiceConnected(name, null);
        }
    }

    public int installPackage(String apkPath, int flags) throws RemoteException {
        PackageInfo info = context == null ? null
                : context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) {
            return INSTALL_FAILED_INVALID_APK;
        }
        packages.put(info.packageName, info);
        return INSTALL_SUCCEEDED;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
        return packages.get(packageName);
    }

    public boolean deletePackage(String packageName, int flags) throws RemoteException {
        return packages.remove(packageName) != null;
    }
}

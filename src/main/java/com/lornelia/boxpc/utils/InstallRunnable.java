/*
 * Installs an APK through the plugin manager and reports the result back on the UI thread.
 * InstallUtil must declare a method named installResultUI, reached via MethodDispatcher.
 */
package com.lornelia.boxpc.utils;

import com.dralerio.droidplugin.pm.PluginManager;

class InstallRunnable implements Runnable {
    @Override
    public void run() {
        boolean ret = false;
        try {
            int flags = 0;
            if (installUtil.apkIsInstalled(packageName)) {
                // replace the existing install
                flags |= 2;
            }
            int re = PluginManager.getInstance().installPackage(
                    apkPath, flags);
            DebugLog.debug("ming1", "re:"+re);
            // A return code of 1 counts as success, and any other code or any exception leaves ret
            // false.
            if (re ==1 ){
                ret = true;
            }
        }catch (Exception e){

        }

        // The "UI" suffix makes MethodDispatcher post this call to the main looper. The result,
        // path and listener are passed as its arguments.
        MethodDispatcher.invoke(installUtil, "installResultUI",ret, apkPath,callback);

    }

    private final InstallUtil installUtil;
    private final String packageName;
    private final String apkPath;
    private final InstallResultListener callback;

    InstallRunnable(InstallUtil installUtil, String packageName, String apkPath, InstallResultListener callback) {
        this.installUtil = installUtil;
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.callback = callback;
    }
}

/*
 * Holds three strings for one installed app: its display name, package name and version name. They
 * are set and read only through plain setters and getters with no checks, so any of them may be
 * null.
 */
package com.lornelia.boxpc.mode.bean;

/**
 * One app installed by the user, as uploaded in UploadLocalAppInfo.apps.
 */
public class LocalAppInfo {
    private String appName;
    private String packageName;
    private String versionName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

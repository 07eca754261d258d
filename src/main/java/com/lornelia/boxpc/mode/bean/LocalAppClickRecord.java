/*
 * Record of one click on a local app. It names the user, the device type and serial, where the app
 * was placed, and the app's name, package name and version name. All seven fields start null and
 * have only plain accessors, so a caller fills each one before the record is used. Nothing here
 * checks or formats the values.
 */
package com.lornelia.boxpc.mode.bean;

/**
 * 本地应用点击数据统计
 */
public class LocalAppClickRecord {
    //用户ID
    private String userName;
    //应用设备类型
    private String deviceType;
    //设备的序列号信息
    private String deviceNum;
    //本地应用的所在位置
    private String addLocation;
    //本地应用的名称
    private String appName;
    //本地应用的 pkn
    private String packageName;
    //本地应用的 VersionName
    private String versionName;

    public String getAddLocation() {
        return addLocation;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAddLocation(String addLocation) {
        this.addLocation = addLocation;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}

/*
 * Serializable record of one app entry. It holds metadata from the server plus local state such as
 * installing and localSystemApp. The apptype value is compared with the TYPE_ constants to tell
 * Windows apps and URLs apart from local apps, local URLs and device apps. The class has only
 * plain accessors, so callers set and read each field directly.
 */
package com.lornelia.boxpc.mode.bean;

import java.io.Serializable;

public class AppInfo implements Serializable {

    private String screen;
    private String handpick;
    private String free;
    private String version;
    private String name;
    /**
     * Defaults to the same text as EMPTY_APP, so an instance whose id was never set can be
     * recognised as a placeholder by comparing id with EMPTY_APP.
     */
    private String id = "EMPTY_APP";
    private String url;
    /**
     * An int flag that stays 0 until setAndroid_local is called, while most other flags here are
     * strings.
     */
    private int android_local; //android端是否是带apk本地应用
    private String apk; //apk下载地址
    /**
     * Starts as an empty string, so getParam returns "" rather than null until a value is set.
     */
    private String param = ""; //自定义参数
    private String start_name;
    /**
     * Holds string codes such as "0" or "101", so it matches the TYPE_ constants only through
     * String.equals; == would compare references.
     */
    private String apptype;//0=windows应用，1=url,100=普通本地应用,101本地URL
    private String categoryid;
    private String system;
    private String delete;
    private String content;
    private String pngurl;
    /**
     * False on a new object and changed only through setInstalling, so it reflects local state
     * rather than any code value.
     */
    private boolean installing;
    /**
     * A string rather than a boolean, so its meaning depends on the text the source puts in it.
     */
    private String is_install;//本地应用是否安装

    /**
     * Codes for apptype. "200", TYPE_DEVICE_LOCAL_APP, is not named in the field's own comment.
     */
    public static final String TYPE_WINDOWS_APP = "0";
    public static final String TYPE_WINDOWS_URL = "1";
    public static final String TYPE_LOCAL_APP = "100";//本地应用
    public static final String TYPE_LOCAL_URL = "101";//本地URL
    public static final String TYPE_DEVICE_LOCAL_APP = "200";
    /**
     * SYSTEM_APP is "1", the same text as TYPE_WINDOWS_URL, so the meaning of a "1" depends on
     * which field it is compared against.
     */
    public static final String SYSTEM_APP = "1";//系统应用
    public static final String BROWSER_WEB_URL = "browser_web_url";
    /**
     * Matches the default of id, so id.equals(EMPTY_APP) is true for an entry whose id was never
     * replaced.
     */
    public static final String EMPTY_APP = "EMPTY_APP";

    public String getCategoryid() {
        return categoryid;
    }

    public String getApptype() {
        return apptype;
    }

    public int getAndroid_local() {
        return android_local;
    }

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public String getDelete() {
        return delete;
    }

    public String getFree() {
        return free;
    }

    public String getHandpick() {
        return handpick;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }

    public String getScreen() {
        return screen;
    }

    public String getStart_name() {
        return start_name;
    }

    public String getSystem() {
        return system;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAndroid_local(int android_local) {
        this.android_local = android_local;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setHandpick(String handpick) {
        this.handpick = handpick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setStart_name(String start_name) {
        this.start_name = start_name;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPngurl() {
        return pngurl;
    }

    public void setPngurl(String pngurl) {
        this.pngurl = pngurl;
    }

    public boolean isInstalling() {
        return installing;
    }

    public void setInstalling(boolean installing) {
        this.installing = installing;
    }

    public String getIs_install() {
        return is_install;
    }

    public void setIs_install(String is_install) {
        this.is_install = is_install;
    }

    /**
     * A boolean that is separate from the string field system, and false until set. Its getter is
     * named getLocalSystemApp rather than isLocalSystemApp.
     */
    private boolean localSystemApp; //本地系统应用
    public boolean getLocalSystemApp() { return localSystemApp; }
    public void setLocalSystemApp(boolean localSystemApp) { this.localSystemApp = localSystemApp; }
}

/*
 * Singleton wrapper over the plugin framework's PluginManager for checking, installing,
 * uninstalling and launching apps. The query methods call PluginManager and swallow the exceptions
 * they catch, returning false or 0. installApk runs a PluginInstallTask on a new thread, with an
 * InstallResultListener supplied. unInstallApk first makes sure a connection to the plugin service
 * has been requested.
 */
package com.lornelia.boxpc.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.dralerio.droidplugin.pm.PluginManager;

/**
 * 应用安装帮助类
 */
public class InstallUtil implements ServiceConnection {

    private Context mContext;

    private static InstallUtil mInstance;

    private InstallUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked creation: the first caller's context is kept, and contexts passed on later
     * calls are ignored.
     */
    public static InstallUtil init(Context context) {

        if (mInstance == null) {
            synchronized (InstallUtil.class) {
                if (mInstance == null) {
                    mInstance = new InstallUtil(context);
                }
            }
        }
        return mInstance;
    }

    public static InstallUtil getInstance(Context context) {
        return init(context);
    }

    /**
     * 判断apk 是否安装
     */
    public boolean apkIsInstalled(String packageName) {
        boolean installed = false;
        try {
            PackageInfo packageInfo = PluginManager.getInstance().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                installed = true;
            }
        } catch (RemoteException e) {
        }
        return installed;
    }

    /**
     * Returns 0 both when the package is absent and when any exception is thrown, so a result of 0
     * cannot tell the two apart.
     */
    public int getApkVersion(String packageName) {
        int currentVersionCode = 0;
        try {
            PackageInfo packageInfo = PluginManager.getInstance().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                currentVersionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {

        }
        return currentVersionCode;
    }


    /**
     * Returns at once; the work runs in PluginInstallTask on its own thread.
     */
    public void installApk(String apkPath, String packageName, InstallResultListener listener) {
        new Thread(new PluginInstallTask(this, apkPath, packageName, listener)).start();
    }

    /**
     * 完成安装
     */
    protected void installResultUI(final boolean result, final String packageName, InstallResultListener listener) {
        if (listener != null) {
            listener.onInstallResult(result, packageName);
        }
    }

    public void onDestroy() {
        PluginManager.getInstance().removeServiceConnection(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * Registers this object and requests a connection only when the manager is not already
     * connected, so repeated calls do not register again.
     */
    public void onStart() {
        if (!PluginManager.getInstance().isConnected()) {
            PluginManager.getInstance().addServiceConnection(this);
            PluginManager.getInstance().connectToService();
        }
    }

    /**
     * 打开apk
     */
    public void openApk(String packageName) {
        if (packageName != null) {
            Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(launchIntent);
            /*增加记录打开的名字*/
                AppUsedLogDbHelper.getInstance(mContext).recordUsage(packageName);
            }
        }
    }

    /**
     * 卸载app
     */
    public boolean unInstallApk(String packageName) {
        // Returns false if deletePackage throws.
        boolean isSuccess = false;
        onStart();
        try {
            isSuccess = PluginManager.getInstance().deletePackage(packageName, 0);//必须开启插件服务才可以用这方法
        } catch (Exception e) {

        }
        return isSuccess;
    }



}

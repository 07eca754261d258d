/*
 * Holds the state of an app self-update and the steps that act on it. checkUpdate runs
 * UpdateCheckRunnable on a new thread, which fills in the URL, message and flags and posts the
 * follow-up work through handler. showUpdateDialog offers the update, and showDownloadDialog shows
 * a progress dialog and starts ApkDownloadThread. installApk passes the saved APK to the system
 * through a VIEW intent with the APK MIME type. saveDir is set only in prepareSaveDir, so that
 * must run before a file is saved or installed.
 */
package com.lornelia.boxpc.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

import java.io.File;

public class AppUpdater {
    boolean cancelled = false;
    String downloadUrl;
    String apkName;
    String mustFlag;
    ProgressBar progressBar;
    Dialog progressDialog;
    String saveDir;
    String successFlag;
    String updateMessage;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the updater, so
     * posted runnables run on that thread.
     */
    Handler handler = new Handler();

    public void checkUpdate(Context context, UpdateTypeListener upateListener) {
        new Thread(new UpdateCheckRunnable(this, context, upateListener)).start();
    }

    public void installApk(Context context) {
        Log.i("更新------", "安装...");
        // Returns with only a log line when the file is absent, e.g. if the download never
        // finished.
        File apkfile = new File(this.saveDir, this.apkName);
        if (!apkfile.exists()) {
            Log.i("更新------", "APK文件不存在...");
            return;
        }
        Intent i = new Intent("android.intent.action.VIEW");
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    public void prepareSaveDir() {
        this.saveDir = (Environment.getExternalStorageDirectory() + "/vendordownload/");
        File dir = new File(this.saveDir);
        if (!dir.exists())
            dir.mkdirs();
    }

    public void showDownloadDialog(String url, Context context) {
        this.progressDialog = new Dialog(context, R.style.DownloadDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dalong_netbar_downloading, null);
        ((TextView) view.findViewById(R.id.tvTest)).setText("更新下载中...");
        this.progressBar = ((ProgressBar) view.findViewById(R.id.progressDownload));
        this.progressDialog.setContentView(view);
        // The Back key is consumed while the download dialog is open.
        this.progressDialog.setOnKeyListener(new DownloadBackKeyListener(this));
        this.progressDialog.show();
        new ApkDownloadThread(this, context).start();
    }

    public void showUpdateDialog(Context context) {
        Log.i("update", (downloadUrl == null ? 0 : downloadUrl.length())+" 下载地址:" + this.downloadUrl);

        // A null or empty URL shows a floating tip instead of the update prompt.
        if (this.downloadUrl != null && (!this.downloadUrl.equals(""))) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setCloseBtnVisible(false);
            dialog.setTitleAndDetail("版本更新", this.updateMessage);
            dialog.setOnKeyListener(new UpdateBackKeyListener(this));
            dialog.showOneBtnDialog("立即更新", new UpdateNowListener(this,context));
        } else {

            FloatTipManager.enqueue("载连接出错:" +downloadUrl);
        }
    }
}

/*
 * Coordinates the app update flow: checkUpdate runs UpdateCheckTask on a new thread, which fills
 * the package-private response fields and posts results to this manager's handler. On the forced
 * path, a dialog that back cannot close offers a button that opens a progress dialog and starts
 * ApkDownloadThread. ProgressUpdateTask and InstallTask then read progressBar and call installApk
 * for that thread.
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
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

import java.io.File;

public class UpdateManager {

    String downloadUrl;

    String downloadDir;

    String fileName;

    String strSuccess;

    String strMust;

    String strMessage;

    /**
     * Created in the constructor, so it binds to the constructing thread's Looper; that thread
     * must have one for posted UI work to run there.
     */
    Handler handler;

    Dialog progressDialog;

    boolean cancelled = false;

    /**
     * Set only by showDownloadDialog, so it stays null on the silent path, which is why
     * ProgressUpdateTask checks it.
     */
    ProgressBar progressBar;

    public UpdateManager() {
        super();
        handler = new Handler();
    }

    //获取app下载的目录
    public void createDownloadDir() {
        downloadDir = Environment.getExternalStorageDirectory()
                + "/appdownload/";

        //检测文件是否存在,新建一个文件夹
        File file = new File(downloadDir);
        // mkdirs also creates missing parent folders; an existing folder is left as is.
        if (!file.exists()) {
            file.mkdirs();
        }

    }

    public void showUpdateDialog(final Context context) {
        Log.i("update", "" + (downloadUrl == null ? 0 : downloadUrl.length()) + " " + "下载地址:" + downloadUrl);

        // A null or empty URL shows an error tip instead of the dialog, so no update is offered
        // without a download address.
        if (downloadUrl == null || downloadUrl.equals("")) {
            TipWindow.showMessage("载连接出错:" + downloadUrl);
            return;
        }

        String title = "版本更新";
        CommonDialog dialog = new CommonDialog(context);
        dialog.setConfirmVisible(false);
        dialog.setTitleAndMessage(title, strMessage);
        dialog.setOnKeyListener(new BackKeyBlocker(this));
        dialog.showOneButton("立即更新", new UpdateConfirmCallback(this, context));
    }


    public void checkUpdate(Context context, UpdateResultCallback callback) {
        new Thread(new UpdateCheckTask(this, context, callback)).start();
    }

    public void showDownloadDialog(String url, Context context) {
        progressDialog = new Dialog(context, R.style.Theme_BoxPC_Dialog);
        View progressLayout = LayoutInflater.from(context).inflate(
                R.layout.update_progress_layout, null);
        TextView textView = (TextView) progressLayout
                .findViewById(R.id.update_progress_text);
        textView.setText("更新下载中...");
        progressBar = (ProgressBar) progressLayout
                .findViewById(R.id.update_progressbar);
        progressDialog.setContentView(progressLayout);

        progressDialog.setOnKeyListener(new DownloadBackKeyListener(this));

        progressDialog.show();
        ApkDownloadThread downloadThread = new ApkDownloadThread(this, context);
        downloadThread.start();

    }

    // 安装APK
    public void installApk(Context context) {
        Log.i("更新------", "安装...");
        // Resolves the APK from downloadDir and fileName; if the file is absent, the method only
        // logs and returns.
        File apkfile = new File(downloadDir, fileName);
        if (!apkfile.exists()) {
            Log.i("更新------", "APK文件不存在...");
            return;
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The file URI with the package-archive MIME type asks the system to open the APK in
            // its installer.
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                    "application/vnd.android.package-archive");
            context.startActivity(i);
        }

    }
}

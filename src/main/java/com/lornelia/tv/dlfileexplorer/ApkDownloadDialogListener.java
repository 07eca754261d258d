/*
 * Dialog callback that, on confirm, starts a background thread downloading one fixed APK into the
 * "download" folder of external storage, and on dismiss closes the dialog. The thread reports to
 * the activity's handler, which opens the file for install once progress reaches 100.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.Environment;

import com.lornelia.tv.dlfileexplorer.download.DownloadThread;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import com.lornelia.tv.dlfileexplorer.widget.OptionListener;

import java.io.File;

class ApkDownloadDialogListener implements OptionListener {
    final FileExplorerActivity activity;
    private final ConfirmDialog confirmDialog;

    /**
     * Keeps the dialog only so onDismiss can close it; onConfirm leaves it open.
     */
    ApkDownloadDialogListener(FileExplorerActivity activity, ConfirmDialog confirmDialog) {
        this.activity = activity;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onConfirm() {
        String apkUrl = "http://files.example/win10_filemanager/weiyun_861.apk";
        String name = "weiyun.apk";
        // The folder and file name must stay in step with the path FileExplorerHandler builds at
        // 100 percent, or the install intent points at a file that was never written.
        String apkPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + "download";
        DownloadThread downloadThread = new DownloadThread(apkUrl, name,
                apkPath, activity.handler);
        downloadThread.start();
    }

    @Override
    public void onDismiss() {
        confirmDialog.dismiss();
    }
}

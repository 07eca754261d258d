/*
 * Starts, pauses and cancels file downloads with FileDownloader, saving each under one download
 * folder on external storage. During a download, every listener callback first moves the
 * DownloadItemInfo to the matching state and then writes it back through DownloadDBHelper.
 * getSaveFile turns the item's file name into a path inside that folder, and download,
 * cancelDownload and isDownloadFileExist all go through it. download must run before pauseDownload
 * or cancelDownload, because it stores the task id those two use.
 */
package com.lornelia.browser.download;

import android.content.Context;
import android.os.Environment;

import com.lornelia.browser.utils.DownloadDBHelper;
import com.lornelia.browser.utils.L;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {
    static final String TAG = DownloadUtils.class.getSimpleName();
    /**
     * Built once, when the class loads, from the external storage root followed by "/download/".
     */
    public static final String savePath = Environment.getExternalStorageDirectory() + "/download/";

    /**
     * The holder class below is initialised on the first call, so exactly one instance is created,
     * when it is first needed.
     */
    public static DownloadUtils getInstance() {
        return DownloadUtilsHolder.INSTANCE;
    }

    /**
     * The listener and the task are bound to this info object, and each state change updates it
     * and saves it to the database. If the file name is rejected, the error is recorded and no
     * task is started.
     */
    public void download(final Context context, final DownloadItemInfo info) {
        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                info.onPending();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  pending-->" + task.getId());

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                     int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                info.onConnected();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  connected-->" + task.getId());
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The percentage is computed in float before truncation, so 2500 of 10000 bytes
                // gives 25. A totalBytes of 0 makes the division NaN or Infinity, which the int
                // cast turns into 0 or Integer.MAX_VALUE.
                int per = (int) ((float) soFarBytes / (float) totalBytes * 100);
                info.onProgress(per);
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  progress-->" + per);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
                info.onBlockComplete();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  blockComplete-->" + task.getId());

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
                info.onRetry();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  retry-->" + task.getId());

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                info.onFinished();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  completed-->" + task.getId());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                info.onPaused();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  paused-->" + task.getId());

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The exception message can be null, and it is passed through unchanged.
                info.onError(e.getMessage());
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  error-->" + task.getId());

            }

            @Override
            protected void warn(BaseDownloadTask task) {
                info.onWarn();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  warn-->" + task.getId());
            }

            @Override
            protected void started(BaseDownloadTask task) {
                super.started(task);
                info.onStart();
                DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
                L.d(TAG, info.getFileName() + "  started-->" + task.getId());
            }
        };

        L.d("fileName", String.valueOf(info.getFileName()));
        File saveFile = getSaveFile(info);
        // Null means the name resolved outside the download folder or canonicalisation threw. The
        // error is saved so the stored record shows the failure.
        if (saveFile == null) {
            info.onError("Invalid file name: " + info.getFileName());
            DownloadDBHelper.getInstance(context).upDateDownloadInfo(info);
            return;
        }
        // Asks for up to 100 progress callbacks over the whole transfer. start() returns the task
        // id.
        final int downloadId = FileDownloader.getImpl().create(info.getUrl())
                .setPath(saveFile.getPath())
                .setCallbackProgressTimes(100)//设置进度回调次数
                .setListener(downloadListener).start();
        // pauseDownload and cancelDownload rely on this id, so they only work on an info that has
        // been through download.
        info.setDownloadId(downloadId);
    }

    /**
     * Stops the task by its id and deletes the partial or finished file. The info object and the
     * database record are left as they are.
     */
    public void cancelDownload(DownloadItemInfo info) {
        FileDownloader.getImpl().pause(info.getDownloadId());
        File file = getSaveFile(info);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    public void pauseDownload(DownloadItemInfo info) {
        FileDownloader.getImpl().pause(info.getDownloadId());
    }

    public boolean isDownloadFileExist(DownloadItemInfo info) {
        File file = getSaveFile(info);
        return file != null && file.exists();
    }

    /**
     * Canonicalising resolves ".." segments and symbolic links before the prefix check. For
     * example, "a.apk" resolves to base/a.apk and is returned, while "../a.apk" resolves to the
     * parent folder and gives null. A null name becomes the literal "null".
     */
    private static File getSaveFile(DownloadItemInfo info) {
        try {
            File base = new File(savePath).getCanonicalFile();
            File file = new File(base, String.valueOf(info.getFileName())).getCanonicalFile();
            // Appending the separator makes a sibling folder whose name merely starts with
            // "download" fail the check, and so does the base folder itself.
            if (file.getPath().startsWith(base.getPath() + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            L.d(TAG, "resolve file failed-->" + e.getMessage());
        }
        return null;
    }

    static final class DownloadUtilsHolder {
        static final DownloadUtils INSTANCE = new DownloadUtils();

        private DownloadUtilsHolder() {
        }
    }
}

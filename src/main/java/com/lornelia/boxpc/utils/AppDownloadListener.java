/*
 * Relays FileDownloader callbacks for one app's APK download to the rest of the app. Each callback
 * reports four things to every listener in OpenAppUtil.pendingListeners: the task id, the tag as a
 * string, the last computed percent and a byte status. The statuses are 1 pending, 6 started, 2
 * connected, 3 progress, 5 retry, 4 block complete, -3 completed, -2 paused, -1 error and -4 warn.
 * Five callbacks (blockComplete, completed, connected, paused, progress) also store their status
 * as a flag on the ValueHolder the application finds by task id. Completion hands off to
 * OpenAppUtil.installDownloadedApk, and an error deletes the partly written file.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.dialog.LoadingDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import java.io.File;

/**
 * 应用下载监听器
 */
class AppDownloadListener extends FileDownloadSampleListener {
    /**
     * Used to reach the application object, the loading dialog and the install step;
     * getApplicationContext() must return a BoxPcApplication or each cast throws
     * ClassCastException.
     */
    private final Context context;
    /**
     * Read only in error (the is_install check) and completed (logged and passed to installation).
     */
    private final AppInfo appInfo;
    /**
     * No callback here notifies this listener; it is only passed on to
     * OpenAppUtil.installDownloadedApk when the download completes.
     */
    private final DownloadProgressListener progressListener;
    /**
     * Only progress() updates this value. Every other callback reports the stored number, so
     * paused reports the percent reached before the pause and callbacks before the first progress
     * report 0.
     */
    private int progressPercent = 0;

    AppDownloadListener(Context context, AppInfo appInfo, DownloadProgressListener progressListener) {
        this.context = context;
        this.appInfo = appInfo;
        this.progressListener = progressListener;
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        Log.i("down______", "----blockComplete");
        // There may be no ValueHolder for this task id, so each flag update is guarded by a null
        // check.
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            valueHolder.setFlag(Byte.valueOf((byte) 4));
        }
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            // task.getTag() must be non-null here and in every other broadcast, since toString()
            // is called on it.
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 4);
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            // The flag is set to -3 and listeners are told before installation begins below.
            valueHolder.setFlag(Byte.valueOf((byte) -3));
        }
        if (valueHolder != null) {
            valueHolder.getName();
        }
        Log.i("down______", "" + task.getTag() + "");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            Log.i("down______", "completed22222222222222222222");
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) -3);
        }
        Log.i("OpenAPP", "安装本地已有的APK" + appInfo.getApk());
        // Installation starts only after every pending listener has received -3, and it receives
        // the progress listener held by this object.
        OpenAppUtil.installDownloadedApk(context, appInfo, progressListener);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            valueHolder.setFlag(Byte.valueOf((byte) 2));
        }
        Log.i("down______", task.getId() + "已连接上；线程ID:" + task.getTag());
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 2);
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable throwable) {
        // When the install utility is enabled and the app has is_install "1", the loading dialog
        // is dismissed and an empty tip is queued; otherwise only the failure message is queued.
        if (AppConfig.installUtilEnabled && "1".equals(appInfo.getIs_install())) {
            LoadingDialog.getInstance(context).dismiss();
            FloatTipManager.enqueue("");
        } else {
            FloatTipManager.enqueue("下载失败,请重新下载。");
        }
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            // 删除下载失败的文件
            String downloadPath = new File(Environment.getExternalStorageDirectory() + "/dalongdownload/"
                    + valueHolder.getName()).getAbsolutePath();
            // The partial file sits in dalongdownload under external storage, named after the
            // ValueHolder's name; nothing is deleted when no ValueHolder exists for the task id.
            File file = new File(downloadPath);
            if (file.exists()) {
                file.delete();
            }
        }
        Log.i("down______", "" + throwable.getMessage());
        // Unlike the other end states, error leaves the ValueHolder flag unchanged and only
        // reports -1 to listeners.
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) -1);
        }
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            valueHolder.setFlag(Byte.valueOf((byte) -2));
        }
        Log.i("down______", "");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) -2);
        }
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // pending, started, retry and warn only report their status to listeners and leave the
        // ValueHolder flag untouched.
        Log.i("down______", "");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 1);
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("down______", task.getTag() + "----" + soFarBytes + "----" + totalBytes);
        // Float division truncated toward zero: 512 of 2048 bytes gives 0.25 * 100 = 25, and 2047
        // of 2048 gives 99, not 100. With totalBytes 0, 0 of 0 is NaN and casts to 0, while a
        // positive count over 0 is Infinity and casts to Integer.MAX_VALUE.
        progressPercent = (int) (((float) soFarBytes / (float) totalBytes) * 100.0f);
        ValueHolder valueHolder = ((BoxPcApplication) context.getApplicationContext()).findWindowById(task.getId());
        if (valueHolder != null) {
            valueHolder.setFlag(Byte.valueOf((byte) 3));
        }
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 3);
        }
    }

    @Override
    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        Log.i("down______", "----retry");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            // Listeners learn only that a retry happens; the cause, retry count and bytes so far
            // are not forwarded.
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 5);
        }
    }

    @Override
    protected void started(BaseDownloadTask task) {
        Log.i("down______", "started");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) 6);
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        Log.i("down______", "----warn");
        for (DownloadProgressListener listener : OpenAppUtil.pendingListeners) {
            listener.onDownloadProgress(task.getId(), task.getTag().toString(), progressPercent, (byte) -4);
        }
    }
}

/*
 * Starts APK downloads for store games through FileDownloader and passes each task's status on to
 * every registered progress listener. startDownload saves each file as the package name plus
 * ".apk" under the external "download" folder. It tags the task with the appid and makes this
 * manager the task's listener. The callbacks below then read the appid back from the tag and the
 * package name from the saved path. taskIds keeps one task id per appid for isDownloading.
 * downloadWithNetworkCheck runs startDownload only after checking the connection type.
 */
package com.lornelia.dlgame.manager;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.lornelia.dlgame.dialog.GameDialog;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.utils.DebugLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDownloadManager extends FileDownloadListener {

    private static GameDownloadManager instance;

    private GameDownloadManager() {
    }

    /**
     * Creates the single manager lazily; the second null check inside the lock keeps two threads
     * that both saw null from building two managers.
     */
    public static GameDownloadManager getInstance() {
        if (instance == null) {
            synchronized(GameDownloadManager.class) {
                if (instance == null) {
                    instance = new GameDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Computed once, when the singleton is built; every APK path and the containment check start
     * from it.
     */
    private String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
    private List<DownloadProgressListener> listeners = new ArrayList<>();
    /**
     * Holds the first task id recorded for an appid; starting the same appid again leaves the
     * earlier id in place.
     */
    private Map<String, Integer> taskIds = new HashMap<>();

    /**
     * Keeps the part between the last slash and the last dot, so "/sdcard/download/com.a.b.apk"
     * gives "com.a.b".
     */
    private String getPackageNameFromPath(String path) {
        path = path.substring(path.lastIndexOf("/")+1);
        return path.substring(0, path.lastIndexOf("."));
    }

    /**
     * Canonical paths are compared so that ".." segments in a package name cannot place the file
     * outside the folder. The added separator rejects a sibling such as ".../download2". An
     * IOException counts as outside.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(downloadDir).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns 0 without starting anything when the request or appid is null or the path leaves the
     * folder; otherwise it returns the FileDownloader task id.
     */
    public int startDownload(GameInfo request, DownloadProgressListener listener) {
        int downLoadId = 0;
        if (request == null || request.getAppid() == null) {
            return downLoadId;
        }
        File apkFile = new File(downloadDir, request.getPackageName() + ".apk");
        if (!isInsideDownloadDir(apkFile)) {
            return downLoadId;
        }
        // The folder has to exist before the file can be written directly inside it.
        if(!apkFile.exists()){
            apkFile.getParentFile().mkdirs();
        }
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
        downLoadId = FileDownloader.getImpl().create(request.getDownloadUrl())
                .setPath(apkFile.getAbsolutePath())
                .setTag(request.getAppid()).setListener(this).start();
        if (!taskIds.containsKey(request.getAppid()))
            taskIds.put(request.getAppid(), downLoadId);
        DebugLog.log("BY", "1111111 DOWNLOADiD = " + downLoadId + " , savePath = " + apkFile.getAbsolutePath());
        return downLoadId;
    }

    /**
     * Builds the path the same way startDownload does; returns "" for a null or empty name, or for
     * one that would leave the folder.
     */
    public String getApkPath(String packageName) {
        if (packageName != null && !packageName.equals("")
                && isInsideDownloadDir(new File(downloadDir, packageName + ".apk"))) {
            return downloadDir + File.separator + packageName + ".apk";
        } else {
            return "";
        }
    }

    public void removeListener(DownloadProgressListener listener) {
        if (listeners.contains(listener))
            listeners.remove(listener);
    }

    /**
     * 下载前检查网络问题
     *
     * @param info
     * @param listener
     * @param context
     */
    public void downloadWithNetworkCheck(GameInfo info, DownloadProgressListener listener, Context context) {
        // Wi-Fi (1) and wired (4) download at once. No connection (-1) only shows a notice. Any
        // other type, such as mobile data, asks first, and NetworkConfirmCallback holds the
        // request until the user confirms.
        int type = NetworkTypeChecker.getNetworkType(context);
        if (type == 1
                || type == 4) {
            startDownload(info, listener);
        } else if (type == -1) {
            GameDialog dialog = new GameDialog(context);
            dialog.setCancelVisible(false);
            dialog.setTitleAndMessage("网络状态", "您当前处于没有网络状态，无法继续下载！");
            dialog.showConfirm("确定", null);
        } else {
            GameDialog dialog = new GameDialog(context);
            dialog.setCancelVisible(false);
            dialog.setTitleAndMessage("网络状态", "您当前处于GPRS流量状态，是否继续下载？");
            dialog.showTwoButtonDialog("我要下载", "取消", new NetworkConfirmCallback(this ,info, listener));
        }
    }

    /**
     * 查看对应appid的游戏是否正在下载中
     *
     * @param appid
     * @return
     */
    public boolean isDownloading(String appid) {
        boolean isDownloading = false;
        if (taskIds.containsKey(appid)) {
            // An appid never started here reports false; otherwise the library status of the
            // recorded id decides.
            isDownloading = FileDownloadStatus.isIng(FileDownloader.getImpl().getStatusIgnoreCompleted(taskIds.get(appid)));
        }
        return isDownloading;
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        for (DownloadProgressListener listener : listeners) {
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), 100, FileDownloadStatus.completed);
        }
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        for (DownloadProgressListener listener : listeners) {
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), 0, FileDownloadStatus.connected);
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Log.i("BY", "download Error:" + e.getMessage());
        for (DownloadProgressListener listener : listeners) {
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), 0, FileDownloadStatus.error);
        }
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The percent is truncated, so 1,500 of 2,000 bytes gives 75; a total of 0 or less gives
        // 0.
        int progress = totalBytes > 0 ? (int)((((float)soFarBytes)/totalBytes) * 100) : 0;
        for (DownloadProgressListener listener : listeners) {
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), progress, FileDownloadStatus.paused);
        }
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        for (DownloadProgressListener listener : listeners) {
            DebugLog.log("BY", "task.getpath = " + task.getPath() + " , packageName = " + getPackageNameFromPath(task.getPath()));
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), 0, FileDownloadStatus.pending);
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        int progress = totalBytes > 0 ? (int)((((float)soFarBytes)/totalBytes) * 100) : 0;
        for (DownloadProgressListener listener : listeners) {
            listener.onDownloadStatus((String) task.getTag(), getPackageNameFromPath(task.getPath()), progress, FileDownloadStatus.progress);
        }
    }

    /**
     * Warnings reach no listener.
     */
    @Override
    protected void warn(BaseDownloadTask task) {
    }
}

/*
 * Decides how a launcher entry opens from its apptype string: Android apps go to launchApp, web
 * apps to openWebPage, Windows apps to openWindowsApp, and already installed packages to their
 * launch intent. For a downloadable Android app, launchApp starts it if installed, checks versions
 * when InstallUtil holds it, or calls startDownload, which gates downloadApp on network type.
 * downloadApp records each download as a ValueHolder in the application's window list and shares
 * progress listeners through the static pendingListeners list; installDownloadedApk later checks
 * and installs the file from the same dalongdownload folder. Static fields keep values from the
 * latest call.
 */
package com.lornelia.boxpc.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.boxpc.widget.dialog.LoadingDialog;
import com.lornelia.utils.common.BrowserLauncher;
import com.liulishuo.filedownloader.FileDownloader;
import com.dralerio.droidplugin.pm.PluginManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * @description  打开APP逻辑类
 *
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class OpenAppUtil {
    /**
     * Set by downloadApp to the app whose download it just handled; each call overwrites it.
     */
    private static AppInfo pendingApp;
    /**
     * Set by openApp before dispatching, so it always holds the type of the most recently opened
     * entry.
     */
    public static String apptype;
    /**
     * Filled by launchApp with the external-storage download folder path, ending in a separator.
     */
    public static String downloadDir;

    public static int taskCount = 0;

    /**
     * Progress listeners registered by downloadApp; a listener already in this list makes a repeat
     * call on an existing task pause or resume it instead of only registering.
     */
    static ArrayList<DownloadProgressListener> pendingListeners = new ArrayList<>();
    /**
     * Last context passed to openApp.
     */
    private static Context appContext;

    /**
     * 将assets中的RemoteRdp.apk复制到外部存储并安装
     */
    public static void installRemoteRdp(Context context) {
        // The bundled APK is copied to the root of external storage, and the installer is opened
        // only if the copy returned true.
        if (copyAssetToFile(context, "RemoteRdp.apk",
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                        "RemoteRdp.apk")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets this start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + Environment
                            .getExternalStorageDirectory().getAbsolutePath() + "/" +
                            "RemoteRdp.apk"),
                    "application/vnd.android.package-archive");
            context.startActivity(intent);

        }
    }

    /**
     * 未安装远程桌面组件时提示安装
     */
    public static void showPatchInstallTip(Context context) {
        // Clicks are handled by a PatchInstallListener built with the same context.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleAndDetail("安装提示", "使用Windows应用需要安装远程桌面组件，是否立即安装？");
        dialog.showTwoBtnDialog("立即安装", "取消", new PatchInstallListener(context));
    }

    /**
     * 打开网页
     */
    public static void openWebPage(Context context, AppInfo dadaAppInfo) {
        Log.i("OpenAPP", "打开网页" + dadaAppInfo.getUrl() + "$$");
        Uri uri;
        // A null or empty URL falls back to the fixed homepage address, so a browser always opens.
        if (dadaAppInfo.getUrl() != null && !"".equals(dadaAppInfo.getUrl())) {
            uri = Uri
                    .parse(dadaAppInfo.getUrl());
        } else {
            Log.i("OpenAPP", "网址为空，打开备用网址");
            uri = Uri
                    .parse("http://www.homepage.example/");
        }
        // Screen "1" opens through BrowserLauncher with mode 0 and "2" with mode 1; any other
        // value goes to LauncherActivity when the context is one, else to BrowserLauncher's
        // default open. getScreen() must not be null here.
        if (dadaAppInfo.getScreen().equals("1")) {
            BrowserLauncher.getInstance().open(context, uri,
                    0);
        } else if (dadaAppInfo.getScreen().equals("2")) {
            BrowserLauncher.getInstance().open(context, uri,
                    1);
        } else {
            if (context instanceof LauncherActivity) {
                ((LauncherActivity) context).openBrowserApp(dadaAppInfo, uri);
            } else {
                BrowserLauncher.getInstance().open(context, uri);
            }
        }
    }

    /**
     * Starts, pauses, resumes or installs an app's APK download, using the app id to find its task
     * in the window list.
     */
    public static void downloadApp(Context context, AppInfo dadaAppInfo, DownloadProgressListener progressListener) {
        // Without an APK URL nothing is recorded or started.
        if (dadaAppInfo.getApk() == null) {
            return;
        }
        // Target is dalongdownload/<start_name>.apk; isInDownloadDir rejects names that resolve
        // elsewhere, e.g. a start_name of "../x" gives a canonical path beside the folder and the
        // method returns.
        final String path = Environment.getExternalStorageDirectory() + "/dalongdownload/"
                + dadaAppInfo.getStart_name() + ".apk";
        if (!isInDownloadDir(path)) {
            return;
        }
        pendingApp = dadaAppInfo;
        // A silent-install app gets a loading tip; otherwise a download tip appears only when no
        // progress listener will show progress itself.
        if ("1".equals(dadaAppInfo.getIs_install()) && AppConfig.installUtilEnabled) {
            FloatTipManager.enqueue("应用正在加载，请稍后！");
        } else if (progressListener == null) {
            FloatTipManager.enqueue("应用正在下载，请稍后！");
        }

        AppDownloadListener fileDownloadListener = new AppDownloadListener(context, dadaAppInfo, progressListener);

        File apkFile = null;
        // The task's name is the file name saved when the download was first recorded.
        ValueHolder task = ((BoxPcApplication) context.getApplicationContext()).findWindow(dadaAppInfo.getId());
        if (task != null) {
            apkFile = new File(Environment
                    .getExternalStorageDirectory() + "/dalongdownload/" + task.getName());
        }

        // Existing task with its file present: flag -3 (finished) installs; a repeat call with an
        // already registered listener pauses a running task or restarts a paused one (flag -2); a
        // listener seen for the first time is only registered.
        if (task != null && apkFile.exists()) {// 任务以存在
            Log.i("downtask", "任务以存在");
            if (apkFile.exists()
                    && (task.getFlag() == -3)) {// 安装包已下载
                installDownloadedApk(context, dadaAppInfo, progressListener);
            } else if (pendingListeners.contains(progressListener)) {
                if (task.getFlag() != -2) {
                    Log.i("downtask", "任务状态" + task.getFlag());
                    if (task.getFlag() == -3) {
                        installDownloadedApk(context, dadaAppInfo, progressListener);
                    } else {
                        Log.i("downtask", "任务暂停" + task.getType());
                        // The downloader id was saved as the task's type when the download began.
                        FileDownloader.getImpl().pause(task.getType());
                    }
                } else {
                    FloatTipManager.enqueue("继续下载...");
                    Log.i("downtask", "任务继续" + task.getType());
                    // Resuming builds a new download with the same URL, path, tag and listener, so
                    // it writes to the same file.
                    FileDownloader.getImpl().create(dadaAppInfo.getApk())
                            .setPath(path)
                            .setTag(dadaAppInfo.getId())
                            .setCallbackProgressTimes(100)
                            .setListener(fileDownloadListener).start();
                }
            } else {
                if (progressListener != null) {
                    pendingListeners.add(progressListener);
                }
            }
        } else {// 任务不存在
            // A task whose file is gone is stale, so its entry is dropped before a fresh one is
            // added below.
            if (task != null) {
                ((BoxPcApplication) context.getApplicationContext()).removeWindowById(task.getType());
            }
            Log.i("downtask", "任务不存在");
            if (progressListener != null) {
                // The contains check keeps one listener from being registered twice.
                if (!pendingListeners.contains(progressListener)) {
                    pendingListeners.add(progressListener);
                }
            }

            // setCallbackProgressTimes(100) caps progress callbacks at about 100 for this
            // download; the returned id is stored as the task's type so later pause calls can find
            // it.
            int downid = FileDownloader.getImpl().create(dadaAppInfo
                    .getApk()).setPath(path)
                    .setTag(dadaAppInfo.getId())
                    .setCallbackProgressTimes(100)
                    .setListener(fileDownloadListener).start();
            URLDecoder.decode(dadaAppInfo.getApk());

            String name = dadaAppInfo.getStart_name()
                    + ".apk";

            // 记录任务，并加入下载列表
            ValueHolder downloadTaskInfo = new ValueHolder();
            // Name is the file name and description the package name; the install receiver matches
            // on description to find and delete this file.
            downloadTaskInfo.setName(name);
            downloadTaskInfo.setDescription(dadaAppInfo.getStart_name());
            downloadTaskInfo.setType(downid);
            downloadTaskInfo.setValue(dadaAppInfo.getId()); // 在下载列表中的唯一标识，多次同标识下载视为同一任务
            downloadTaskInfo.setFlag((byte) 1); // 任务状态，1下载中-2暂停中-3完成

            // 新增加一个正在下载的任务
            ((BoxPcApplication) context.getApplicationContext()).addWindow(downloadTaskInfo);

        }
    }

    /**
     * LauncherActivity shows the entry's info first, even when a null or empty apptype then makes
     * the method return.
     */
    public static void openApp(Context context, AppInfo dadaAppInfo, final DownloadProgressListener progressListener, final MenuCloseListener listener) {
        if (context instanceof LauncherActivity) {
            ((LauncherActivity) context).showAppInfo(dadaAppInfo);
        }
        appContext = context;
        apptype = dadaAppInfo.getApptype();
        if (apptype == null || apptype.equals("")) {
            return;
        }
        // "100" is an Android app, "101" a web page, "0" and "1" Windows apps, "200" an already
        // installed package; any other value does nothing.
        if (apptype.equals("100")) {
            //安卓应用
            launchApp(context, dadaAppInfo, progressListener, listener);
        } else if (apptype.equals("101")) {//网页应用
            // Web pages close the menu with true before the browser opens.
            if (listener != null) {
                listener.onMenuClosed(true);
            }
            openWebPage(context, dadaAppInfo);
        } else if (apptype.equals("0")) {
            openWindowsApp(context, dadaAppInfo, listener);
        } else if (apptype.equals("1")) {
            openWindowsApp(context, dadaAppInfo, listener);
        } else if (apptype.equals("200")) {//本地安卓软件
            // Any exception from starting the package is caught and only printed.
            try {
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(dadaAppInfo.getStart_name()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开windows应用
     */
    public static void openWindowsApp(Context context, AppInfo dadaAppInfo, MenuCloseListener listener) {
        // Empty userType means no login, so the login screen opens; "0hhhh" gets a dialog offering
        // login or registration; any other type closes the menu and opens the remote app, or
        // starts installing the bundled APK when neither remote desktop package is installed.
        if (AppConfig.userType == null || "".equals(AppConfig.userType)) {// 用户未登录
            Log.i("OpenAPP", "用户登录");
            if (listener != null) {
                listener.onMenuClosed(true);
            }
            context.startActivity(new Intent(context, LoginActivity.class));
        } else if ("0hhhh".equals(AppConfig.userType)) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setTitleAndDetail("权限不够", "您是临时用户，无法使用该功能。");
            dialog.showTwoBtnDialog("我要登录", "我要注册",
                    new LoginRegisterDialogListener(listener, context));
        } else {
            if (listener != null) {
                listener.onMenuClosed(true);
            }
            Log.i("OpenAPP", "打开windows应用");
            if (isPackageInstalled(context, "com.lornelia.rdc.android")
                    || isPackageInstalled(context, "com.lornelia.rdc.android.patch")) {
                openRemoteWindowsApp(context, dadaAppInfo);
            } else {
                installRemoteRdp(context);
            }
        }
    }

    /**
     * The menu closes with false, then network type decides: 1 or 4 download at once, -1 shows a
     * no-network notice, any other value asks before downloading over mobile data.
     */
    public static void startDownload(final Context context, MenuCloseListener listener, final DownloadProgressListener progressListener, AppInfo dadaAppInfo) {
        if (listener != null) {
            listener.onMenuClosed(false);
        }
        Log.i("OpenAPP", "下载应用" + dadaAppInfo.getApk() + "###");
        int type = NetworkUtils.getNetworkType(context);
        if (type == 1
                || type == 4) {
            downloadApp(context, dadaAppInfo, progressListener);
        } else if (type == -1) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setCloseBtnVisible(false);
            dialog.setTitleAndDetail("网络状态", "您当前处于没有网络状态，无法继续下载！");
            dialog.showOneBtnDialog("确定", null);

        } else {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setCloseBtnVisible(false);
            dialog.setTitleAndDetail("网络状态", "您当前处于GPRS流量状态，是否继续下载？");
            dialog.showTwoBtnDialog("我要下载", "取消",
                    new OpenAppDialogListener(context, dadaAppInfo, progressListener));
        }
    }

    /**
     * Installed means getPackageInfo returned without NameNotFoundException; the activity details
     * it loads are ignored.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * read assets, copy file to dest dir
     *
     * @return true: copy to dir success
     */
    public static boolean copyAssetToFile(Context context, String src, String dest) {
        // The asset is streamed in 1 KB chunks and both streams close through try-with-resources;
        // any IOException, including a missing asset, returns false.
        try (InputStream is = context.getAssets().open(src)) {
            File destFile = new File(dest);
            // createNewFile returns false for an existing file, which the output stream then
            // overwrites from the start.
            destFile.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, size);
                }
            }
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return false;

    }

    /**
     * 根据网络状态打开windows应用
     */
    public static void openRemoteWindowsApp(final Context context, AppInfo dadaAppInfo) {
        // Same network gate as startDownload: 1 or 4 start RemoteResourceTask with the user name,
        // -1 shows a notice, others confirm through DownloadDialogListener.
        int type = NetworkUtils.getNetworkType(context);
        if (type == 1
                || type == 4) {
            new RemoteResourceTask(context, dadaAppInfo).execute(AppConfig.userName);
        } else if (type == -1) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setCloseBtnVisible(false);
            dialog.setTitleAndDetail("网络状态", "您当前处于没有网络状态，无法使用该功能！");
            dialog.showOneBtnDialog("确定", null);
        } else {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setCloseBtnVisible(false);
            dialog.setTitleAndDetail("网络状态", "您当前处于GPRS流量状态，是否继续使用？");
            dialog.showTwoBtnDialog("我要继续", "取消",
                    new DownloadDialogListener(context, dadaAppInfo));

        }
    }

    /**
     * Installs dalongdownload/<start_name>.apk, either through the system installer or through
     * InstallUtil.
     */
    public static void installDownloadedApk(Context context, AppInfo dadaAppInfo, DownloadProgressListener progressListener) {
        String nameWithExt = dadaAppInfo.getStart_name() + ".apk";
        String curpath = Environment.getExternalStorageDirectory() + "/dalongdownload/"
                + nameWithExt;
        if (!isInDownloadDir(curpath)) {
            return;
        }

        String fileUri = "file://" + new File(curpath).getAbsolutePath();

        // A result of 0 means the archive could not be parsed.
        int vc = getApkVersionCode(context, curpath);
        // 无法读取版本号的安装包视为损坏，删除后重新下载
        if (vc == 0) {
            new File(curpath).delete();
            // With the file deleted, downloadApp finds the task but not its file, drops the old
            // entry and starts a fresh download.
            OpenAppUtil.downloadApp(context, dadaAppInfo, progressListener);
            return;
        }
        // The system installer is used unless silent install is enabled and the app is flagged
        // is_install "1".
        if (!AppConfig.installUtilEnabled || !"1".equals(dadaAppInfo.getIs_install())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse(fileUri);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            // The isInstalling flag on this AppInfo stops a second concurrent install of the same
            // entry; later calls only show a tip.
            if (!dadaAppInfo.isInstalling()) {
                dadaAppInfo.setInstalling(true);
                if (ensureApkInstallable(context, curpath)) {
                    InstallUtil instance = InstallUtil.init(context);
                    instance.installApk(dadaAppInfo.getStart_name(), curpath, new OpenAfterInstallListener(dadaAppInfo, context));
                } else {
                    // Not enough space: the loading dialog that launchApp showed before
                    // downloading is closed.
                    LoadingDialog.getInstance(context).dismiss();
                }
            } else {
                FloatTipManager.enqueue("应用正在加载，请稍等...");
            }


        }
    }

    /**
     * When space is short, uninstalls the least used package from AppUsedLogDbHelper once and
     * returns the result of a second space check; with no usage record it shows a tip and returns
     * false.
     */
    public static boolean ensureApkInstallable(Context context, String apkPath) {
        if (!PackageUtil.hasEnoughSpaceFor(apkPath)) {//空间不足
            // 删除最长时间无用应用
            AppUsedLogDbHelper logDb = AppUsedLogDbHelper.getInstance(context);
            String leastUsedPackageName = logDb.getLeastUsedPackage();
            if (leastUsedPackageName == null) {
                FloatTipManager.enqueue("您的设备内存不足，请卸载不常用的应用后再试！");
                return false;
            }

            InstallUtil.init(context).unInstallApk(leastUsedPackageName);//卸载应用

            return PackageUtil.hasEnoughSpaceFor(apkPath);
        } else {
            return true;
        }
    }

    public static void launchApp(Context context, AppInfo dadaAppInfo, final DownloadProgressListener progressListener, final MenuCloseListener listener) {

        // android_local 1 is a built-in entry chosen by start_name, 0 a downloadable APK; other
        // values do nothing.
        if (dadaAppInfo.getAndroid_local() == 1) {
            if (listener != null) {
                listener.onMenuClosed(true);
            }
            String packageName = dadaAppInfo.getStart_name();
            // Several of these branches cast the context to LauncherActivity, so those entries
            // need that context.
            if ("filemanager".equals(packageName)) {
                ((LauncherActivity) context).showFileExplorer(dadaAppInfo);
            } else if ("达龙浏览器".equals(packageName)) {
                BrowserLauncher.getInstance().open(context, null);
                return;
            } else if ("LocalApplication".equals(packageName)) {//本地应用
                Log.i("OpenAPP", "本地应用popupwindow");
                ((LauncherActivity) context).launchApp(dadaAppInfo, "5");
            } else if (packageName.startsWith("type#")) {//视频类
                Log.i("OpenAPP", "视频类popupwindow");
                ((LauncherActivity) context).launchApp(dadaAppInfo, "2");
            } else if ("localphone".equals(packageName)) {
                Intent dialIntent = new Intent();
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialIntent.setAction("android.intent.action.DIAL");
                context.startActivity(dialIntent);
            } else if ("localmusic".equals(packageName)) {
                Intent it = new Intent("android.intent.action.MUSIC_PLAYER");
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
            } else if ("localphoto".equals(packageName)) {
                Intent photoIntent = new Intent();
                photoIntent.setType("image/*");
                photoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                photoIntent.setAction(Intent.ACTION_GET_CONTENT);
                context.startActivity(photoIntent);
            } else if ("localmarket".equals(packageName)) {
                ((LauncherActivity) context).showCloudShop(null);
            } else if ("localmail".equals(packageName)) {
                Intent mailIntent = new Intent(Intent.ACTION_MAIN);
                mailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mailIntent.addCategory(Intent.CATEGORY_APP_EMAIL);
                context.startActivity(mailIntent);
            }
        } else if (dadaAppInfo.getAndroid_local() == 0) {
            Log.i("OpenAPP", "打开应用:" + dadaAppInfo.getStart_name());

            // The download folder is created before any download or install path writes into it.
            downloadDir = Environment.getExternalStorageDirectory() + "/dalongdownload/";

            File dir = new File(downloadDir);
            if (!dir.exists()) {
                Log.i("OpenAPP", "创建文件夹" + downloadDir);
                dir.mkdirs();
            }

            // Only a tip: the flow continues while the plugin manager is not yet connected.
            if (!PluginManager.getInstance().isConnected()) {
                FloatTipManager.enqueue("正在初始化，请稍等...");
            }

            // When InstallUtil already holds the package, the app's info is fetched and
            // VersionCheckCallback decides the next step.
            if (AppConfig.installUtilEnabled && InstallUtil.init(context).apkIsInstalled(dadaAppInfo.getStart_name())) {
                AppInfoFetcher.getInstance().fetchAppInfo(dadaAppInfo.getId(), new VersionCheckCallback(context,
                        dadaAppInfo, listener, progressListener));

            } else {
                // A nonzero version code means the package is installed on the device, so it
                // starts directly without downloading.
                int vc = PackageUtil.getPackageVersionCode(context, dadaAppInfo.getStart_name());
                if (vc != 0) {
                    context.startActivity(context.getPackageManager()
                            .getLaunchIntentForPackage(dadaAppInfo.getStart_name()));
                    return;
                }
                // For silent installs the loading dialog stays up until install;
                // installDownloadedApk dismisses it if space runs out.
                if (AppConfig.installUtilEnabled && "1".equals(dadaAppInfo.getIs_install())) {
                    LoadingDialog.getInstance(context).show();
                }
                startDownload(context, listener, progressListener, dadaAppInfo);
            }
        }
    }

    /**
     * 获取下载到本地apk的版本号
     */
    public static int getApkVersionCode(Context context, String archiveFilePath) {
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm
                    .getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
            // getPackageArchiveInfo returns null for an unparsable file, so this dereference
            // throws and the catch leaves 0.
            versionCode = packageInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Canonical paths resolve ".." and symlinks; the trailing separator keeps a sibling like
     * dalongdownload2 from matching, and the folder itself is not accepted. An IOException rejects
     * the path.
     */
    private static boolean isInDownloadDir(String path) {
        try {
            String base = new File(Environment.getExternalStorageDirectory(), "dalongdownload").getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Broadcasts the app under action com.launcher.operate with operation AperateAdd; receivers
     * must read these same key strings.
     */
    static void broadcastAddApp(Context context, AppInfo dadaAppInfo) {
        Intent intent = new Intent();
        intent.setAction("com.launcher.operate");
        intent.putExtra("DadaAppInfo", dadaAppInfo);
        intent.putExtra("AperateType", "AperateAdd");
        context.sendBroadcast(intent);
    }
}

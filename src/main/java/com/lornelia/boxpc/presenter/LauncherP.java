/*
 * Presenter for the launcher screen: it loads the desktop app list from cache and from the
 * network, handles sign-in, account changes and logout, reacts to desktop and app long-press
 * menus, and stores JPush push messages as local entries. The constructor fills the device info,
 * builds the request models and the two menu popups, then either runs initData or a one-time cache
 * load. refreshAppList and refreshLauncher share lastAppKey and lastRefreshTime to decide when to
 * refetch from the network. The static launcherView is shared with the static push handlers and
 * JPushReceiver, which check it for null before use.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.data.prefs.SettingsPrefs;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.AppClickLogger;
import com.lornelia.boxpc.mode.AppListFetcher;
import com.lornelia.boxpc.mode.AppSortRequest;
import com.lornelia.boxpc.mode.DistrConfigRequest;
import com.lornelia.boxpc.mode.LoginRequester;
import com.lornelia.boxpc.mode.TempUserRequester;
import com.lornelia.boxpc.mode.UserLogRequest;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.DeviceInfoUtil;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.StringUtil;
import com.lornelia.boxpc.utils.UpdateManager;
import com.lornelia.boxpc.utils.UploadLocalAppInfoUtil;
import com.lornelia.boxpc.view.ILauncherView;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.TipWindow;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.boxpc.widget.launcher.LongClickMenuPopup;
import com.lornelia.utils.cache.NetRequestHelper;
import com.lornelia.utils.common.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 启动界面的业务逻辑
 */
public class LauncherP implements AppMenuListener {

    /**
     * The launching Activity; used for preferences, resources, dialogs, broadcasts and receiver
     * registration.
     */
    Context context;
    /**
     * Set on each refreshAppList call and in initData.
     */
    long lastLoadTime;
    /**
     * Time of the last full refresh in refreshLauncher; repeated refreshes within 10 seconds only
     * reload the cache.
     */
    private long lastRefreshTime;
    /**
     * Static so that the push handlers and JPushReceiver can reach the current view; each new
     * presenter overwrites it.
     */
    static ILauncherView launcherView;
    private LauncherBroadcastReceiver appReceiver;

    private AppListFetcher appListModel;
    private TempUserRequester accountModel;
    private AppSortRequest configModel;
    private AppClickLogger statsModel;
    /**
     * Cached number of app slots on one screen; 0 means getLauncherAppCount must recompute it, as
     * onConfigurationChanged forces.
     */
    private int columnCount;
    /**
     * Popup built with mode 1 and shown on a long press of empty desktop space
     * (onWindowLongClicked).
     */
    private LongClickMenuPopup dragHelper;
    /**
     * Popup built with mode 2 and shown on a long press of an app icon (onAppLongClicked).
     */
    private LongClickMenuPopup menuView;
    private DownloadProgressCallback appOpener;
    /**
     * The userType of the last network list fetch; refreshAppList only refetches when the current
     * userType differs, and setting it to null forces a refetch.
     */
    String lastAppKey;

    public LauncherP(Activity activity, ILauncherView launcherView) {
        this.context = activity;
        // Must be assigned before updateDeviceInfo, which calls the static view.
        LauncherP.launcherView = launcherView;

        updateDeviceInfo();

        appListModel = new AppListFetcher();
        accountModel = new TempUserRequester(context);
        configModel = new AppSortRequest();
        statsModel = new AppClickLogger();
        dragHelper = new LongClickMenuPopup(context, 1);
        menuView = new LongClickMenuPopup(context, 2);
        appOpener = new DownloadProgressCallback(this);

        //设置事件监听
        dragHelper.setMenuListener(this);
        // Both popups report their selections to onMenuItemClicked.
        menuView.setMenuListener(this);
        //版本号为107时，刷新一次缓存数据
        boolean isClearData = LauncherUtils.getVersionCode(context, context.getPackageName()) == 107 && SettingsPrefs.getInstance().getBoolean("key_first_modify_107_applist_cache", true);
        // The flag defaults to true, so on version code 107 the cache-load callback runs first and
        // initData is not called directly here.
        if (isClearData) {
            //获取APP列表缓存
            NetRequestHelper.getInstance().loadLauncherApps(new AppListCacheCallback(this));
        } else {
            initData();
        }
    }

    /**
     * 转发推送消息
     *
     * @param context
     * @param intent
     */
    public static void forwardJPushBroadcast(Context context, Intent intent) {
        // For actions other than the two handled below, the forwarded intent has no action and a
        // null message.
        Intent msgIntent = new Intent();
        Bundle bundle = intent.getExtras();
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String msg = null;
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.i("JPush", "1msgIntent=" + JPushInterface.ACTION_NOTIFICATION_RECEIVED);
            msgIntent = new Intent("com.example.jpushdemo.MESSAGE_NOTIFICATION_ACTION");
            msg = bundle.getString(JPushInterface.EXTRA_ALERT);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.i("JPush", "2msgIntent=" + JPushInterface.ACTION_MESSAGE_RECEIVED);
            msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        }
        msgIntent.putExtra("message", msg);
        Log.i("JPush", "message=" + msg);
        // Extras are attached only when they parse as a non-empty JSON object; parse errors
        // silently drop them.
        if (!StringUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (null != extraJson && extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }

        }
        // Always sends, even when neither branch matched.
        context.sendBroadcast(msgIntent);
    }

    /**
     * 处理消息推送
     *
     * @param context
     * @param intent
     */
    public static void handleJPushMessage(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            JSONObject obj = new JSONObject(extras);
            // The next id is one past the stored counter, then raised past every failed task id.
            // Example: stored 3 gives 4; failed ids 2 and 7 give 4, then 8; 8 is saved and used as
            // the entry id. With no failed tasks it is simply stored + 1.
            int dbid = 1 + (int) SharedPrefsUtil.getValue(context, "dbid", 0);
            int maxid = dbid;
            LogUtil.d("JPush", "ADS.size" + ((BoxPcApplication) context.getApplicationContext()).failedTasks.size());
            for (int i = 0; i < ((BoxPcApplication) context.getApplicationContext()).failedTasks.size(); i++) {
                int id = ((BoxPcApplication) context.getApplicationContext()).failedTasks.get(i).getId();
                if (id >= dbid) {
                    maxid = id + 1;
                } else {
                    maxid = dbid;
                }
                dbid = maxid;
            }
            // The counter is saved before parsing, so it advances even when parseMessage returns
            // null.
            SharedPrefsUtil.putValue(context, "dbid", maxid);
            LogUtil.d("JPush", "最大id" + maxid);
            AdData adInfo = parseMessage(maxid, obj);
            if (adInfo == null) {
                //解析异常
                LogUtil.d("JPush", "解析异常,推送格式错误。");
                return;
            }
            // advertise_num "5" or "6" queues the entry as downloading and refreshes the ads; "7"
            // adds it to the finished list; other values add it to neither.
            if ("5".equals(adInfo.getAdvertiseNum()) || "6".equals(adInfo.getAdvertiseNum())) {
                ((BoxPcApplication) context.getApplicationContext()).downloadingTasks.add(adInfo);
                if (launcherView != null) {
                    launcherView.refreshAds();
                }
            } else if ("7".equals(adInfo.getAdvertiseNum())) {
                ((BoxPcApplication) context.getApplicationContext()).finishedTasks.add(adInfo);
            }
            AdActionHandler helper = new AdActionHandler(context);
            // The entry is stored in both branches; only a live view is also told to refresh and
            // show it.
            if (launcherView == null) {
                helper.insert(adInfo);
            } else {
                helper.insert(adInfo);
                launcherView.refreshMessages();
                launcherView.showMessage(adInfo);
            }
            // Closes the handler opened above once the insert is done.
            helper.close();
        } catch (JSONException e) {
            LogUtil.d("JPush", "解析异常,推送格式错误。");
        }
    }


    /**
     * 接收到组播消息,解析封装
     *
     * @param id
     * @param obj
     */
    public static AdData parseMessage(int id, JSONObject obj) {
        // Each of the seven keys must be present; a missing key throws JSONException and the
        // method returns null.
        AdData adInfo = null;
        try {
            String title = obj.get("title").toString();
            String incident = obj.get("incident").toString();
            String message = obj.get("message").toString();
            String type = obj.get("type").toString();
            String pngurl = obj.get("pngurl").toString();
            String message_type = obj.get("message_type").toString();
            String advertise_num = obj.get("advertise_num").toString();
            // New entries get status "new", today's date from getDateString and the current
            // AppConfig.userName.
            adInfo = new AdData(id, title, message, type, incident, "new", getDateString(), pngurl, message_type, AppConfig.userName, advertise_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adInfo;
    }

    /**
     * 添加应用
     *
     * @param mAppInfo
     */
    final void addToDesktop(final AppInfo mAppInfo) {
        // Apptype "200" or category "browser_web_url" items are placed locally at once with a
        // click report; all others are first logged to the server as "add_desk" and AddAppCallback
        // handles the result.
        if ("200".equals(mAppInfo.getApptype()) || "browser_web_url".equals(mAppInfo.getCategoryid())) {
            launcherView.placeAppOnPage(mAppInfo, 2);
            statsModel.logAppClick(context, mAppInfo, "1");
        } else {
            //服务器记录
            UserLogRequest.log(mAppInfo.getId(), "add_desk", new AddAppCallback(this, mAppInfo));
        }
    }

    /**
     * 加载缓存的APP
     *
     * @param appKey 缓存的key
     */
    private void loadCachedApps(String appKey) {
        // The cached list for the key is delivered to CachedAppListCallback.
        NetRequestHelper.getInstance().fetchAppList(appKey, new CachedAppListCallback(this));
    }

    /**
     * 请求 APP列表的 数据
     */
    final void onAppListResponse(String appKey, NetResponse<ArrayList<AppInfo>> netResponse) {
        // With a cached value the network list is handed to AppListCompareCallback with the cache;
        // without one it is saved under the key and shown directly.
        if (SharedPrefsUtil.hasValue(context, appKey)) {
            //比较缓存和网络数据的大小
            NetRequestHelper.getInstance().fetchAppList(appKey, new AppListCompareCallback(this, netResponse, appKey));
        } else {
            TipWindow.showInfo("桌面没有缓存数据，新数据长：" + netResponse.getData().size());
            NetRequestHelper.getInstance().saveObject(appKey, netResponse);
            launcherView.loadDesktopApps(netResponse.getData());
        }
    }

    /**
     * 加载APP列表数据
     *
     * @param appKey 缓存的key
     * @param params 加载参数
     */
    final void loadAppList(String appKey, Map<String, String> params) {

        // The list request, the sort-config request and the 15-second timer are all started here
        // without waiting for each other.
        appListModel.requestAppList(params, new AppListLoadCallback(this, appKey));

        //加载缺省配置
        requestConfig();

        //15秒后执行定时任务
        scheduleTimeout();
    }

    /**
     * 移除应用
     *
     * @param mAppInfo
     */
    final void removeFromDesktop(final AppInfo mAppInfo) {
        // Same local-only rule as addToDesktop; other apps are logged to the server as
        // "delete_desk" and DeleteAppCallback handles the removal.
        if ("200".equals(mAppInfo.getApptype()) || "browser_web_url".equals(mAppInfo.getCategoryid())) {
            launcherView.deleteApp(mAppInfo);
        } else {
            //服务器记录
            UserLogRequest.log(mAppInfo.getId(), "delete_desk", new DeleteAppCallback(this, mAppInfo));

        }
    }

    /**
     * 获取当前时刻字符串
     */
    public static String getDateString() {
        Calendar now = Calendar.getInstance();
        Date date = now.getTime();
        // Month and day only, each two digits with Chinese suffixes; there is no year.
        String ret = new SimpleDateFormat("MM月dd日").format(date);
        return ret;
    }

    final void loadAdvertisements() {
        // The result goes to DistrConfigHandler.
        DistrConfigRequest.fetchConfig(new DistrConfigHandler(this));
    }

    /**
     * 配置请求,排序规则
     */
    private void requestConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "postkey");
        // The sort result is handled by AppSortResHandler.
        configModel.sortApps(params, new AppSortResHandler(this));
    }

    /**
     * 同步设备信息
     */
    private void updateDeviceInfo() {
        // Reads the static view, so launcherView must already be set.
        launcherView.setDeviceInfo(DeviceInfoUtil.getDeviceInfo(context));

    }

    /**
     * 15秒后执行定时任务
     */
    private void scheduleTimeout() {
        // Runs PatchInstallTimerTask once, 15 * 1000 = 15000 ms later.
        LauncherUtils.scheduleOnce(new PatchInstallTimerTask(this), 15 * 1000);
    }

    /**
     * Signs in again with stored credentials, or requests a temporary user.
     */
    final void autoLogin() {
        //当前是注册用户
        if ("1hhhh".equals(SharedPrefsUtil.getValue(context, "PersonType", "0hhhh"))) {
            TipWindow.showInfo("注册用户自动登录");
            String name = (String) SharedPrefsUtil.getValue(context, "PersonName", "");
            String pwd = (String) SharedPrefsUtil.getValue(context, "PersonPwd", "");
            String deviceNo = DeviceIdUtil.getDeviceFingerprint(context);
            // Sends the stored name and password with the device fingerprint; AutoLoginCallback
            // receives the result.
            new LoginRequester(context).login(name, pwd, deviceNo, new AutoLoginCallback(this));
        } else {
            accountModel.requestTempUser(new VisitorInfoCallback(this));
        }
    }

    /**
     * 提示账号过期
     */
    final void showExpiredDialog() {
        // The two-button dialog's choices go to LoginDialogListener.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleAndMessage("提示", "您的账号自动登录过期，请重新登录！");
        dialog.showTwoButtons("取消", "确定", new LoginDialogListener(this));
    }

    /**
     * 自动根据本地存储加载用户名和密码
     */
    final void loadUserInfo() {
        // Checks for a preference key named by the current userName value; only if none exists are
        // the four fields loaded from storage.
        if (!SharedPrefsUtil.hasValue(context, AppConfig.userName)) {
            AppConfig.userName = (String) SharedPrefsUtil.getValue(context, "PersonName", "");
            AppConfig.userPassword = (String) SharedPrefsUtil.getValue(context, "PersonPwd", "");
            AppConfig.avatarUrl = (String) SharedPrefsUtil.getValue(context, "PersonIcon", "");
            // Here an absent PersonType defaults to "1hhhh", unlike autoLogin and
            // handleAccountSwitch, which default to "0hhhh".
            AppConfig.userType = (String) SharedPrefsUtil.getValue(context, "PersonType", "1hhhh");
        }
    }

    /**
     * 首次启动时清空下载目录
     */
    private void clearDownloadCacheOnFirstStart() {
        //是否是第一次运行，是，自动删除大龙下载管理器的所有文件
        String isfirststart = (String) SharedPrefsUtil.getValue(context, "first_start_key", "");
        // An empty marker means the first run; the marker is written afterwards, so the cleanup
        // and the help entry happen only once.
        if ("".equals(isfirststart)) {
            // A fixed directory under external storage.
            File file = new File(Environment.getExternalStorageDirectory() + "/dalongdownload");
            if (file.exists()) {
                File files[] = file.listFiles();
                if (files != null) {
                    // Only direct children are deleted; File.delete fails on non-empty subfolders,
                    // which are left in place.
                    for (File f : files) {
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                }
            }
            SharedPrefsUtil.putValue(context, "first_start_key", "isfirst");
            addHelpApp();//添加帮助APP
        }
    }

    /**
     * 保存用户信息至文件
     */
    final void saveUserInfo() {
        // Writes the name, password and type under the same keys that autoLogin and loadUserInfo
        // read.
        SharedPrefsUtil.putValue(context, "PersonName", AppConfig.userName);
        SharedPrefsUtil.putValue(context, "PersonPwd", AppConfig.userPassword);
        SharedPrefsUtil.putValue(context, "PersonType", AppConfig.userType);
    }

    /**
     * 处理账号变更事件
     *
     * @see LauncherBroadcastReceiver
     */
    final void handleAccountSwitch() {
        // An absent PersonType also counts as "0hhhh", as after logout clears all preferences.
        if ("0hhhh".equals(SharedPrefsUtil.getValue(context, "PersonType", "0hhhh"))) {
            //请求游客账号
            accountModel.requestTempUser(new VisitorNameCallback(this));
        } else {
            //重置桌面数据并刷新
            LauncherUtils.resetDesktopData(context, 2);
            // A null message is passed to the view here.
            launcherView.showMessage(null);

            // Runs after resetDesktopData, so the refresh starts from the reset data.
            refreshAppList();
        }
    }

    /**
     * 退出登录
     */
    final void logout() {
        // Clears every stored preference, including the credentials, the first-start marker and
        // the push id counter.
        SharedPrefsUtil.clearValues(context);
        NetRequestHelper.getInstance().clearCache();
        AppConfig.userName = null;
        AppConfig.userPassword = null;
        AppConfig.userType = "0hhhh";

        updateDeviceInfo();

        //发送账号变更通知
        Intent intent = new Intent();
        intent.setAction("account.change.action");
        // This action is in the filter of registerAccountChangeBroadCast, so a registered
        // presenter receives its own logout broadcast.
        context.sendBroadcast(intent);
    }

    /**
     * 注册广播
     */
    public void registerAccountChangeBroadCast() {
        //注册应用变化，网络变化，账号变更的广播
        if (appReceiver == null) {
            // The receiver is created once and reused by later registrations and by
            // unRegisterAccountChangeBroadCast.
            appReceiver = new LauncherBroadcastReceiver(this);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("account.change.action");
        filter.addAction("net.change.action");
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction("com.launcher.operate");
        filter.addAction("unload.app.submenu.com");
        filter.addAction("install.app.submenu.com");
        filter.addAction("com.localapp.onVisibilityChanged");
        filter.addAction("com.dralerio.doirplugin.PACKAGE_UPDATING");
        filter.addAction("com.dralerio.doirplugin.PACKAGE_UPDATED");
        filter.addAction("com.dralerio.doirplugin.PACKAGE_UPDATE_ERR");
        // Must be paired with unRegisterAccountChangeBroadCast on the same context.
        context.registerReceiver(appReceiver, filter);
    }

    /**
     * 设备配置变更
     *
     * @param configuration 设备信息
     * @see Activity#onConfigurationChanged(Configuration)
     */
    public void onConfigurationChanged(Configuration configuration) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AppConfig.screenWidth = metrics.widthPixels;
        AppConfig.screenHeight = metrics.heightPixels;
        // Zeroing the cached slot count makes the next getLauncherAppCount call recompute it for
        // the new size.
        columnCount = 0;
        // Resets the flag that onMenuItemClicked inverts when switching edit mode.
        BoxPcApplication.setDebugMode(false);
        // Shows the cached list again rather than fetching from the network.
        resetLauncher();
    }

    /**
     * 在指定位置显示桌面菜单
     */
    public void onWindowLongClicked(View view, int x, int y) {
        // Opens the desktop menu; choices reach onMenuItemClicked with null data.
        dragHelper.showAtPosition(view, x, y);
    }

    /**
     * 打开应用并上报点击
     */
    public void onAppClicked(AppInfo appInfo, View view) {
        // The app is opened before the click is reported.
        OpenAppUtil.openApp(context, appInfo, appOpener, null);

        // Apptype "100" is reported only when start_name is neither "LocalApplication" nor
        // prefixed "type#"; for example "type#video" is not reported. Every other apptype is
        // reported.
        if(appInfo.getApptype().equals("100")){
            if(!"LocalApplication".equals(appInfo.getStart_name())){
                if(!appInfo.getStart_name().startsWith("type#")){
                    LogUtil.d("Statistics", "1" + "LocalApplication".equals(appInfo.getStart_name()));
                    LogUtil.d("Statistics", "2" + appInfo.getStart_name().startsWith("type#"));
                    LauncherUtils.reportAppClick(context, appInfo, "1");
                }
            }
        }else {
            LogUtil.d("Statistics", "3" + appInfo.getApptype().equals("100"));
            LauncherUtils.reportAppClick(context, appInfo, "1");
        }
    }

    /**
     * 显示应用的长按菜单
     */
    public void onAppLongClicked(final AppInfo appInfo, final View anchor, int contentWidth) {
        //添加，删除的逻辑
        menuView.showAtOffset(anchor, appInfo, contentWidth);
    }

    /**
     * 取消注册广播
     */
    public void unRegisterAccountChangeBroadCast() {
        // Skips apps that never registered, since appReceiver is then null.
        if (context != null && appReceiver != null) {
            context.unregisterReceiver(appReceiver);
        }
    }

    /**
     * 刷新应用列表
     */
    public void refreshAppList() {
        lastLoadTime = System.currentTimeMillis();
        // The key depends on the user type, e.g. "0hhhh" gives "0hhhhLauncherAppKey", so each
        // account type keeps its own cache.
        String AppKey = AppConfig.userType + "LauncherAppKey";
        // Cached apps are shown first, before the network check, so the desktop can show data even
        // offline.
        if (SharedPrefsUtil.hasValue(context, AppKey)) {
            TipWindow.showInfo("桌面有缓存数据，读取中。。。");
            loadCachedApps(AppKey);
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            launcherView.showError("网络异常，请检查网络");

        } else if (!AppConfig.userType.equals(lastAppKey)) {
            //上次切换账号和应用key不相同时候，重新拉取应用和配置
            lastAppKey = AppConfig.userType;
            Map<String, String> params = new HashMap<>();
            params.put("op", "list");
            params.put("key", "postkey");
            params.put("device", "tv");
            params.put("uname", AppConfig.userName);
            // "0" for user type "0hhhh", "1" for any other.
            params.put("user_status", "0hhhh".equals(AppConfig.userType) ? "0" : "1");

            // -1 means no distributor id is set, and then the parameter is left out.
            if (AppConfig.distributorId != -1) {
                params.put("distrid", AppConfig.distributorId + "");
            }

            // CacheTimeCallback gets the parameters and key to decide on the network load.
            NetRequestHelper.getInstance().loadCache(AppKey, new CacheTimeCallback(this, params, AppKey));
        }
    }

    /**
     * 添加一个帮助APP到桌面
     */
    public void addHelpApp() {
        //存到本地数据库中
        AdActionHandler helper = new AdActionHandler(context);
        // Stored with id 0 and advertise_num "7".
        AdData adInfo = new AdData(0, "客厅云电脑使用帮助", "", "1", "https://at.umeng.com/8faiKr", "new", getDateString(), "", "2", "", "7");
        helper.insert(adInfo);
        helper.close();
    }

    /**
     * Passes download state changes to the view unchanged.
     */
    protected void downloadChangeUI(String appId, int statues,
                                    byte action) {
        launcherView.setAppState(appId, statues, action);
    }

    public void refreshLauncher() {
        long currTime = System.currentTimeMillis();
        launcherView.onRefreshStart();
        // Example: a second refresh 4 s after the last full one only reloads the cache; after 11 s
        // it runs the full path.
        if (currTime - lastRefreshTime > 10 * 1000) {
            // A null userName means no one is signed in, so it signs in first instead of loading
            // the list.
            if (AppConfig.userName == null) {
                //重新加载信息并且自动登录
                autoLogin();
            } else {
                // Clearing lastAppKey makes refreshAppList refetch even for the same user type.
                lastAppKey = null;
                refreshAppList();
            }
            // Updated only on the full path, so cache-only refreshes do not extend the 10-second
            // window.
            lastRefreshTime = System.currentTimeMillis();
        } else {
            String AppKey = AppConfig.userType + "LauncherAppKey";
            loadCachedApps(AppKey);
        }
    }

    /**
     * 计算一屏可显示的应用数量
     */
    public int getLauncherAppCount() {
        if (columnCount == 0) {
            int width = AppConfig.screenWidth;
            int bottomSpace = context.getResources().getDimensionPixelSize(R.dimen.launcher_arrow_height);
            int height = AppConfig.screenHeight - bottomSpace;
            int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_icon_width);
            int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_icon_height);
            int columnSpace = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_column_space);
            int rowSpace = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_row_space);
            int leftSpace = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_left_space);
            int topSpace = context.getResources().getDimensionPixelSize(R.dimen.launcher_app_top_space);

            // Each slot takes an item plus one gap; adding one gap to the space covers the last
            // item having none. Example: height 1080 - 60 = 1020, top 40, row gap 20, item 200:
            // (1020 + 20 - 40) / 220 = 4 rows.
            int yCount = (height + rowSpace - topSpace) / (itemHeight + rowSpace);
            // Same rule across: width 1920, left 40, gap 20, item 200 gives 1900 / 220 = 8
            // columns, so 8 * 4 = 32 slots.
            int xCount = (width + columnSpace - leftSpace) / (itemWidth + columnSpace);

            columnCount = xCount * yCount;
        }
        return columnCount;
    }

    /**
     * 重新加载缓存中的数据
     */
    public void resetLauncher() {
        // Uses the same per-user-type key as refreshAppList.
        String cachedKey = AppConfig.userType + "LauncherAppKey";
        //展示缓存数据
        loadCachedApps(cachedKey);
    }

    /**
     * Startup sequence: ads config, first-run cleanup, load timestamp, then the update check
     * handled by UpdateCheckCallback.
     */
    protected void initData() {
        loadAdvertisements();
        clearDownloadCacheOnFirstStart();
        lastLoadTime = System.currentTimeMillis();
        //检查补丁更新应用更新
        new UpdateManager().checkUpdate(context, new UpdateCheckCallback(this));
    }

    protected void installCloudPatchUI() {
        // 上传用户应用信息
        UploadLocalAppInfoUtil.init(context).upload();
        // The tip appears only when InstallUtil reports the main package missing and OpenAppUtil
        // finds neither the main nor the patch package.
        if (!InstallUtil.init(context).apkIsInstalled("com.lornelia.rdc.android")
                && !(OpenAppUtil.isPackageInstalled(context, "com.lornelia.rdc.android")
                || OpenAppUtil.isPackageInstalled(context, "com.lornelia.rdc.android.patch"))) {
            //处于没安装状态，弹出提示
            OpenAppUtil.showPatchInstallTip(context);
        }
    }

    /**
     * @see AppMenuListener#onMenuItemClicked(int, AppInfo)
     */
    @Override
    public void onMenuItemClicked(int index, AppInfo data) {
        // Null data means the desktop menu, so index reads mainMenuItems; otherwise it reads
        // appMenuItems. Items are matched by their title text.
        if (data == null) {
            String title = LongClickMenuView.mainMenuItems[index];
            if ("刷新桌面".equals(title)) {
                refreshLauncher();
            } else if ("更换壁纸".equals(title)) {
                launcherView.showLauncherSettings();
            } else if ("系统设置".equals(title)) {

                HashMap<String, String> statisticsParams = new HashMap<String, String>();
                statisticsParams.put("Setting", "LauncherLongclick");
                com.a.a.b_2.a(context, "SystemSetting_Statistics", statisticsParams);
                LauncherUtils.openSettings(context, "android.settings.SETTINGS");
            } else if ("应用拖动".equals(title)) {

                com.a.a.b_2.a(context, "IconDrag_Statistics");
                // Toggles edit mode by passing the inverse of the current debug flag.
                launcherView.setEditMode2(!BoxPcApplication.isDebugMode());
            } else if ("重置系统".equals(title)) {
                CommonDialog resetDialog = new CommonDialog(context);
                resetDialog.setTitleAndMessage("提示", "重置系统将会清除您的所有数据，确定重置么？");
                // Confirming the dialog is handled by RetryDialogListener.
                resetDialog.showTwoButtons("取消", "确定", new RetryDialogListener(this));
            } else {
                //读取网络应用缓存
                String sortKey = AppConfig.userType + "NetAppKey";
                // Any other desktop title is treated as a sort option and applied to the cached
                // network app list.
                NetRequestHelper.getInstance().fetchAppList(sortKey, new AppSortCallback(this, title));
            }
        } else {
            String title = LongClickMenuView.appMenuItems[index];
            if ("打开应用".equals(title)) {
                OpenAppUtil.openApp(context, data, appOpener, null);
            } else {
                if ("应用拖动".equals(title)) {
                    launcherView.setEditMode2(!BoxPcApplication.isDebugMode());
                } else if ("删除图标".equals(title)) {
                    removeFromDesktop(data);
                } else if ("卸载应用".equals(title)) {
                    // Silent uninstall is used only when it is enabled and the app's is_install is
                    // "1"; the icon is then also removed through removeFromDesktop.
                    if (AppConfig.installUtilEnabled && "1".equals(data.getIs_install())) {
                        //静默卸载
                        InstallUtil.init(context).unInstallApk(data.getStart_name());
                        //服务器记录
                        removeFromDesktop(data);
                    } else {
                        // Otherwise the uninstall goes through LauncherUtils, and the icon is not
                        // removed here.
                        LauncherUtils.uninstallApp(context, data.getStart_name());
                    }
                }
            }
        }
    }

    /**
     * 广播接受注册和消息推送类型
     */
    public static class JPushReceiver extends BroadcastReceiver {
        public NotificationManager nm;

        /**
         * Routes each JPush action: registration and opened notifications are only forwarded;
         * custom messages are stored; received notifications are stored and forwarded. After
         * storing, the message tip is shown when a view exists.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == nm) {
                // Obtained once and kept for later broadcasts to this receiver instance.
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            intent.getExtras();
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                Log.d("JPush", "JPush用户注册成功");
                LauncherP.forwardJPushBroadcast(context, intent);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.d("JPush", "接受到推送下来的自定义消息");
                LauncherP.handleJPushMessage(context, intent);
                if (LauncherP.launcherView != null) {
                    LauncherP.launcherView.setMessageTipVisible(true);
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d("JPush", "接受到推送下来的通知");
                LauncherP.handleJPushMessage(context, intent);
                LauncherP.forwardJPushBroadcast(context, intent);
                if (LauncherP.launcherView != null) {
                    LauncherP.launcherView.setMessageTipVisible(true);
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                Log.d("JPush", "用户点击打开了通知");
                LauncherP.forwardJPushBroadcast(context, intent);
            } else {
                Log.d("JPush", "Unhandled intent - " + intent.getAction());
            }
        }

    }

}

/*
 * Main browser screen. It builds the layout, hands the UI manager and itself to the
 * PhoneController singleton, and forwards lifecycle, key, action-mode, new-intent and
 * activity-result events to that manager. Download outcomes arrive two ways, by toast or
 * notification: broadcasts from the system DownloadManager (listened to only between onResume and
 * onPause) and the app's own download events through EventController. Package installs and
 * removals rebind the addons. Preferences decide first-run setup, when the tutorial page opens,
 * forced full-screen and orientation, the mouse overlay for TV, and the user agent string. The
 * close button is dragged by MyOnTouchLisenter, which shares the last-touch fields,
 * IV_CLOSE_TOUCH_RANGE and mHandler with this class.
 */
package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebIconDatabase;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.controllers.PhoneController;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.download.DownloadUtils;
import com.lornelia.browser.download.EventController;
import com.lornelia.browser.download.IDownloadEventsListener;
import com.lornelia.browser.model.DownloadItem;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.fragments.PhoneBaseWebViewFragment;
import com.lornelia.browser.ui.managers.IPhoneUIManager;
import com.lornelia.browser.ui.managers.MyPhoneUIManager;
import com.lornelia.browser.ui.managers.PhoneUIFactory;
import com.lornelia.browser.ui.managers.UIFactory;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.MouseView;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneTabsView;
import com.lornelia.browser.utils.ApkOperateUtil;
import com.lornelia.browser.utils.ApplicationUtils;
import com.lornelia.browser.utils.FilePathUtils;
import com.lornelia.browser.utils.UrlUtils;

import java.io.File;
import java.util.Random;
import java.util.Set;

public class PhoneDLBrowserActivity extends Activity  implements IDownloadEventsListener,MyPhoneUIManager.onCurrentPageSelectLisenter{

    private static final String TAG = "PhoneDLBrowserActivity";
    public static final int ACTIVITY_BOOKMARKS = 0;
    public static final int ACTIVITY_OPEN_FILE_CHOOSER = 38;

    /**
     * Message code posted by MyOnTouchLisenter when a touch on the close button ends; mHandler
     * handles it by making the button clickable again.
     */
    static final int ENABLE_CLOSE_BUTTON = 50 ;
    public static final int CONTEXT_MENU_OPEN = 11;
    public static final int CONTEXT_MENU_OPEN_IN_NEW_TAB = 12;
    public static final int CONTEXT_MENU_OPEN_IN_BACKGROUND = 13;
    public static final int CONTEXT_MENU_DOWNLOAD = 14;
    public static final int CONTEXT_MENU_COPY = 15;
    public static final int CONTEXT_MENU_SEND_MAIL = 16;
    public static final int CONTEXT_MENU_SHARE = 17;
    /**
     * Set once in onCreate. Most lifecycle and key methods call it with no null check, so it must
     * exist before they run.
     */
    IPhoneUIManager mUIManager ;
    private IntentFilter mPackagesFilter;
    private PhoneMenu mPhoneMenu;
    private PhoneTabsView mPhoneTabsView;
    private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;
    private MaterialDialog restoreTabsDialog;
    private MouseView mMouseView;
    private RelativeLayout rl_mouse_view;
    private int mainView;
    private LinearLayout ll_topbar;
    private View view_divider;
    private LinearLayout ll_nave_bar;
    /**
     * Package-private so the touch listener can move the button and switch its clickability.
     */
    ImageView iv_close;
    private int orientation;
    private static boolean isAdBlock = false;

    /**
     * Touch state written by MyOnTouchLisenter. lastX and lastY are screen coordinates refreshed
     * on every move. lastX1 and lastY1 are view-local coordinates taken only at the down event.
     */
    int lastX;
    int lastY;
    int lastX1;
    int lastY1;
    /**
     * Loaded from an integer resource in every onResume, and 0 before the first resume.
     */
    int IV_CLOSE_TOUCH_RANGE ;
    /**
     * Registered in onResume and unregistered in onPause, so download broadcasts are only handled
     * while the activity is in the foreground.
     */
    private BroadcastReceiver mDownloadsReceiver = new BroadcastReceiver() {
        public void onReceive( Context ctxt,  Intent intent) {
            onReceivedDownloadNotification(ctxt, intent);
        }
    };

    /**
     * Unbinds and rebinds all addons on any package added, replaced or removed, matching the
     * filter built in onCreate.
     */
    private BroadcastReceiver mPackagesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context,  Intent intent) {
            PhoneController.getInstance().getAddonManager().unbindAddons();
            PhoneController.getInstance().getAddonManager().bindAddons();
        }
    };

    /**
     * Created with no looper argument while the activity is constructed, so messages run on the
     * main thread, where changing the view is allowed.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ENABLE_CLOSE_BUTTON:
                    iv_close.setClickable(true);
                    Log.e("--->", "ENABLE_CLOSE_BUTTON");
                    break;
            }
        }
    };



    @SuppressWarnings("deprecation")
    private void initializeWebIconDatabase() {
        // The icon database lives in the app-private "icons" directory and is closed again in
        // onDestroy.
        WebIconDatabase.getInstance().open(getDir("icons", MODE_PRIVATE).getPath());
    }



    /**
     * Only downloads that PhoneController knows by id are looked up. A success shows a toast with
     * the local URI, removes the item and posts a notification. A failure maps the reason to a
     * message, toasts it and removes the item. Pending, running or paused statuses match no case,
     * so the item stays in the list.
     */
    final void onReceivedDownloadNotification( Context ctxt,  Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            // -1 is the value used when the broadcast carries no id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadItem item = PhoneController.getInstance().getDownloadItemById(downloadId);
            if (item != null) {
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor c = dm.query(query);
                // An empty cursor means the download manager has no row for this id; then nothing
                // is shown and the item is kept.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int columnLocal = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    int columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON);

                    int status = c.getInt(columnIndex);
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            String fileURI = c.getString(columnLocal);
                            Toast.makeText(ctxt,
                                    String.format(getString(R.string.DownloadComplete), fileURI),
                                    Toast.LENGTH_SHORT).show();
                            PhoneController.getInstance().getDownloadsList().remove(item);
                            showNotification(getString(R.string.DownloadComplete),
                                    item.getFileName(),
                                    getString(R.string.DownloadComplete));
                            break;
                        case DownloadManager.STATUS_FAILED:
                            String failedReason = "";
                            // File errors, missing devices and lack of space share the disk
                            // message. HTTP data errors and unhandled codes share the HTTP
                            // message. Redirect loops get their own message. Every other code gets
                            // the unknown message.
                            switch (c.getInt(columnReason)) {
                                case DownloadManager.ERROR_FILE_ERROR:
                                    failedReason = getString(R.string.DownloadErrorDisk);
                                    break;
                                case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                                case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                                    failedReason = getString(R.string.DownloadErrorDisk);
                                    break;
                                case DownloadManager.ERROR_HTTP_DATA_ERROR:
                                case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                                    failedReason = getString(R.string.DownloadErrorHttp);
                                    break;
                                case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                                    failedReason = getString(R.string.DownloadErrorRedirection);

                                    break;
                                default:
                                    failedReason = getString(R.string.DownloadErrorUnknown);
                                    break;
                            }
                            Toast.makeText(ctxt, String.format(
                                    getString(R.string.DownloadFailedWithErrorMessage),
                                    failedReason), Toast.LENGTH_SHORT).show();
                            PhoneController.getInstance().getDownloadsList().remove(item);
                            break;
                    }
                }
                // Closed whether or not a row was found.
                c.close();
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {

            // Tapping a system download notification opens the system's list of downloads.
            startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
        }

    }
    /**
     * The first URL the set yields loads into the current tab, and each later one opens as an
     * added tab. The set's iteration order therefore decides which URL lands in the current tab.
     * An empty set changes nothing. Inside the else branch, !first is always true.
     */
    private void restoreTabs( Set<String> tabsURLs) {
        boolean first = true;
        for ( String tabUrl : tabsURLs) {
            if (first) {
                mUIManager.loadUrl(tabUrl);
                first = false;
            } else {
                mUIManager.addTab(tabUrl, !first, false);
            }
        }
    }

    /**
     * Runs on every onResume but acts only when "isForceFullScreen" is true. When it is false
     * nothing is changed, so views hidden by an earlier call stay as they are.
     */
    private void setForceFullScreenAndOrientation() {
        boolean isForceFull = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("isForceFullScreen", false);
        if (isForceFull) {
            //强制全屏的操作，
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 强制显示布局
            orientation = PreferenceManager.getDefaultSharedPreferences(this).getInt("ORIENTATION",
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setRequestedOrientation(orientation);
            //隐藏顶部那些栏目

            ll_topbar.setVisibility(View.GONE);
            ll_nave_bar.setVisibility(View.GONE);
            view_divider.setVisibility(View.GONE);
            iv_close.setVisibility(View.VISIBLE); //单独把关闭按钮放出来吧。。。。。。。。。

            // In TV mode the mouse overlay is shown and enabled, so key events reach it through
            // dispatchKeyEvent and onCurrentPage gives it the page to drive.
            boolean isTv = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREFERENCE_IS_TV", false);
            if( isTv){//判断是否是TV 如果是 ，强制显示 需要调出鼠标
                rl_mouse_view.setVisibility(View.VISIBLE);
                mMouseView.setMouseEnable(true);

            }
        }
    }


    /**
     * Builds an auto-cancelling notification that opens the system downloads list when tapped.
     */
    private void showNotification(String ticker, String title, String description) {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        Notification notification  = new Notification.Builder(PhoneDLBrowserActivity.this)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(pIntent).getNotification();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A random id makes each notification separate, so a new one usually does not replace an
        // earlier one.
        notificationManager.notify(new Random().nextInt(), notification);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The mouse view sees every key event first, before onKeyDown. A key it consumes goes no
        // further.
        if(mMouseView.resolueKeyEvent(event)){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Only the URL goes into the DownloadItemInfo, which DownloadController takes over. If
     * checkCardState reports storage unavailable, no download is queued and a longer toast
     * explains why.
     */
    public void doDownloadStart( String url,  String userAgent,
                                 String contentDisposition,  String mimetype,
                                 long contentLength) {
        if (ApplicationUtils.checkCardState(this, true)) {
            DownloadItemInfo itemInfo = new DownloadItemInfo(this,url);
            DownloadController.getInstance().addToDownloadInfosList(this,itemInfo);
            Toast.makeText(this, getString(R.string.DownloadStartedMsg), Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(this, getString(R.string.SDCardErrorNoSDMsg), Toast.LENGTH_LONG)
                    .show();
        }
    }
    public IPhoneUIManager getUIManager() {
        return mUIManager;
    }
    @Override
    public void onActionModeFinished(android.view.ActionMode mode) {
        // The platform handler runs before the UI manager hears of the end of the action mode,
        // just as at its start.
        super.onActionModeFinished(mode);

        mUIManager.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(android.view.ActionMode mode) {
        super.onActionModeStarted(mode);

        mUIManager.onActionModeStarted(mode);
    }

    /**
     * Bookmark results load a URL, optionally in a new tab. File-chooser results are passed to
     * whichever web upload callback is waiting, and both callbacks are cleared. The result is then
     * forwarded to the UI manager, except for the early returns in the file-chooser branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case ACTIVITY_BOOKMARKS:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Bundle b = intent.getExtras();
                    if (b != null) {
                        if (b.getBoolean("EXTRA_NEW_TAB")) {
                            // addTab runs before loadUrl, so the load goes to whatever tab is
                            // current afterwards. Whether the new tab is incognito follows the
                            // "PREFERENCE_INCOGNITO_BY_DEFAULT" preference.
                            mUIManager.addTab(false, PreferenceManager.getDefaultSharedPreferences(this)
                                .getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
                        }
                        mUIManager.loadUrl(b.getString("EXTRA_URL"));
                    }
                }
                break;
            case ACTIVITY_OPEN_FILE_CHOOSER:
                // With no callback waiting, the method returns here and skips
                // mUIManager.onActivityResult too.
                if (mUIManager.getUploadMessage() == null && mUIManager.getUploadMessages() == null) {
                    return;
                }
                Uri result = null;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    result = intent.getData();
                }
                // A cancelled chooser or a result without data is answered with null, so the
                // page's file input is released. The callbacks are then cleared.
                if (result == null) {
                    if (mUIManager.getUploadMessage() != null) {
                        mUIManager.getUploadMessage().onReceiveValue(null);
                    }

                    if (mUIManager.getUploadMessages() != null) {
                        mUIManager.getUploadMessages().onReceiveValue(null);
                    }

                    mUIManager.setUploadMessage(null);
                    mUIManager.setUploadMessages(null);
                    return;
                }

                // FilePathUtils turns the content URI into a file path, and an empty path is
                // treated like a cancel.
                String original = FilePathUtils.getPath(this, result);

                if (original.isEmpty()) {
                    if (mUIManager.getUploadMessage() != null) {
                        mUIManager.getUploadMessage().onReceiveValue(null);
                    }

                    if (mUIManager.getUploadMessages() != null) {
                        mUIManager.getUploadMessages().onReceiveValue(null);
                    }

                    mUIManager.setUploadMessage(null);
                    mUIManager.setUploadMessages(null);
                    return;
                }

                Uri fileUri = Uri.fromFile(new File(original));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUIManager.getUploadMessages() != null) {
                        mUIManager.getUploadMessages().onReceiveValue(new Uri[]{fileUri});
                    }
                } else {
                    if (mUIManager.getUploadMessage() != null) {
                        mUIManager.getUploadMessage().onReceiveValue(fileUri);
                    }
                }
                // Both callbacks are cleared so the next chooser starts fresh. With no break after
                // this, control leaves the switch and the result is forwarded below.
                mUIManager.setUploadMessage(null);
                mUIManager.setUploadMessages(null);

        }
        // Also reached for request codes this switch does not handle.
        mUIManager.onActivityResult(requestCode, resultCode, intent);
    }
    /**
     * requestWindowFeature has to come before setContentView, so the order of these steps matters.
     * Every view lookup below depends on the layout PhoneUIFactory picks. PhoneController is given
     * the UI manager before addons are bound or any intent is handled. Preference and package
     * listeners registered here are removed in onDestroy.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏ActionBar 和StatusBar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // set view 这里需要根据，设置的默认布局。来切换布局。设置当前的主要界面，竖屏／横屏／平板
        mainView = PhoneUIFactory.getMainLayout(this);
        setContentView(mainView);

        rl_mouse_view = (RelativeLayout)findViewById(R.id.rl_mouse_view);
        // The mouse overlay stays hidden until setForceFullScreenAndOrientation shows it in
        // full-screen TV mode.
        rl_mouse_view.setVisibility(View.GONE);
        mMouseView = (MouseView)findViewById(R.id.mouseView_browser);

        mPhoneMenu = (PhoneMenu)findViewById(R.id.phone_menu);
        mPhoneTabsView = (PhoneTabsView)findViewById(R.id.phone_tabs_view);
        ll_topbar = (LinearLayout)findViewById(R.id.ll_topbar);
        view_divider = findViewById(R.id.view_divider);
        ll_nave_bar = (LinearLayout)findViewById(R.id.ll_nave_bar);
        iv_close = (ImageView)findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The touch listener returns false, so the click listener still fires and finishes the
        // activity unless a drag has turned clicking off.
        iv_close.setOnTouchListener(new MyOnTouchLisenter(this));


        iv_close.setFocusable(true);


        // The page-select listener is set only when a manager was created, and the cast requires
        // it to be a MyPhoneUIManager. The manager and activity are then stored in PhoneController
        // before addons are bound.
        mUIManager = PhoneUIFactory.createUIManager(this);
        if (mUIManager != null) {
            ((MyPhoneUIManager)mUIManager).setOnCurrentPageLisenter(this);
        }
        // save ui manager and activity in the controller (model)
        PhoneController.getInstance().init(mUIManager, this);

        // bind addons
        PhoneController.getInstance().getAddonManager().bindAddons();

        // set favicon image web icon database path
        initializeWebIconDatabase();

        mPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public void onSharedPreferenceChanged( SharedPreferences sharedPreferences,
                                                  String key) {
                mUIManager.onSharedPreferenceChanged(sharedPreferences, key);
                // the history size changed: reset the last history truncation time
                if ("PREFERENCE_HISTORY_SIZE".equals(key)) {
                    // Writing this key fires the listener again, but with a different key, so the
                    // change does not loop.
                    SharedPreferences.Editor prefilesEditor = sharedPreferences.edit();
                    prefilesEditor.putLong("TECHNICAL_PREFERENCE_LAST_HISTORY_TRUNCATION", -1);
                    prefilesEditor.commit();
                }
            }
        };

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // SharedPreferences holds its listeners weakly, so the mPreferenceChangeListener field is
        // what keeps this one alive.
        settings.registerOnSharedPreferenceChangeListener(mPreferenceChangeListener);

        mPackagesFilter = new IntentFilter();
        mPackagesFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        mPackagesFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        mPackagesFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        mPackagesFilter.addCategory(Intent.CATEGORY_DEFAULT);
        mPackagesFilter.addDataScheme("package");
        // The package receiver stays registered until onDestroy.
        registerReceiver(mPackagesReceiver, mPackagesFilter);

        Intent intent = getIntent();
        // The default of true makes a missing key count as a first run. The run is marked done,
        // the current version code is stored and the default bookmarks are filled. On non-tablets
        // the launch intent is replaced with one for the tutorial page.
        if (settings.getBoolean("TECHNICAL_PREFERENCE_FIRST_RUN", true)) {
            SharedPreferences.Editor prefsPrivateEditor = settings.edit();
            prefsPrivateEditor.putBoolean("TECHNICAL_PREFERENCE_FIRST_RUN", false);
            prefsPrivateEditor.putInt("TECHNICAL_PREFERENCE_LAST_RUN_VERSION_CODE",
                    ApplicationUtils.getApplicationVersionCode(this));
            prefsPrivateEditor.commit();
            // fill the default bookmarks
            BookmarksWrapper.fillDefaultBookmaks(getContentResolver(),
                getResources().getStringArray(R.array.DefaultBookmarksTitles),
                getResources().getStringArray(R.array.DefaultBookmarksUrls));
            if (!UIFactory.isTablet(this)) {
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("about:tutorial"));
            }
        } else {
            // -1 means no version was ever stored. Example: stored 8, current 12 stores 12 and, on
            // a phone, opens the tutorial. A stored 9 stores 12 without it.
            int currentApplicationVersionCode = ApplicationUtils.getApplicationVersionCode(this);
            int lastApplicationVersionCode = settings.getInt(
                    "TECHNICAL_PREFERENCE_LAST_RUN_VERSION_CODE", -1);
            if (currentApplicationVersionCode != lastApplicationVersionCode) {
                SharedPreferences.Editor prefsPrivateEditor = settings.edit();
                prefsPrivateEditor.putInt("TECHNICAL_PREFERENCE_LAST_RUN_VERSION_CODE",
                        currentApplicationVersionCode);
                prefsPrivateEditor.commit();
                // on an update from a version code below 9, show the tutorial page
                if (!UIFactory.isTablet(this) && lastApplicationVersionCode < 9) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("about:tutorial"));
                }
            }
        }

        // Receives either the launch intent or the tutorial intent built above.
        mUIManager.onNewIntent(intent);
        restoreTabsDialog = new MaterialDialog(this);
        // Paired with removeDownloadListener in onDestroy; it feeds onDownloadEvent.
        EventController.getInstance().addDownloadListener(this);
        // The phone user agent preference is overwritten on every create: a mobile string unless
        // TV mode is set, a desktop string in TV mode.
        boolean isTv = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREFERENCE_IS_TV", false);
        SharedPreferences.Editor phoneEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if( !isTv){
            phoneEditor.putString("PREFERENCE_USER_AGENT_PHONE", "Mozilla/5.0 (Linux; U; Android 4.4; en-us; Nexus 4 Build/JOP24G) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
            phoneEditor.commit();

        }else{
            phoneEditor.putString("PREFERENCE_USER_AGENT_PHONE", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/534.24 (KHTML, like Gecko) Chrome/11.0.696.34 Safari/534.24");
            phoneEditor.commit();
        }


    }

    /**
     * The mouse view is pointed at a newly selected page only while the mouse is enabled.
     */
    @Override
    public void onCurrentPage(PhoneCustomWebView webView) {
        if(mMouseView!= null && mMouseView.getMouseEnable()){
            mMouseView.setWebView(webView);
        }
    }

    /**
     * Undoes the onCreate setup: addons, icon database, preference listener, package receiver and
     * download listener. Then every tab is closed by its UUID. The cast assumes the manager is a
     * MyPhoneUIManager.
     */
    @Override
    protected void onDestroy() {
        PhoneController.getInstance().getAddonManager().unbindAddons();
        WebIconDatabase.getInstance().close();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        settings.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);

        unregisterReceiver(mPackagesReceiver);

        EventController.getInstance().removeDownloadListener(this);
        MyPhoneUIManager tempUIManager = (MyPhoneUIManager)this.mUIManager;
        for (PhoneBaseWebViewFragment tab : tempUIManager.getAllTabsFragments()) {
            tempUIManager. closeTab(tab.getUUID());
        }
        super.onDestroy();
    }

    /**
     * A finished download with no error counts as complete only at progress 100 or more. A .apk
     * file is then handed to ApkOperateUtil at DownloadUtils.savePath plus the file name, so
     * "Game.APK" matches too after lowercasing. A lower progress is reported as a cancel if
     * aborted, otherwise as a failure. Any error message is shown inside the failure text.
     */
    @Override
    public void onDownloadEvent( String eventType,  Object data) {
        if(eventType.equals("EVT_DOWNLOAD_ON_START")){
            Toast.makeText(this, getString(R.string.DownloadStartedMsg), Toast.LENGTH_SHORT)
                    .show();
        }else if(eventType.equals("EVT_DOWNLOAD_ON_FINISHED")){
            DownloadItemInfo tempitem =(DownloadItemInfo) data ;
            if(tempitem.getErrorMessage()==null){
                if(tempitem.getProgress() >=100) {
                    Toast.makeText(this, getString(R.string.DownloadComplete), Toast.LENGTH_SHORT)
                            .show();
                    if (tempitem.getFileName().toLowerCase().endsWith(".apk")) {
                        ApkOperateUtil.getInstance().install(this, DownloadUtils.savePath + tempitem.getFileName());
                    }
                }else{
                    if(tempitem.isAborted()) {
                        Toast.makeText(this, getString(R.string.DownloadCancel), Toast.LENGTH_SHORT)
                                .show();
                    }else{
                        Toast.makeText(this, getString(R.string.DownloadFailed), Toast.LENGTH_LONG)
                                .show();
                    }
                }
            }else{
                Toast.makeText(this,  getString(R.string.DownloadFailedWithErrorMessage,tempitem.getErrorMessage()), Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }




    /**
     * Back with repeat count 0 closes an open menu first, then an open tabs view. A held,
     * repeating back key skips those and goes straight to the UI manager. Keys neither branch
     * handles fall through to the platform.
     */
    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (event.getRepeatCount() == 0) {
                    if (mPhoneMenu.isShown()) {
                        mPhoneMenu.setVisibility(View.GONE);
                        return true;
                    }
                    if (mPhoneTabsView.isShown()) {
                        mPhoneTabsView.setVisibility(View.GONE);
                        return true;
                    }
                }
                if (mUIManager.onKeyBack()) {
                    return true;
                }
                break;
            }
            case KeyEvent.KEYCODE_SEARCH: {
                if (mUIManager.onKeySearch()) {
                    return true;
                }
                break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        // Intents arriving while the activity already exists go to the UI manager the same way the
        // first one did in onCreate.
        mUIManager.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUIManager.onMainActivityPause();
        // Pairs with the registration in onResume. Unregistering a receiver that was not
        // registered throws IllegalArgumentException.
        unregisterReceiver(mDownloadsReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Registers the download receiver, applies full-screen and orientation again, reloads the
     * touch range and loads the video URL list each time the activity returns to the foreground.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        mUIManager.onMainActivityResume();
        IntentFilter inte = new IntentFilter();
        inte.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        inte.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        registerReceiver(mDownloadsReceiver, inte);
        setForceFullScreenAndOrientation();
        IV_CLOSE_TOUCH_RANGE = getResources().getInteger(R.integer.iv_close_touch_range);
        UrlUtils.loadVideoUrlList(this);

    }
    /**
     * super is not called either, so not even the view hierarchy's state is stored.
     */
    @Override
    protected void onSaveInstanceState( Bundle outState) {
        // instance state is deliberately not saved
    }
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        // Tabs are saved before super.onStop, so they are written every time the activity leaves
        // the screen, not only on destroy.
        mUIManager.saveTabs();
        super.onStop();
    }


}

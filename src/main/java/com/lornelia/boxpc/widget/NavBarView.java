/*
 * Builds a bottom navigation bar from the view_nav layout, sends clicks and focus changes from its
 * seven buttons to one handler each, and opens a popup or a system settings screen per button.
 * NavBarViewP is created last in the constructor and calls back through the DialogView methods
 * here to push the clock, the app list and the network state. The host must forward onResume,
 * onPause and onDestroy so the presenter and the start-menu receivers register and unregister.
 * Popup placement uses popupX and popupY, which are recomputed when layout bounds change and when
 * the menu button width is set.
 */
package com.lornelia.boxpc.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.presenter.NavBarViewP;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.GuideDialog;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.UnsupportedDeviceChecker;
import com.lornelia.boxpc.view.DialogView;
import com.lornelia.boxpc.widget.notificationbox.BeginMenuPopup;
import com.lornelia.boxpc.widget.notificationbox.CalendarPopup;
import com.lornelia.boxpc.widget.notificationbox.QuickSettingsPopup;
import com.lornelia.boxpc.widget.notificationbox.SearchPopup;
import com.lornelia.boxpc.widget.notificationbox.TooltipPopup;
import com.lornelia.boxpc.widget.notificationbox.VoiceSetPopup;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class NavBarView extends RelativeLayout implements View.OnClickListener, View.OnFocusChangeListener, DialogView {
    private View rootView;
    private BeginMenuPopup menuPopup;
    private CalendarPopup calendarPopup;
    private VoiceSetPopup volumePopup;
    private QuickSettingsPopup notifyPanel;
    private SearchPopup searchPopup;
    private TooltipPopup tooltip;
    /**
     * Popup offsets: popupY is the bar's height so popups open just above the bar, popupX
     * positions the volume popup relative to the sound button, and menuButtonWidth feeds into
     * popupX.
     */
    private int popupY = 0, popupX = 0, menuButtonWidth = 0;
    @ViewInject(R.id.nav_menu)
    private ImageView menuButton;
    @ViewInject(R.id.nav_search)
    private ImageView searchButton;
    @ViewInject(R.id.nav_netword)
    private ImageView networkButton;
    @ViewInject(R.id.nav_volume)
    private ImageView soundButton;
    @ViewInject(R.id.nav_ime)
    private View inputMethodButton;
    @ViewInject(R.id.nav_time)
    private NavBarTimeView timeView;
    @ViewInject(R.id.nav_notice)
    private View notifyButton;
    @ViewInject(R.id.nav_apps)
    private NavBarAppsView appsView;
    private NavBarViewP presenter;
    private Activity activity;
    private int screenWidth, screenHeight;
    /**
     * Last known network state, seeded in the constructor from NetworkUtils and compared in
     * updateNetworkIcon to catch the change from offline to online.
     */
    private boolean connected;

    public NavBarView(Context context) {
        this(context, null);
    }

    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The launcher hosts the bar as an Activity; NavBarService's overlay hosts it with its
        // application context, and then the bar has no start menu (which needs the launcher).
        activity = context instanceof Activity ? (Activity) context : null;
        // Views are injected first so the fields that the DialogView callbacks touch are set
        // before the presenter, which receives this view, is created.
        inflateViews(context);
        initPopups(context);
        connected = NetworkUtils.isNetworkConnected(context);
        presenter = new NavBarViewP(context, this);
    }

    private void inflateViews(Context context) {
        rootView = inflate(context, R.layout.view_nav, this);
        // Fills the @ViewInject fields from rootView; the listener calls below throw if any of
        // these ids is missing from the layout, since the field would stay null.
        x.view().inject(rootView);
        menuButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        networkButton.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        inputMethodButton.setOnClickListener(this);
        timeView.setOnClickListener(this);
        notifyButton.setOnClickListener(this);
        menuButton.setOnFocusChangeListener(this);
        searchButton.setOnFocusChangeListener(this);
        networkButton.setOnFocusChangeListener(this);
        soundButton.setOnFocusChangeListener(this);
        inputMethodButton.setOnFocusChangeListener(this);
        timeView.setOnFocusChangeListener(this);
        notifyButton.setOnFocusChangeListener(this);
        // Each tag is the text onFocusChange passes to the tooltip when that button gains focus.
        menuButton.setTag("\u83dc\u5355");
        searchButton.setTag("\u641c\u7d22");
        networkButton.setTag("\u7f51\u7edc");
        soundButton.setTag("\u58f0\u97f3");
        inputMethodButton.setTag("\u8f93\u5165\u6cd5");
        timeView.setTag("\u65e5\u5386");
        notifyButton.setTag("\u901a\u77e5");
        // Size comes from the system display metrics, not from this view, so it is the whole
        // display; onClick uses it to place the quick settings panel.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        Rect size = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        screenWidth = size.width();
        screenHeight = size.height();
    }

    @SuppressLint("NewApi")
    private void initPopups(Context context) {
        // Without an Activity there is no start menu, so each later use of menuPopup checks for
        // null; the other popups are always created.
        menuPopup = activity == null ? null : new BeginMenuPopup(activity);
        calendarPopup = new CalendarPopup(context);
        volumePopup = new VoiceSetPopup(context);
        notifyPanel = new QuickSettingsPopup();
        searchPopup = new SearchPopup(context);
        tooltip = new TooltipPopup(context);
        volumePopup.setVoiceListener(new NavBarNoopListener(this));
    }


    /**
     * Resizes the start menu to the dimension resources only if it is showing, so it must run
     * after showAtLocation; it does nothing when the menu is absent or closed.
     */
    private void updatePopupSize() {
        int popupWidth = (int) getResources().getDimension(R.dimen.popup_start_menu_width);
        int popupHeight = (int) getResources().getDimension(R.dimen.popup_start_menu_height);
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.update(popupWidth, popupHeight);
        }
    }

    private void getPopShowLoc() {
        popupY = getHeight();
        Rect rect = new Rect();
        soundButton.getGlobalVisibleRect(rect);
        // Example: bar width 1920, sound button at global left 1500 and 40 px wide,
        // menuButtonWidth 0 gives 1500 - (1920 - 40 + 0) / 2 = 560.
        popupX = rect.left - (getWidth() - soundButton.getWidth() + menuButtonWidth) / 2;
    }

    /**
     * Registers the presenter and, when present, the start-menu receivers; onPause undoes only the
     * presenter, and onDestroy tears down the presenter and unregisters the receivers.
     */
    public void onResume() {
        presenter.register();
        if (menuPopup != null) {
            menuPopup.registerReceivers();
        }
    }

    public void setAppInfo(AppInfo appInfo) {
        // A null app or a missing apps view is ignored.
        if (appInfo != null && appsView != null) {
            appsView.addApp(appInfo);
        }
    }

    @Override
    public void setAppsFilter(String packages) {
        appsView.removeApp(packages);
    }

    @Override
    public void setDateTime(String matchDate, String matchTime) {
        timeView.setTimeAndDate(matchDate, matchTime);
    }

    @Override
    public void setNotifyVisible(boolean enabled) {
        if (notifyPanel != null) {
            notifyPanel.refreshWifiState();
        }
    }


    @Override
    public void updateNetworkIcon(boolean connected, int type, int strength) {
        if (networkButton != null) {
            if (connected) {// 有网
                // A connected type other than Wi-Fi, Ethernet or mobile leaves the icon as it was.
                if (type == ConnectivityManager.TYPE_WIFI) {
                    networkButton.setImageResource(R.drawable.ic_launcher_wifi);
                    // Math.abs turns a negative strength into a level, so -3 shows level 3.
                    networkButton.setImageLevel(Math.abs(strength));
                } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                    networkButton.setImageResource(R.drawable.ic_launcher_eth);
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    networkButton.setImageResource(R.drawable.ic_launcher_mobile);
                    // A mobile strength of 86 is shown as level 0; any other value is used as the
                    // level directly.
                    if (strength == 86) {
                        networkButton.setImageLevel(0);
                    } else {
                        networkButton.setImageLevel(strength);
                    }
                }
            } else {// 没网
                networkButton.setImageResource(R.drawable.ic_launcher_no_net);
            }
            // The old field is read before it is overwritten below, so the refresh fires only on a
            // false-to-true change, not on every connected report.
            if (!this.connected && connected) {
                //由无网转有网时，刷新一次服务器内容
                presenter.updateLauncherData();
            }
            this.connected = connected;
        }

    }

    public void onPause() {
        presenter.unRegister();
    }

    public void onDestroy() {
        presenter.onDestroy();
        if (menuPopup != null) {
            menuPopup.unregisterReceivers();
        }
    }

    public void refreshApps() {
        if (appsView != null) {
            appsView.reload();
        }
    }

    public void refreshNotify() {
        notifyPanel.refreshList();
    }


    @Override
    public void onClick(final View v) {
        // A tooltip left from focus is dismissed first so it does not stay over whatever opens
        // next.
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
        switch (v.getId()) {
            case R.id.nav_menu:
                if (menuPopup == null) {
                    break;
                }
                menuPopup.playEntryAnimation();
                // The y offset of popupY lifts the menu by the bar's height so it opens above the
                // bar.
                menuPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, popupY);
                updatePopupSize();
                // The guide dialog appears each time until the guide_beginmenu preference is true;
                // this view only reads that flag.
                if (!(Boolean) SharedPrefsUtil.getValue(activity, "guide_beginmenu", false)) {
                    new GuideDialog(activity, "guide_beginmenu");
                }

                break;
            case R.id.nav_search:
                searchPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, popupY);
                break;
            case R.id.nav_ime:
                PackageUtil.openSystemSettings(getContext(), Settings.ACTION_INPUT_METHOD_SETTINGS);
                break;
            case R.id.nav_netword:
                PackageUtil.openSystemSettings(getContext(), Settings.ACTION_WIFI_SETTINGS);
                break;
            case R.id.nav_volume:
                // 弹出声音设置的popupwindow调节声音大小
                if (!UnsupportedDeviceChecker.isUnsupportedDevice()) {
                    volumePopup.showAtLocation(v, Gravity.BOTTOM, popupX, popupY);
                }
                break;
            case R.id.nav_time:
                calendarPopup.showAtLocation(v, Gravity.BOTTOM | Gravity.RIGHT, 0, popupY);
                break;
            case R.id.nav_notice:
                // The panel's x is a quarter of the screen width and its y is the screen height
                // minus the bar height; on 1920x1080 with a 60 px bar that gives x 480 and y 1020.
                int pY = screenHeight - (int) getResources().getDimension(R.dimen.nav_height);
                notifyPanel.show(getContext(), v, (int) (screenWidth * 0.25), pY);
                break;
        }

    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // Any exception from the tooltip, including a tag that is not a String, is swallowed so a
        // focus change cannot crash the bar.
        try {
            if (view != null) {
                if (focused) {
                    String description = (String) view.getTag();
                    tooltip.showTip(view, description);
                } else {
                    tooltip.dismiss();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Offsets are recomputed only when bounds changed, since getPopShowLoc reads this view's
        // width and height.
        if (changed) {
            getPopShowLoc();
        }
    }


    /**
     * Covers the five content popups, the menu only if it exists; the tooltip is not changed.
     */
    public void setClippingEnabled(boolean enabled) {
        if (menuPopup != null) {
            menuPopup.setClippingEnabled(enabled);
        }
        calendarPopup.setClippingEnabled(enabled);
        volumePopup.setClippingEnabled(enabled);
        notifyPanel.setClipping(enabled);
        searchPopup.setClippingEnabled(enabled);
    }

    public void setOnNavItemClickListener(OnAppSelectedListener listener) {
        appsView.setOnNavItemClickListener(listener);
    }

    /**
     * popupX is recomputed at once because the width enters its formula.
     */
    public void setShowMenuBtnWidth(int width) {
        menuButtonWidth = width;
        getPopShowLoc();
    }


}

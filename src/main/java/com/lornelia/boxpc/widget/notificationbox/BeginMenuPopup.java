/*
 * Builds the start-menu popup from a rolling tile-ad strip, a hand-picked app list, a desktop app
 * list, a grid of apps and a list filled from AppUtils.getInstalledApps. Each list is an ArrayList
 * that is handed to its adapter once and later edited in place. The presenter is built with this
 * popup as its view, and the AppsView overrides refill, add to or remove from those lists and then
 * notify the matching adapter. Download progress goes through updateProgress into the adapter and
 * then a single-row redraw. Showing the popup asks the presenter to load its data, and dismissing
 * it stops the tile rolling.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a.b_2;
import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.callback.MenuCallback;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.presenter.BeginMenuP;
import com.lornelia.boxpc.utils.AppMenuDialog;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.MagnetView;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.view.AppsView;
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.xutils.common.util.DensityUtil;

public class BeginMenuPopup extends ActionPopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AppsView, AppMenuListener, MenuCallback {
    private ImageView avatar;
    private ListView desktopList;
    private TextView nameText;

    /**
     * Set by TileLoadTask on a worker thread and null until then, so addTile and
     * removeAppByStartName check it before use.
     */
    ArrayList<AppInfo> tileApps;

    private View mainPanel;
    private View morePanel;
    private MagnetView tileView;
    Button loginButton;
    /**
     * When isMoreShown is true, setGridApps appends a placeholder entry at the end, and
     * addAppToGrid inserts before the last element so that the entry stays last.
     */
    ArrayList<AppInfo> gridApps;
    private ArrayList<AppInfo> desktopApps;
    private ArrayList<AppInfo> handPickApps;
    private ArrayList<TileAdApp> tileAds;
    private DesktopAppAdapter desktopAdapter;
    GridView appGrid;
    private AppTileAdapter gridAdapter;
    private LinearLayout tileContainer;
    private TextView tileTitle;
    ListView tileList;
    private ListView handPickList;
    DesktopAppAdapter tileAdapter;
    private HandPickAdapter handPickAdapter;
    private ScrollView scrollView;
    Activity activity;
    BeginMenuP presenter;
    /**
     * Menu used by HandPickAdapter for long press, the menu key and mouse buttons; this popup is
     * registered as its item listener.
     */
    DragLongPressHelper longPressMenu;

    private PowerMenuPopup appMenu;

    /**
     * Created on first use and then shared by the tile list, DesktopAppAdapter and
     * MenuKeyListener; the AppInfo given at creation is only the first one, and each show passes
     * the current app.
     */
    AppMenuDialog longClickMenu;
    /**
     * The default "1" makes isMoreShown true; only "0" drops the placeholder grid entry.
     */
    private String loginType = "1";


    /**
     * Listeners on the tile list are attached at once, but the list has no adapter until
     * TileLoadTask posts one back to the UI thread.
     */
    private void initDesktopList(Context context) {
        desktopList = (ListView) findViewInContent(R.id.desktop_list);
        desktopApps = new ArrayList<>();
        desktopAdapter = new DesktopAppAdapter(this, this.activity, desktopApps, R.layout.icon_layout, 1);
        desktopList.setAdapter(desktopAdapter);
        desktopList.setOnItemClickListener(this);
        tileList = (ListView) findViewInContent(R.id.tile_list);
        new Thread(new TileLoadTask(this)).start();
        tileList.setOnItemClickListener(this);
        tileList.setOnItemLongClickListener(this);
    }

    /**
     * playEntryAnimation does nothing while this is "0"; showTileAd sets it back to "1".
     */
    private String tileAdFlag = "1";

    /**
     * Order matters: the presenter must exist before initTile because MagnetView is built with it,
     * and initTileData runs last, once every list and adapter is in place.
     */
    public BeginMenuPopup(Activity context) {
        super(context, R.layout.layout_main_menu);
        activity = context;
        setAnimationStyle(R.style.BeginAnim);
        presenter = new BeginMenuP(activity, this);
        appMenu = new PowerMenuPopup(activity, this);
        longPressMenu = new DragLongPressHelper(activity, 5);
        longPressMenu.setOnMenuItemListener(this);
        initTile();
        initGrid();
        initDesktopList(context);
        presenter.initTileData();
    }

    /**
     * Redraws only the visible row whose name view carries the given app id, rather than notifying
     * the whole adapter. An appType of 1 means the desktop list; any other value means the grid.
     */
    private void refreshItem(AbsListView list, String appId, int appType) {
        int firstPosition = list.getFirstVisiblePosition();
        for (int i = firstPosition; i <= list.getLastVisiblePosition(); i++) {
            // Children are indexed from the first visible row, so adapter position i is child i -
            // firstPosition; with rows 4 to 9 visible, position 6 is child 2.
            View view = list.getChildAt(i - firstPosition);
            if (view != null) {
                View nameView = view.findViewById(appType == 1 ? R.id.txt_appname : R.id.tv_app_name);
                if (nameView != null) {
                    // The adapters' bindView puts the bound AppInfo on the name view, so rows
                    // without that tag are skipped.
                    AppInfo info = (AppInfo) nameView.getTag();
                    if (info != null && appId.equals(info.getId())) {
                        if (appType == 1) {
                            // Passing the existing row as convertView asks the adapter to rebind
                            // just that row with the newly recorded progress.
                            desktopAdapter.getView(i, view, list);
                            return;
                        } else {
                            gridAdapter.getView(i, view, list);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * tileAds is handed to MagnetView here, so setTileAds must refill this same list object rather
     * than replace it.
     */
    private void initTile() {
        tileContainer = (LinearLayout) findViewInContent(R.id.tile_container);
        tileTitle = (TextView) findViewInContent(R.id.tile_ad_desc);
        tileContainer.setVisibility(View.VISIBLE);
        tileTitle.setVisibility(View.VISIBLE);
        tileAds = new ArrayList<>();
        tileView = new MagnetView(activity, tileAds, presenter);
        tileContainer.setPadding(0, 5, 0, 5);
        tileContainer.addView(tileView);
        scrollView = (ScrollView) findViewInContent(R.id.main_scroll_panel);
        findViewInContent(R.id.btn_settings).setOnClickListener(this);
        findViewInContent(R.id.btn_system).setOnClickListener(this);
        findViewInContent(R.id.btn_main).setOnClickListener(this);
        findViewInContent(R.id.btn_more).setOnClickListener(this);
        mainPanel = findViewInContent(R.id.main_icon_panel);
        morePanel = findViewInContent(R.id.more_app_panel);
        loginButton = (Button) findViewInContent(R.id.login_button);
        loginButton.setOnClickListener(this);
        // Key focus starts on the login button, and MenuAnimListener puts it back here after the
        // entry animation.
        loginButton.requestFocus();
        avatar = (ImageView) findViewInContent(R.id.img_avatar);
        nameText = (TextView) findViewInContent(R.id.txt_nickname);
        handPickList = (ListView) findViewInContent(R.id.handpick_list);
        handPickApps = new ArrayList<>();
        handPickAdapter = new HandPickAdapter(this, activity, handPickApps, R.layout.item_handpick_app);
        // HandPickAdapter gives each row its own click, key and long-click listeners, so the rows
        // must be able to take focus.
        handPickList.setItemsCanFocus(true);
        handPickList.setAdapter(handPickAdapter);
    }

    private void initGrid() {
        appGrid = (GridView) findViewInContent(R.id.more_grid);
        gridApps = new ArrayList<>();
        gridAdapter = new AppTileAdapter(this, activity, gridApps, R.layout.item_grid_app);
        appGrid.setAdapter(gridAdapter);
    }

    /**
     * Assumes the owning Activity is a LauncherActivity; any other Activity type throws
     * ClassCastException here.
     */
    final void openLauncher() {
        ((LauncherActivity)activity).showCloudShop(null);
    }

    private int getMenuOffset() {
        // The def_margin_4x dimension plus 7dp in pixels; at density 2.0 the 7dp adds 14px.
        return activity.getResources().getDimensionPixelSize(R.dimen.def_margin_4x) + DensityUtil.dip2px(7.0f);
    }

    final boolean isMoreShown() {
        // True for any type other than "0", including null, because the literal is the receiver of
        // equals.
        return !"0".equals(loginType);
    }

    @Override
    public void closeMenu() {
        dismiss();
    }

    @Override
    public void updateProgress(int appType, String app_id, int progress, byte operationType) {
        // appType 1 means the desktop list and any other value means the grid; progress is
        // recorded before refreshItem so that the redrawn row reads the new value.
        if (appType == 1) {
            desktopAdapter.setProgress(app_id, progress, operationType);
            refreshItem(desktopList, app_id, appType);
            return;
        }
        gridAdapter.setProgress(app_id, progress, operationType);
        refreshItem(appGrid, app_id, appType);
    }

    @Override
    public void addAppToGrid(AppInfo app) {
        // With [A, B, more] the new app goes to index 2, giving [A, B, new, more]; an empty list
        // simply gets the app appended.
        if (gridApps.size() > 0) {
            gridApps.add(gridApps.size() - 1, app);
        } else {
            gridApps.add(app);
        }
        gridAdapter.notifyDataSetChanged();
        ((BoxPcApplication) activity.getApplication()).addInstalledApp(app);
    }

    @Override
    public void setUserInfo(String avatarUrl, String nickName, String lastLoginTime) {
        ImageLoader.getInstance().loadAvatar(activity, avatar, avatarUrl);
        // Only this fixed userType shows the nickname and changes the button label; every other
        // value shows a fixed guest name, makes the button visible and gives it a login label.
        if ("1hhhh".equals(AppConfig.userType)) {
            nameText.setText(nickName);
            loginButton.setText("详情");
            return;
        }
        nameText.setText("游客");
        loginButton.setVisibility(View.VISIBLE);
        loginButton.setText("登录");
    }

    @Override
    public void setDesktopApps(ArrayList<AppInfo> apps) {
        // Fills the existing list rather than replacing the field, because that list object is the
        // one given to desktopAdapter.
        desktopApps.clear();
        desktopApps.addAll(apps);
        if (desktopAdapter != null) {
            desktopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {
        FloatTipManager.enqueue(message);
    }

    @Override
    public void addTile(AppInfo app) {
        if (tileApps != null) {
            tileApps.add(app);
            tileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeAppById(String id) {
        // Removes only the first entry whose non-null id matches, and the loop is left right after
        // remove, so the iterator is never advanced over the changed list; an id that matches
        // nothing leaves the grid unchanged.
        Iterator<AppInfo> it = gridApps.iterator();
        while (true) {
            if (it.hasNext()) {
                AppInfo app = it.next();
                if (app.getId() != null && app.getId().equals(id)) {
                    gridApps.remove(app);
                    gridAdapter.notifyDataSetChanged();
                    ((BoxPcApplication) activity.getApplication()).removeInstalledApp(id);
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void setGridApps(ArrayList<AppInfo> apps) {
        gridApps.clear();
        gridApps.addAll(apps);
        if (isMoreShown()) {
            // The placeholder has a name but no id, so removeAppById can never match it.
            AppInfo appMore = new AppInfo();
            appMore.setName("更多应用");
            gridApps.add(appMore);
        }
        gridAdapter.notifyDataSetChanged();
        appGrid.invalidate();
        if (appGrid.getChildCount() > 0) {
            appGrid.getChildAt(0).invalidate();
        }
        ((BoxPcApplication) activity.getApplication()).setInstalledApps(apps);
    }

    public void playEntryAnimation() {
        if (tileAdFlag.equals("0")) {
            return;
        }
        tileView.startRolling();
        scrollView.scrollTo(0, 0);
        // Moves from 100px below to its place over 600ms; the one animation object is shared by
        // every tile child and the grid.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 100.0f, 0.0f);
        animation.setDuration(600L);
        animation.setInterpolator(new AccelerateInterpolator());
        for (int i = 0; i < tileView.getChildCount(); i++) {
            tileView.getChildAt(i).startAnimation(animation);
        }
        appGrid.startAnimation(animation);
        // The listener moves focus back to the login button when the animation ends.
        animation.setAnimationListener(new MenuAnimListener(this));
        mainPanel.setVisibility(View.GONE);
        morePanel.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the first start-name match from the tile list and then the first from the grid. The
     * grid is searched only once tileApps has loaded, and a grid match also removes its id from
     * the application's installed apps.
     */
    @Override
    public void removeAppByStartName(String startName) {
        if (tileApps != null) {
            Iterator<AppInfo> it = tileApps.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AppInfo app = it.next();
                if (startName.equals(app.getStart_name())) {
                    tileApps.remove(app);
                    tileAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (gridApps != null) {
                Iterator<AppInfo> gridIterator = gridApps.iterator();
                while (true) {
                    if (!gridIterator.hasNext()) {
                        break;
                    }
                    AppInfo gridApp = gridIterator.next();
                    if (startName.equals(gridApp.getStart_name())) {
                        gridApps.remove(gridApp);
                        gridAdapter.notifyDataSetChanged();
                        ((BoxPcApplication) activity.getApplication()).removeInstalledApp(gridApp.getId());
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void setHandPickApps(ArrayList<AppInfo> apps) {
        handPickApps.clear();
        handPickApps.addAll(apps);
        handPickAdapter.notifyDataSetChanged();
    }

    public void registerReceivers() {
        presenter.registerBroadCast();
    }

    @Override
    public void setTileAds(ArrayList<TileAdApp> ads) {
        // Refills the list shared with MagnetView in place before asking it to bind again.
        this.tileAds.clear();
        this.tileAds.addAll(ads);
        tileView.bindData();
    }

    @Override
    public void setLoginType(String type) {
        this.loginType = type;
    }

    public void unregisterReceivers() {
        presenter.unRegisterBroadCast();
    }

    @Override
    public void showTileAd(String adId) {
        // Setting the flag to "1" lets playEntryAnimation run again; the strip and its title are
        // shown and the presenter is told to load tile ads.
        tileAdFlag = "1";
        if ("1".equals(tileAdFlag)) {
            tileTitle.setVisibility(View.VISIBLE);
            tileContainer.setVisibility(View.VISIBLE);
            presenter.setLoadTileAd(true);
            return;
        }
        tileTitle.setVisibility(View.VISIBLE);
        tileContainer.setVisibility(View.VISIBLE);
        presenter.setLoadTileAd(true);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_system /* 2131755520 */:
                HashMap<String, String> arg = new HashMap<>();
                arg.put("Setting", "BeginMenu");
                // A statistics event is logged before the system settings screen opens.
                b_2.a(this.activity, "SystemSetting_Statistics", arg);
                PackageUtil.openSystemSettings(this.activity, "android.settings.SETTINGS");
                return;
            case R.id.btn_settings /* 2131755519 */:
                // Drop-down at the popup's anchor view, shifted right by the menu's own width and
                // down by getMenuOffset.
                appMenu.showAsDropDown(this.getAnchorView(), appMenu.getMenuWidth(), getMenuOffset());
                return;
            case R.id.btn_more /* 2131755522 */:
                // btn_more and btn_main switch between the two panels, so exactly one of them is
                // visible.
                mainPanel.setVisibility(View.GONE);
                morePanel.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_main /* 2131755513 */:
                mainPanel.setVisibility(View.VISIBLE);
                morePanel.setVisibility(View.GONE);
                return;
            case R.id.login_button /* 2131755510 */:
                presenter.openLoginView();
                return;
            default:
                return;
        }
    }

    @Override // com.lornelia.boxpc.widget.notificationbox.ActionPopupWindow
    public void onDismiss() {
        super.onDismiss();
        // Stops the rolling that playEntryAnimation started.
        tileView.stopRolling();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Desktop clicks are bounds-checked and passed to the presenter; tile clicks open the app
        // directly, log it with the fixed tag "6" and close the popup.
        if (parent == desktopList) {
            if (position >= 0 && position < desktopApps.size()) {
                presenter.onAppListItemClick(desktopApps.get(position));
            }
        } else if (parent == tileList) {
            AppInfo app = tileApps.get(position);
            OpenAppUtil.openApp(activity, tileApps.get(position), null, null);
            PackageUtil.logAppClick(activity, app, "6");
            dismiss();
        }
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the tile list opens the shared menu; returning false for other lists leaves the
        // event unconsumed.
        if (parent == tileList) {
            if (longClickMenu == null) {
                longClickMenu = new AppMenuDialog(activity, tileApps.get(position), null);
            }

            longClickMenu.showAtPosition(view, 0, tileApps.get(position), 1);
            return true;
        }
        return false;
    }

    @Override
    public void onMenuItemClicked(int index, AppInfo info) {
        BoxPcApplication app = (BoxPcApplication) this.activity.getApplication();
        // The label at index is compared by text. The first label sends com.launcher.operate with
        // a delete type when isTileApp holds, and the second sends com.tile.operate with a delete
        // type when isInstalledApp holds; otherwise an add type is sent. Other labels do nothing,
        // and an index outside the array throws.
        if ("添加到桌面".equals(LongClickMenuView.addMenuItems[index])) {
            sendOperateBroadcast("com.launcher.operate", app.isTileApp(info) ? "AperateDel" : "AperateAdd", info);
        } else if ("添加到磁贴区".equals(LongClickMenuView.addMenuItems[index])) {
            sendOperateBroadcast("com.tile.operate", app.isInstalledApp(info) ? "AperateDel" : "AperateAdd", info);
        }
    }

    private void sendOperateBroadcast(String action, String type, AppInfo app) {
        Intent i = new Intent();
        i.setAction(action);
        // This putExtra overload compiles only because AppInfo is Serializable or Parcelable.
        i.putExtra("DadaAppInfo", app);
        i.putExtra("AperateType", type);
        activity.sendBroadcast(i);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Every show reloads the presenter's data and logs a statistics event, not just the first
        // one.
        presenter.initDataUI();
        b_2.a(activity, "BeginMenu_Statistics");
    }
}

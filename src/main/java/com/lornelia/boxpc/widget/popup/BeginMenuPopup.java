/*
 * Start-menu popup that hosts the tile ads, tile grid, app list, recent-app list and hand-picked
 * list, and acts as the AppListView for BeginMenuP. The presenter pushes data through the
 * callbacks, which replace a backing list in place and notify its adapter. The constructor wires
 * views and adapters, recent apps load on a worker thread through AppListLoader, and every show
 * calls presenter.initDataUI. onResume and onPause register and unregister the presenter's
 * broadcasts. Item clicks are routed by parent view, and mouse clicks on adapter rows reuse the
 * long-press menus.
 */
package com.lornelia.boxpc.widget.popup;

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

import com.analytics.agent.Analytics;
import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.callback.AppListView;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.boxpc.presenter.BeginMenuP;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.AppMenuDialog;
import com.lornelia.boxpc.utils.MagnetView;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.MenuItemListener;
import com.lornelia.boxpc.widget.ToastUtil;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.util.DensityUtil;

/**
 * 实现各种Launcher View操作
 */
public class BeginMenuPopup extends BasePopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AppListView, MenuItemListener {
    /**
     * Package-visible because the adapters and AppListLoader use popup.activity for icons, image
     * loading and dialogs.
     */
    Activity activity;
    private View homePanel, menuPanel;
    private ScrollView scrollView;
    private Button loginButton;
    private ImageView avatarImage;
    private TextView nameText;
    private GridView tileGrid;
    ListView recentListView;
    private ListView appListView;
    private ListView handPickListView;
    private MagnetView magnetView;
    private ArrayList<TileAdApp> adData;//磁贴广告数据
    /**
     * In app modes other than 1, appendApps appends a nameless "more" AppInfo as the last entry.
     * addApp, the tile click handlers and TileAdapter all treat the last position specially.
     */
    ArrayList<AppInfo> tileData;//磁贴数据
    private ArrayList<AppInfo> appListData;//APP列表数据
    /**
     * Stays null until AppListLoader has run, which is why removeApp and showError check for null.
     */
    ArrayList<AppInfo> recentApps;//最近在玩
    private ArrayList<AppInfo> handPickData;//精品内容
    private TileAdapter tileAdapter;
    private AppListAdapter2 appListAdapter;
    AppListAdapter2 recentAdapter;
    private HandPickAdapter handPickAdapter;
    BeginMenuP presenter;
    LongClickMenuPopup longClickMenu;
    private DropDownMenu dropDownMenu;
    /**
     * Created lazily by the first recent-list long press or AppListAdapter2 mouse click, then
     * reused by both.
     */
    AppMenuDialog appMenu;

    public BeginMenuPopup(Activity activity) {
        super(activity, R.layout.popup_begin_menu);
        this.activity = activity;
        setAnimationStyle(R.style.BeginMenuPopupAnimation);
        presenter = new BeginMenuP(this.activity, this);
        dropDownMenu = new DropDownMenu(this.activity, this);
        longClickMenu = new LongClickMenuPopup(this.activity, 5);
        longClickMenu.setOnMenuItemListener(this);
        initTileLayout();//初始化磁贴及捷径列表UI
        initGrid();
        initLists(activity);
    }


    private void initTileLayout() {
        LinearLayout container = (LinearLayout) findView(R.id.tiles);
        adData = new ArrayList<>();
        magnetView = new MagnetView(activity, adData, presenter);
        container.setPadding(0, 5, 0, 5);
        container.addView(magnetView);
        scrollView = (ScrollView) findView(R.id.scroll_menu);
        findView(R.id.menu).setOnClickListener(this);
        findView(R.id.settings).setOnClickListener(this);
        findView(R.id.back).setOnClickListener(this);
        findView(R.id.switch2menu).setOnClickListener(this);
        homePanel = findView(R.id.home_panel);
        menuPanel = findView(R.id.menu_panel);
        loginButton = (Button) findView(R.id.login);
        loginButton.setOnClickListener(this);
        avatarImage = (ImageView) findView(R.id.avatar);
        nameText = (TextView) findView(R.id.user_name);
        handPickListView = (ListView) findView(R.id.hand_pick);
        handPickData = new ArrayList<>();
        handPickAdapter = new HandPickAdapter(this, activity, handPickData, R.layout.item_list_hand_pick);
        handPickListView.setAdapter(handPickAdapter);
        handPickListView.setOnItemClickListener(this);
        handPickListView.setOnItemLongClickListener(this);
    }

    private void initLists(Context context) {
        appListView = (ListView) findView(R.id.initLists);
        appListData = new ArrayList<>();
        appListAdapter = new AppListAdapter2(this, activity, appListData, R.layout.item_grid_app, 1);
        appListView.setAdapter(appListAdapter);
        appListView.setOnItemClickListener(this);
        recentListView = (ListView) findView(R.id.recent_list);
        // The thread starts after recentListView is assigned because the loader posts setAdapter
        // to it. Listeners set afterwards are still in place before that post runs on the UI
        // thread.
        new Thread(new AppListLoader(this)).start();
        recentListView.setOnItemClickListener(this);
        recentListView.setOnItemLongClickListener(this);
    }

    private void initGrid() {
        tileGrid = (GridView) findView(R.id.grid_normal);
        tileData = new ArrayList<>();
        tileAdapter = new TileAdapter(this, activity, tileData, R.layout.item_grid_tile);
        tileGrid.setAdapter(tileAdapter);
        tileGrid.setOnItemClickListener(this);
        tileGrid.setOnItemLongClickListener(this);
    }

    private void openLauncherHome() {
        ((LauncherActivity) activity).showCloudShop(null);
    }

    /**
     * Returns the popup width plus 7dp in pixels; for example, a 400px width at density 2 gives
     * 400 + 14 = 414. onClick uses this as the drop-down menu's y offset.
     */
    private int getDropDownOffset() {
        int width = activity.getResources().getDimensionPixelSize(R.dimen.begin_menu_popup_width);
        width += DensityUtil.dip2px(7);
        return width;
    }

    @Override
    public void clearApps() {
        // This clears nothing; it only dismisses the popup.
        dismiss();
    }

    @Override
    public void updateInstallState(int mode, String app_id, int percent, byte state) {
        // Mode 1 targets the app list; every other mode targets the tile grid. Only the matching
        // visible row is rebound, not the whole list.
        if (mode == 1) {
            appListAdapter.setProgressState(app_id, percent, state);
            refreshItem(appListView, app_id, mode);
        } else {
            tileAdapter.setProgressState(app_id, percent, state);
            refreshItem(tileGrid, app_id, mode);
        }
    }

    @Override
    public void addApp(AppInfo app) {
        // Inserting at size-1 keeps the current last entry (the "more" item when appendApps added
        // one) at the end; for example, with size 4 the app goes to index 3.
        if (tileData.size() > 0) {
            tileData.add(tileData.size() - 1, app);
        } else {
            tileData.add(app);
        }
        tileAdapter.notifyDataSetChanged();
        ((BoxPcApplication) activity.getApplication()).addTileApp(app);
    }


    @Override
    public void showAppInfo(String avatar, String nickname, String balance) {
        // The avatar loads whatever the login state is. Only the name and the login button depend
        // on AppConfig.userType.
        ImageLoader.getInstance().loadUrlCircle(activity, avatarImage, avatar);
        if ("1hhhh".equals(AppConfig.userType)) {
            nameText.setText(nickname);
            loginButton.setVisibility(View.GONE);
        } else {
            nameText.setText("游客");
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setText("登录");
        }
    }

    @Override
    public void showApps(final ArrayList<AppInfo> appList) {
        // Clearing and refilling keeps the same list instance that appListAdapter was built with,
        // so notifying it is enough.
        appListData.clear();
        appListData.addAll(appList);
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void removeApp(AppInfo app) {
        if (recentApps != null) {
            recentApps.remove(app);
            recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeAppByPackage(String package_name) {
        // Tile ids are compared with the package name given. The break after removal is required,
        // because continuing a for-each after remove would throw ConcurrentModificationException.
        for (AppInfo app : tileData) {
            if (app.getId().equals(package_name)) {
                tileData.remove(app);
                tileAdapter.notifyDataSetChanged();
                ((BoxPcApplication) activity.getApplication()).removeTileApp(package_name);
                break;
            }
        }
    }

    @Override
    public void appendApps(ArrayList<AppInfo> appList) {
        tileData.clear();
        tileData.addAll(appList);
        // The application receives appList without the placeholder, while tileData keeps it as its
        // last entry.
        if (AppConfig.appMode != 1) {
            AppInfo more = new AppInfo();
            more.setName("更多应用");
            tileData.add(more);
        }
        tileAdapter.notifyDataSetChanged();
        ((BoxPcApplication) activity.getApplication()).setTileApps(appList);
    }


    public void animateIn() {
        magnetView.startRolling();
        scrollView.scrollTo(0, 0);
        // Each view slides up from 100px below its place over 600ms, and a single Animation
        // instance is shared by every ad child and by the grid.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 100.0F, 0);
        animation.setDuration(600);
        animation.setInterpolator(new AccelerateInterpolator());
        int count = magnetView.getChildCount();
        for (int i = 0; i < count; i++) {
            magnetView.getChildAt(i).startAnimation(animation);
        }
        tileGrid.startAnimation(animation);
        // The end state matches the switch2menu button: the menu panel is shown and the home panel
        // hidden.
        homePanel.setVisibility(View.GONE);
        menuPanel.setVisibility(View.VISIBLE);

    }

    //移除已删除的程序
    @Override
    public void showError(String startName) {
        // Only the first entry whose start name matches is removed from each list. The tile pass
        // sits inside the recentApps null check, so it runs only once recent apps have loaded, and
        // each break avoids ConcurrentModificationException.
        if (recentApps != null) {
            for (AppInfo app : recentApps) {
                if (startName.equals(app.getStart_name())) {
                    recentApps.remove(app);
                    recentAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (tileData != null) {
                for (AppInfo app : tileData) {
                    if (startName.equals(app.getStart_name())) {
                        tileData.remove(app);
                        tileAdapter.notifyDataSetChanged();
                        ((BoxPcApplication) activity.getApplication()).removeTileApp(app.getId());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void showSearchResults(ArrayList<AppInfo> results) {
        handPickData.clear();
        handPickData.addAll(results);
        handPickAdapter.notifyDataSetChanged();
    }

    public void onResume() {
        // This must be paired with onPause, which unregisters what is registered here.
        presenter.registerBroadCast();
    }

    @Override
    public void showTileAds(ArrayList<TileAdApp> appList) {
        adData.clear();
        adData.addAll(appList);
        magnetView.bindAds();
    }

    public void onPause() {
        presenter.unRegisterBroadCast();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.login:
                presenter.openLoginView();
                break;
            case R.id.back:
                homePanel.setVisibility(View.VISIBLE);
                menuPanel.setVisibility(View.GONE);
                break;
            case R.id.menu:
                // The x offset comes from the drop-down menu itself, and the y offset places the
                // menu past the popup's width.
                dropDownMenu.showAsDropDown(getAnchorView(), dropDownMenu.getXOffset(), getDropDownOffset());
                break;
            case R.id.settings:
                HashMap<String, String> params = new HashMap<>();
                params.put("Setting", "BeginMenu");
                Analytics.onEvent(activity, "SystemSetting_Statistics", params);
                PackageUtil.openSystemSettings(activity, "android.settings.SETTINGS");
                break;
            case R.id.switch2menu:
                homePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops the rolling that animateIn started each time the popup is shown.
        magnetView.stopRolling();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == appListView) {
            // The bounds check skips positions outside the current data, such as clicks that
            // arrive after the list has changed.
            if (position >= 0 && position < appListData.size()) {
                presenter.onAppListItemClick(appListData.get(position));
            }
        } else if (parent == recentListView) {
            // A recent-app click opens the app, logs the click, and closes the popup.
            AppInfo app = recentApps.get(position);
            OpenAppUtil.openApp(activity, recentApps.get(position), null,null);
            PackageUtil.logAppClick(activity, app, "6");
            dismiss();
        } else if (parent == tileGrid) {
            if (AppConfig.appMode != 1) {
                // In modes other than 1, a position equal to the number of attached child views
                // minus one opens the cloud shop; for example, with 8 children this is position 7.
                if (position + 1 == tileGrid.getChildCount()) {
                    openLauncherHome();
                    dismiss();
                } else if (position >= 0 && position < tileData.size()) {
                    presenter.onTileAppClick(tileData.get(position));
                }
            } else {
                if (position >= 0 && position < tileData.size()) {
                    presenter.onTileAppClick(tileData.get(position));
                }
            }
        } else if (parent == handPickListView) {
            // HandPickAdapter stores each row's AppInfo as the tag on its name view, and it is
            // read back here.
            View handlePanel = view.findViewById(R.id.name);
            AppInfo appInfo = (AppInfo) handlePanel.getTag();
            presenter.onHandPickAppClick(appInfo);
        }
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == recentListView) {
            if (appMenu == null) {
                appMenu = new AppMenuDialog(activity, recentApps.get(position), null);
            }
            appMenu.show(view, 0, recentApps.get(position), 1);
            return true;
        } else if (parent == tileGrid) {
            if (AppConfig.appMode != 1) {
                // The last tile is the "more" entry and gets no menu, but the event is still
                // consumed by returning true.
                if (position != tileData.size() - 1) {//不是更多应用
                    presenter.tileAppLongClick(getAnchorView(), view, tileData.get(position));
                }
            } else {
                presenter.tileAppLongClick(getAnchorView(), view, tileData.get(position));
            }
            return true;
        } else if (parent == handPickListView) {
            View handlePanel = view.findViewById(R.id.name);
            AppInfo appInfo = (AppInfo) handlePanel.getTag();
            longClickMenu.showNearView(getAnchorView(), view, appInfo);
            return true;
        }
        return false;
    }

    @Override
    public void onMenuItemClicked(int type, AppInfo appInfo) {
        BoxPcApplication app = (BoxPcApplication) activity.getApplication();
        // The type indexes LongClickMenuView.addMenuItems, and the label text at that index picks
        // the broadcast action. AperateDel is sent when isTileApp (first label) or isInstalledApp
        // (second label) is true; otherwise AperateAdd is sent.
        if ("添加到桌面".equals(LongClickMenuView.addMenuItems[type])) {
            sendOperateBroadcast("com.launcher.operate", app.isTileApp(appInfo) ? "AperateDel" : "AperateAdd", appInfo);
        } else if ("添加到磁贴区".equals(LongClickMenuView.addMenuItems[type])) {
            sendOperateBroadcast("com.tile.operate", app.isInstalledApp(appInfo) ? "AperateDel" : "AperateAdd", appInfo);
        }
    }


    /**
     * Scans the visible rows, mapping an adapter position to a child index by subtracting the
     * first visible position; for example, first visible 5 and position 7 give child 2. The
     * matching row is rebound in place by calling getView with its own view, and the loop stops at
     * the first id match.
     */
    private void refreshItem(AbsListView view, String app_id, int mode) {
        int visibleItemCount = view.getFirstVisiblePosition();
        int firstVisiblePosition = visibleItemCount;
        for (int i = firstVisiblePosition; i <= view.getLastVisiblePosition(); ++i) {
            View item = view.getChildAt(i - firstVisiblePosition);
            if (item != null) {
                View tag = item.findViewById(mode == 1 ? R.id.app_name : R.id.tile_name);
                if (tag != null) {
                    AppInfo temp = (AppInfo) tag.getTag();
                    if (temp != null) {
                        if (app_id.equals(temp.getId())) {
                            if (mode == 1) {
                                appListAdapter.getView(i, item, view);
                            } else {
                                tileAdapter.getView(i, item, view);
                            }
                            break;
                        }
                    }
                }
            }

        }
    }

    /**
     * The receivers of these actions read the AppInfo and the operation from the extras
     * "DadaAppInfo" and "AperateType".
     */
    private void sendOperateBroadcast(String actionKey, String operateType, AppInfo app) {
        Intent intent = new Intent();
        intent.setAction(actionKey);
        intent.putExtra("DadaAppInfo", app);
        intent.putExtra("AperateType", operateType);
        activity.sendBroadcast(intent);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Both show paths reload data through the presenter, and showAtLocation also logs an
        // analytics event.
        super.showAsDropDown(anchor, xoff, yoff);
        presenter.initDataUI();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        presenter.initDataUI();
        Analytics.onEvent(activity, "BeginMenu_Statistics");
    }
}

/*
 * Shows one page of app entries in a grid and acts on the long-press menu for those entries. The
 * items list is shared with LocalAppAdapter, so every change to it is followed by
 * notifyDataSetChanged. The constructor registers an AppUnloadReceiver for
 * "unload.app.submenu.com" straight away, so whoever drops the view must call
 * unregisterUnloadReceiver; LocalAppItemView does this in release and on orientation change. A
 * chosen menu item becomes either a broadcast carrying the AppInfo or an uninstall request.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.widget.launcher.LongClickMenuPopup;

import java.util.ArrayList;
import java.util.List;

public class LocalAppGridView extends GridView implements AppMenuListener {

    private AppUnloadReceiver unloadReceiver;
    private LocalAppAdapter adapter;
    /**
     * This list is created here and handed by reference to the adapter, so change it only together
     * with a notifyDataSetChanged call.
     */
    ArrayList<AppInfo> items;
    View headerView;
    LongClickMenuPopup popupMenu;

    public LocalAppGridView(Context context) {
        this(context, null);
    }

    public LocalAppGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalAppGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        registerUnloadReceiver();
    }

    private void initView() {
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        setFocusable(false);
        items = new ArrayList<AppInfo>();
        adapter = new LocalAppAdapter(this, getContext(), items, R.layout.local_grid_app_item);
        setAdapter(adapter);

        // Type 4 makes LongClickMenuView use launcherMenuItems, which is the array
        // onMenuItemClicked looks its position up in.
        popupMenu = new LongClickMenuPopup(getContext(), 4);
        popupMenu.setMenuListener(this);
    }

    public void setHeaderView(View header) {
        headerView = header;
    }

    public void registerUnloadReceiver() {
        // The receiver object is created once and then reused, so a second register call registers
        // the same instance again.
        if (unloadReceiver == null) {
            unloadReceiver = new AppUnloadReceiver(this);
        }
        getContext().registerReceiver(unloadReceiver, new IntentFilter("unload.app.submenu.com"));
    }

    public void unregisterUnloadReceiver() {
        if (unloadReceiver != null) {
            getContext().unregisterReceiver(unloadReceiver);
        }
    }

    /**
     * Appends the AppInfo looked up by appId to the end of this page whatever the page already
     * holds. LocalAppItemView checks the page limit before calling this.
     */
    public void addApp(String appId) {
        AppInfo app = AppUtils.getAppInfo(getContext(), appId);
        items.add(app);
        adapter.notifyDataSetChanged();
    }

    public void addApps(List<AppInfo> apps) {
        if (apps != null) {
            items.addAll(apps);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first entry whose start name equals appId, then stops. A null appId or an
     * id with no match leaves the list unchanged.
     */
    final void removeApp(String appId) {
        if (appId != null) {
            for (int i = 0; i < items.size(); i++) {
                if (appId.equals(items.get(i).getStart_name())) {
                    items.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void onMenuItemClicked(int position, AppInfo appInfo) {
        BoxPcApplication app = (BoxPcApplication) getContext().getApplicationContext();
        // The branch is chosen by label text, not by position. The labels here must match
        // launcherMenuItems exactly.
        if ("添加到桌面".equals(LongClickMenuView.launcherMenuItems[position])) {
            // For "添加到桌面" the broadcast becomes a delete when the app is already a tile app, and
            // an add otherwise.
            boolean addApp = true;
            if (app.isTileApp(appInfo)) {
                addApp = false;
            }
            broadcastOperation(appInfo, "com.launcher.operate", addApp);
        } else if ("添加到磁贴区".equals(LongClickMenuView.launcherMenuItems[position])) {
            // An add is requested only when isInstalledApp returns false; otherwise the broadcast
            // carries a delete.
            boolean isAppAddToMagnet = !app.isInstalledApp(appInfo);
            broadcastOperation(appInfo, "com.tile.operate", isAppAddToMagnet);
        } else if ("卸载应用".equals(LongClickMenuView.launcherMenuItems[position])) {
            LauncherUtils.uninstallApp(getContext(), appInfo.getStart_name());
        }
    }

    /**
     * Receivers read the app from the "DadaAppInfo" extra and the direction from "AperateType",
     * which holds "AperateAdd" or "AperateDel".
     */
    private void broadcastOperation(AppInfo appInfo, String action, boolean isAddApp) {
        String state = isAddApp ? "AperateAdd" : "AperateDel";
        Intent operationIntent = new Intent();
        operationIntent.setAction(action);
        operationIntent.putExtra("DadaAppInfo", appInfo);
        operationIntent.putExtra("AperateType", state);
        getContext().sendBroadcast(operationIntent);
    }
}

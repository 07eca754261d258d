/*
 * Displays the cloud shop's banner row and app grid inside a pull-to-refresh scroll view and
 * handles the long-press menu on apps. CloudShopActivity pushes data in through setBanners,
 * setApps, setSearchApps and onLoadMore. The fragment reports back through its
 * CloudShopViewCallback listener, and each helper listener class is given this fragment. The apps
 * and banners lists are created once in initListeners and handed to the adapters, so every update
 * changes them in place and then notifies the adapter. Menu actions become broadcasts for the
 * desktop and tile areas, or an uninstall.
 */
package com.lornelia.boxpc.cloudshop;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.AppGridAdapter;
import com.lornelia.boxpc.adapter.BannerAdapter;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.GridViewForScrollView;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.horizontalgridview.HorizontalGridView;
import com.lornelia.boxpc.widget.notificationbox.DragLongPressHelper;
import com.lornelia.boxpc.widget.pulltorefresh.PullToRefreshLayout;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CloudShopFragment extends Fragment implements View.OnKeyListener, AppMenuListener {

    private PullToRefreshLayout refreshLayout;

    PullableScrollView scrollView;

    private HorizontalGridView bannerGrid;

    private GridViewForScrollView appGrid;

    private ImageView emptyView;

    private AppGridAdapter appAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * Filled in place by setApps, setSearchApps and onLoadMore, each followed by
     * notifyDataSetChanged.
     */
    private List<AppInfo> apps;
    private List<CloudShopBannerItem> banners;

    CloudShopViewCallback listener;

    Context context;

    PullToRefreshLayout loadRefreshLayout;

    /**
     * Needs the views from bindViews; it also creates the lists, so the set and load methods only
     * work once onCreateView has run.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        scrollView.setScrollListener(new FragmentScrollListener(this));
        scrollView.setBottomListener(new FragmentPullListener(this));
        appAdapter = new AppGridAdapter(getActivity(), appGrid);
        appGrid.setAdapter(appAdapter);
        apps = new ArrayList<>();
        appAdapter.setData(apps);
        appAdapter.setItemListener(new FragmentAppItemListener(this));

        banners = new ArrayList<>();
        bannerAdapter = new BannerAdapter(getActivity(), bannerGrid);
        bannerGrid.setAdapter(bannerAdapter);
        bannerAdapter.setData(banners);
        bannerAdapter.setItemListener(new FragmentBannerListener(this));
        menuLayout = new DragLongPressHelper(getActivity(), 4);
        menuLayout.setOnMenuItemListener(this);
    }

    /**
     * Page counter for paged loading; setApps resets it to 1 and onLoadMore steps it back by one
     * when a page comes back null or empty.
     */
    int pageIndex = 1;

    private void bindViews(View view) {
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pullToRefreshLayout);
        scrollView = (PullableScrollView) view.findViewById(R.id.scroll_layout);
        bannerGrid = (HorizontalGridView) view.findViewById(R.id.banner_grid);
        appGrid = (GridViewForScrollView) view.findViewById(R.id.grid);
        emptyView = (ImageView) view.findViewById(R.id.empty_view);
    }
    DragLongPressHelper menuLayout;
    public void setListener(CloudShopViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces the grid with a fresh first page: pageIndex returns to 1, an empty list shows
     * emptyView, and the posted task runs after the grid has handled the change.
     */
    public void setApps(ArrayList<AppInfo> mlist) {
        pageIndex = 1;
        apps.clear();
        apps.addAll(mlist);
        appAdapter.notifyDataSetChanged();
        if (mlist.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        scrollView.post(new FragmentScrollResetTask(this));
    }

    public void onLoadMore(ArrayList<AppInfo> mlist) {
        boolean result = true;
        if (mlist == null) {
            result = false;
            pageIndex--;
        } else {
            if (mlist.size() == 0) {
                pageIndex--;
                if (listener != null) {
                    listener.showToast("没有更多数据了");
                }
            } else {
                apps.addAll(mlist);
                appAdapter.notifyDataSetChanged();
            }
        }
        // Example: with pageIndex 3, an empty list drops it to 2, shows a toast and reports 0; a
        // null list also drops it to 2 but reports 1. A non-empty list is appended and pageIndex
        // stays.
        loadRefreshLayout.finishLoadMore(result? 0 : 1);
    }

    public void setBanners(ArrayList<CloudShopBannerItem> mlist) {
        // A null or empty list only hides the row; the previous banners stay in the list and show
        // again on the next non-empty call.
        if (mlist == null || mlist.size() == 0) {
            bannerGrid.setVisibility(View.GONE);
        } else {
            bannerGrid.setVisibility(View.VISIBLE);
            banners.clear();
            banners.addAll(mlist);
            bannerAdapter.notifyDataChanged();
        }
    }

    /**
     * 隐藏广告数据
     */
    public void setSearchApps(ArrayList<AppInfo> mlist) {
        // Unlike setApps, search results leave pageIndex and the scroll position unchanged.
        bannerGrid.setVisibility(View.GONE);
        apps.clear();
        apps.addAll(mlist);
        appAdapter.notifyDataSetChanged();
        if (mlist.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cloudshop, container, false);
        context = getActivity();
        x.view().inject(this, view);
        // Must come before initListeners, which attaches listeners and adapters to the views found
        // here.
        bindViews(view);

        initListeners();
        return view;
    }

    /**
     * isAdd picks "AperateAdd", otherwise "AperateDel"; the app goes under "DadaAppInfo" and the
     * kind under "AperateType".
     */
    private void sendOperateBroadcast(AppInfo info, String action, boolean isAdd) {
        String type = "AperateDel";
        if (isAdd){
            type = "AperateAdd";
        }
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("DadaAppInfo", info);
        intent.putExtra("AperateType", type);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }

    @Override
    public void onMenuItemClicked(int position, AppInfo info) {
        BoxPcApplication application = (BoxPcApplication) getActivity().getApplicationContext();
        // Branches on the label at position in LongClickMenuView.launcherMenuItems (add to
        // desktop, add to tile area, uninstall), so relabelling that array changes which branch
        // runs; any other label does nothing.
        if ("添加到桌面".equals(LongClickMenuView.launcherMenuItems[position])) {
            // Sends an add on com.launcher.operate when isTileApp is false and a delete when it is
            // true; example: an app already in the tile list gets "AperateDel".
            sendOperateBroadcast(info, "com.launcher.operate",!application.isTileApp(info));
        } else if ("添加到磁贴区".equals(LongClickMenuView.launcherMenuItems[position])) {
            // Same toggle on com.tile.operate, decided by isInstalledApp.
            sendOperateBroadcast(info, "com.tile.operate", !application.isInstalledApp(info));
        } else if ("卸载应用".equals(LongClickMenuView.launcherMenuItems[position])) {
            // Uninstalls locally only when uninstalling is enabled and is_install is "1". Every
            // other case goes through PackageUtil.
            if (AppConfig.installUtilEnabled && "1".equals(info.getIs_install())) {
                InstallUtil.init(getActivity()).unInstallApk(info.getStart_name());
                // After the local uninstall, a delete is sent on com.launcher.operate if isTileApp
                // holds and on com.tile.operate if isInstalledApp holds; !bool is false inside its
                // if, so both are deletes.
                boolean bool = application.isTileApp(info);
                if (bool) {
                    sendOperateBroadcast(info, "com.launcher.operate", !bool);
                }
                if (application.isInstalledApp(info)) {
                    sendOperateBroadcast(info, "com.tile.operate", false);
                }
            } else {
                PackageUtil.uninstallApp(getActivity(), info.getStart_name());
            }
        }
    }
}

/*
 * Splits one list of apps into pages of LocalAppGridView and shows them in a ViewPager with a row
 * of dot indicators. computeItemsPerPage turns the screen size and dimension resources into a
 * column count and a per-page capacity, and loadApps slices the list by that capacity, one grid
 * per slice. The apps field keeps the full list, so onOrientationChanged can drop every page and
 * rebuild from it; addApp and removeApp also update that list. Each grid registers its own unload
 * receiver and this view registers an install receiver, and release unregisters them.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.LocalAppViewPagerAdapter;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class LocalAppItemView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    /**
     * Page views in pager order, shared by reference with pagerAdapter. Each entry is a
     * LocalAppGridView and is cast back to that type.
     */
    private ArrayList<View> gridViews;
    /**
     * The full app list used for rebuilding pages. loadApps fills it only while it is empty.
     */
    private List<AppInfo> apps;

    private LocalAppViewPagerAdapter pagerAdapter;
    private View anchorView;

    private int screenWidth;
    private int screenHeight;
    private int bottomMargin;
    private int topMargin;
    private int headerHeight;
    private int baseMargin;
    private int verticalSpacing;
    private int indicatorHeight;
    private int itemWidth;
    private int itemHeight;

    private int columnCount;
    /**
     * Capacity of one page as last computed; addApp compares the last page's item count against
     * it.
     */
    private int itemsPerPage;

    private AppInstallReceiver installReceiver;
    /**
     * Orientation for which the pages were last built. It starts at 0, which differs from the
     * portrait and landscape values, so the first configuration change rebuilds the pages.
     */
    private int orientation;

    public LocalAppItemView(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        initViews();
        registerInstallReceiver();
    }

    private void registerInstallReceiver() {
        if (installReceiver == null) {
            installReceiver = new AppInstallReceiver(this);
        }
        getContext().registerReceiver(installReceiver, new IntentFilter("install.app.submenu.com"));
    }

    private void unregisterInstallReceiver() {
        if (installReceiver != null) {
            getContext().unregisterReceiver(installReceiver);
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.local_view_panel, this);
        viewPager = (ViewPager) findViewById(R.id.grid_pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator);

        gridViews = new ArrayList<View>();
        apps = new ArrayList<AppInfo>();
        pagerAdapter = new LocalAppViewPagerAdapter(gridViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Any exception, for example from unregistering a receiver that is no longer registered, is
     * swallowed, and it also ends the loop over the grids at that point.
     */
    public void release() {
        try {
            unregisterInstallReceiver();
            for (int i = 0; i < gridViews.size(); i++) {
                LocalAppGridView gridView = (LocalAppGridView) gridViews.get(i);
                gridView.unregisterUnloadReceiver();
            }
        } catch (Exception e) {
        }
    }

    private LocalAppGridView createGridView(List<AppInfo> apps) {
        LocalAppGridView gridView = new LocalAppGridView(getContext());
        // Columns and spacing come from the latest computeItemsPerPage, so that method must have
        // run before any grid is created.
        gridView.setNumColumns(columnCount);
        gridView.setVerticalSpacing(verticalSpacing);
        gridView.setHeaderView(anchorView);
        gridView.addApps(apps);
        return gridView;
    }

    private int computeItemsPerPage() {
        // baseMargin stays 0 until the resources have been read, so it marks whether the fixed
        // dimensions are loaded. They are read once, while the screen size is read on every call.
        if (baseMargin == 0) {
            itemHeight = getResources().getDimensionPixelSize(R.dimen.app_icon_size_height);
            itemWidth = getResources().getDimensionPixelSize(R.dimen.app_icon_size_width);
            baseMargin = getResources().getDimensionPixelSize(R.dimen.p15dp);
            bottomMargin = getResources().getDimensionPixelSize(R.dimen.default_magnet_gap);
            topMargin = getResources().getDimensionPixelSize(R.dimen.default_top_margin);
            headerHeight = getResources().getDimensionPixelSize(R.dimen.default_head_margin);
            verticalSpacing = getResources().getDimensionPixelSize(R.dimen.default_gridview_vertical_spacing);
            indicatorHeight = DensityUtil.dip2px(30.0F);
        }
        readScreenSize();
        // Example: with a width of 1920 px, a 20 dp margin at density 1 (20 px) and itemWidth 100
        // px, (1920 - 20) / 100 = 19 columns. Integer division drops any remainder.
        columnCount = (screenWidth - DensityUtil.dip2px(20.0F)) / itemWidth;
        // rows that fit into the screen height left after margins, header and indicator
        int rowCount = (screenHeight - topMargin - bottomMargin - headerHeight - indicatorHeight - baseMargin + verticalSpacing) / (itemHeight + verticalSpacing);
        LogUtil.log("robin", "mColCount:" + columnCount + ",rowCount:" + rowCount);
        itemsPerPage = rowCount * columnCount;
        return itemsPerPage;
    }

    public void loadApps(List<AppInfo> apps) {
        if (apps != null) {
            // Only the first call stores the list, so a rebuild through onOrientationChanged,
            // which passes this.apps itself, does not add the apps a second time.
            if (this.apps.size() == 0) {
                this.apps.addAll(apps);
            }

            // Recomputed on every load so that a rotation gets new column and row counts.
            final int appNum = computeItemsPerPage();
            // Example: 23 apps at 10 per page gives ceil(2.3) = 3 pages, sliced as [0,10), [10,20)
            // and [20,23).
            int pageCount = (int) Math.ceil((float) apps.size() / appNum);
            // A single page gets no indicator dots.
            if (pageCount > 1) {
                addIndicators(pageCount);
            }
            int startIndex = 0;
            for (int i = 0; i < pageCount; i++) {
                List<AppInfo> items = null;
                // The last page takes whatever remains, which may be fewer than appNum.
                if (i == pageCount - 1) {
                    items = apps.subList(startIndex, apps.size());
                } else {
                    items = apps.subList(startIndex, startIndex + appNum);
                }
                // Each grid gets a subList view, but addApps copies the elements into the grid's
                // own list.
                LocalAppGridView gridView = createGridView(items);
                gridViews.add(gridView);
                startIndex = appNum * (i + 1);
            }
            LogUtil.log("robin", "pageCount:" + pageCount + ",appNum:" + appNum + ",size:" + apps.size());
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0);
        }
    }

    private void addIndicators(int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            if (i == 0) {
                indicator.setImageResource(R.drawable.s_point_on);
            } else {
                indicator.setImageResource(R.drawable.s_point_off);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 3 px gap between dots; the value is in pixels, not dp.
            params.rightMargin = 3;
            indicator.setLayoutParams(params);
            indicatorLayout.addView(indicator);
        }
    }

    private void selectIndicator(int selectIndex) {
        // An index past the last dot is ignored, which covers a single page that has no dots.
        if (selectIndex < indicatorLayout.getChildCount()) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
                imageView.setImageResource(R.drawable.s_point_off);
            }
            ImageView view = (ImageView) indicatorLayout.getChildAt(selectIndex);
            view.setImageResource(R.drawable.s_point_on);
        }
    }

    /**
     * There must already be at least one page. The app goes to the last page while that page's
     * item count is below itemsPerPage; otherwise a new page is started.
     */
    void addApp(String appId) {
        if (appId != null) {
            AppInfo info = com.lornelia.boxpc.utils.AppUtils.getAppInfo(getContext(), appId);
            // Also kept in apps so that a later rebuild includes it.
            apps.add(info);
            LocalAppGridView gridView = (LocalAppGridView) gridViews.get(gridViews.size() - 1);
            // The last grid fills up to itemsPerPage from the latest computeItemsPerPage; once it
            // is full, the app starts a new page.
            if (gridView.getAdapter().getCount() < itemsPerPage) {
                gridView.addApp(appId);
            } else {
                LocalAppGridView childView = createGridView(null);
                childView.addApp(appId);
                gridViews.add(childView);
                // The dots are rebuilt for the new page count and the current page is reselected,
                // because addIndicators always marks the first dot as on.
                indicatorLayout.removeAllViews();
                addIndicators(gridViews.size());
                selectIndicator(viewPager.getCurrentItem());
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Drops the first app with a matching start name from the stored list only. The grid pages
     * reflect this once onOrientationChanged rebuilds them.
     */
    void removeApp(String appId) {
        if (appId != null) {
            for (int i = 0; i < apps.size(); i++) {
                if (appId.equals(apps.get(i).getStart_name())) {
                    apps.remove(i);
                    break;
                }
            }
        }
    }

    private void readScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectIndicator(position);
    }

    public void onOrientationChanged(int orientation) {
        if (orientation != this.orientation) {
            //prepare data
            indicatorLayout.removeAllViews();
            // Each grid is unregistered before the list is cleared, because each one registered
            // its own receiver in its constructor.
            viewPager.removeAllViews();
            for (int i = 0; i < gridViews.size(); i++) {
                ((LocalAppGridView) gridViews.get(i)).unregisterUnloadReceiver();
            }
            gridViews.clear();
            // Rebuilds from the stored list; loadApps sees it is non-empty and does not append it
            // to itself.
            loadApps(apps);
            this.orientation = orientation;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration.orientation is passed on, so only a change between orientation values
        // triggers a rebuild.
        onOrientationChanged(newConfig.orientation);
    }
}

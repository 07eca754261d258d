/*
 * Holds two LocalAppItemView pages in a ViewPager, the first for user apps and the second for
 * system apps, switched by two tabs or by swiping. init builds the pages and then asks
 * MethodDispatcher to run initDataBG by name. initDataBG fetches both lists from AppInfoManager
 * and hands them, again by name, to notifyUI, which loads each page. Tab highlight and pager
 * position stay in step through selectTab, which both the tab clicks and onPageSelected call. The
 * close button dismisses the stored popup and broadcasts "com.localapp.close" with the target id.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.LocalAppViewPagerAdapter;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppInfoManager;
import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.ArrayList;
import java.util.List;

public class LocalAppView extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnLongClickListener {

    private PopupWindow popupWindow;
    private View rightTab;
    private View leftTab;
    private ViewPager viewPager;
    /**
     * Index order fixes the mapping: 0 is user apps under the personal tab, 1 is system apps under
     * the system tab.
     */
    private List<View> pages;
    private String targetId;

    public LocalAppView(Context context, View anchorView) {
        super(context);
        init(anchorView);
        selectTab(0);
    }

    private void init(View anchorView) {
        inflate(getContext(), R.layout.local_app_page, this);
        // The root view listens too, so a click on empty space is consumed here, and onClick then
        // ignores it.
        setOnClickListener(this);
        findViewById(R.id.btn_close_app_list).setOnClickListener(this);
        leftTab = findViewById(R.id.personal_app_tab);
        leftTab.setOnClickListener(this);

        rightTab = findViewById(R.id.system_app_tab);
        rightTab.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        pages = new ArrayList<View>();
        LocalAppItemView userAppsPage = new LocalAppItemView(getContext(), anchorView);
        LocalAppItemView systemAppsPage = new LocalAppItemView(getContext(), anchorView);
        pages.add(userAppsPage);
        pages.add(systemAppsPage);

        LocalAppViewPagerAdapter pagerAdapter = new LocalAppViewPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Methods are looked up by their string names, so renaming initDataBG or notifyUI means
        // changing these strings as well.
        MethodDispatcher.invoke(this, "initDataBG");
    }

    private void sendCloseBroadcast() {
        Intent action = new Intent();
        action.setAction("com.localapp.close");
        // targetId is null unless setTargetId was called first.
        action.putExtra("id", targetId);
        getContext().sendBroadcast(action);
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }

    /**
     * Releases the receivers of every page; the pages and their grids stay in place.
     */
    public void refreshPages() {
        for (int i = 0; i < pages.size(); i++) {
            ((LocalAppItemView) pages.get(i)).release();
        }
    }

    private void selectTab(int index) {
        if (index == 0) {
            leftTab.setBackgroundResource(R.drawable.s_local_app_ok_tab);
            rightTab.setBackgroundResource(R.drawable.s_local_app_tab);
            // The pager is moved only once it has child views, while the tab highlight changes
            // regardless.
            if (viewPager.getChildCount() > 0) {
                viewPager.setCurrentItem(0, true);
            }
        } else {
            leftTab.setBackgroundResource(R.drawable.s_local_app_tab);
            rightTab.setBackgroundResource(R.drawable.s_local_app_ok_tab);
            if (viewPager.getChildCount() > 1) {
                viewPager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Every time the view is shown again it returns to the first tab.
        if (visibility == VISIBLE) {
            selectTab(0);
        }
    }

    public void setTargetId(String id) {
        targetId = id;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the root view itself reach here through the listener set in init and are
        // skipped.
        if (!(v instanceof LocalAppView)) {
            switch (v.getId()) {
                case R.id.personal_app_tab:
                    selectTab(0);
                    break;
                case R.id.system_app_tab:
                    selectTab(1);
                    break;
                case R.id.btn_close_app_list:
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    sendCloseBroadcast();
                    break;
            }
        }
    }

    protected void initDataBG() {
        MethodDispatcher.invoke(this, "notifyUI",
                AppInfoManager.getInstance(getContext()).getUserApps(),
                AppInfoManager.getInstance(getContext()).getSystemApps());
    }

    /**
     * The order must match pages: index 0 receives user apps and index 1 receives system apps.
     */
    protected void notifyUI(List<AppInfo> userApps, List<AppInfo> systemApps) {
        ((LocalAppItemView) pages.get(0)).loadApps(userApps);
        ((LocalAppItemView) pages.get(1)).loadApps(systemApps);
    }
}

/*
 * Handles app tile taps in CloudShopFragment. A click opens the app through OpenAppUtil, then logs
 * the click through PackageUtil with the fixed tag "8". A long press shows the fragment's menu
 * layout for that app, anchored at the pressed view.
 */
package com.lornelia.boxpc.cloudshop;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.OpenAppUtil;

class AppItemListener implements com.lornelia.boxpc.adapter.AppItemListener {

    /**
     * The fragment supplies the activity, context and menu layout used here, so it must be
     * attached when a tap arrives.
     */
    final CloudShopFragment fragment;

    AppItemListener(CloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAppClick(AppInfo appInfo,View view) {

        OpenAppUtil.openApp(fragment.getActivity(), appInfo, null,
                null);
        // 添加使用记录
        PackageUtil.logAppClick(fragment.context, appInfo,
                "8");
    }

    @Override
    public void onAppLongClick(AppInfo appInfo,View anchor) {
        // 长按菜单
        fragment.menuLayout.showForItem(appInfo, anchor);
    }
}

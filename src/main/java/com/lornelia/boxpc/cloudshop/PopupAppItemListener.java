/*
 * Handles app taps in the popup's grid: a click opens the app, dismisses the popup and logs the
 * click; a long press shows appMenu centred over the popup's anchor view.
 */
package com.lornelia.boxpc.cloudshop;

import android.view.View;

import com.lornelia.boxpc.adapter.AppItemListener;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.OpenAppUtil;

class PopupAppItemListener implements AppItemListener {
    final CloudShopPopupWindow popup;

    PopupAppItemListener(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void onAppClick(AppInfo appInfo, View view) {
        OpenAppUtil.openApp(popup.activity, appInfo, null, null);
        popup.dismiss();
        PackageUtil.logAppClick(popup.activity, appInfo, "8");
    }

    @Override
    public void onAppLongClick(AppInfo appInfo, View view) {
        popup.appMenu.showAtCenter(appInfo, popup.anchorView, view);
    }
}

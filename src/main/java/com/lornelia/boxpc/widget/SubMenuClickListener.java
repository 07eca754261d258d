/*
 * Click handler for one app tile in a SubMenuView: it ignores rapid repeat clicks, reports the
 * click when an image URL prefix is set, then opens the app.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;

class SubMenuClickListener implements View.OnClickListener {
    final SubMenuView subMenu;
    private final AppInfo appInfo;

    SubMenuClickListener(final SubMenuView subMenuView, final AppInfo appInfo) {
        this.subMenu = subMenuView;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(View v) {
        if (ClickDebounce.isFastClick()) return;
        // A null prefix also reports, since "".equals(null) is false.
        if(!"".equals(subMenu.imageUrlPrefix))
        {
            LauncherUtils.reportAppClick(subMenu.context, appInfo, subMenu.imageUrlPrefix);
        }
        OpenAppUtil.openApp(subMenu.context, appInfo, null ,null);
    }
}

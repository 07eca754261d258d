/*
 * When a search menu entry is chosen, closes the popup first, then asks the presenter for apps.
 * The request uses the entry's category id, the search view's current index and a last argument of
 * 1.
 */
package com.lornelia.boxpc.cloudshop;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.widget.popup.OnMenuItemSelectedListener;

class SearchMenuClickListener implements OnMenuItemSelectedListener {

    final CloudShopActivity activity;

    SearchMenuClickListener(CloudShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(CloudShopSearchMenuItem item) {
        // 隐藏popupwindow
        activity.popupMenu.dismiss();
        // 获取apps
        activity.presenter.getApps(item.getCategoryid(),
                activity.searchView.getCurrentIndex(), 1);
    }
}

/*
 * Handles an app search response. It first dismisses the presenter's dialog, then shows the
 * results or a not-found toast.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

class SearchAppCallback implements NetCallback<ArrayList<AppInfo>> {
    final CloudShopPresenter searchPresenter;

    SearchAppCallback(CloudShopPresenter searchPresenter) {
        this.searchPresenter = searchPresenter;
    }

    @Override
    public void onResponse(NetResponse<ArrayList<AppInfo>> netResponse) {
        searchPresenter.dialog.dismiss();
        if (netResponse.getSuccess()) {
            // Only status 100 is acted on, so a successful response with any other status shows
            // nothing. An empty list shows the toast and is still passed to showSearchResult.
            if (100 == netResponse.getStatus()) {
                if (null == netResponse.getData()) {
                    searchPresenter.view.showToast("您搜的应用未能找到!");
                } else {
                    if (netResponse.getData().size() == 0) {
                        searchPresenter.view.showToast("您搜的应用未能找到!");
                    }
                    searchPresenter.view.showSearchResult(netResponse.getData());
                }
            }
        } else {
            searchPresenter.view.showToast("您搜的应用未能找到!");
        }
    }
}

/*
 * Passes a search response on to the search view.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

/** 
 * 搜索游戏回调
 */
class AppSearchCallback implements ResponseCallback<ArrayList<AppInfo>> {

    private final AppSearchP mPresenter;

    AppSearchCallback(AppSearchP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(final NetResponse<ArrayList<AppInfo>> response) {
        if (response.getSuccess()) {
            // A successful reply with any status other than 100 leaves the view as it is; only a
            // failed reply clears the results by showing an empty list.
            if (100 == response.getStatus()) {
                mPresenter.mView.showSearchResults(response.getData());
            }
        } else {
            mPresenter.mView.showSearchResults(new ArrayList<AppInfo>());
        }
    }

}

package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.mode.NetCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;

/** 
 * 搜索游戏回调
 */
class AppSearchCallback implements NetCallback<ArrayList<AppInfo>> {

    private final AppSearchP mPresenter;

    AppSearchCallback(AppSearchP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResponse(final NetResponse<ArrayList<AppInfo>> response) {
        if (response.getSuccess()) {
            if (100 == response.getStatus()) {
                mPresenter.mView.showSearchResult(response.getData());
            }
        } else {
            mPresenter.mView.showSearchResult(new ArrayList<AppInfo>());
        }
    }

}

/*
 * When the time string for the game list arrives, puts it into the request parameters under "time"
 * and asks the presenter to load app data with load type 1, the game list.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class AppListTimeCallback implements StringResultCallback {

    private final BeginMenuP mPresenter;

    private final Map mParams;

    private final String mCacheKey;

    AppListTimeCallback(BeginMenuP presenter, Map params, String cacheKey) {
        mPresenter = presenter;
        mParams = params;
        mCacheKey = cacheKey;
    }

    @Override
    public void onResult(String result) {
        mParams.put("time", result);
        mPresenter.getAppData(mCacheKey, 1, mParams);
    }
}

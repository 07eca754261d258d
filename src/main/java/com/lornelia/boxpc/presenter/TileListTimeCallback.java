/*
 * When the time string for the tile list arrives, puts it into the request parameters under "time"
 * and asks the presenter to load app data with load type 2, the tile list.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class TileListTimeCallback implements StringResultCallback {

    private final BeginMenuP mPresenter;

    private final Map mParams;

    private final String mCacheKey;

    TileListTimeCallback(BeginMenuP presenter, Map params, String cacheKey) {
        mPresenter = presenter;
        mParams = params;
        mCacheKey = cacheKey;
    }

    @Override
    public void onResult(String result) {
        mParams.put("time", result);
        mPresenter.getAppData(mCacheKey, 2, mParams);
    }

}

/*
 * When the time string for the handpicked list arrives, puts it into the request parameters under
 * "time" and asks the presenter to load app data with load type 3, the handpicked list.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.utils.cache.StringResultCallback;

import java.util.Map;

class HandpickListTimeCallback implements StringResultCallback {

    private final BeginMenuP mPresenter;

    private final Map mParams;

    private final String mCacheKey;

    HandpickListTimeCallback(BeginMenuP presenter, Map params, String cacheKey) {
        mPresenter = presenter;
        mParams = params;
        mCacheKey = cacheKey;
    }

    @Override
    public void onResult(String result) {
        mParams.put("time", result);
        mPresenter.getAppData(mCacheKey, 3, mParams);
    }

}

/*
 * Unwraps the type order from an AppSortRes and hands it to a TileCallback. A null result or null
 * data passes null, so the callback fires exactly once either way.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppSortRes;

class TypeOrderResultCallback implements ResultCallback<AppSortRes> {
    final AppSortRequester owner;
    private final TileCallback callback;

    TypeOrderResultCallback(AppSortRequester request, TileCallback tilecallback) {
        owner = request;
        callback = tilecallback;
    }

    @Override
    public void onResult(AppSortRes result) {
        if (result == null || result.getData() == null) {
            callback.onResult(null);
        } else {
            callback.onResult(((AppSortRes.AppSortResponse) result.getData()).getTypeorder());
        }
    }
}

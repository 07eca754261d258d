/*
 * Unwraps the sort order from an AppSortRes and hands it to a SortCallback. A null result or null
 * data yields null, so the callback is invoked exactly once either way.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppSortRes;

class SortOrderResultCallback implements ResultCallback<AppSortRes> {
    final AppSortRequester owner;
    private final SortCallback callback;

    SortOrderResultCallback(AppSortRequester request, SortCallback sortcallback) {
        owner = request;
        callback = sortcallback;
    }

    @Override
    public void onResult(AppSortRes result) {
        if (result == null || result.getData() == null) {
            callback.onResult(null);
        } else {
            callback.onResult(((AppSortRes.AppSortResponse) result.getData()).getSortorder());
        }
    }
}

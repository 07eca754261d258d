/*
 * Passes the sort-order list from a loaded AppSortRes on to a SortOrderListener.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;

class SortOrderCallback implements ValueCallback<AppSortRes> {
    final com.lornelia.utils.appcache.AppSortCache appSort;

    private final SortOrderListener listener;

    SortOrderCallback(com.lornelia.utils.appcache.AppSortCache appSort, SortOrderListener listener) {
        this.appSort = appSort;
        this.listener = listener;
    }

    @Override
    public void onValue(AppSortRes value) {
        handleResponse(value);
    }

    public void handleResponse(AppSortRes value) {
        // The listener is called exactly once either way, with null when the response or its data
        // is missing, so it must handle null.
        if (value != null && value.getData() != null) {
            listener.onSortOrders(value.getData().getSortorder());
        } else {
            listener.onSortOrders(null);
        }
    }
}

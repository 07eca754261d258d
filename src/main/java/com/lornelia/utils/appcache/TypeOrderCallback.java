/*
 * Passes the type-order list from a loaded AppSortRes on to a TypeOrderListener.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;

class TypeOrderCallback implements ValueCallback<AppSortRes> {
    final com.lornelia.utils.appcache.AppSortCache appSort;

    private final TypeOrderListener listener;

    TypeOrderCallback(com.lornelia.utils.appcache.AppSortCache appSort, TypeOrderListener listener) {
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
            listener.onTypeOrders(value.getData().getTypeorder());
        } else {
            listener.onTypeOrders(null);
        }
    }
}

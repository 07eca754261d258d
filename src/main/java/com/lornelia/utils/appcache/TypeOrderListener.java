/*
 * Receives the type-order list, or null when none could be read.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;

import java.util.List;

public interface TypeOrderListener {
    void onTypeOrders(List<AppSortRes.TypeOrder> typeOrders);
}

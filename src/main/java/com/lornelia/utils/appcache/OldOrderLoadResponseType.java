/*
 * Gson type token for NetResponse<ArrayList<OldOrderInfo>> that AppRepository.fetchOldOrders
 * decodes cached orders with; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OldOrderLoadResponseType extends TypeToken<NetResponse<ArrayList<OldOrderInfo>>> {
    final AppRepository owner;

    OldOrderLoadResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}

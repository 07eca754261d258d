/*
 * Gson TypeToken for NetResponse<ArrayList<OldOrderInfo>>, preserving the element type for Gson;
 * owner is only held.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OldOrderListType extends TypeToken<NetResponse<ArrayList<OldOrderInfo>>> {
    final NetRequestHelper owner;

    OldOrderListType(NetRequestHelper owner) {
        this.owner = owner;
    }
}

/*
 * Second Gson TypeToken for NetResponse<ArrayList<OldOrderInfo>>, carrying the full generic type
 * for old-order cache reads or writes; owner is just stored.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OldOrderResponseType
        extends TypeToken<NetResponse<ArrayList<OldOrderInfo>>> {
    final NetRequestHelper owner;

    OldOrderResponseType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

/*
 * Gson TypeToken for NetResponse<ArrayList<TileAdApp>>, keeping the element type that erasure
 * would hide from Gson; owner is only held.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TileAdListType
        extends TypeToken<NetResponse<ArrayList<TileAdApp>>> {
    final NetRequestHelper owner;

    TileAdListType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

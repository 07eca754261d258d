/*
 * Another Gson TypeToken for NetResponse<ArrayList<TileAdApp>>, carrying the full generic type for
 * tile-ad cache reads or writes; owner is just kept.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TileAdResponseType extends TypeToken<NetResponse<ArrayList<TileAdApp>>> {
    final NetRequestHelper owner;

    TileAdResponseType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

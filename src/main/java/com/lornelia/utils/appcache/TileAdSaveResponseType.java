/*
 * Gson type token for NetResponse<ArrayList<TileAdApp>> that AppRepository.saveTileAds writes
 * with; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TileAdSaveResponseType extends TypeToken<NetResponse<ArrayList<TileAdApp>>> {
    final AppRepository owner;

    TileAdSaveResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}

/*
 * Gson TypeToken for NetResponse<ArrayList<CloudShopSearchMenuItem>>, giving Gson the element type
 * that erasure would otherwise hide; owner is only stored.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CloudShopSearchMenuType
        extends TypeToken<NetResponse<ArrayList<CloudShopSearchMenuItem>>> {
    final NetRequestHelper owner;

    CloudShopSearchMenuType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

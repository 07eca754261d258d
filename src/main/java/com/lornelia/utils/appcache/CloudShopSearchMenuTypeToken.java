/*
 * Gson type token for NetResponse<ArrayList<CloudShopSearchMenuItem>>; it holds an AppRepository
 * reference that doesn't affect the captured type.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CloudShopSearchMenuTypeToken extends TypeToken<NetResponse<ArrayList<CloudShopSearchMenuItem>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    CloudShopSearchMenuTypeToken(com.lornelia.utils.appcache.AppRepository cache) {
        this.cache = cache;
    }
}

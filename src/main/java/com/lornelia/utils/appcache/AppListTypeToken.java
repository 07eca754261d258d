/*
 * Gson type token for NetResponse<ArrayList<AppInfo>> that holds an AppRepository reference; only
 * the generic superclass determines getType().
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListTypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final com.lornelia.utils.appcache.AppRepository cache;

    AppListTypeToken(com.lornelia.utils.appcache.AppRepository cache) {
        this.cache = cache;
    }
}

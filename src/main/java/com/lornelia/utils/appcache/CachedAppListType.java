/*
 * Gson type token for List<AppInfo>, tied to the CacheStore that creates it; owner is not read
 * here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CachedAppListType extends TypeToken<List<AppInfo>> {
    final CacheStore owner;

    CachedAppListType(CacheStore owner2) {
        super();
        this.owner = owner2;
    }
}

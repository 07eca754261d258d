/*
 * Gson type token for List<AppInfo> that keeps the AppCacheOwner which creates it; owner is not
 * read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LocalAppListType extends TypeToken<List<AppInfo>> {
    final com.lornelia.utils.appcache.AppCacheOwner owner;

    LocalAppListType(com.lornelia.utils.appcache.AppCacheOwner owner2) {
        super();
        this.owner = owner2;
    }
}

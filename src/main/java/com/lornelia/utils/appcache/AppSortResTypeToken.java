/*
 * Gson type token for AppSortRes; the AppSortCache reference it holds doesn't affect the captured
 * type.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.google.gson.reflect.TypeToken;

class AppSortResTypeToken extends TypeToken<AppSortRes> {
    final com.lornelia.utils.appcache.AppSortCache appSort;

    AppSortResTypeToken(com.lornelia.utils.appcache.AppSortCache appSort) {
        this.appSort = appSort;
    }
}

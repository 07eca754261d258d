/*
 * Gson type token for AppSortRes, holding an AppSortCache reference that plays no part in
 * getType().
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.google.gson.reflect.TypeToken;

class AppSortSaveTypeToken extends TypeToken<AppSortRes> {
    final com.lornelia.utils.appcache.AppSortCache appSort;

    AppSortSaveTypeToken(com.lornelia.utils.appcache.AppSortCache appSort) {
        this.appSort = appSort;
    }
}

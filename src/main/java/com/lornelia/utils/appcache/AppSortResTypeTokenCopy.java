package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.google.gson.reflect.TypeToken;

/**
 * Second Gson type token for AppSortRes, shaped like AppSortResTypeToken.
 */
class AppSortResTypeTokenCopy extends TypeToken<AppSortRes> {
    final com.lornelia.utils.appcache.AppSortCache appSort;

    AppSortResTypeTokenCopy(com.lornelia.utils.appcache.AppSortCache appSort) {
        this.appSort = appSort;
    }
}

/*
 * Subclassing Gson's TypeToken captures the full NetResponse<ArrayList<AppInfo>> type, which
 * AppListCallback returns as its result type.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppInfoListTypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppListCallback owner;

    AppInfoListTypeToken(AppListCallback owner) {
        this.owner = owner;
    }
}

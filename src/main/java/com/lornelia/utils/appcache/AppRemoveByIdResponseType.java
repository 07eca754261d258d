/*
 * Gson type token for NetResponse<ArrayList<AppInfo>> that AppRemoveByIdListener saves the trimmed
 * list with; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppRemoveByIdResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppRemoveByIdListener owner;

    AppRemoveByIdResponseType(AppRemoveByIdListener owner) {
        super();
        this.owner = owner;
    }
}

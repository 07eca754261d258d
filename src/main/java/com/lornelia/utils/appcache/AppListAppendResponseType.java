/*
 * Gson type token for NetResponse<ArrayList<AppInfo>> that AppRepository.appendAppList passes to
 * its load; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListAppendResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppRepository owner;

    AppListAppendResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}

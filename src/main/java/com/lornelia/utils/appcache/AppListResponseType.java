/*
 * Gson type token for NetResponse<ArrayList<AppInfo>> that AppRepository.fetchAppList passes to
 * each app-list load; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppRepository owner;

    AppListResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}

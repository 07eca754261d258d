/*
 * Gson type token for NetResponse<ArrayList<AppInfo>> used when AppRepository.saveAppList loads
 * the list it replaces; owner is not read here.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListReplaceResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppRepository owner;

    AppListReplaceResponseType(AppRepository owner) {
        super();
        this.owner = owner;
    }
}

/*
 * Another Gson TypeToken for NetResponse<ArrayList<AppInfo>>, supplying the full generic type for
 * app-list cache reads or writes; owner is just stored.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class  AppListResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;

    AppListResponseType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

/*
 * Gson TypeToken for NetResponse<ArrayList<AppInfo>>, keeping the generic element type that a
 * plain class literal loses; owner is only held.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppInfoListType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final NetRequestHelper owner;

    AppInfoListType(NetRequestHelper netrequesthelper) {
        owner = netrequesthelper;
    }
}

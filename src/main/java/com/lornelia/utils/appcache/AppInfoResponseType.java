/*
 * Gson type token for NetResponse<ArrayList<AppInfo>>; subclassing TypeToken keeps that generic
 * type readable at runtime, and owner only records the creating listener.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppInfoResponseType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final AppAddListener owner;

    AppInfoResponseType(AppAddListener owner) {
        super();
        this.owner = owner;
    }
}

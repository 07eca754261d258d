/*
 * Gson TypeToken subclass that captures NetResponse<ArrayList<AppInfo>>; its owner field takes any
 * object and plays no part in the captured type.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListTypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final Object owner;

    AppListTypeToken(Object owner) {
        this.owner = owner;
    }
}

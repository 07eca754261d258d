/*
 * Gson TypeToken for NetResponse<ArrayList<AppInfo>> that RemoveByStartNameCallback passes to
 * putAsync; owner only keeps that callback.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RemoveByStartNameType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final RemoveByStartNameCallback owner;

    RemoveByStartNameType(RemoveByStartNameCallback removebystartnamecallback) {
        owner = removebystartnamecallback;
    }
}

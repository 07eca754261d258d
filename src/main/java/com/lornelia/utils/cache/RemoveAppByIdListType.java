/*
 * Gson TypeToken for NetResponse<ArrayList<AppInfo>> that RemoveAppByIdCallback passes to putAsync
 * when rewriting the list; owner only keeps that callback.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RemoveAppByIdListType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final RemoveAppByIdCallback owner;

    RemoveAppByIdListType(RemoveAppByIdCallback removeappbyidcallback) {
        owner = removeappbyidcallback;
    }
}

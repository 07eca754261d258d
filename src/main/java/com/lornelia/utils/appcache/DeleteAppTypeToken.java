/*
 * Gson type token for NetResponse<ArrayList<AppInfo>>, used when DeleteAppCallback saves; the
 * owner field doesn't affect the captured type.
 */
package com.lornelia.utils.appcache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class DeleteAppTypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final DeleteAppCallback owner;

    DeleteAppTypeToken(DeleteAppCallback owner) {
        this.owner = owner;
    }
}

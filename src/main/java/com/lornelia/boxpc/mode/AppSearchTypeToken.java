/*
 * A Gson TypeToken subclass that keeps NetResponse<ArrayList<AppInfo>> available at runtime, which
 * a plain class literal cannot express because of erasure.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppSearchTypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {

    final AppSearchCallback owner;

    AppSearchTypeToken(AppSearchCallback owner) {
        this.owner = owner;
    }
}

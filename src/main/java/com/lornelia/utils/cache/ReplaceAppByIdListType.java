package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing TypeToken keeps the generic type readable by Gson at runtime.
 */
class ReplaceAppByIdListType extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
    final ReplaceAppByIdCallback owner;

    ReplaceAppByIdListType(ReplaceAppByIdCallback owner) {
        this.owner = owner;
    }
}

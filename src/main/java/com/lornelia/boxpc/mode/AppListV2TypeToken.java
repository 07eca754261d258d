/*
 * Captures NetResponse<ArrayList<AppInfo>> as a runtime Type by subclassing Gson's TypeToken,
 * because erasure hides generic arguments; the owner is only stored.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppListV2TypeToken extends TypeToken<NetResponse<ArrayList<AppInfo>>>
{
   final AppListRequestV2Callback owner;

   AppListV2TypeToken(AppListRequestV2Callback appListRequestV2Callback)
   {
      this.owner = appListRequestV2Callback;
   }
}

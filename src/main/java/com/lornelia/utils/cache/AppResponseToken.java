/*
 * Captures NetResponse<ArrayList<AppInfo>> as a runtime Type for Gson; AddAppCallback creates one
 * when it writes its updated list back.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AppResponseToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
  final AddAppCallback owner;

  AppResponseToken(AddAppCallback owner) {
    this.owner = owner;
  }
}

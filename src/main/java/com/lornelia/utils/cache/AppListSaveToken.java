/*
 * A TypeToken subclass bound to a NetRequestHelper; calling getType() on an instance gives Gson
 * the NetResponse<ArrayList<AppInfo>> type to parse against.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing lets Gson's TypeToken capture NetResponse<ArrayList<AppInfo>> at runtime.
 */
class AppListSaveToken extends TypeToken<NetResponse<ArrayList<AppInfo>>> {
  final NetRequestHelper owner;

  AppListSaveToken(NetRequestHelper owner) {
    this.owner = owner;
  }
}

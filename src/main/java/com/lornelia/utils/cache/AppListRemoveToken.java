/*
 * Gson TypeToken for List<AppInfo>; AppListRemover passes an instance directly to
 * DiskCacheManager.putAsync.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppListRemoveToken extends TypeToken<List<AppInfo>> {
  final AppListRemover owner;

  AppListRemoveToken(AppListRemover owner) {
    this.owner = owner;
  }
}

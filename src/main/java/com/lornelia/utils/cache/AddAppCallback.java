/*
 * Appends one AppInfo to a cached NetResponse app list and writes the whole response back under
 * the same key, using AppResponseToken's Type. Nothing is written when no response or no data list
 * is cached, and an app already in the list is added again.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AddAppCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
  @Override
  public void onResult(NetResponse<ArrayList<AppInfo>> previousValue) {
    if (previousValue != null) {
      ArrayList<AppInfo> data = previousValue.getData();
      if (data != null) {
        data.add(appInfo);
        AppResponseToken appResponseToken = new AppResponseToken(this);
        Type type = appResponseToken.getType();
        DiskCacheManager.putAsync(cacheKey, previousValue, type, BoxPcApplication.getAppContext());
      }
    }
  }

  private final AppInfo appInfo;
  private final String cacheKey;
  final NetRequestHelper owner;

  AddAppCallback(NetRequestHelper owner, AppInfo appInfo, String cacheKey) {
    this.owner = owner;
    this.appInfo = appInfo;
    this.cacheKey = cacheKey;
  }
}

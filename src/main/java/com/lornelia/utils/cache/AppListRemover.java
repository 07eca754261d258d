/*
 * Removes the first app whose id equals the given app's id from a cached List<AppInfo> and writes
 * the copy back under the same key. When no list is cached, nothing is written; when nothing
 * matches, the list is rewritten unchanged.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

class AppListRemover implements ResultCallback<List<AppInfo>> {
  @Override
  public void onResult(List<AppInfo> previousValue) {
    List<AppInfo> newAppList = new ArrayList<>();
    if (previousValue != null) {
      newAppList.addAll(previousValue);
      for (AppInfo each : newAppList) {
        if (each.getId().equals(appInfo.getId())) {
          // Breaking right after the removal ends the for-each loop, which can otherwise fail on
          // its next step with ConcurrentModificationException.
          newAppList.remove(each);
          break;
        }
      }
      DiskCacheManager.putAsync(cacheKey, newAppList, new AppListRemoveToken(this),
              BoxPcApplication.getAppContext());
    }
  }

  private final AppInfo appInfo;
  private final String cacheKey;
  final LocalAppCache owner;

  AppListRemover(LocalAppCache owner, AppInfo appInfo, String cacheKey) {
    this.owner = owner;
    this.appInfo = appInfo;
    this.cacheKey = cacheKey;
  }
}

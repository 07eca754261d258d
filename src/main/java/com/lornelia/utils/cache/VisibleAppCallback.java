/*
 * Filters a cached launcher app list, keeping entries whose start name is null or lacks the
 * "type#" prefix, and saves the result as a new NetResponse under "0hhhhLauncherAppKey" through
 * the owner's saveObject. A non-null callback is notified in both branches, including when nothing
 * was cached.
 */
package com.lornelia.utils.cache;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;

import java.util.ArrayList;
import java.util.List;

class VisibleAppCallback implements ResultCallback<NetResponse<ArrayList<AppInfo>>> {
  @Override
  public void onResult(NetResponse<ArrayList<AppInfo>> prev) {
    if (prev != null && prev.getData() != null) {
      List<AppInfo> prevAppList = prev.getData();
      ArrayList<AppInfo> visibleAppInfoList = new ArrayList<>();
      for (AppInfo appInfo : prevAppList) {
        if (appInfo.getStart_name() != null && appInfo.getStart_name().startsWith("type#")) {
          // entries whose start name begins with "type#" are left out of the launcher list
          continue;
        }
        visibleAppInfoList.add(appInfo);
      }
      // Only data is set on the fresh response, so nothing else from prev is carried over into the
      // saved value.
      NetResponse<ArrayList<AppInfo>> newResponse = new NetResponse<>();
      newResponse.setData(visibleAppInfoList);
      owner.saveObject("0hhhhLauncherAppKey", newResponse);
      if(callback!=null){
    	  callback.onComplete();
      }
    }else {
      if(callback!=null){
    	  callback.onComplete();
      }
    }
  }

  final NetRequestHelper owner;
  private final SimpleCallback callback;

  VisibleAppCallback(NetRequestHelper owner, SimpleCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }
}

/*
 * Gives BaseNetCallback the Gson type taken from AppListTypeToken, which is used to parse a
 * successful app list reply; the request reference is only stored.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppListRequestCallback extends BaseNetCallback<ArrayList<AppInfo>>
{
   final AppListRequest request;

   @Override
   public Type getResultType()
   {
      return new AppListTypeToken(this).getType();
   }

   AppListRequestCallback(AppListRequest appListRequest, ResponseCallback<ArrayList<AppInfo>> callback)
   {
      super(callback);
      this.request = appListRequest;
   }
}

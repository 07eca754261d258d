/*
 * Gives BaseNetCallback the NetResponse<ArrayList<AppInfo>> type from AppListV2TypeToken, so a
 * successful reply is parsed into a list of apps.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppListRequestV2Callback extends BaseNetCallback<ArrayList<AppInfo>>
{
   final AppListRequestV2 request;

   @Override
   public Type getResultType()
   {
      return new AppListV2TypeToken(this).getType();
   }

   AppListRequestV2Callback(AppListRequestV2 request, ResponseCallback<ArrayList<AppInfo>> callback)
   {
      super(callback);
      this.request = request;
   }
}

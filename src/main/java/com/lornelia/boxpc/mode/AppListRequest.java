/*
 * Posts each entry of the argument map as a form field to the app list endpoint;
 * AppListRequestCallback parses the reply and passes it to the caller's callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AppListRequest implements ApiRequest<ArrayList<AppInfo>>
{
   private String url = "http://store.cloudservice.example/api/win10"+ File.separator+"applist.php";

   public void fetchAppList(Map<String,String> arguments, ResponseCallback<ArrayList<AppInfo>> callback){
      RequestParams params = new RequestParams(url);
      // Each key becomes one body field carrying its map value, and an empty map posts no fields.
      for (String key:arguments.keySet()){
         params.addBodyParameter(key,arguments.get(key));
      }
      x.http().post(params, new AppListRequestCallback(this,callback));
   }
}

/*
 * Fetches the order info for the user named in AppConfig, keyed by an MD5 of that name plus a
 * fixed suffix; CurrentOrderCallback parses the reply for the listener.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.StringCodec;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserServerInfoRequest
{
   private String url = "http://www.boxservice.example/api/win10/user_server_info.php";

   public void fetchServerInfo(final OrderResultListener listener){
      RequestParams params = new RequestParams(url);
      params.addBodyParameter("platform", "1");
      params.addBodyParameter("uname", AppConfig.userName);
      // userName should be set first; if it is null, the concatenation hashes the text "null".
      params.addBodyParameter("key", StringCodec.md5(AppConfig.userName + "SERVER_INFO_KEY_SALT"));
      params.addBodyParameter("device", "tv");
      x.http().post(params, new CurrentOrderCallback(this,listener));
   }

}

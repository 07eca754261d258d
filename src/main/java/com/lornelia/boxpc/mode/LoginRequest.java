/*
 * Logs a user in by posting the name, password and device id together with fixed action, platform
 * and device-type fields. The public login wraps the listener in LoginResponseCallback, which
 * turns the parsed NetResponse<String> into a SimpleResult.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.NetResponse;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginRequest
{
   private String url = "http://www.boxservice.example/app.mutualt.php";

   Context context;

   UserInfoRequest userInfoRequest;

   public LoginRequest(Context context){
      this.context = context;
      // Created here so that LoginResponseCallback can fetch the profile after a successful login.
      userInfoRequest = new UserInfoRequest();
   }

   private void login(String uname, String upass, String mac, ResponseCallback<String> callback){
      RequestParams params = new RequestParams(url);
      params.addBodyParameter("action", "login");
      params.addBodyParameter("uname", uname);
      params.addBodyParameter("upasswd", upass);
      params.addBodyParameter("platform", "1");
      params.addBodyParameter("mac", mac);
      params.addBodyParameter("devicetype","5");
      params.addBodyParameter("channelId", "");
      NetResponse<String> response = new NetResponse<String>();
      // Each call gets a fresh response object for LoginCallback.
      x.http().post(params, new LoginCallback(this, response,callback));

   }

   public void login(String uname, String upass, String mac, final LoginResultListener listener){
      login(uname, upass, mac, new LoginResponseCallback(this, listener));
   }
}

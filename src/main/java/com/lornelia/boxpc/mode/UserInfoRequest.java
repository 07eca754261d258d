/*
 * Posts the current AppConfig user name and password to the profile endpoint; the only effect of
 * the reply is to update the avatar URL.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserInfoRequest
{
   private String url  = "http://www.cloudservice.example/api/tech/userinfo.php";
   public void fetchUserInfo()
   {

      RequestParams params = new RequestParams(url);
      params.addBodyParameter("uname",AppConfig.userName);
      params.addBodyParameter("pwd",AppConfig.userPassword);
      x.http().post(params,new UserInfoCallback(this));
   }
}

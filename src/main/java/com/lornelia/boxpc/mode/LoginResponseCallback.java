/*
 * Handles a login reply. On status 1, it parses the data text as RegisterPersonInfo, copies the
 * account and remote desktop fields into AppConfig, starts a profile fetch and reports success.
 * Any other status reports failure, with the data text as the message.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.RegisterPersonInfo;
import com.lornelia.boxpc.mode.bean.RegisterPersonInfo.PersonInfoItem;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.StringCodec;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LoginResponseCallback implements ResponseCallback<String>
{
   final LoginRequest loginRequest;

   private final LoginResultListener callback;

   @Override
   public void onResult(NetResponse<String> res)
   {
      SimpleResult result = new SimpleResult();
      if (res.getStatus() == 1)
      {
         Type type = new RegisterPersonInfoTypeToken(this).getType();
         RegisterPersonInfo data = new Gson().fromJson(res.getData(), type);
         AppConfig.userName = data.getUname();
         AppConfig.userPassword = data.getUpasswd();
         AppConfig.email = data.getUemail();
         AppConfig.phone = data.getPhone();
         AppConfig.avatarUrl = null;
         // This must follow the name and password assignments, because fetchUserInfo posts
         // AppConfig.userName and userPassword. avatarUrl is cleared just before it, so an older
         // avatar does not remain until UserInfoCallback sets the new one.
         loginRequest.userInfoRequest.fetchUserInfo();
         AppConfig.userType = "1hhhh";
         ArrayList<PersonInfoItem> itemArray = data.getWin10set();
         // Remote desktop settings come only from the first win10set entry; if there is none, the
         // earlier AppConfig values stay.
         if (itemArray != null && !itemArray.isEmpty() && itemArray.get(0) != null)
         {
            PersonInfoItem info = itemArray.get(0);
            AppConfig.rdpUserName = info.getUname();
            // The stored password passes through StringCodec.decode before it is kept.
            AppConfig.rdpPassword = StringCodec.decode(info.getUpasswd());
            AppConfig.rdpPort = info.getRdpport();
            AppConfig.serverIp = info.getSerip();
         }
         result.setSuccess(true);
         callback.onResult(result);
         com.a.a.b_2.a(data.getCid());
      }
      else
      {
         result.setSuccess(false);
         result.setMsg(res.getData());
         callback.onResult(result);
      }
   }

   LoginResponseCallback(LoginRequest loginRequest, LoginResultListener callback)
   {
      this.loginRequest = loginRequest;
      this.callback = callback;
   }
}

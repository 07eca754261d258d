/*
 * Reads the "avatar" field of a profile reply into AppConfig.avatarUrl. Null, empty or malformed
 * replies, network errors and cancellation leave it unchanged.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

class UserInfoCallback implements Callback.CommonCallback<String>
{
   final Object request;

   public void parseUserInfo(String info){
      if(info!=null&&!"".equals(info)){
         try
         {
            JSONObject json = new JSONObject(info);
            // A reply without "avatar" throws before the assignment, so the earlier value stays.
            AppConfig.avatarUrl = json.getString("avatar");
         }
         catch (JSONException e)
         {
         }
      }
   }

   @Override
   public void onCancelled(Callback.CancelledException cex)
   {  }

   @Override
   public void onError(Throwable ex, boolean isOnCallback)
   {  }

   @Override
   public void onFinished()
   {  }

   @Override
   public void onSuccess(String res)
   {  parseUserInfo(res);  }

   UserInfoCallback(Object request)
   {  this.request = request;  }
}

/*
 * Applies a temporary-user reply. On success, it stores the account in AppConfig with the
 * temporary user type and reports success. On failure, it re-posts once per TempUserRequest with
 * the same ip and city, and after that reports a default SimpleResult.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;

class TempUserResponseCallback implements ResponseCallback<PersonInfo>
{
   final TempUserRequest tempUser;

   private final String ip;

   private final String city;

   private final TempUserCallback callback;
   @Override
   public void onResult(NetResponse<PersonInfo> res){

      if(res.getSuccess()){
         PersonInfo info=res.getData();
         // Sets the marker that registerWithLocation reads for isopen, so any later registration
         // sends "0".
         AppConfig.userType = "0hhhh";
         AppConfig.userName = info.getUname();
         AppConfig.userPassword = info.getPwd();
         // The avatar path from the reply is appended to the service host.
         AppConfig.avatarUrl = "http://www.boxservice.example"+info.getAvator();
         com.a.a.b_2.a(AppConfig.userName);
         if(callback!=null){
            SimpleResult result=new SimpleResult();
            result.setSuccess(true);
            callback.onResult(result);
         }
      }else{
         if(tempUser.retryEnabled){
            tempUser.registerWithLocation(ip, city, callback);
            // Cleared just after the re-post starts; its reply arrives asynchronously and finds
            // false, so it is not retried again.
            tempUser.retryEnabled = false;
         }else{
            if(callback!=null){
               callback.onResult(new SimpleResult());
            }
         }
      }

   }

   TempUserResponseCallback(TempUserRequest tempUser, TempUserCallback callback, String ip, String city)
   {
      this.tempUser = tempUser;
      this.callback = callback;
      this.ip = ip;
      this.city = city;
   }
}

/*
 * Receives an IP lookup result for TempUserRequest and either continues registration or reports
 * failure.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class LocateResultHandler implements LocationListener
{
   final TempUserRequest tempUser;

   private final TempUserCallback callback;
   @Override
   public void onLocation(String ip, String city)
   {
      if(ip.equals("")){
         // An empty ip reports a default SimpleResult, and nothing is cached.
         callback.onResult(new SimpleResult());
      }else{
         tempUser.registerWithLocation(ip, city, callback);
         // Cached under the keys that locateAndRegister checks, so later registrations skip the
         // lookup.
         SharedPrefsUtil.putValue(tempUser.context, "UserIp", ip);
         SharedPrefsUtil.putValue(tempUser.context, "UserCity", city);
      }
   }

   LocateResultHandler(TempUserRequest tempUser, TempUserCallback callback)
   {
      this.tempUser = tempUser;
      this.callback = callback;
   }
}

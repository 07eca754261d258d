/*
 * Receives the server's reply to an app-click log post and drops it, whether it succeeded or
 * failed.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

class AppClickLogCallback implements SimpleResultListener
{
   final AppClickLogRequest request;

   AppClickLogCallback(AppClickLogRequest appClickLogRequest)
   {
      this.request = appClickLogRequest;
   }

   @Override
   public void onResult(SimpleResult result)
   {
   }
}

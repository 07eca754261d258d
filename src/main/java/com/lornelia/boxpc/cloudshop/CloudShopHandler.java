/*
 * Passes messages to the cloud shop fragment on the handler's thread; only what value 144 is acted
 * on, by passing its text to deliverSearch.
 */
package com.lornelia.boxpc.cloudshop;

import android.os.Handler;
import android.os.Message;

class CloudShopHandler extends Handler
{
   final WinCloudShopFragment fragment;

   @Override
   public void handleMessage(Message msg)
   {
      // msg.obj is cast before the switch for every message, so senders must put a String or null
      // there.
      String arg = (String) msg.obj;
      switch (msg.what)
      {
         case 144:
            fragment.deliverSearch(arg);
            break;
      }
   }

   CloudShopHandler(WinCloudShopFragment fragment)
   {
      this.fragment = fragment;
   }
}

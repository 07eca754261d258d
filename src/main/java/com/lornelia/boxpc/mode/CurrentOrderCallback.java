/*
 * Parses the user-server-info reply into a CurrentOrderInfo for an OrderResultListener. The fields
 * come from the first element of the "win10set" array. A null or empty reply, any parse failure
 * and any network error still reach the listener, with an info that is not marked successful;
 * cancellation calls nothing.
 */
package com.lornelia.boxpc.mode;

import android.util.Log;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;

class CurrentOrderCallback implements Callback.CommonCallback<String>
{
   final UserServerInfoRequest request;

   private final OrderResultListener callback;



   public void parseOrderInfo(String orderInfo)
   {
      Log.i("trace1","currentOrderinfo:"+orderInfo);
      // Without a listener, the reply is dropped unparsed.
      if(callback!=null){
         CurrentOrderInfo info = new CurrentOrderInfo();
         if (orderInfo == null || orderInfo.equals(""))
         {
            callback.onResult(info);
            return;
         }
         try
         {
            JSONObject jres = new JSONObject(orderInfo);
            JSONArray jarray=jres.getJSONArray("win10set");
            // Only index 0 is read, and an empty array throws into the catch below.
            JSONObject set = (JSONObject) jarray.get(0);
            info.setOrderId(set.getString("cid"));
            info.setOrderName("云应用会员");
            info.setOrderStartTime(set.getString("regcloudtime"));
            info.setoRderEndTime(set.getString("endtime"));
            info.setSuccess(true);
            callback.onResult(info);
         }
         catch (Exception e)
         {
            // Fields set before the failure stay filled; for example, a missing "endtime" leaves
            // the id and start time set but success not set.
            callback.onResult(info);
         }
      }
   }

   @Override
   public void onSuccess(String o)
   {
      parseOrderInfo((String) o);

   }


   @Override
   public void onError(Throwable throwable, boolean b)
   {
      if(callback!=null){
         callback.onResult(new CurrentOrderInfo());
      }

   }


   @Override
   public void onCancelled(Callback.CancelledException e)
   {

   }


   @Override
   public void onFinished()
   {

   }

   CurrentOrderCallback(UserServerInfoRequest requset,OrderResultListener callback)
   {
      this.request = requset;
      this.callback = callback;
   }
}

/*
 * Parses a string reply into a SimpleResult with Gson and passes it to a SimpleResultListener. A
 * network error produces a SimpleResult that carries only the error message, and cancellation
 * calls nothing. With a null listener, every path does nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.google.gson.Gson;

import org.xutils.common.Callback;

public class SimpleResultHttpCallback implements Callback.CommonCallback<String>
{
   private SimpleResultListener listener;

   @Override
   public void onSuccess(String res)
   {
      handleResponse(res);
   }

   public void handleResponse(String res)
   {
      if(listener!=null){
         listener.onResult(new Gson().fromJson(res,SimpleResult.class));
      }
   }

   @Override
   public void onError(Throwable throwable, boolean b)
   {
      if(listener!=null){
         SimpleResult result = new SimpleResult();
         result.setMsg(throwable.getMessage());
         listener.onResult(result);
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

   public SimpleResultHttpCallback(SimpleResultListener listener){
      this.listener = listener;
   }
}

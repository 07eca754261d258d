/*
 * Turns a raw xUtils string reply into a NetResponse and passes it to a single ResponseCallback.
 * Subclasses supply only the type of the success payload, through getResultType. A reply whose
 * "success" field does not read "true" is parsed as NetResponse<String>, which keeps the server's
 * failure payload as text. Network errors, cancellation and unparseable bodies all go through one
 * failure response that the constructor creates.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.utils.common.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public abstract class BaseNetCallback<T> implements Callback.CommonCallback<String>
{
   public abstract Type getResultType();


   private ResponseCallback<T> callback;

   /**
    * Created once per callback; each failure path marks it unsuccessful, copies in a message and
    * hands it on.
    */
   private NetResponse<T> response;
   public void handleBody(String body){
      LogUtil.log("trace","net res received");
      parseResponse(body);
   }

   private void parseResponse(String body)
   {
      // Fallback type, used both for replies that did not succeed and for bodies without a
      // readable "success" field.
      Type type = new StringResponseTypeToken(this).getType();
      try
      {
         String succ = new JSONObject(body).getString("success");
         if ("true".equals(succ))
         {
            // Only here is the subclass's payload type used.
            callback.onResult((NetResponse<T>)(new Gson().fromJson(body, getResultType())));
         }
         else
         {
            callback.onResult((NetResponse<T>) (new Gson().fromJson(body, type)));
         }
      }
      catch (JSONException e)
      {
         // Reached when the body is not a JSON object or has no "success" field; a second parse as
         // a string response is attempted.
         try
         {
            callback.onResult((NetResponse<T>) (new Gson().fromJson(body, type)));
         }
         catch (JsonParseException ex)
         {
            // Runs only if Gson also rejects the body, and the parser's message becomes the
            // failure text.
            response.setSuccess(false);
            response.setMsg(ex.getMessage());
            callback.onResult(response);
         }
      }
   }

   @Override
   public void onSuccess(String o)
   {  handleBody(o); }


   @Override
   public void onError(Throwable throwable, boolean b)
   {
      response.setSuccess(false);
      response.setMsg(throwable.getMessage());
      callback.onResult(response);
   }


   @Override
   public void onCancelled(Callback.CancelledException e)
   {
      response.setSuccess(false);
      response.setMsg("cancelled");
      callback.onResult(response);
   }


   @Override
   public void onFinished()
   {
   }

   public BaseNetCallback(ResponseCallback<T> callback){
      this.callback = callback;
      response = new NetResponse<T>();
   }
}

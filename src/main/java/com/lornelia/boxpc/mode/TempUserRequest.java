/*
 * Registers a temporary account for this device. register uses the cached IP and city, or looks
 * them up once through IpInfoFetcher. It then posts the device fingerprint, a hashed key and the
 * location. BaseNetCallback parses the reply, and TempUserResponseCallback applies it, re-posting
 * once while retryEnabled is set.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.StringCodec;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class TempUserRequest implements ApiRequest<PersonInfo>
{
   private String url =  "http://www.boxservice.example/api/win10/tempuser.php";

   Context context;

   public TempUserRequest(Context context){
      this.context = context;
      ipLocator = new IpInfoFetcher();
   }

   private IpInfoFetcher ipLocator;

   /**
    * Shared by every registration on this instance; the first failed reply clears it, and nothing
    * sets it back, so later failures are not retried.
    */
   boolean retryEnabled = true;

   final void registerWithLocation(final String ip, final String city, final TempUserCallback callback){
      Map<String,String> arguments = new HashMap<String,String>();
      String device_fingerprint = DeviceIdUtil.getDeviceFingerprint(context);
      String encode_key = device_fingerprint + "TEMP_USER_KEY_SALT";
      arguments.put("mac",device_fingerprint);
      // The key is the MD5 of the fingerprint plus a fixed suffix, so it stays the same for every
      // request from one device.
      arguments.put("key", StringCodec.md5(encode_key));
      // "0hhhh" marks a temporary account
      arguments.put("isopen", AppConfig.userType =="0hhhh"?"0":"1");
      arguments.put("ip",ip);
      arguments.put("city", city);
      arguments.put("release", "win10");
      postRequest(arguments,new TempUserResponseCallback(this,callback,ip,city));
   }

   private void locateAndRegister(TempUserCallback callback){
      // A cached "UserIp" exists only after a non-empty lookup, because LocateResultHandler saves
      // the value only in that case.
      if(!SharedPrefsUtil.hasValue(context, "UserIp"))
      {
         ipLocator.requestIpInfo(new LocateResultHandler(this, callback));
      }
      else
      {
         String ip = (String)SharedPrefsUtil.getValue(context,"UserIp","");
         String city = (String)SharedPrefsUtil.getValue(context,"UserCity","");
         registerWithLocation(ip,city,callback);
      }
   }

   public void register(TempUserCallback callback){
      locateAndRegister(callback);
   }

   public void postRequest(Map<String,String> arguments, ResponseCallback<PersonInfo> callback)
   {
      RequestParams params=new RequestParams(url);
       // Every map entry becomes one form field.
       for (String key:arguments.keySet()){
          params.addBodyParameter(key,arguments.get(key));
       }
       x.http().post(params,new TempUserResultCallback(this,callback));
   }
}

/*
 * Asks the server to send an SMS code of the given type to a phone number; the listener gets the
 * reply through SimpleResultHttpCallback.
 */
package com.lornelia.boxpc.mode;

import android.util.Base64;

import com.lornelia.boxpc.utils.DateTimeHelper;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SmsCodeRequest
{
   private String url = "http://www.cloudservice.example/api/ssmsCtrl.php";

   public void sendSms(String mobile, String type, SimpleResultListener listener){
      RequestParams params = new RequestParams(url);
      DateTimeHelper dateHelper = new DateTimeHelper();
      // auth token is derived from the current date
      String encode = "SMS_AUTH_PREFIX@" + (dateHelper.getYear() - dateHelper.getMonth() + dateHelper.getDay() - dateHelper.getHour());
      params.addBodyParameter("type", type);
      // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a newline, so the
      // posted auth value includes that newline.
      params.addBodyParameter("auth", Base64.encodeToString(encode.getBytes(), 0));
      params.addBodyParameter("mobile", mobile);
      x.http().post(params, new SimpleResultHttpCallback(listener));
   }
}

/*
 * Asks the SMS endpoint to send a message of the given type to a phone number; the reply reaches
 * the callback as a SimpleResult through ResultCallbackAdapter.
 */
package com.lornelia.boxpc.mode;

import android.util.Base64;

import com.lornelia.boxpc.utils.DateTimeHelper;

import org.xutils.http.RequestParams;

public class SmsRequester {

    private String url = "http://mobile.example/api/ssmsCtrl.php";

    public void sendSms(String phoneNumber, String smsType,final ResultCallback callback) {
        RequestParams params = new RequestParams(url);

        DateTimeHelper curDateTime = new DateTimeHelper();
        // The auth value is a fixed prefix plus an integer computed from the current year, month,
        // day and hour, so it depends on the device clock and changes with the hour.
        String encodeSource = "YOUR_SMS_AUTH_KEY@"
                + (curDateTime.getYear() - curDateTime.getMonth()
                + curDateTime.getDay() - curDateTime.getHour());
        // Flag 0 is Base64.DEFAULT, which wraps long output into lines and ends it with a newline.
        String encodeAuth = Base64.encodeToString(encodeSource.getBytes(), 0);

        params.addBodyParameter("type",smsType);
        params.addBodyParameter("auth",encodeAuth);
        params.addBodyParameter("mobile",phoneNumber);

        HttpHelper.post2(params,new ResultCallbackAdapter(callback));
    }
}

/*
 * Main-thread handler for the bind-phone screen that turns background results and countdown ticks
 * into UI updates. Message 3 carries the verify-code response string and message 30 carries the
 * bind response; both are trimmed and passed to the activity. Message 17 arrives once a second
 * from BindPhoneCountdownRunnable and updates the send button label.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class BindPhoneHandler extends Handler {

    final BindPhoneActivity activity;

    BindPhoneHandler(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what)
            {
                default:
                    break;

                case 3:
                    // Needs a non-null obj, which the send-code runnable supplies.
                    String strMobVerifyCodeRes = msg.obj.toString().trim();
                    DebugLog.log("BY", (new StringBuilder("BindPhoneActivity--> strMobVerifyCodeRes = ")).append(strMobVerifyCodeRes).toString());
                    activity.handleVerifyCodeResponse(strMobVerifyCodeRes);
                    break;

                case 17:
                    // The counter is decremented first. If countdown starts at 60, the first tick
                    // shows 59, and the tick that takes it to -1 ends the countdown.
                    activity.countdown--;
                    if (activity.countdown >= 0) {
                        // The label is refreshed only while counting is active, so a tick that
                        // arrives after the flag is cleared changes nothing visible.
                        if (activity.countingDown) {
                            activity.sendVerifyButton.setText((new StringBuilder(String.valueOf(activity.countdown))).append(activity.getResources().getString(R.string.register_screen_send_time)).toString());
                        }
                    } else {
                        // Clearing countingDown ends the countdown runnable's while loop, and the
                        // button goes back to its send label.
                        activity.codeSending = false;
                        activity.countingDown = false;
                        activity.sendVerifyButton.setText(activity.getResources().getString(R.string.register_screen_send_verify_mob));
                    }
                    break;

                case 30:
                    String strBindingPhone = msg.obj.toString().trim();
                    DebugLog.log("BY", (new StringBuilder("BindPhoneActivity-->strBindingPhone = ")).append(strBindingPhone).toString());
                    activity.handleBindPhoneResponse(strBindingPhone);
                    break;

            }
    }
}

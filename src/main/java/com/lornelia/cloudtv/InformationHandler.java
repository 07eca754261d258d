/*
 * Handler for the information screen that turns background results and countdown ticks into UI
 * updates. Message 17 comes each second from SendCodeCountdownRunnable, message 3 from
 * SendCodeRunnable with the code response, and message 30 from BindPhoneRequestRunnable with the
 * bind response. Message 32 carries a string shown by showYundou, and message 22 carries a string
 * saved through saveUserInfo.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

class InformationHandler extends Handler {

    final InformationActivity activity;

    InformationHandler(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            default:
                return;
            case 17:
                // Countdown is set to 60 at send time, so ticks show 59 down to 0 in gray. The
                // tick that reaches -1 restores the blue send label.
                activity.countdown -= 1;
                if (activity.countdown >= 0) {
                    if (activity.countingDown) {
                        activity.sendVerifyView.setText((new StringBuilder(String.valueOf(activity.countdown))).append(activity.getResources().getString(R.string.register_screen_send_time)).toString());
                        activity.sendVerifyView.setTextColor(activity.getResources().getColor(R.color.gray_line));
                    }
                } else {
                    // Clearing codeSending lets the send listener accept a new request, and
                    // clearing countingDown ends the countdown thread's loop.
                    activity.codeSending = false;
                    activity.countingDown = false;
                    activity.sendVerifyView.setText(activity.getResources().getString(R.string.register_screen_send_verify_mob));
                    activity.sendVerifyView.setTextColor(activity.getResources().getColor(R.color.blue));
                }
                return;
            case 32:
                // The cast requires obj to be a String.
                String yundou = (String) msg.obj;
                activity.showYundou(yundou);
                return;
            case 3:
                String strMobVerifyCodeRes = msg.obj.toString().trim();
                activity.handleVerifyCodeResponse(strMobVerifyCodeRes);
                return;
            case 30:
                String strBindingPhone = msg.obj.toString().trim();
                DebugLog.log("JP", (new StringBuilder("binding phone:")).append(strBindingPhone).toString());
                activity.handleBindPhoneResponse(strBindingPhone);
                return;
            case 22:
                String strError = (String) msg.obj;
                // Empty strings and strings containing CO103 are not saved.
                if (!strError.equals("") && !strError.contains("CO103"))
                    DialogUtils.saveUserInfo(strError, activity);
                return;
        }
    }
}

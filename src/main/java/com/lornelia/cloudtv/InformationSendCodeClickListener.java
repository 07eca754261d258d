/*
 * Send-code button of the information screen's phone dialog. It checks the phone field and
 * network, and ignores clicks while a send is in progress. It rate-limits repeat sends to the same
 * number using a phone and timestamp saved in preferences. It then starts two threads:
 * SendCodeRunnable requests the code, and SendCodeCountdownRunnable ticks the 60-step countdown
 * that InformationHandler displays.
 */
package com.lornelia.cloudtv;

import android.view.View;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Date;

class InformationSendCodeClickListener implements android.view.View.OnClickListener {

    final InformationActivity activity;

    InformationSendCodeClickListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String mobileNum = activity.dialogPhoneInput.getText().toString().trim();
        if (mobileNum.equals("") || mobileNum.length() != 11) {
            DialogUtils.showTip(activity, activity.getResources().getString(R.string.register_screen_input_phone_num));
        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
            DialogUtils.showMessage(activity, activity.getResources().getString(R.string.dlg_error_bad_network));
        } else if (!activity.codeSending) {

            if (NetworkUtils.isNetworkAvailable(activity)) {
                String savedTime = PrefsStore.getDesk("bindTime",
                        activity);
                String savedphone = PrefsStore.getDesk("bindPhone",
                        activity);
                Date d = new Date();
                long nowTime = d.getTime();
                // Refuse to resend a code to the same number within the cooldown interval (seconds)
                if (savedTime != null && !savedTime.equals("")
                        && mobileNum.equals(savedphone)) {
                    // The saved time is in milliseconds, so the difference is divided by 1000
                    // before it is compared with the interval in seconds. For example, saved
                    // 1000000 and now 1030000 give 30 seconds. A different number or no saved time
                    // skips this check.
                    long savedTimeLong = Long.parseLong(savedTime);
                    if ((nowTime - savedTimeLong) / 1000 < AppConfig.VERIFY_CODE_INTERVAL) {
                        DialogUtils.showMessage(activity, activity
                                .getString(R.string.resetpwd_screen_op_frequency));
                        return;
                    }
                }
                // The phone and time are saved before the request is sent, so the cooldown starts
                // even if the send later fails.
                PrefsStore.saveDesk("bindPhone", mobileNum,
                        activity);
                PrefsStore.saveDesk("bindTime",
                        nowTime + "", activity);

                // Both flags must be set before the countdown thread starts, because its loop runs
                // only while countingDown is true.
                activity.codeSending = true;
                activity.countingDown = true;
                Thread sendThread = new Thread(new SendCodeRunnable(this, mobileNum));
                sendThread.start();
                // Countdown is set before its thread starts, so the first tick in the handler
                // decrements from 60 to 59.
                activity.countdown = 60;
                Thread countdownThread = new Thread(new SendCodeCountdownRunnable(this));
                countdownThread.start();
            } else {
                DialogUtils.showMessage(activity, activity.getResources().getString(R.string.dlg_error_bad_network));
            }
        }
    }
}

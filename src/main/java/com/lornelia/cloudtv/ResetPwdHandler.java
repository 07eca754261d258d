/*
 * Routes the reset-password flow's messages on the UI thread. Code 4 is the reset result from
 * ResetPwdTask, and 14 is the send-code reply from VerifyCodeTask. Code 15 is the countdown tick
 * from VerifyCountdownTask, and 18 is the phone check from ResetPwdBackTask. Each payload is
 * trimmed and logged before the activity sees it.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class ResetPwdHandler extends Handler {
    final ResetPwdVerifyActivity activity;

    ResetPwdHandler(ResetPwdVerifyActivity resetPwdVerifyActivity) {
        this.activity = resetPwdVerifyActivity;
    }

    @Override
    public void handleMessage(Message message) {
        String trim;
        switch (message.what) {
            case 4:
                trim = message.obj.toString().trim();
                DebugLog.log("BY", "RestPwdVerifyActivity-->strResetPwdRes = " + trim);
                this.activity.onResetPwdResponse(trim);
                return;
            case 14:
                trim = message.obj.toString().trim();
                DebugLog.log("BY", "RestPwdVerifyActivity-->strGetVerifyRes = " + trim);
                this.activity.onSendCodeResponse(trim);
                return;
            case 15:
                // The tick carries no payload; updateCountdown works entirely from the activity's
                // own state.
                this.activity.updateCountdown();
                return;
            case 18:
                trim = message.obj.toString().trim();
                DebugLog.log("BY", "RestPwdVerifyActivity-->strGetBackByMobRes = " + trim);
                this.activity.onPhoneCheckResponse(trim);
                return;
            default:
                return;
        }
    }
}

/*
 * Answers a two-button prompt: the positive button opens the login screen and the negative button
 * opens the first registration step. Either way the optional ResultCallback first receives true.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.RegisterStep1Activity;
import com.lornelia.boxpc.widget.dialog.TwoButtonCallback;

class LoginRegisterPromptListener implements TwoButtonCallback {
    private final ResultCallback callback;
    private final Context context;


    LoginRegisterPromptListener(ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onPositive() {
        // The callback is optional and gets true whichever button was chosen.
        if (callback != null) {
            callback.onFinished(true);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onNegative() {
        if (callback != null) {
            callback.onFinished(true);
        }
        Intent intent = new Intent(context, RegisterStep1Activity.class);
        context.startActivity(intent);
    }
}

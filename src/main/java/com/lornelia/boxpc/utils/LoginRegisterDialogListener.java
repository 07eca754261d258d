/*
 * Dialog callback for logging in or registering: either button first tells the optional menu
 * listener to close, then starts LoginActivity or RegisterStep1Activity.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.Intent;

import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.RegisterStep1Activity;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

/**
 * 登录注册对话框监听器
 */
class LoginRegisterDialogListener implements CommonDialog.TwoBtnListener {
    private final MenuCloseListener menuListener;
    private final Context context;

    LoginRegisterDialogListener(MenuCloseListener menuListener, Context context) {
        this.menuListener = menuListener;
        this.context = context;
    }

    @Override
    public void oneBtnClicked() {
        // 立即登录
        if (menuListener != null) {
            menuListener.onMenuClosed(true);
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void twoBtnClicked() {
        // 注册账号
        if (menuListener != null) {
            menuListener.onMenuClosed(true);
        }
        context.startActivity(new Intent(context, RegisterStep1Activity.class));
    }
}

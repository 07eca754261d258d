/*
 * Checks the registration form and sends it through RegisterRequest, and RegisterResultCallback
 * handles the reply. The activity, view and dialog fields are package-visible, so that callback
 * can reach them.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;

import com.lornelia.boxpc.mode.RegisterRequest;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.view.RegisterView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterP {
    Activity activity;
    RegisterView view;
    CommonDialog dialog;
    private RegisterRequest model;

    public RegisterP(Activity activity, RegisterView view) {
        this.activity = activity;
        this.view = view;
        model = new RegisterRequest(activity);
        dialog = new CommonDialog(activity);
    }


    public void register(String name, String pwd, String surePwd,
                         String phoneNumber, String inputedVerifyCode) {
        // Checks run in order and only the first failure is shown. For example, a blank name
        // reports that error even if the passwords also differ. All four strings must be non-null,
        // because trim is called on them directly.
        if (name.trim().equals("")) {
            view.showMessage("用户名不能为空！");
        } else if (pwd.trim().equals("")) {
            view.showMessage("密码不能为空！");
        } else if (surePwd.trim().equals("")) {
            view.showMessage("重复密码不能为空！");
        } else if (!(surePwd.trim()).equals(pwd.trim())) {
            view.showPasswordMismatch();
        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
            view.showMessage("您的网络已断开，请检查您的网络！");
        } else {
            Map<String, String> ph = new HashMap<String, String>();
            ph.put("type", "registerMobile");
            ph.put("uname", name);
            ph.put("pwd", pwd);
            ph.put("mobile", phoneNumber);
            ph.put("yzm", inputedVerifyCode);
            String mac = DeviceIdUtil.getDeviceId2(activity);
            ph.put("mac", mac);// MAC地址
            ph.put("platform", "1");
            // The loading dialog stays up until RegisterResultCallback dismisses it.
            dialog.showLoadingDelayed("注册中...");

            model.register(ph, new RegisterResultCallback(this));
        }
    }


}

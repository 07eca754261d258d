package com.lornelia.boxpc.presenter;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.PrefUtil;

class LoginResultCallback implements SimpleResultListener {

    final LoginP presenter;

    LoginResultCallback(LoginP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        presenter.dialog.dismiss();
        if (result.isSuccess()) {

            // 确认账号是否不同
            boolean isTheSameAccount;
            if (PrefUtil.contains(presenter.activity,
                    "PersonName")) {// 不是第一次登陆
                String userName = (String) PrefUtil.get(
                        presenter.activity,
                        "PersonName", "");
                if ("".equals(userName)
                        || AppConfig.userName.equals(userName)) {
                    isTheSameAccount = true;
                } else {
                    isTheSameAccount = false;
                }
            } else {
                isTheSameAccount = true;
            }

            // 如果不是同一个账号，清除上一个账号保存的桌面数据
            if (!isTheSameAccount) {
                PrefUtil.remove(presenter.activity,
                        "1hhhhTileKey");
                PrefUtil.remove(presenter.activity,
                        "1hhhhAppListKey");
                PrefUtil.remove(presenter.activity,
                        "1hhhhLauncherAppKey");
            }

            PrefUtil.put(presenter.activity,
                    "PersonName",
                    AppConfig.userName);
            PrefUtil.put(presenter.activity,
                    "PersonPwd",
                    AppConfig.userPassword);
            PrefUtil.put(presenter.activity,
                    "PersonType",
                    AppConfig.userType);

            // 登陆成功发送广播给桌面
            Intent intent = new Intent();
            intent.setAction("account.change.action");
            presenter.activity.sendBroadcast(intent);

            presenter.activity.finish();

            // 注册第三方推送的设备ID
            String deviceID = JPushInterface
                    .getRegistrationID(presenter.activity);
            LauncherUtils.registerDevice(deviceID,
                    AppConfig.userName);
        } else {
            presenter.view.showError("" + result.getMsg());
        }
    }
}

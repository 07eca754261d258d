/*
 * Completes a login for LoginP, and always dismisses the loading dialog first. On success it
 * checks whether the account changed and, if so, clears the previous account's saved desktop keys.
 * It then stores the credentials and user type, broadcasts "account.change.action", finishes the
 * activity and registers the JPush device ID with the user name. A failed login only shows the
 * server message.
 */
package com.lornelia.boxpc.presenter;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class LoginResultCallback implements SimpleResultListener {

    final LoginP presenter;

    LoginResultCallback(LoginP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        presenter.mLoadingDialog.dismiss();
        if (result.isSuccess()) {

            // 确认账号是否不同
            boolean isTheSameAccount;
            // A first login, or a stored name that is empty or equals AppConfig.userName, counts
            // as the same account. For example, a stored "a" with a current "b" clears the three
            // desktop keys.
            if (SharedPrefsUtil.hasValue(presenter.mActivity,
                    "PersonName")) {// 不是第一次登陆
                String userName = (String) SharedPrefsUtil.getValue(
                        presenter.mActivity,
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
                SharedPrefsUtil.removeValue(presenter.mActivity,
                        "1hhhhTileKey");
                SharedPrefsUtil.removeValue(presenter.mActivity,
                        "1hhhhAppListKey");
                SharedPrefsUtil.removeValue(presenter.mActivity,
                        "1hhhhLauncherAppKey");
            }

            SharedPrefsUtil.putValue(presenter.mActivity,
                    "PersonName",
                    AppConfig.userName);
            SharedPrefsUtil.putValue(presenter.mActivity,
                    "PersonPwd",
                    AppConfig.userPassword);
            SharedPrefsUtil.putValue(presenter.mActivity,
                    "PersonType",
                    AppConfig.userType);

            // 登陆成功发送广播给桌面
            Intent intent = new Intent();
            // LauncherBroadcastReceiver handles this action by clearing lastAppKey, refreshing its
            // screens and running the account switch.
            intent.setAction("account.change.action");
            presenter.mActivity.sendBroadcast(intent);

            presenter.mActivity.finish();

            // 注册第三方推送的设备ID
            String deviceID = JPushInterface
                    .getRegistrationID(presenter.mActivity);
            LauncherUtils.registerDevice(deviceID,
                    AppConfig.userName);
        } else {
            // Prefixing "" turns a null message into the text "null" rather than passing null.
            presenter.mLoginView.showMessage("" + result.getMsg());
        }
    }
}

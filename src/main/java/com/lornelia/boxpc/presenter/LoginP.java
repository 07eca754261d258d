/*
 * Presenter for the login screen. It checks the input, encodes the password, and sends it with a
 * device fingerprint through LoginRequest. On success it saves the account to shared preferences,
 * announces the change and closes the activity. It also opens the reset-password and registration
 * screens.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lornelia.boxpc.RegisterStep1Activity;
import com.lornelia.boxpc.ResetPswStep1Activity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.LoginRequest;
import com.lornelia.boxpc.mode.LoginResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.StringCodec;
import com.lornelia.boxpc.view.PlainView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

public class LoginP {
	PlainView mLoginView;
	Activity mActivity;
	private LoginRequest mLoginModel;
	CommonDialog mLoadingDialog;
	public LoginP(Activity activity,PlainView loginView){
		mActivity = activity;
		mLoginView = loginView;
		mLoginModel = new LoginRequest(mActivity);
		mLoadingDialog = new CommonDialog(mActivity);
	}
	
	public void forgetPsw(Context context) {
		Intent intent = new Intent(context,ResetPswStep1Activity.class);
		context.startActivity(intent);
	}
	public void register(Context context) {
		Intent intent = new Intent(context,RegisterStep1Activity.class);
		context.startActivity(intent);
	}
	public void login(String username, String psw) {
		// The checks use trim, so whitespace-only names and passwords are rejected before any
		// network check.
		if (username.trim().equals("")) {
			mLoginView.showMessage("用户名不能为空！");
			return;
		}
		if (psw.trim().equals("")) {
			mLoginView.showMessage("密码不能为空！");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(mActivity)) {
			mLoginView.showMessage("您的网络已断开，请检查您的网络！");
		} else {
			final String newPsw = StringCodec.encode(psw);
			final String dId = DeviceIdUtil.getDeviceFingerprint(mActivity);
			mLoadingDialog.showLoading("正在登录...");

			mLoginModel.login(username, newPsw, dId , new LoginResultListener(){
				@Override
				public void onResult(SimpleResult loginResult) {
					// The dialog is dismissed before the result is examined, so it closes on
					// failure too.
					mLoadingDialog.dismiss();
					if (loginResult.isSuccess()) {
						//换了账号登录时清除之前账号的缓存
							if (SharedPrefsUtil.hasValue(mActivity, "PersonName")) {
								String name = (String) SharedPrefsUtil.getValue(mActivity,
										"PersonName", "");
								if (!"".equals(name) && !AppConfig.userName.equals(name)) {

									SharedPrefsUtil.removeValue(mActivity,
											"1hhhhTileKey");
									SharedPrefsUtil.removeValue(mActivity,
											"1hhhhAppListKey");
									SharedPrefsUtil.removeValue(mActivity,
											"1hhhhLauncherAppKey");
								}
							}
							// The name, password and type are read from AppConfig after the login
							// callback, not from the method's arguments.
							SharedPrefsUtil.putValue(mActivity,
									"PersonName", AppConfig.userName);
						SharedPrefsUtil.putValue(mActivity,
								"PersonPwd", AppConfig.userPassword);
						SharedPrefsUtil.putValue(mActivity,
								"PersonType", AppConfig.userType);

						// The broadcast goes out after the preferences are written. The activity
						// then finishes, and the JPush registration id is bound to the user name.
						Intent intent = new Intent();
						intent.setAction("account.change.action");
						mActivity.sendBroadcast(intent);

						mActivity.finish();
						PackageUtil.bindUserDevice(JPushInterface.getRegistrationID(mActivity), AppConfig.userName);
					} else {
						mLoginView.showMessage(loginResult.getMsg());
					}
				}
					});
		}
	}
}

/*
 * Checks the second registration form, posts it through RegisterRequest with a device fingerprint,
 * and turns the server's reply into navigation or a message. The loading dialog is created in the
 * constructor, shown just before the request and dismissed first thing in the callback.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.content.Intent;

import com.lornelia.boxpc.OperationSuccessActivity;
import com.lornelia.boxpc.mode.RegisterRequest;
import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.view.RefreshView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterStep2P {

    Activity mActivity;
    RefreshView mRegisterStep2View;
    CommonDialog mLoadingDialog;
    private RegisterRequest mRegisterModel;

    public RegisterStep2P(Activity activity, RefreshView registerStep2View) {
        mActivity = activity;
        this.mRegisterStep2View = registerStep2View;
        mRegisterModel = new RegisterRequest(mActivity);
        mLoadingDialog = new CommonDialog(activity);
    }

    /**
     * Checks run in order and stop at the first failure: empty name, empty password, empty
     * confirmation, mismatch, then no network.
     */
    public void register(String name, String pwd, String pwdConfirm,String phoneNum,String verifyCode) {
        if(name.trim().equals("")){
            mRegisterStep2View.showMessage("用户名不能为空！");
        }
        else if(pwd.trim().equals("")){
            mRegisterStep2View.showMessage("密码不能为空！");
        }
        else if (pwdConfirm.trim().equals("")) {
			mRegisterStep2View.showMessage("重复密码不能为空！");
		}
        else if(!pwdConfirm.trim().equals(pwd.trim())){
            mRegisterStep2View.showMessage("两次输入的密码不一致！");
        }
        else if(!NetworkUtils.isNetworkAvailable(mActivity)){
            mRegisterStep2View.showMessage("您的网络已断开，请检查您的网络！");
        }else{
            Map<String ,String> params = new HashMap<String ,String>();
            params.put("type","registerMobile");
            params.put("uname",name);
            params.put("pwd",pwd);
            params.put("mobile",phoneNum);
            params.put("yzm",verifyCode);
            params.put("mac",DeviceIdUtil.getDeviceFingerprint(mActivity));
            params.put("platform","1");
        	mLoadingDialog.showLoading("注册中...");
        	mRegisterModel.register(params,new SimpleResultListener() {
				
				@Override
				public void onResult(SimpleResult result) {
					mLoadingDialog.dismiss();
					// A successful reply counts as registered only when its message equals the
					// exact success text; any other message on success is just shown.
					if(result.isSuccess()){
						if("成功".equals(result.getMsg())){
							Intent it = new Intent();
							// Sets RESULT_OK with finishAct on this activity before finishing, so
							// the activity that started it for a result receives that flag.
							it.putExtra("finishAct", true);
			                mActivity.setResult(Activity.RESULT_OK, it);
			                
			                Intent successIntent = new Intent();
			                successIntent.setClass(mActivity, OperationSuccessActivity.class);
			                successIntent.putExtra("hint_text", "注册成功");
			                mActivity.startActivity(successIntent);
			                mActivity.finish();
						}else if("验证码不对".equals(result.getMsg())){
                            // A wrong-code reply closes this screen before the error message is
                            // shown.
                            mActivity.finish();
                            mRegisterStep2View.showMessage("验证码错误！");
			            }else{
			                mRegisterStep2View.showMessage(result.getMsg());
			            }
					}else{
						mRegisterStep2View.showMessage(result.getMsg());
					}
				}
			});
        }
    }
}

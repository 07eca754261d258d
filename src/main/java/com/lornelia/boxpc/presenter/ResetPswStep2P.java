/*
 * Checks the new password pair and posts a reset request through ResetPasswordRequest. The request
 * carries the phone number and code from the previous step plus a derived key. The loading dialog
 * is shown before the request and dismissed first in the callback, which either reports success to
 * the view or shows a message.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;

import com.lornelia.boxpc.mode.ResetPasswordRequest;
import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.StringCodec;
import com.lornelia.boxpc.view.LoadingView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class ResetPswStep2P {

    LoadingView mResetPswStep2View;
    private ResetPasswordRequest mResetPswModel;
    private Context mContext;
    CommonDialog mLoadingDialog;

    public ResetPswStep2P(Context context, LoadingView resetPswStep2View) {
        this.mContext = context;
        this.mResetPswStep2View = resetPswStep2View;
        mResetPswModel = new ResetPasswordRequest(mContext);
        mLoadingDialog = new CommonDialog(mContext);
    }
    
    public void ok(String pwd,String pwdConfirm,String phoneNum,String verifyCode){
        if(pwd.trim().equals("") || pwdConfirm.trim().equals("")){
            mResetPswStep2View.showMessage("请输入新密码！");
        }
        else if(!pwd.equals(pwdConfirm)){
            mResetPswStep2View.showMessage("密码不一致，请重新输入！");
        }
        else if(!NetworkUtils.isNetworkAvailable(mContext)){
            mResetPswStep2View.showMessage("您的网络已断开，请检查您的网络！");
        }else{
        	mLoadingDialog.showLoading("");
            Map<String ,String> params = new HashMap<String ,String>();
            params.put("type","resetUserMobile");
            params.put("pwd",pwd);
            // pwd2 gets pwd itself; the check above has already made it equal to pwdConfirm.
            params.put("pwd2",pwd);
            params.put("mobile",phoneNum);
            params.put("yzm",verifyCode);
            // The key is StringCodec.md5 applied to the phone number followed by a fixed suffix.
            params.put("key", StringCodec.md5(phoneNum+"KEY_SALT_PLACEHOLDER"));
            params.put("platform","1");
            mResetPswModel.resetPassword(params, new SimpleResultListener() {

                @Override
                public void onResult(SimpleResult result) {
                	mLoadingDialog.dismiss();
                    if(result.isSuccess()){
                    	mResetPswStep2View.onResetSuccess();
                    }else{
                    	// The server's wrong-code text is replaced by a local message; any other
                    	// failure shows the server text as is.
                    	if("验证码不对".equals(result.getMsg())){
                			mResetPswStep2View.showMessage("验证码输入错误！");
    			        }else{
    			        	mResetPswStep2View.showMessage(result.getMsg());
    			        }
                    }
                }
            });
        }

    }
}

/*
 * Runs the same send-then-countdown flow as the registration step, but for a password reset. It
 * checks the number, requests a code with the reset SMS type, counts down on its own thread, and
 * checks the typed code before telling the view to move to step 2. mTimeCount and mSending are
 * shared with the timer thread, are both volatile, and block new sends until the countdown ends.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;
import android.os.SystemClock;

import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.SmsCodeRequest;
import com.lornelia.boxpc.mode.VerifyCodeCheckRequest;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.ReflectInvoker;
import com.lornelia.boxpc.view.VerifyCodeView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

public class ResetPswStep1P implements Runnable{

    private static final int GET_VERIFYCODE_TIME = 60;
    CommonDialog mLoadingDialog;
    /**
     * Sixty means idle; the timer thread lowers it once a second and restores it to sixty when
     * done.
     */
    private volatile int mTimeCount = GET_VERIFYCODE_TIME;
    private volatile boolean mSending;

    private String mPhoneNum;
    VerifyCodeView mResetPswStep1View;
    private SmsCodeRequest mGetVerifyCodeModel;//获取短信验证码的model
    private VerifyCodeCheckRequest mVerifyCodeCheckModel;//校验短信验证码的model

    public ResetPswStep1P(VerifyCodeView resetPswStep1View) {
        this.mResetPswStep1View = resetPswStep1View;
        mGetVerifyCodeModel = new SmsCodeRequest();
        mVerifyCodeCheckModel = new VerifyCodeCheckRequest();
    }

    public void getVerifyCode(final Context context, String phoneNum){
        if(mTimeCount == GET_VERIFYCODE_TIME && !mSending){    //如果成功获取验证码，倒计时没完成前点击按钮无效
            if(phoneNum.trim().equals("")){
                mResetPswStep1View.showMessage("请输入手机号码！");
            }
            else if(phoneNum.trim().length() != 11){
                mResetPswStep1View.showMessage("请输入正确的手机号码！");
            }
            else if(!NetworkUtils.isNetworkAvailable(context)){
                mResetPswStep1View.showMessage("您的网络已断开，请检查您的网络！");
            }else{
                mPhoneNum = phoneNum;
                // Set before the request so a second tap while waiting for the server is ignored;
                // cleared on failure or when the countdown ends.
                mSending = true;
                mGetVerifyCodeModel.sendSms(phoneNum,"yzm_pwd",new SimpleResultListener() {
                    @Override
                    public void onResult(SimpleResult result) {
                        if(result.isSuccess()){
                          //请求验证码成功，调用计时线程
                          new Thread(ResetPswStep1P.this).start();
                        }else{
                            mSending = false;
                            mResetPswStep1View.showMessage(result.getMsg());
                        }
                    }
                });
            }
        }
    }

    public void ok(final Context context,String verifyCode){
        if(verifyCode.trim().equals("")){
            mResetPswStep1View.showMessage("请输入验证码！");
        }else{
        	if(mLoadingDialog == null ){
        		// Built lazily on the first ok call with that call's context and reused
        		// afterwards.
        		mLoadingDialog = new CommonDialog(context);
        	}
        	mLoadingDialog.showLoading("");
        	// Checks against mPhoneNum saved by the last accepted getVerifyCode, with the
        	// reset-specific action name.
        	mVerifyCodeCheckModel.checkVerifyCode(mPhoneNum,verifyCode,"resetPwdMobile", new SimpleResultListener() {
                @Override
                public void onResult(SimpleResult result) {
                    if(result.isSuccess()){
                        mResetPswStep1View.navigateToStep2();
                    }else{
                        mResetPswStep1View.showMessage(result.getMsg());
                    }
                    // Dismissed only after the view has been told the outcome.
                    mLoadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void run() {
        // Each pass lowers the count, shows it and sleeps a second; at 0 it resets to 60, clears
        // mSending and shows the send label, ending after 59 numbered updates.
        while(true){
            mTimeCount--;
            if(mTimeCount<=0){
                mTimeCount = GET_VERIFYCODE_TIME;
                mSending = false;
                ReflectInvoker.invokeMethod(this,"setVerifyCodeTextUI","发送验证");
                break;
            }else{
                ReflectInvoker.invokeMethod(this,"setVerifyCodeTextUI",mTimeCount+"");
                SystemClock.sleep(1000);
            }
        }
    }

    //由ReflectInvoker按方法名调用
    protected void setVerifyCodeTextUI(String text){
        mResetPswStep1View.setVerifyCodeText(text);
    }
	
}

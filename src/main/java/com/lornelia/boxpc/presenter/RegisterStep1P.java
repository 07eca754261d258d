/*
 * Drives the first registration screen. It checks a phone number and asks SmsCodeRequest to send a
 * code. Once the send succeeds, the presenter runs itself on a new thread as a once-per-second
 * countdown that relabels the send button through the view. mTimeCount and mSending are shared
 * with that timer thread, and together they block further sends. ok checks the typed code against
 * the number saved by the last accepted getVerifyCode call; on success it opens
 * RegisterStep2Activity with both values.
 */
package com.lornelia.boxpc.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.lornelia.boxpc.RegisterStep2Activity;
import com.lornelia.boxpc.mode.SimpleResultListener;
import com.lornelia.boxpc.mode.SmsCodeRequest;
import com.lornelia.boxpc.mode.VerifyCodeCheckRequest;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.ReflectInvoker;
import com.lornelia.boxpc.view.SearchResultView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;

public class RegisterStep1P implements Runnable{

    /**
     * Countdown length in seconds; mTimeCount equal to this value also means no countdown is
     * running.
     */
    private static final int GET_VERIFYCODE_TIME = 60;
    private int mTimeCount = GET_VERIFYCODE_TIME;
    /**
     * True from the moment a send is issued until it fails or the countdown ends; volatile so the
     * timer thread's reset is visible to the thread calling getVerifyCode.
     */
    private volatile boolean mSending = false;
    String mPhoneNum;
    SearchResultView mRegisterStep1View;
    CommonDialog mLoadingDialog;
    private SmsCodeRequest mGetVerifyCodeModel;//获取短信验证码的model
    private VerifyCodeCheckRequest mVerifyCodeCheckModel;//校验短信验证码的model

    public RegisterStep1P(SearchResultView registerStep1View) {
        this.mRegisterStep1View = registerStep1View;
        mGetVerifyCodeModel = new SmsCodeRequest();
        mVerifyCodeCheckModel = new VerifyCodeCheckRequest();
    }

    public void getVerifyCode(final Context context, String phoneNum){
        // Taps are ignored while a request is waiting (mSending) or a countdown runs (mTimeCount
        // below 60), so repeated taps send only one SMS.
        if(mTimeCount == GET_VERIFYCODE_TIME && !mSending){
            if(phoneNum.trim().equals("")){
                mRegisterStep1View.showMessage("请输入手机号码！");
            }
            else if(phoneNum.trim().length() != 11){
                mRegisterStep1View.showMessage("请输入正确的手机号码！");
            }
            else if(!NetworkUtils.isNetworkAvailable(context)){
                mRegisterStep1View.showMessage("您的网络已断开，请检查您的网络！");
            }else{
                mPhoneNum = phoneNum;
                mSending = true;
                mGetVerifyCodeModel.sendSms(phoneNum,"yzm_reg",new SimpleResultListener() {
                    @Override
                    public void onResult(SimpleResult result) {
                        if(result.isSuccess()){
                            // The countdown starts only after the server accepts the send;
                            // mSending stays true until run clears it.
                            new Thread(RegisterStep1P.this).start();
                        }else{
                            mSending = false;
                            mRegisterStep1View.showMessage(result.getMsg());
                        }
                    }
                });
            }
        }
    }

    public void ok(final Activity activity,final String verifyCode){
        if(verifyCode.trim().equals("")){
            mRegisterStep1View.showMessage("请输入验证码！");
        }else{
        	if(mLoadingDialog == null ){
        		mLoadingDialog = new CommonDialog(activity);
        	}
        	mLoadingDialog.showLoading("");
        	// Uses mPhoneNum from the last accepted getVerifyCode, not whatever number is typed
        	// now.
        	mVerifyCodeCheckModel.checkVerifyCode(mPhoneNum,verifyCode,"validRegMobileYzm", new SimpleResultListener() {
                @Override
                public void onResult(SimpleResult result) {
                	mLoadingDialog.dismiss();
                    if(result.isSuccess()){
                    	Intent it = new Intent();
    	                it.setClass(activity, RegisterStep2Activity.class);
    	                it.putExtra("phoneNum", mPhoneNum);
    					it.putExtra("verifyCode", verifyCode);
    	                activity.startActivityForResult(it, 10);
                    }else{
                        mRegisterStep1View.showMessage(result.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void run() {
        // Trace: 60 becomes 59 and the label shows 59, then one less each second down to 1; the
        // next pass reaches 0, restores 60, clears mSending and shows the send label, so sending
        // is allowed again after about 59 seconds.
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
        // The method name must match the string passed to ReflectInvoker in run; renaming it stops
        // the countdown labels.
        mRegisterStep1View.setVerifyCodeText(text);
    }
}

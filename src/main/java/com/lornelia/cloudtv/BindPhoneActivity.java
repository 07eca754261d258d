/*
 * Screen for binding a phone number to the account with a verification code. onCreate sets the
 * layout and calls initTitleBar, which finds the inputs and routes both buttons to onClick. The
 * send button runs updateDateTime: it checks that the number is 11 characters, checks the network,
 * and throttles repeat requests for the same number using a time stored in prefs; it then starts a
 * BindPhoneSendCodeRunnable thread and a BindPhoneCountdownRunnable thread. The confirm button
 * runs bindPhone, which shows a loading dialog and starts a BindPhoneRunnable thread.
 * handleVerifyCodeResponse and handleBindPhoneResponse take the raw JSON replies; they reset the
 * sending flags on failure and save the bound number under "reg_phone" on success.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneInput;
    private EditText verifyCodeInput;
    private Button confirmButton;
    /**
     * Left package-visible so its label can be reset from outside this class when a request fails.
     */
    Button sendVerifyButton;
    /**
     * Set to true when a code request starts; while it is true, further taps on the send button
     * are ignored without any message. The code here clears it only on failure replies.
     */
    boolean codeSending = false;
    /**
     * Set together with codeSending, and cleared on an empty reply or an unsuccessful reply.
     */
    boolean countingDown = false;
    /**
     * Reset to 60 before every countdown thread starts.
     */
    int countdown = 60;
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new BindPhoneHandler(this);
    /**
     * Created by bindPhone and dismissed either in handleBindPhoneResponse or in onDestroy.
     */
    private Dialog progressDialog;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // titleView comes from super.initTitleBar, so this layout must contain the title view.
        titleView.setText(getString(R.string.bindphone_screen_title));
        phoneInput = (EditText) findViewById(R.id.bindphone_screen_id_phone_num);
        verifyCodeInput = (EditText) findViewById(R.id.bindphone_screen_id_verify_code);
        sendVerifyButton = (Button) findViewById(R.id.bindphone_screen_id_send_verify);
        confirmButton = (Button) findViewById(R.id.bindphone_screen_id_confirm);
        phoneInput.requestFocus();
        sendVerifyButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Any other view id is ignored.
        int id = v.getId();
        if(id == R.id.bindphone_screen_id_send_verify){
            updateDateTime();
        } else if (id == R.id.bindphone_screen_id_confirm) {
            bindPhone();
        }
    }

    /**
     * 获取验证码 判断手机号码格式
     */
    private void updateDateTime() {
        // Length is the only format check. The input is trimmed first, so 11 characters with
        // surrounding spaces pass, while 10 characters show the input prompt.
        String phone = phoneInput.getText().toString().trim();
        if (!phone.equals("") && phone.length() == 11) {
            if(!NetworkUtils.isNetworkAvailable(BindPhoneActivity.this)){
                DialogUtils.showToast(BindPhoneActivity.this, getResources().getString(R.string.dlg_error_bad_network));
            }else{
                if (!codeSending) {
                    if(NetworkUtils.isNetworkAvailable(BindPhoneActivity.this)){
                        //防止重复获取验证码
                        String bindTime = PrefsStore.getDesk("bindTime", BindPhoneActivity.this);
                        String bindPhone = PrefsStore.getDesk("bindPhone", BindPhoneActivity.this);
                        Long nowTime = new Date().getTime();
                        // The throttle applies only when the same number was requested before. If
                        // the stored time is 45,000 ms before now, temp is 45; when that is below
                        // AppConfig.bindPhoneIntervalSeconds the toast is shown and the method
                        // returns with the stored number and time unchanged.
                        if (bindTime != null && !bindTime.equals("") && phone.equals(bindPhone)) {
                            // The stored value is a millisecond count written by the save below,
                            // so parseLong reads back the same number.
                            Long lastBindTime = Long.parseLong(bindTime);
                            long temp = (nowTime - lastBindTime) / 1000L;
                            if (temp < AppConfig.bindPhoneIntervalSeconds) {
                                DialogUtils.showToast(BindPhoneActivity.this,
                                        getString(R.string.resetpwd_screen_op_frequency));
                                return;
                            }
                        }
                        // The number and time are saved before the request runs, so the throttle
                        // counts from this attempt even if sending then fails.
                        PrefsStore.saveDesk("bindPhone", phone, BindPhoneActivity.this);
                        PrefsStore.saveDesk("bindTime", nowTime.toString(), BindPhoneActivity.this);
                        // Both flags are set before the threads start, so a second tap during the
                        // request is ignored.
                        codeSending = true;
                        countingDown = true;
                        new Thread(new BindPhoneSendCodeRunnable(this,phone)).start();
                        // countdown is reset before the countdown thread is created, so that
                        // thread starts from 60.
                        countdown = 60;
                        new Thread(new BindPhoneCountdownRunnable(this)).start();

                    }else{
                        DialogUtils.showToast(BindPhoneActivity.this, getResources().getString(R.string.dlg_error_bad_network));
                    }
                }
            }
        } else {
            DialogUtils.showMessage(BindPhoneActivity.this, getResources().getString(R.string.register_screen_input_phone_num));
        }
    }
    /**
     * 绑定手机
     */
    private void bindPhone(){
        // Uses the same 11-character check as the send path; the code field only has to be
        // non-empty.
        String phone = phoneInput.getText().toString().trim();
        String verity_code = verifyCodeInput.getText().toString().trim();
        if (!phone.equals("") && phone.length() == 11) {
            if(verity_code.equals("")){
                DialogUtils.showMessage(BindPhoneActivity.this, getResources().getString(R.string.forget_pwd_screen_input_verify_code));
            }else{
                if(NetworkUtils.isNetworkAvailable(BindPhoneActivity.this)){
                    // Kept in a field so the reply handler and onDestroy can dismiss it.
                    progressDialog = DialogUtils.createLoadingDialog(BindPhoneActivity.this, getString(R.string.login_screen_dlg_loading));
                    progressDialog.show();
                    new Thread(new BindPhoneRunnable(this, phone, verity_code)).start();
                }else{
                    DialogUtils.showToast(BindPhoneActivity.this, getResources().getString(R.string.dlg_error_bad_network));
                }

            }
        } else {
            DialogUtils.showMessage(BindPhoneActivity.this, getResources().getString(R.string.register_screen_input_phone_num));
        }
    }
    /**
     * 获取验证码返回信息处理
     * @param verifyCodeRes 验证码返回信息
     */
    final void handleVerifyCodeResponse(final String verifyCodeRes) {
        DebugLog.log("BY", "BindPhoneActivity-->verifyCodeRes = " + verifyCodeRes);
        // With an empty or null reply, both flags and the button label are reset, which lets the
        // user request a code again.
        if (verifyCodeRes == null || verifyCodeRes.equals("")) {// 获取不到验证码
            DialogUtils.showToast(this, getResources().getString(R.string.dlg_error_server_busy));
            countingDown = false;
            codeSending = false;
            sendVerifyButton.setText(getResources().getString(R.string.register_screen_send_verify_mob));

        } else {
            try {
                JSONObject object = new JSONObject(verifyCodeRes);
                // getString throws JSONException when the key is missing, and Android's JSONObject
                // coerces a JSON boolean true to the string "true".
                if (object.getString("success").equals("true")) {
                    DialogUtils.showToast(this,
                            getResources().getString(R.string.register_screen_send_verifyconde_to_phone));
                } else {
                    DialogUtils.showMessage(this, object.getString("msg"));
                    codeSending = false;
                    countingDown = false;
                    sendVerifyButton.setText(getResources().getString(R.string.register_screen_send_verify_mob));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                codeSending = false;
                DialogUtils.showToast(this, getResources().getString(R.string.dlg_error_server_busy));
            }
        }
    }
    /**
     * 绑定手机返回信息处理
     * @param bindPhoneRes 绑定手机返回信息
     */
    final void handleBindPhoneResponse(final String bindPhoneRes){
        // The loading dialog is dismissed first, whatever the reply turns out to be.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (bindPhoneRes == null || bindPhoneRes.equals("")) {
            DialogUtils.showToast(this, getResources().getString(R.string.dlg_error_server_busy));
        }else{
            try {
                JSONObject resJson = new JSONObject(bindPhoneRes);
                if (resJson.getString("success").equals("true")) {
                    DialogUtils.showMessage(this, getResources().getString(R.string.dlg_binding_phone_success));
                    // InformationActivity reads this "reg_phone" value to show the masked number.
                    PrefsStore.saveDesk("reg_phone", phoneInput.getText().toString().trim(),this);
                } else {
                    DialogUtils.showMessage(this, resJson.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                DialogUtils.showMessage(this, getResources().getString(R.string.dlg_error_server_busy));
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // initTitleBar must come after setContentView because it looks views up by id.
        initTitleBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // These removals happen before the handler field is nulled.
        messageHandler.removeMessages(3);
        messageHandler.removeMessages(17);
        messageHandler.removeMessages(30);
        messageHandler=null;
    }
}

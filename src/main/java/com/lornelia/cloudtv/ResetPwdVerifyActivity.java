/*
 * Runs a password reset by phone number: the send button requests a verification code and starts a
 * countdown, and the confirm button checks the form and starts a background task under a loading
 * dialog. The three on...Response methods parse JSON replies that carry "success" and "msg"
 * fields, close the loading dialog, and show either a notice or the reply's message.
 * requestVerifyCode, updateCountdown and onSendCodeResponse share codeSent, isCounting and
 * countdown to block repeat requests until the countdown ends or a send fails. updateDateTime
 * stores the password in a field, and onResetPwdResponse reads it back from there.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPwdVerifyActivity extends BaseActivity implements
		View.OnClickListener {
	/* 手机号 */
	private EditText phoneNumInput;
	/* 验证码 */
	private EditText verifyCodeInput;
	/* 密码 */
	private EditText passwordInput;
	/* 确认 密码 */
	private EditText confirmPasswordInput;
	/* 点击验证码按钮 */
	private Button sendVerifyButton;
	/* 确认 */
	private Button confirmButton;
	/* 已请求验证码 */
	private boolean codeSent = false;
	private int countdown;
	/**
	 * When false, updateCountdown still decrements but stops writing the number on the send
	 * button; onSendCodeResponse clears it after a failed send.
	 */
	boolean isCounting;
	/* 等待 */
	private Dialog loadingDialog;
	/**
	 * Set by updateDateTime from the trimmed inputs; onResetPwdResponse later reads password from
	 * here to save it locally.
	 */
	String verifyCode, phoneNum, password, confirmPassword;
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new ResetPwdHandler(this);

	/**
	 * Dismisses the loading dialog first. A null or empty reply shows the server-busy message if
	 * the network is up and the bad-network notice if not. On success the "msg" value is handed to
	 * a ResetPwdTask on a new thread. On failure "msg" is shown, and unparsable JSON or a missing
	 * key ends in the server-busy notice.
	 */
	final void onPhoneCheckResponse(String strRes) {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (strRes == null || strRes.equals("")) {
			if (NetworkUtils.isNetworkAvailable(this)) {// 有网,服务器忙
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			} else {// 无网
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				DialogUtils.showNotice(this, getString(R.string.dlg_error_bad_network));
			}

		} else {
			JSONObject json;
			try {
				json = new JSONObject(strRes);
				// Android's getString turns a JSON boolean into the text "true", so both true and
				// "true" count as success.
				if (json.getString("success").equals("true")) {
					String strCode = json.getString("msg");
					new Thread(new ResetPwdTask(this, strCode)).start();
				} else {
					// 错误信息
					String error = json.getString("msg");
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					DialogUtils.showMessage(this, error);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				DialogUtils.showNotice(this, getString(R.string.dlg_error_server_busy));
			}

		}
	}

	final void onResetPwdResponse(String strRes) {
		DebugLog.log("", "strPesetPwdRes = " + strRes);
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if (strRes == null || strRes.equals("")) {
			if (NetworkUtils.isNetworkAvailable(this)) {// 有网,服务器忙
				DialogUtils.showNotice(this, getString(R.string.dlg_error_server_busy));
			} else {// 无网
				DialogUtils.showNotice(this, getString(R.string.dlg_error_bad_network));
			}
		} else {
			JSONObject json;
			try {
				json = new JSONObject(strRes);
				if (json.getString("success").equals("true")) {

					Dialog dialog = new Dialog(this, R.style.style_dlg_fillet);
					View dialogView = LayoutInflater.from(this).inflate(
							R.layout.dlg_text_button_close, null);
					TextView messageText = (TextView) dialogView
							.findViewById(R.id.dlg_message);
					// The password is saved only when "msg", trimmed, matches the stored user_name
					// ignoring case, so a reply naming another user leaves the saved password as
					// it was.
					String user = json.getString("msg");
					if (user.trim().equalsIgnoreCase(
							PrefsStore.getDesk("user_name", this)
									.trim())) {
						PrefsStore.saveDesk("password", password, this);// 密码保存到本地
					}
					messageText.setText("" + json.getString("msg") + "");

					ImageView buttonCancel = (ImageView) dialogView
							.findViewById(R.id.loginscreen_id_close);
					buttonCancel.setOnClickListener(new ResetPwdDismissListener(this, dialog));
					dialog.setContentView(dialogView);
					// The back key and outside touches do not close this dialog; the close image's
					// ResetPwdDismissListener is the only exit it offers.
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
				} else {
					// 错误信息
					DialogUtils.showMessage(this, json.getString("msg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			}

		}
	}

	final void onSendCodeResponse(String sendResult) {
		if (sendResult == null || sendResult.equals("")) {
			if (NetworkUtils.isNetworkAvailable(this)) {// 有网,服务器忙
				DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			} else {// 无网
				DialogUtils.showNotice(this, getString(R.string.dlg_error_bad_network));
			}

		} else {
			JSONObject json;
			try {
				json = new JSONObject(sendResult);
				if (json.getString("success").equals("true")) {
					DialogUtils.showNotice(this, getString(R.string.forget_pwd_screen_send_verifyconde_to_phone));
				} else {
					// 错误信息
					DialogUtils.showMessage(this, json.getString("msg"));
					// A failed send resets codeSent, isCounting and the button label so the user
					// can press send again. The per-phone interval in requestVerifyCode still
					// applies, because the time was already saved.
					codeSent = false;
					isCounting = false;
					sendVerifyButton.setText(getString(R.string.bindphone_screen_send_verify));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtils.showNotice(this, getString(R.string.dlg_error_server_busy));
			}

		}
	}

	/**
	 * Checks run in order and stop at the first failure: the phone must be exactly 11 characters,
	 * the code non-empty, the password 7 to 15 characters after trimming ("abc1234" passes,
	 * "abc123" fails), the confirmation equal to the password, and a network present. Only then is
	 * the loading dialog shown and ResetPwdBackTask started on a new thread.
	 */
	private void updateDateTime() {
		verifyCode = verifyCodeInput.getText().toString().trim();
		phoneNum = phoneNumInput.getText().toString().trim();
		password = passwordInput.getText().toString().trim();
		confirmPassword = confirmPasswordInput.getText().toString().trim();
		if (phoneNum.equals("") || phoneNum.length() != 11) {
			DialogUtils.showMessage(this, getString(R.string.forget_pwd_screen_input_mob));
			return;
		}
		if (verifyCode.equals("")) {
			DialogUtils.showMessage(this, getString(R.string.forget_pwd_screen_input_verify_code));
			return;
		}
		if (password.equals("") || password.length() < 7
				|| password.length() > 15) {
			DialogUtils.showMessage(this, "");
			return;
		}
		if (confirmPassword.equals("")) {
			DialogUtils.showMessage(this, "");
			return;
		}
		if (!confirmPassword.equals(password)) {
			DialogUtils.showMessage(this, "");
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showNotice(this, getString(R.string.dlg_error_bad_network));
			return;
		} else {
			loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.login_screen_dlg_loading));
			loadingDialog.show();
			new Thread(new ResetPwdBackTask(this)).start();
		}
	}

	private void requestVerifyCode() {
		String phoneNumber = phoneNumInput.getText().toString().trim();
		if (phoneNumber.equals("") || phoneNumber.length() != 11) {
			DialogUtils.showMessage(this, getString(R.string.forget_pwd_screen_input_mob));
			return;
		}
		// While codeSent is true, further taps do nothing once the phone check has passed.
		if (!codeSent) {
			if (NetworkUtils.isNetworkAvailable(this)) {
				// 限制同一手机号获取验证码的频率
				String starttime = PrefsStore.getDesk("getPwdTime", this);
				String startPhone = PrefsStore.getDesk("getPwdPhone", this);
				Long endTime = new Date().getTime();
				// Only a repeat request for the same phone is limited. The saved time is in
				// milliseconds, and the gap is divided by 1000 before it is compared with
				// AppConfig.resetPwdInterval. Example: saved 1000000 and now 1045000 gives 45
				// seconds, which is blocked if the interval is above 45.
				if(!(null == starttime || starttime.equals("")) && phoneNumber.equals(startPhone)){
					Long  startTime = Long.parseLong(starttime);
					long	timeLong = (endTime - startTime)/1000 ;
					if(timeLong < AppConfig.resetPwdInterval ){
						DialogUtils.showNotice(this, getString(R.string.resetpwd_screen_op_frequency));
						return;
					}
				}
				// Saved before the request is sent, so the interval runs from this tap whatever
				// the reply is.
				PrefsStore.saveDesk("getPwdPhone", phoneNumber, this);
				PrefsStore.saveDesk("getPwdTime", endTime.toString(), this);
				new Thread(new VerifyCodeTask(this, phoneNumber)).start();
				codeSent = true;
				isCounting = true;
				countdown = 60;
				new Thread(new VerifyCountdownTask(this)).start();
			} else {
				DialogUtils.showNotice(this, getString(R.string.dlg_error_bad_network));
				return;
			}
		}
	}

	/**
	 * From 60, the first call shows 59 followed by the send_time text. The call that brings the
	 * count to 0, and any later call, clears codeSent and isCounting and restores the send label.
	 */
	final void updateCountdown() {
		--countdown;
		if (countdown > 0) {
			if (isCounting) {
				sendVerifyButton.setText(new StringBuilder(String
						.valueOf(countdown)).append(
						getString(R.string.forget_pwd_screen_send_time))
						.toString());
			}
		} else {
			codeSent = false;
			isCounting = false;
			sendVerifyButton.setText(getString(R.string.bindphone_screen_send_verify));
		}
	}

	/**
	 * Must run after setContentView, as onCreate does, or the lookups below find no views.
	 */
	@Override
	public void initTitleBar() {
		super.initTitleBar();
		titleView.setText(getString(R.string.account_setting_screen_reset_pwd));

		phoneNumInput = (EditText) findViewById(R.id.resetpwd_verify_screen_id_phone_num);
		verifyCodeInput = (EditText) findViewById(R.id.resetpwd_verify_screen_id_verify_code);
		passwordInput = (EditText) findViewById(R.id.resetpwd_verify_screen_id_pwd);
		confirmPasswordInput = (EditText) findViewById(R.id.resetpwd_verify_screen_id_confirm_pwd);
		sendVerifyButton = (Button) findViewById(R.id.resetpwd_verify_screen_id_send_verify);
		confirmButton = (Button) findViewById(R.id.resetpwd_verify_screen_id_confirm);
		phoneNumInput.requestFocus();
		sendVerifyButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resetpwd_verify_screen_id_send_verify:
			requestVerifyCode();
			break;
		case R.id.resetpwd_verify_screen_id_confirm:
			updateDateTime();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pwd_verify);
		initTitleBar();
	}

	/**
	 * Dismisses any loading dialog still showing, then removes pending messages with what codes
	 * 14, 15, 4 and 18 before clearing the handler field.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		messageHandler.removeMessages(14);
		messageHandler.removeMessages(15);
		messageHandler.removeMessages(4);
		messageHandler.removeMessages(18);
		messageHandler = null;
	}
}

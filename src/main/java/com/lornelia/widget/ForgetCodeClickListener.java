/*
 * Handles the forgotten-password request-code button on a LoginDialog. It checks the phone field
 * passed in and limits repeat requests for the same number through timestamps in PrefsStore. It
 * then starts one thread that asks DialogUtils to send the code and another that posts countdown
 * ticks to the dialog's uiHandler.
 */
package com.lornelia.widget;

import android.view.View;
import android.widget.EditText;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Date;

class ForgetCodeClickListener implements View.OnClickListener {

	final LoginDialog owner;

	private final EditText phoneInput;

	ForgetCodeClickListener(LoginDialog dialog, EditText inputet){
		owner =dialog;
		phoneInput=inputet;
	}

	@Override
	public void onClick(View v) {
		String name=phoneInput.getText().toString().trim();
		if(name.equals("")||name.length()!=11){
			DialogUtils.showWarning(owner.context, owner.context.getResources().getString(R.string.forget_pwd_screen_input_mob));
			return;
		}

		// While isForgetCounting is true, clicks do nothing. Unlike the bind and register
		// listeners, this check comes before any network check.
		if(owner.isForgetCounting){
			return;
		}

		if(NetworkUtils.isNetworkAvailable(owner.context)){   // 获取验证码
			// refuse a new request for the same phone until the resend interval has passed
			String time=PrefsStore.getDesk("getPwdTime", owner.context);
			String phone=PrefsStore.getDesk("getPwdPhone", owner.context);
			Long currentTime=new Date().getTime();

			// The limit applies only when a stored time exists and the number equals the saved
			// one. Elapsed seconds use integer division, so 59,999 ms counts as 59 s.
			if(time!=null&&!time.equals("")&&name.equals(phone)){
				Long oldTime=Long.parseLong(time);
				long secondCount= (currentTime-oldTime)/1000;
				if(secondCount<AppConfig.resendIntervalSeconds){
					String message=owner.context.getString(R.string.resetpwd_screen_op_frequency);
					DialogUtils.showError(owner.context, message);
					return;
				}
			}

			PrefsStore.saveDesk("getPwdPhone", name, owner.context);
			PrefsStore.saveDesk("getPwdTime", currentTime.toString(), owner.context);

			new Thread(new ForgetCodeTask(this,name)).start();
			owner.isForgetCounting=true;

			owner.isCountingDown=true;
			owner.countdownSeconds=60;
			new Thread(new ForgetCountdownTask(this)).start();
		}else{
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
		}
	}


}

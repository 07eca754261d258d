/*
 * Handles the request-code button on the LoginDialog's register form. It checks the register phone
 * field and limits repeat requests for the same number using the registPhone and registtime
 * entries in PrefsStore. It then starts a thread that asks DialogUtils to send the register code
 * and another that posts countdown ticks. The owner's isSendingVerify and canSendVerify flags are
 * the state shared with those threads.
 */
package com.lornelia.widget;

import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Date;

class RegisterCodeClickListener implements View.OnClickListener {

	final LoginDialog owner;

	RegisterCodeClickListener(LoginDialog dialog){
		owner =dialog;
	}
	@Override
	public void onClick(View v) {
		String name= owner.registerPhoneInput.getText().toString().trim();
		if(name.equals("")||name.length()!=11){
			DialogUtils.showWarning(owner.context, owner.context.getResources().getString(R.string.register_screen_input_phone_num));
			return;
		}

		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
			return;
		}

		// While isSendingVerify stays true, further clicks are ignored.
		if(owner.isSendingVerify){
			return;
		}

		if(NetworkUtils.isNetworkAvailable(owner.context)){   // 获取验证码
			// refuse a new request for the same phone until the resend interval has passed
			String time=PrefsStore.getDesk("registtime", owner.context);
			String phone=PrefsStore.getDesk("registPhone", owner.context);
			Long currentTime=new Date().getTime();

			// The limit applies only for a stored time and the same number. For example, 1,030,000
			// ms minus 1,000,000 ms gives 30 s, refused if below the interval.
			if(time!=null&&!time.equals("")&&name.equals(phone)){
				Long oldTime=Long.parseLong(time);
				long secondCount= (currentTime-oldTime)/1000;
				if(secondCount<AppConfig.resendIntervalSeconds){
					String message=owner.context.getString(R.string.resetpwd_screen_op_frequency);
					DialogUtils.showError(owner.context, message);
					return;
				}
			}
			PrefsStore.saveDesk("registPhone", name, owner.context);
			PrefsStore.saveDesk("registtime", currentTime.toString(), owner.context);

			owner.isSendingVerify=true;
			// canSendVerify keeps RegisterCountdownTask looping. RegisterCancelClickListener and
			// RegisterTimerTask clear it to stop the ticks.
			owner.canSendVerify=true;
			new Thread(new RegisterCodeTask(this,name)).start();

			// The countdown restarts at 60 seconds on every accepted request.
			owner.verifyCountdownSeconds=60;
			new Thread(new RegisterCountdownTask(this)).start();
		}else{
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
		}

	}



}

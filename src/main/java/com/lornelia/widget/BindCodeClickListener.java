/*
 * Handles the request-code button of a BindPhoneDialog. It checks the typed phone number, then
 * limits repeat requests for the same number using a timestamp kept in PrefsStore. It then starts
 * two background threads: one asks DialogUtils to send the bind code, and one posts countdown
 * ticks to the dialog's handler. The dialog's isSending and isCounting flags are the state shared
 * with those threads.
 */
package com.lornelia.widget;

import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Date;

class BindCodeClickListener implements View.OnClickListener {

	final BindPhoneDialog owner;

	BindCodeClickListener(BindPhoneDialog owner){
		this.owner =owner;
	}
	@Override
	public void onClick(View v) {
		String name=owner.phoneInput.getText().toString().trim();
		// Only exactly 11 characters after trimming pass; an empty field also fails the length
		// test.
		if(name.equals("")||name.length()!=11){
			DialogUtils.showWarning(owner.context, owner.context.getResources().getString(R.string.register_screen_input_phone_num));
			return;
		}

		if (!NetworkUtils.isNetworkAvailable(owner.context)) {
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
			return;
		}

		// While isSending stays true, further clicks do nothing.
		if(owner.isSending){
			return;
		}

		if(NetworkUtils.isNetworkAvailable(owner.context)){   // 获取验证码
			// refuse a new request for the same phone until the resend interval has passed
			String time=PrefsStore.getDesk("bindTime", owner.context);
			String phone=PrefsStore.getDesk("bindPhone", owner.context);
			Long currentTime=new Date().getTime();

			// The limit applies only when a time is stored and the number matches the last one
			// saved. For example, a last send at 1,000,000 ms and a current time of 1,045,500 ms
			// give 45 s, and the request is refused if 45 is below the interval.
			if(time!=null&&!time.equals("")&&name.equals(phone)){
				Long oldTime=Long.parseLong(time);
				long secondCount= (currentTime-oldTime)/1000;
				if(secondCount<AppConfig.resendIntervalSeconds){
					String message=owner.context.getString(R.string.resetpwd_screen_op_frequency);
					DialogUtils.showError(owner.context, message);
					return;
				}
			}
			// These values are saved before the threads start, so the next click sees this
			// request's number and time.
			PrefsStore.saveDesk("bindPhone", name, owner.context);
			PrefsStore.saveDesk("bindTime", currentTime.toString(), owner.context);

			owner.isSending=true;
			owner.isCounting=true;
			new Thread(new BindCodeTask(this,name)).start();

			owner.countdownSeconds=60;
			new Thread(new BindCountdownTask(this)).start();
		}else{
			DialogUtils.showError(owner.context, owner.context.getResources()
					.getString(R.string.dlg_error_bad_network));
		}


	}

}

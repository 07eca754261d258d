/*
 * Builds the bind-phone dialog in show() and reacts, on the UI thread, to the messages its helpers
 * post to handler. show() must run before any message arrives, because handleMessage uses the
 * views and the dialog that show() assigns. A successful bind saves the typed number as reg_phone,
 * closes the dialog and sends the handlerdifferent broadcast. Every failed reply clears the
 * sending flags so that a new code can be requested.
 */
package com.lornelia.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

import org.json.JSONObject;

/**
 * Binds a phone to the signed-in account: the number, an SMS code (BindCodeClickListener) and the
 * submit (ForgetPwdSubmitClickListener). Replies come to handler: 3 the code was sent, 17 a
 * countdown second, 30 the bind result.
 */
public class BindPhoneDialog {
	final Context context;
	Dialog dialog;
	Dialog loadingDialog;
	EditText phoneInput;
	EditText codeInput;
	TextView sendView;
	/**
	 * isSending and isCounting guard the send-code view; the countdown's end and every failed
	 * reply clear both.
	 */
	boolean isSending;
	boolean isCounting;
	/**
	 * Each message 17 lowers this by one: from 3 the label shows 2, then 1, and at 0 the send
	 * label returns.
	 */
	int countdownSeconds;

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A null obj becomes an empty string, which JSONObject rejects, so showReply falls to
			// the server-busy toast.
			String result = msg.obj == null ? "" : msg.obj.toString();
			if (msg.what == 3) {
				showReply(result, R.string.register_screen_send_verifyconde_to_phone);
			} else if (msg.what == 17) {
				countdownSeconds--;
				if (countdownSeconds > 0) {
					sendView.setText(countdownSeconds + context.getString(R.string.forget_pwd_screen_send_time));
				} else {
					isCounting = false;
					isSending = false;
					sendView.setText(context.getString(R.string.register_screen_send_verify_mob));
				}
			} else if (msg.what == 30) {
				// The loading dialog may be null or already closed, hence both checks.
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if (showReply(result, R.string.dlg_binding_phone_success)) {
					// The number is read from the input when the reply arrives, so the saved value
					// is whatever the field holds at that moment.
					PrefsStore.saveDesk("reg_phone", phoneInput.getText().toString().trim(), context);
					dialog.dismiss();
					context.sendBroadcast(new Intent("com.lornelia.tvpc.handlerdifferent"));
				}
			}
		}
	};

	public BindPhoneDialog(Context context) {
		this.context = context;
	}

	public void show() {
		dialog = new Dialog(context, R.style.style_login_dlg);
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_binding_phone, null);
		phoneInput = (EditText) view.findViewById(R.id.dlg_id_phone_num);
		codeInput = (EditText) view.findViewById(R.id.dlg_id_verify_code);
		sendView = (TextView) view.findViewById(R.id.dlg_id_send_verify);
		sendView.setOnClickListener(new BindCodeClickListener(this));
		view.findViewById(R.id.dlg_id_binding_phone).setOnClickListener(new ForgetPwdSubmitClickListener(this));
		view.findViewById(R.id.loginscreen_id_close).setOnClickListener(new BindDialogCancelListener(this));
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		phoneInput.requestFocus();
		dialog.show();
	}

	/** Shows ok on {success:"true"}, else the reply's msg; true on success. */
	private boolean showReply(String result, int ok) {
		try {
			JSONObject obj = new JSONObject(result);
			if (obj.getString("success").equals("true")) {
				DialogUtils.showToast(context, context.getString(ok));
				return true;
			}
			DialogUtils.showMessageDialog(context, obj.getString("msg"));
		} catch (Exception e) {
			DialogUtils.showToast(context, context.getString(R.string.dlg_error_server_busy));
		}
		// Reached on every failure path, including the message dialog and the busy toast, so the
		// send button is freed again.
		isCounting = false;
		isSending = false;
		return false;
	}
}

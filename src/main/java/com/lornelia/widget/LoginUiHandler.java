/*
 * Maps each message's what code to the LoginDialog method that handles it. The worker tasks post
 * their replies with these codes.
 */
package com.lornelia.widget;

import android.os.Handler;
import android.os.Message;

import com.lornelia.cloudtv.R;

/** Hands the replies of the login dialog's worker threads to the dialog, on the UI thread. */
class LoginUiHandler extends Handler {
	final LoginDialog owner;

	LoginUiHandler(LoginDialog dialog) {
		owner = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		// A null obj becomes an empty string, so the callbacks never receive null.
		String result = msg.obj == null ? "" : msg.obj.toString();
		switch (msg.what) {
		case 2:
			owner.onRegisterResult(result);
			break;
		case 3:
			owner.onVerifyCodeResult(result);
			break;
		case 4:
			owner.onResetPwdResult(result);
			break;
		case 5:
			owner.onWeixinKeyReceived(result);
			// This runs after onWeixinKeyReceived. WeixinKeyTask draws qrBitmap only for a
			// non-empty key.
			if (owner.qrImage != null && owner.qrBitmap != null) {
				owner.qrImage.setImageBitmap(owner.qrBitmap);
			}
			break;
		case 6:
			owner.onWeixinLoginResult(result);
			break;
		case 14:
			owner.onSendResetCodeResult(result);
			break;
		case 15:
			owner.onCountdownTick();
			break;
		case 17:
			// The counter drops on every tick, and the countdown ends at 0 or once canSendVerify
			// is false. For example, 2 to 1 shows "1" with the suffix in gray, while 1 to 0 brings
			// back the blue send label.
			owner.verifyCountdownSeconds--;
			if (owner.verifyCountdownSeconds > 0 && owner.canSendVerify) {
				owner.registerSendVerifyView.setText(owner.verifyCountdownSeconds
						+ owner.context.getString(R.string.forget_pwd_screen_send_time));
				owner.registerSendVerifyView.setTextColor(owner.context.getResources().getColor(R.color.gray_line));
			} else {
				owner.canSendVerify = false;
				owner.isSendingVerify = false;
				owner.registerSendVerifyView.setText(owner.context.getString(R.string.register_screen_send_verify_mob));
				owner.registerSendVerifyView.setTextColor(owner.context.getResources().getColor(R.color.blue));
			}
			break;
		case 18:
			owner.onForgetPwdVerifyResult(result);
			break;
		case 20:
		// Both codes are handled the same way, as a login reply.
		case 22:
			owner.onLoginResult(result);
			break;
		case 30:
			owner.onActivateResult(result);
			break;
		// Unknown codes are ignored.
		default:
			break;
		}
	}
}

/*
 * Shows a notice built on the update-apk layout, with its text and main button relabeled. The main
 * button closes the notice and opens a new login dialog. Cancel and the close icon only close it.
 */
package com.lornelia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lornelia.cloudtv.R;

/** Tells that the account has signed in elsewhere, and offers to sign in again. */
public class ChangeAccountDialog {
	private final Context context;

	public ChangeAccountDialog(Context context) {
		this.context = context;
	}

	public void show() {
		final Dialog dlg = new Dialog(context, R.style.style_dlg_fillet);
		// The layout's update button is reused as the sign-in-again button.
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		((TextView) view.findViewById(R.id.dlg_message)).setText(context.getString(R.string.dlg_account_changed));
		Button relogin = (Button) view.findViewById(R.id.dlg_btn_update);
		relogin.setText(context.getString(R.string.cloud_computer_screen_login));
		relogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
				// The notice is dismissed first, then a fresh LoginDialog opens on the same
				// context.
				new LoginDialog(context).showLoginDialog();
			}
		});
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dlg.dismiss();
			}
		};
		view.findViewById(R.id.dlg_btn_cancel).setOnClickListener(close);
		view.findViewById(R.id.loginscreen_id_close).setOnClickListener(close);
		dlg.setContentView(view);
		// Touching outside does not close the notice, so one of its buttons must be used.
		dlg.setCanceledOnTouchOutside(false);
		// Focus starts on the sign-in-again button.
		relogin.requestFocus();
		dlg.show();
	}
}

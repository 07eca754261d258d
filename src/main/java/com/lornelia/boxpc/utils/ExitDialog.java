/*
 * Shows a full-screen, undimmed exit confirmation as soon as it is constructed. Confirming records
 * the exit with the analytics agent, broadcasts a power-off intent, closes the shared
 * ConnectionManager instance when one exists and ends the process. Cancelling only dismisses the
 * dialog. Touches outside do not cancel it and the back key is consumed, so the user has to pick a
 * button.
 */
package com.lornelia.boxpc.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.analytics.sdk.AnalyticsAgent;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;

import java.io.IOException;

public class ExitDialog extends Dialog implements View.OnClickListener {
	private Context context;

	public ExitDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		View contentView = createContentView();
		setContentView(contentView);
		applyWindowLayout();
		show();
	}

	private void applyWindowLayout() {
		setCanceledOnTouchOutside(false);
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Width and height come from the screen size stored in AppConfig, so the dialog covers the
		// whole screen.
		lp.width = AppConfig.screenWidth;
		lp.height = AppConfig.screenHeight;
		window.setAttributes(lp);
	}

	private View createContentView() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_syssetting_poweroff, null);
		((TextView) view.findViewById(R.id.exit_button)).setOnClickListener(this);
		((TextView) view.findViewById(R.id.exit_button)).requestFocus();
		((TextView) view.findViewById(R.id.cancel_button)).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.exit_button:
			AnalyticsAgent.onAppExit();
			Intent intent = new Intent("com.lornelia.poweroff");
			context.sendBroadcast(intent);
			// A failed close is only printed, so System.exit still runs and the process ends
			// either way.
			try {
				if (ConnectionManager.instance != null) {
					ConnectionManager.instance.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.exit(0);
			break;
		case R.id.cancel_button:
			this.dismiss();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true here keeps Back from reaching the dialog's default handling, which would
		// close it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Full-screen confirm dialog for shutting the app down. Cancel just dismisses it. OK records an
 * analytics exit, broadcasts a power-off action and ends the process with System.exit.
 * Construction builds, sizes and shows the dialog in one step.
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

import com.analytics.sdk.AnalyticsSdk;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;

public class PowerOffDialog extends Dialog implements View.OnClickListener {

	private Context context;

	public PowerOffDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(createContentView());
		setupWindow();
		show();
	}

	/**设置dialog显示HUD效果*/
	private void setupWindow() {
		// Outside touches do not cancel, and the window fills the configured screen size without
		// dimming behind it.
		setCanceledOnTouchOutside(false);
		Window dialogWindow = getWindow();
		dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = AppConfig.screenWidth;
		lp.height = AppConfig.screenHeight;
		dialogWindow.setAttributes(lp);
	}

	private View createContentView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_poweroff, null);

		view.findViewById(R.id.bt_ok).setOnClickListener(this);
		// OK takes focus first, so a remote's select key confirms by default.
		view.findViewById(R.id.bt_ok).requestFocus();
		view.findViewById(R.id.bt_cancel).setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_cancel:
				dismiss();
				break;
			case R.id.bt_ok:
				AnalyticsSdk.onAppExit();
				Intent intent = new Intent("com.lornelia.poweroff");
				context.sendBroadcast(intent);
				// The broadcast is only sent, not awaited, before the process ends.
				System.exit(0);
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, leaving the two buttons as the ways to leave the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

}

package com.lornelia.cloudtv;

import android.view.View;
import android.widget.Button;

/** A row that gets the focus hands it to its install/open button. */
class AppFocusListener implements View.OnFocusChangeListener {
	final ToolsActivity activity;
	private final Button button;

	AppFocusListener(ToolsActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus && button.getVisibility() == View.VISIBLE) {
			button.requestFocus();
		}
	}
}

/*
 * Wraps a Dialog around the yes_no_remember_dialog layout, whose views are looked up once in the
 * constructor after setContentView, because findViewById finds nothing before it. Callers set the
 * title, message, button texts and listeners before show(). The buttons only run the given
 * listeners and do not dismiss the dialog themselves. Listeners can call isRememberChecked to
 * learn whether the answer should be kept.
 */
package com.lornelia.browser.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * A question with Yes and No buttons and a "remember my choice" box.
 */
public class YesNoRememberDialog extends Dialog {

	protected Context mContext;
	protected TextView mMessageView;
	protected CheckBox mRemember;
	private Button mPositiveButton;
	private Button mNegativeButton;

	public YesNoRememberDialog(Context context) {
		super(context);
		mContext = context;
		setContentView(R.layout.yes_no_remember_dialog);
		mMessageView = (TextView) findViewById(R.id.DialogMessage);
		mRemember = (CheckBox) findViewById(R.id.DialogRemember);
		mPositiveButton = (Button) findViewById(R.id.DialogPositiveButton);
		mNegativeButton = (Button) findViewById(R.id.DialogNegativeButton);
	}

	public void setMessage(String message) {
		mMessageView.setText(message);
	}

	public void setPositiveButtonText(int resId) {
		mPositiveButton.setText(resId);
	}

	public void setNegativeButtonText(int resId) {
		mNegativeButton.setText(resId);
	}

	public void setPositiveButtonListener(View.OnClickListener listener) {
		mPositiveButton.setOnClickListener(listener);
	}

	public void setNegativeButtonListener(View.OnClickListener listener) {
		mNegativeButton.setOnClickListener(listener);
	}

	public boolean isRememberChecked() {
		return mRemember.isChecked();
	}
}

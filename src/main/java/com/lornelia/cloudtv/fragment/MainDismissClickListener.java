/*
 * Click listener that only dismisses the dialog it was given; the stored fragment reference is not
 * used in onClick.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

class MainDismissClickListener implements View.OnClickListener {
	final FragmentMain mainFragment;
	private final Dialog dialog;
	MainDismissClickListener(FragmentMain fragmentMain, Dialog dialog) {
		mainFragment = fragmentMain;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

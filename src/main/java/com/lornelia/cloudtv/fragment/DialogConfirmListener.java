/*
 * Click listener that dismisses its dialog first and then asks the owning FragmentMain to run
 * loginWithLoading, so the dialog is gone before login starts.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {
	private final Dialog dialog;
	final FragmentMain fragment;
	
	DialogConfirmListener(FragmentMain fragmentMain, Dialog d){
		this.fragment = fragmentMain;
		dialog = d;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		fragment.loginWithLoading();
	}

}

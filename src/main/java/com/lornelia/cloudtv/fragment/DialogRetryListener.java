/*
 * Click listener that dismisses its dialog and then calls loginTemporary on the owning
 * FragmentMain, so a temporary login starts after the dialog closes.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

class DialogRetryListener implements View.OnClickListener {
	private final Dialog dialog;
	final FragmentMain fragment;
	
	DialogRetryListener(FragmentMain fragmentMain, Dialog d){
		this.fragment = fragmentMain;
		dialog = d;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		fragment.loginTemporary();
	}

}

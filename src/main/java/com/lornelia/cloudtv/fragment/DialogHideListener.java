/*
 * Click listener that calls dismiss on its stored dialog when clicked and does nothing else.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.view.View;

class DialogHideListener implements View.OnClickListener {
	private final Dialog dialog;
	final FragmentMain fragment;
	
	DialogHideListener(FragmentMain fragmentMain, Dialog d){
		this.fragment = fragmentMain;
		dialog = d;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}

/*
 * Swaps the never-display checkbox background between two drawables as it gains or loses focus,
 * giving the guide dialog a visible focus state.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;

class GuideFocusListener implements View.OnFocusChangeListener {

	GuideFocusListener(final GuideDialog guideDialog){
		this.guideDialog = guideDialog;
	}
	final GuideDialog guideDialog;
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			guideDialog.neverDisplayBox.setBackgroundResource(R.drawable.select_checkbox2);
		}else{
			guideDialog.neverDisplayBox.setBackgroundResource(R.drawable.select_checkbox);
		}
	}
}

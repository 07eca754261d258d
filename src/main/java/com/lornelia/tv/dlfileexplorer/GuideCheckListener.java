/*
 * Mirrors the never-display checkbox into the guide dialog: checking it stores "yes" in
 * neverDisplayValue and unchecking stores "no", and the OK button later saves that value.
 */
package com.lornelia.tv.dlfileexplorer;

import android.widget.CompoundButton;

//判断checkbox是否选中
class GuideCheckListener implements CompoundButton.OnCheckedChangeListener {

	GuideCheckListener(final GuideDialog guideDialog){
		this.guideDialog = guideDialog;
	}
	final GuideDialog guideDialog;
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked){
			guideDialog.neverDisplayValue = "yes";
		}else{
			guideDialog.neverDisplayValue = "no";
		}
	}
}

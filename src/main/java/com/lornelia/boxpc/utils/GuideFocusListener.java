/*
 * Swaps the guide checkbox's background between the focused and normal drawables as focus moves,
 * giving the box a visible focus state during key navigation.
 */
package com.lornelia.boxpc.utils;

import android.view.View;

import com.lornelia.boxpc.R;

class GuideFocusListener implements View.OnFocusChangeListener {
	final GuideDialog outer;

	GuideFocusListener(GuideDialog guideDialog) {
		outer = guideDialog;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			outer.mCheckBox.setBackgroundResource(R.drawable.checkbox_focus);
		} else {
			outer.mCheckBox.setBackgroundResource(R.drawable.checkbox_normal);
		}
	}
}

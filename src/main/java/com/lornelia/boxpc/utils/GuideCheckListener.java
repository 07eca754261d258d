/*
 * Copies the guide checkbox's state into the dialog's checked field, which the confirm button
 * later saves.
 */
package com.lornelia.boxpc.utils;

import android.widget.CompoundButton;

class GuideCheckListener implements CompoundButton.OnCheckedChangeListener {
	final GuideDialog outer;

	GuideCheckListener(GuideDialog guideDialog) {
		outer = guideDialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean Ischecked) {
		outer.checked = Ischecked;
	}
}

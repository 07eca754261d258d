/*
 * Row click handler in the tablet URL bar's desktop-shortcut dialog: tapping the row flips the
 * cached mSmoothCheckBox to its opposite state.
 */
package com.lornelia.browser.ui.managers;

import android.view.View;

class WinTabletUIManager$9$1 implements View.OnClickListener {
	final WinTabletUIManager$9 urlBarListener;

	WinTabletUIManager$9$1(WinTabletUIManager$9 urlBarListener) {
		this.urlBarListener = urlBarListener;
	}

	@Override
	public void onClick(android.view.View v) {
		urlBarListener.manager.mSmoothCheckBox
				.setChecked(!urlBarListener.manager.mSmoothCheckBox.isChecked(), true);
	}
}

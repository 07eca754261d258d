/*
 * Cancel handler of the tablet desktop-shortcut dialog: it only dismisses the dialog and sends
 * nothing, and the dialog stays cached for reuse.
 */
package com.lornelia.browser.ui.managers;

import android.view.View;

class WinTabletUIManager$9$3 implements View.OnClickListener {
	final WinTabletUIManager$9 urlBarListener;

	WinTabletUIManager$9$3(WinTabletUIManager$9 urlBarListener) {
		this.urlBarListener = urlBarListener;
	}

	@Override
	public void onClick(android.view.View v) {
		urlBarListener.manager.addShortcutToDeskTopDialog.dismiss();
	}
}

/*
 * Cancel handler of the desktop-shortcut dialog: it only dismisses the dialog and sends nothing,
 * and the dialog object stays cached on the manager.
 */
package com.lornelia.browser.ui.managers;

import android.view.View;

class WinTabletUIManager$7$3 implements View.OnClickListener {
	final WinTabletUIManager$7 menuListener;

	WinTabletUIManager$7$3(WinTabletUIManager$7 menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(android.view.View v) {
		menuListener.manager.addShortcutToDeskTopDialog.dismiss();
	}
}

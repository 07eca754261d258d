/*
 * Click handler that opens a new tab on the address saved under PREFERENCE_ADD_URL, or a built-in
 * default, with incognito taken from PREFERENCE_INCOGNITO_BY_DEFAULT (false when unset).
 */
package com.lornelia.browser.ui.managers;

import android.view.View;

class WinTabletUIManager$2 implements View.OnClickListener {
	final WinTabletUIManager manager;

	WinTabletUIManager$2(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(View v) {
		String url = manager.mPreferences.getString("PREFERENCE_ADD_URL",
				"http://www.2345.com/?36033");
		manager.addTab(url , false, manager.mPreferences.getBoolean(
				"PREFERENCE_INCOGNITO_BY_DEFAULT", false));
	}
}

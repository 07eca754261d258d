/*
 * Forwards clicks on start-page items to manager.loadUrl with the clicked item's URL; the listener
 * keeps no state of its own.
 */
package com.lornelia.browser.ui.managers;

import com.lornelia.browser.ui.fragments.StartPageFragment$OnStartPageItemClickedListener;

class WinTabletUIManager$12 implements StartPageFragment$OnStartPageItemClickedListener {
	final WinTabletUIManager manager;

	WinTabletUIManager$12(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void onStartPageItemClicked(String url) {
		manager.loadUrl(url);
	}
}

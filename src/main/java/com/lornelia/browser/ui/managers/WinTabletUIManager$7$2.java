/*
 * OK handler of the desktop-shortcut dialog opened from the phone menu. It broadcasts an intent
 * with the current tab's URL, title and checkbox state, then dismisses the cached dialog.
 */
package com.lornelia.browser.ui.managers;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

class WinTabletUIManager$7$2 implements View.OnClickListener {
	final WinTabletUIManager$7 menuListener;

	WinTabletUIManager$7$2(WinTabletUIManager$7 menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onClick(android.view.View v) {
		WebView webView = menuListener.manager.getCurrentWebView();
		Intent shortcutIntent = new Intent();
		shortcutIntent
				.setAction("com.launcher.operate");
		shortcutIntent.putExtra("AperateType",
				"BrowserShortCut");
		shortcutIntent.putExtra("BROWSER_URL",
				webView.getUrl());
		shortcutIntent.putExtra(
				"BROWSER_WEB_NAME",
				webView.getTitle());

		// The checkbox is read at click time, so the user's latest toggle is what gets sent.
		shortcutIntent
				.putExtra(
						"BROWSER_WEB_IS_FULLSCREEN_APP",
						menuListener.manager.mSmoothCheckBox
								.isChecked());
		// setPackage limits delivery to receivers inside this app's own package.
		shortcutIntent.setPackage(menuListener.manager.mFragment.getActivity().getPackageName());
		menuListener.manager.mFragment.getActivity().sendBroadcast(
				shortcutIntent);
		menuListener.manager.addShortcutToDeskTopDialog.dismiss();
	}
}

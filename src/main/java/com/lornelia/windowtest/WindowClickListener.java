/*
 * Handles clicks on a window's title-bar buttons. Every click first raises the window, then the
 * clicked view's id picks close, maximize or hide, and any other id only raises it.
 */
package com.lornelia.windowtest;

import android.content.Intent;
import android.view.View;

class WindowClickListener implements View.OnClickListener {

	final BaseWindowView window;

	WindowClickListener(BaseWindowView windowView) {
		this.window = windowView;
	}

	@Override
	public void onClick(View v) {
		window.bringToFront();
		if (v.getId() ==R.id.base_window_close) {
			window.finish();
			window.onDestroy();
			// After finish and onDestroy, broadcasts an intent carrying the window's strId so
			// listeners can tell which window closed.
			Intent intent = new Intent("com.localapp.close");
			intent.putExtra("id", window.strId);
			window.getContext().sendBroadcast(intent);
		} else if (v.getId() == R.id.base_window_maximize) {
			window.WindowMaximize();
		} else if (v.getId() == R.id.base_window_hide) {
			window.setVisibility(View.GONE);
		}
	}
}

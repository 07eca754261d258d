/*
 * Handles title-bar clicks for a BaseWindowView, first raising it above its siblings, then
 * closing, toggling maximize or hiding it depending on the clicked view's id.
 */
package com.lornelia.windowtest;

import android.content.Intent;
import android.view.View;

class WindowButtonClickListener implements View.OnClickListener {
	final BaseWindowView window;

	WindowButtonClickListener(BaseWindowView window) {
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.bringToFront();

		if (v.getId() == R.id.base_window_close) {
			window.finish();
			window.onDestroy();
			// Close broadcasts the window's strId, which is null unless setViewIdAndHeight has set
			// it.
			Intent intent = new Intent("com.localapp.close");
			intent.putExtra("id", window.strId);
			window.getContext().sendBroadcast(intent);

		} else if (v.getId() == R.id.base_window_maximize) {
			window.WindowMaximize();
		} else if (v.getId() == R.id.base_window_hide) {
			// Hiding only changes visibility, so the window stays in its parent and can be shown
			// again.
			window.setVisibility(View.GONE);
		}
	}

}

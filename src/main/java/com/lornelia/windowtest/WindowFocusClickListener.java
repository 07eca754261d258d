/*
 * Clicking on the window's own area asks its parent to draw it above its sibling windows.
 */
package com.lornelia.windowtest;

import android.view.View;

class WindowFocusClickListener implements View.OnClickListener {
	final BaseWindowView window;

	WindowFocusClickListener(BaseWindowView window) {
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		window.getParent().bringChildToFront(window);
	}

}

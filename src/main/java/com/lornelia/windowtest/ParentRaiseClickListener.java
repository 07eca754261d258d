/*
 * On click, asks the window's parent to move that window to the top of its children, so it draws
 * above sibling windows.
 */
package com.lornelia.windowtest;

import android.view.View;

class ParentRaiseClickListener implements View.OnClickListener {
	final BaseWindowView window;

	ParentRaiseClickListener(BaseWindowView windowView) {
		this.window = windowView;
	}

	@Override
	public void onClick(View view) {
		window.getParent().bringChildToFront(window);
	}

};

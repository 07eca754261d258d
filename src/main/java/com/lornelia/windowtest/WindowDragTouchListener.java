/*
 * Drags a BaseWindowView by its title bar: each move shifts all four margins by the change in raw
 * touch position since the previous event, only while the window is not maximized.
 */
package com.lornelia.windowtest;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class WindowDragTouchListener implements View.OnTouchListener {
	final BaseWindowView window;
	int currentX;
	int currentY;
	int downX;
	int downY;

	WindowDragTouchListener(BaseWindowView window) {
		this.window = window;
		currentX = 0;
		currentY = 0;
		downX = 0;
		downY = 0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch event, down or move, raises the window above its siblings first.
		window.bringToFront();
		currentX = (int) event.getRawX();
		currentY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downX = currentX;
			downY = currentY;
			break;
		case MotionEvent.ACTION_MOVE:
			// While the window is maximized, moves are ignored but the anchor is still set from
			// the last DOWN.
			if(!window.bMax){
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) window.getLayoutParams();
				int left = params.leftMargin;
				int top = params.topMargin;
				int right = params.rightMargin;
				int bottom = params.bottomMargin;
	
				int dx = currentX - downX;
				int dy = currentY - downY;
	
				// Updating the anchor keeps each step relative; moving from y=300 to y=290 adds
				// -10 to top and +10 to bottom, so the height is kept.
				downX = currentX;
				downY = currentY;
	
				left = left + dx;
				top = top + dy;
				right = right - dx;
				bottom = bottom - dy;
	
				window.setActivityMargin(left, top, right, bottom);
			}
			break;
		}
		window.invalidate();
		// Returning true consumes the DOWN event so that the MOVE events keep arriving.
		return true;
	}
}

/*
 * Moves a window by dragging. Every touch raises the window. ACTION_DOWN records the pointer's
 * screen position, and each ACTION_MOVE shifts the window's RelativeLayout margins by how far the
 * pointer moved since the last event. Moves are ignored while bMax is set, and every event is
 * consumed.
 */
package com.lornelia.windowtest;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class WindowDragListener implements View.OnTouchListener {
	final BaseWindowView window;

	/**
	 * rawX/rawY hold the current pointer position and downX/downY the position from the previous
	 * event.
	 */
	int rawX = 0, rawY = 0, downX = 0, downY = 0;

	WindowDragListener(BaseWindowView windowView) {
		this.window = windowView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		window.bringToFront();
		// Raw screen coordinates are used because the window moves under the finger, so
		// coordinates relative to the view would shift during the drag.
		rawX = (int) event.getRawX();
		rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downX = rawX;
			downY = rawY;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!window.bMax) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) window.getLayoutParams();
				int nMoveX = rawX - downX;
				int nMoveY = rawY - downY;

				// Resetting the anchor makes each move incremental. For example, a pointer going
				// from x=100 to x=110 adds 10 to leftMargin and subtracts 10 from rightMargin.
				downX = rawX;
				downY = rawY;

				window.setActivityMargin(nMoveX + layoutParams.leftMargin, nMoveY + layoutParams.topMargin,
						layoutParams.rightMargin - nMoveX, layoutParams.bottomMargin - nMoveY);
			}
			break;
		default:
			break;
		}
		window.invalidate();
		return true;
	}
}

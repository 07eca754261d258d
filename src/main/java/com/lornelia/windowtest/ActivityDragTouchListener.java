/*
 * Drags a BaseActivity's window layout by shifting all four margins by the finger's movement since
 * the previous event, only while the activity is not maximized, and then invalidates the content
 * layout.
 */
package com.lornelia.windowtest;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ActivityDragTouchListener implements View.OnTouchListener {
	final BaseActivity activity;
	int currentX;
	int currentY;
	int downX;
	int downY;

	ActivityDragTouchListener(BaseActivity activity) {
		this.activity = activity;
		currentX = 0;
		currentY = 0;
		downX = 0;
		downY = 0;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Raw screen coordinates are used, so the deltas stay correct even though the dragged view
		// itself moves under the finger.
		currentX = (int) event.getRawX();
		currentY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downX = currentX;
			downY = currentY;
			break;
		case MotionEvent.ACTION_MOVE:
			System.out.println("JP~~~ movie");
			if (!BaseActivity.isMaximized) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.windowLayout
						.getLayoutParams();

				int left = params.leftMargin;
				int top = params.topMargin;
				int right = params.rightMargin;
				int bottom = params.bottomMargin;

				int dx = currentX - downX;
				int dy = currentY - downY;

				// Resetting the anchor on each move makes dx and dy incremental; a move from x=100
				// to x=112 adds 12 to left and subtracts 12 from right, so the width stays the
				// same.
				downX = currentX;
				downY = currentY;

				left = left + dx;
				top = top + dy;
				right = right - dx;
				bottom = bottom - dy;

				activity.setActivityMargin(left, top, right, bottom);
			}
			break;
		}
		activity.contentLayout.invalidate();
		// Returning true consumes the DOWN event, which is what keeps the later MOVE events coming
		// to this listener.
		return true;
	}
}

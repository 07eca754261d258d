/*
 * A ListView that swallows every move event so the list never scrolls by touch, and that passes on
 * an up or cancel only when it lands on the same row as the down, so a press that slides to
 * another row clears the pressed state instead of clicking.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollDisabledListView extends ListView {
	private int touchDownPosition;

	public ScrollDisabledListView(Context context) {
		super(context);
	}

	public ScrollDisabledListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollDisabledListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean b = true;
		switch (ev.getActionMasked() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			touchDownPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
			b = super.dispatchTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			final int touchUpPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			
			// Down on row 2 and up on row 3: the up is consumed and nothing is clicked.
			if (touchUpPosition != touchDownPosition) {
				setPressed(false);
				invalidate();
				return true;
			} else {
				b = super.dispatchTouchEvent(ev);
			}
			break;
		default:
			b = super.dispatchTouchEvent(ev);
			break;
		}

		return b;
	}
}

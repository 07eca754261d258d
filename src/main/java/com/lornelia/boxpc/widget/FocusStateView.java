/*
 * Focusable frame that shows a highlight border over its first child while it has focus.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lornelia.boxpc.R;

public class FocusStateView extends FrameLayout {
	private Context context;

	private View focusBorder;

	public FocusStateView(Context context) {
		this(context, null);
	}

	public FocusStateView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FocusStateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setFocusable(true);
		// Pixel padding leaves a thin margin around the child.
		setPadding(2, 2, 2, 2);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		if (focused) {
			// The border is created on the first focus and reused afterwards. It takes the first
			// child's measured size at that moment and is added after it, so it draws on top; a
			// child at index 0 is required.
			if (null == focusBorder) {
				focusBorder = new View(context);
				focusBorder.setBackgroundResource(R.drawable.bg_shop_app);
				View view = getChildAt(0);
				LayoutParams layoutParams = new LayoutParams(
						view.getMeasuredWidth(), view.getMeasuredHeight());
				addView(focusBorder, layoutParams);
			}
			focusBorder.setVisibility(View.VISIBLE);
		} else {
			focusBorder.setVisibility(View.GONE);
		}
	}
}

/*
 * GridView that discards the height its parent offers and measures tall enough for all its rows,
 * so it does not scroll by itself.
 */
package com.lornelia.dlfileexplorer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ScrollDisabledGridView extends GridView {
	public ScrollDisabledGridView(Context context) {
		super(context);
	}

	public ScrollDisabledGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollDisabledGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure with the largest possible height so all rows are laid out instead of scrolling.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		// Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec has below its two
		// mode bits. The parent's own height spec is thrown away here.
		heightMeasureSpec = expandSpec;

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}

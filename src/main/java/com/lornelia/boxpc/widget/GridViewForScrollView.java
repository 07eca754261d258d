package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lornelia.dlfileexplorer.widget.ScrollDisabledGridView;

/**
 * The cloud shop's app grid inside a scroll view: the file explorer's ScrollDisabledGridView, which
 * measures all its rows so the enclosing scroll view does the scrolling.
 */
public class GridViewForScrollView extends ScrollDisabledGridView {
	public GridViewForScrollView(Context context) {
		super(context);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

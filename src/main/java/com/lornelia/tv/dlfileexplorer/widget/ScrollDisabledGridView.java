/*
 * A GridView that measures tall enough to hold all of its rows. It passes an AT_MOST height of
 * Integer.MAX_VALUE >> 2, the largest size that fits in MeasureSpec's size bits, so it can sit
 * inside a scrolling parent without scrolling itself.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollDisabledGridView extends GridView {
	
	public ScrollDisabledGridView(Context context) {
		super(context);
	}
	
	public ScrollDisabledGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ScrollDisabledGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
	    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST); 
	    super.onMeasure(widthMeasureSpec, expandSpec); 
	}

}

/*
 * VideoView that takes whatever size its parent offers instead of keeping the video's aspect
 * ratio.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class DLVideoView extends VideoView {
	public DLVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// With a default of 0, getDefaultSize returns the spec size for AT_MOST and EXACTLY, and 0
		// for UNSPECIFIED.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
	
	@Override
	public void pause() {
		super.pause();
	}
}

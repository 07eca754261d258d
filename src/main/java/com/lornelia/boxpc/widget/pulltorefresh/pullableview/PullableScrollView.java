/*
 * A ScrollView that answers the Pullable checks for a pull-to-refresh container and passes each
 * scroll change to an optional listener; it also calls the bottom listener once whenever scrolling
 * reaches the first child's bottom edge.
 */
package com.lornelia.boxpc.widget.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可以下拉刷新的ScrollView
 */
public class PullableScrollView extends ScrollView implements Pullable
{
	private ScrollChangedListener scrollListener = null;
	private PullDownListener bottomListener;
	private int hits;
	public PullableScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public PullableScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PullableScrollView(Context context)
	{
		super(context);
	}

	public void setBottomListener(PullDownListener bottomListener) {
		this.bottomListener = bottomListener;
	}
	
	public void setScrollListener(ScrollChangedListener scrollListener) {
		this.scrollListener = scrollListener;
	}
	
	
	@Override
	public boolean isReadyForPullDown()
	{
		if (getScrollY() == 0) {
		}
		return false;
	}

	@Override
	public boolean isReadyForPullUp()
	{
		// True once the scroll offset reaches the child's height minus the viewport's height: with
		// a 1500 px child in a 500 px view, that is from scrollY 1000 on.
		return getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight()) ;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) scrollListener.onScrollChanged(this, l, t, oldl, oldt);
		View view = getChildAt(0);
		// Notify the bottom listener only once per arrival at the bottom
		if (this.getHeight() + getScrollY() == view.getHeight()) {
			// Further events at the bottom only raise the count, so the listener fires again only
			// after leaving the bottom resets it to zero.
			hits++;
			if (hits == 1 && bottomListener != null) bottomListener.onPullDown();
		} else {
			hits = 0;
		}
	}
	

}

/*
 * Keeps one scroll container, a HorizontalScrollView or a ScrollView chosen by mOrientation,
 * wrapping a LinearLayout that holds one child per adapter item. createScrollView builds the
 * container and empties it, so buildViews must run after it to put the tabs back. The observer
 * calls buildViews on every data change, which drops all children and asks the adapter for fresh
 * views. snapToSelected reads the laid-out child positions to scroll a tab to the middle.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling row (HORIZONTAL) or column (VERTICAL, the default) of tab views taken from an
 * adapter. The views are rebuilt whenever the adapter's data changes.
 */
public class MyTabsScroller extends FrameLayout {

	/**
	 * Any value other than HORIZONTAL is treated as vertical by createScrollView and
	 * snapToSelected.
	 */
	private int mOrientation = LinearLayout.VERTICAL;
	/**
	 * Typed as FrameLayout because both scroll views extend it; snapToSelected casts it back
	 * according to mOrientation.
	 */
	private FrameLayout mScrollView;
	private LinearLayout mContentView;
	private BaseAdapter mAdapter;

	/**
	 * Both change and invalidation rebuild every tab view from the adapter.
	 */
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			buildViews();
		}

		@Override
		public void onInvalidated() {
			buildViews();
		}
	};

	public MyTabsScroller(Context context) {
		super(context);
		// Building the container here means mContentView is never null when buildViews or
		// snapToSelected runs.
		createScrollView();
	}

	public MyTabsScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		createScrollView();
	}

	public MyTabsScroller(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		createScrollView();
	}

	/** LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
	public void setOrientation(int orientation) {
		// Setting the same orientation again keeps the current views.
		if (orientation != mOrientation) {
			mOrientation = orientation;
			// The new container starts empty, so buildViews refills it from the adapter.
			createScrollView();
			buildViews();
		}
	}

	public int getOrientation() {
		return mOrientation;
	}

	public void setAdapter(BaseAdapter adapter) {
		// Unregistering first stops the previous adapter's changes from rebuilding these tabs.
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		// With a null adapter this only clears the tabs.
		buildViews();
	}

	/**
	 * Scrolls so that the tab at index is in view; smoothly when animate is set.
	 */
	public void snapToSelected(int index, boolean animate) {
		// Indexes outside the built children are ignored.
		if (index < 0 || index >= mContentView.getChildCount()) {
			return;
		}
		View child = mContentView.getChildAt(index);
		if (mOrientation == LinearLayout.HORIZONTAL) {
			HorizontalScrollView scroll = (HorizontalScrollView) mScrollView;
			// Centres the child, e.g. left 500, width 100 and scroller width 300 give x = 500 -
			// 100 = 400; before the first layout every value is 0, so x = 0.
			int x = child.getLeft() - (scroll.getWidth() - child.getWidth()) / 2;
			if (animate) {
				// Math.max keeps the first tabs, whose centring offset is negative, from asking
				// for a scroll before 0.
				scroll.smoothScrollTo(Math.max(0, x), 0);
			} else {
				scroll.scrollTo(Math.max(0, x), 0);
			}
		} else {
			ScrollView scroll = (ScrollView) mScrollView;
			int y = child.getTop() - (scroll.getHeight() - child.getHeight()) / 2;
			if (animate) {
				scroll.smoothScrollTo(0, Math.max(0, y));
			} else {
				scroll.scrollTo(0, Math.max(0, y));
			}
		}
	}

	private void createScrollView() {
		// Drops the previous container together with all its tab views.
		removeAllViews();
		mScrollView = (mOrientation == LinearLayout.HORIZONTAL)
				? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
		mScrollView.setHorizontalScrollBarEnabled(false);
		mScrollView.setVerticalScrollBarEnabled(false);
		mContentView = new LinearLayout(getContext());
		mContentView.setOrientation(mOrientation);
		boolean horizontal = mOrientation == LinearLayout.HORIZONTAL;
		// The content wraps along the scrolling axis so it can grow past the viewport, and fills
		// the other axis.
		mScrollView.addView(mContentView, new ViewGroup.LayoutParams(
				horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
				horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void buildViews() {
		mContentView.removeAllViews();
		if (mAdapter == null) {
			return;
		}
		boolean horizontal = mOrientation == LinearLayout.HORIZONTAL;
		for (int i = 0; i < mAdapter.getCount(); i++) {
			// A null convertView means no view is reused; the adapter creates each tab anew.
			View child = mAdapter.getView(i, null, mContentView);
			mContentView.addView(child, new LinearLayout.LayoutParams(
					horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
					horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
}

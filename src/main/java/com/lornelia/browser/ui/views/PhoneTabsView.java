/*
 * A full-screen overlay holding the phone tab list, made visible by start and hidden by a tap on
 * its inner container.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lornelia.browser.R;

public class PhoneTabsView extends FrameLayout implements View.OnClickListener {

	private View mContainer;
	private FrameLayout  mContainerView;

	public PhoneTabsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PhoneTabsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhoneTabsView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContainer = LayoutInflater.from(context).inflate(
				R.layout.layout_phone_tabs, this, true);
		// Only this inner container gets the click listener, so a tap on it hides the whole
		// overlay.
		mContainerView=(FrameLayout) mContainer.findViewById(R.id.mContainer);
		mContainerView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Hides the overlay whatever view was tapped; it stays inflated, ready for the next start.
		this.setVisibility(View.GONE);
	}
	
	public void start(){
		this.setVisibility(View.VISIBLE);
	}

}

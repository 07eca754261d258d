/*
 * A vertical list of focusable TextView tabs built from strings; a click highlights that tab and
 * reports its index in the string list and its text to an IndexAndTextListener. setTabData
 * rebuilds every tab and then selects the first, and dispatchKeyEvent keeps D-pad focus from
 * leaving past the last tab or leftwards out of the list.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.ClickDebounce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class TabChangeView extends LinearLayout implements View.OnClickListener {
	/**
	 * Tab indexes are looked up here by text, so with duplicate texts every such tab reports the
	 * first matching index.
	 */
	private ArrayList<String> mTabTexts;
	private IndexAndTextListener mTabClickListener;

	public TabChangeView(Context context) {
		this(context, null);
	}

	public TabChangeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TabChangeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
		mTabTexts = new ArrayList<String>();
	}

	private void setTabDefaultBackground() {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			v.setBackgroundResource(R.drawable.btn_play_list_bg_selector);
		}
	}

	private boolean hasFocusChild() {
		boolean result = false;
		for (int i = 0; i < getChildCount(); i++) {

			if (getChildAt(i).isFocused()) {
				result = true;
				break;

			}
		}

		return result;

	}

	public void selectFirst() {
		if (getChildCount() > 0) {
			onClick(getChildAt(0));
			getChildAt(0).requestFocus();
		}

	}

	public void addTab(String tabText, int position) {
		if (tabText == null) {
			return;
		}
		TextView view = new TextView(getContext());
		int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.leftmenu_item_size);
		int itemPadding = DensityUtil.dip2px(10.0F);
		view.setText(tabText);
		view.setFocusable(true);
		view.setTextColor(Color.BLACK);
		view.setOnClickListener(this);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
		view.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
		view.setBackgroundResource(R.drawable.btn_play_list_bg_selector);
		// Only the first tab gets id 0x420 and focus; every later tab shares id 0x430, and up from
		// any of them targets the first tab.
		if (position == 0) {// 第一个的id是特定的id
			view.setId(0x420);
			view.requestFocus();
			view.setNextFocusDownId(0x430);
			view.setNextFocusUpId(R.id.btn_top);
			view.setNextFocusRightId(R.id.viewpager);
		} else {
			view.setId(0x430);
			view.setNextFocusUpId(0x420);
			view.setNextFocusRightId(R.id.gridview);
		}
		addView(view);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			// Down is consumed on the last tab so focus stays in the list.
			View lastChild = getChildAt(getChildCount() - 1);
			if (lastChild.isFocused()) {
				return true;
			}
			return super.dispatchKeyEvent(event);
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			return super.dispatchKeyEvent(event);
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			// Left is consumed whenever a tab holds focus, so focus cannot move out of the list to
			// the left.
			boolean hasFocusChild = hasFocusChild();
			if (hasFocusChild) {
				return true;
			} else {
				return super.dispatchKeyEvent(event);

			}

		}

		return super.dispatchKeyEvent(event);
	}

	public View getFocusedTab() {
		View result = null;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).isFocused()) {
				result = getChildAt(i);
				return result;
			}

		}
		return result;
	}

	public void setOnTabClickedListener(IndexAndTextListener listener) {
		this.mTabClickListener = listener;
	}

	@Override
	public void onClick(View v) {
		// A click that ClickDebounce reports as too fast is dropped before any highlight changes.
		if (ClickDebounce.isFastClick()) {
			return;
		}
		// Every tab is reset before the clicked one gets the selected background, so only one tab
		// is highlighted.
		setTabDefaultBackground();
		v.setBackgroundResource(R.drawable.btn_layout_bg_selector);
		String text = ((TextView) v).getText().toString();
		int index = mTabTexts.indexOf(text);
		if (mTabClickListener != null) {
			mTabClickListener.onIndexAndText(index, text);
		}
	}

	public void setTabData(String[] tabTexts) {
		if (tabTexts != null) {
			setTabData(Arrays.asList(tabTexts));
		}

	}

	public void setTabData(List<String> tabTexts) {
		// Texts and views are both cleared first, so repeated calls replace the tabs instead of
		// adding more.
		mTabTexts.clear();
		removeAllViews();
		mTabTexts.addAll(tabTexts);
		int childCount = mTabTexts.size();
		for (int i = 0; i < childCount; i++) {
			addTab(mTabTexts.get(i), i);
		}
		// Fires the listener with index 0 when at least one tab exists, unless ClickDebounce drops
		// the click.
		selectFirst();
	}
}

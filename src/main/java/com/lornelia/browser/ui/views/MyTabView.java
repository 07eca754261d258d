package com.lornelia.browser.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * One tab of the tab strip at the top of the browser: icon, title and a close button.
 */
public class MyTabView extends LinearLayout {

	private View mTabView;
	private ImageView mFaviconView;
	private TextView mTitleView;
	private ImageView mCloseView;
	private boolean mSelected = false;
	private String mTitle = null;

	public MyTabView(Context context) {
		super(context);
		init(context);
	}

	public MyTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.item_tab_view, this, true);
		mTabView = findViewById(R.id.tab_view);
		mFaviconView = (ImageView) findViewById(R.id.iv_web_icon);
		mTitleView = (TextView) findViewById(R.id.tv_tab_title);
		mCloseView = (ImageView) findViewById(R.id.closetab);
	}

	/**
	 * True only for this tab's close button, so one listener can tell a close from a select.
	 */
	public boolean isClose(View v) {
		return v == mCloseView;
	}

	public void setFavicon(Bitmap icon) {
		if (icon != null) {
			mFaviconView.setImageBitmap(icon);
		} else {
			mFaviconView.setImageResource(R.drawable.ic_launcher);
		}
	}

	public void setTitle(int resId) {
		mTitle = getResources().getString(resId);
		updateTitle();
	}

	public void setTitle(String title) {
		mTitle = title;
		updateTitle();
	}

	/**
	 * The listener goes to the tab body and its close button; callers tell them apart with
	 * isClose(v).
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		mTabView.setOnClickListener(listener);
		mCloseView.setOnClickListener(listener);
	}

	/** The selected tab has the selected background and a bold title. */
	@Override
	public void setSelected(boolean selected) {
		mSelected = selected;
		if (mSelected) {
			mTabView.setBackgroundResource(R.drawable.ic_tab_select);
		} else {
			mTabView.setBackgroundColor(Color.WHITE);
		}
		updateTitle();
	}

	private void updateTitle() {
		if (mTitle == null) {
			mTitleView.setText(null);
		} else if (mSelected) {
			mTitleView.setText(Html.fromHtml(String.format("<b>%s</b>", Html.escapeHtml(mTitle))));
		} else {
			mTitleView.setText(mTitle);
		}
	}
}

/*
 * A single tab row for the phone tab list, showing the page favicon, title and URL with a close
 * button. Selection changes the title bar background and bolds the title. The title is stored so
 * it can be redrawn whenever either the title or the selection changes. One click listener serves
 * both the title bar and the close button, and isClose tells the two apart.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * 适用于手机tab item的view
 * 
 */
public class PhoneTabView extends LinearLayout {

	private TextView mTitleView, mUrlView;
	private ImageView mCloseView;
	private View mTitleBar;
	private OnClickListener mClickListener;
	/**
	 * Stored together with mTitle so updateTitle can redraw correctly after setSelected or
	 * setTitle, whichever runs last.
	 */
	private boolean mSelected;
	private String mTitle;
	private ImageView mWebIcon;

	/**
	 * Construct the PhoneTabView
	 * 
	 * @param c
	 *            The Context for the PhoneTabView.
	 */
	public PhoneTabView(Context c) {
		super(c);
		init(c);
	}

	public PhoneTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhoneTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.item_phone_tab_view, this);
		mTitle = null;
		mSelected = false;

		mWebIcon = (ImageView) findViewById(R.id.iv_web_icon);
		mCloseView = (ImageView) findViewById(R.id.iv_close_tab);
		mTitleView = (TextView) findViewById(R.id.tv_title);
		mUrlView = (TextView) findViewById(R.id.tv_url);
		mTitleBar = findViewById(R.id.titlebar);

	}

	/**
	 * The title is HTML-escaped before being wrapped in bold tags, so a title such as a<b is shown
	 * literally instead of being parsed as markup; a null title clears the text.
	 */
	private void updateTitle() {
		if (mTitle != null) {
			if (mSelected) {
				mTitleView.setText(
						Html.fromHtml(String.format("<b>%s</b>", TextUtils.htmlEncode(mTitle))));
			} else {
				mTitleView.setText(mTitle);
			}
		} else {
			mTitleView.setText(null);
		}
	}

	/**
	 * Used inside the shared click listener to tell a close tap from a tap on the title bar.
	 */
	public boolean isClose(View v) {
		return v == mCloseView;
	}

	public void setFavicon(Bitmap icon) {
		mWebIcon.setImageBitmap(icon);
	}

	/**
	 * Attaches the listener to the title bar and close button instead of to this layout, so taps
	 * elsewhere in the row do nothing.
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		mClickListener = listener;
		mTitleBar.setOnClickListener(mClickListener);
		mCloseView.setOnClickListener(mClickListener);
	}

	@Override
	public void setSelected(boolean selected) {
		mSelected = selected;

		if (mSelected) {
			mTitleBar.setBackgroundResource(R.drawable.ic_tab_select);
		} else {
			mTitleBar.setBackgroundColor(Color.WHITE);
		}
		updateTitle();
	}

	public void setTitle(int resid) {
		mTitle = getResources().getString(resid);
		updateTitle();
	}

	public void setTitle(String title) {
		mTitle = title;
		updateTitle();
	}

	public void setUrl(String title) {
		mUrlView.setText(title);
	}

}

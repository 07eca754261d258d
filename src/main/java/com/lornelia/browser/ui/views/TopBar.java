/*
 * Settings-screen header that inflates its own layout into itself. The back button finishes the
 * hosting Activity, and callers set the title from a string or a resource id.
 */
package com.lornelia.browser.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * Top bar of the browser's settings screens: a back button, which closes the screen, and a
 * title.
 */
public class TopBar extends LinearLayout {

	private ImageButton ibtn_back;
	private TextView tv_title;

	public TopBar(Context context) {
		super(context);
		init(context);
	}

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(final Context context) {
		// attachToRoot is true, so the inflated views become children of this LinearLayout and
		// findViewById finds them.
		LayoutInflater.from(context).inflate(R.layout.layout_common_top_bar, this, true);
		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		ibtn_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For any Context that is not an Activity the click does nothing.
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
			}
		});
	}

	public void setTitle(String title) {
		tv_title.setText(title);
	}

	public void setTitle(int resId) {
		tv_title.setText(resId);
	}
}

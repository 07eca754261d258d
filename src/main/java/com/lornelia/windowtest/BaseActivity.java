package com.lornelia.windowtest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An activity drawn as a window: its content sits in the window frame (base_window_view) inside a
 * full-screen RelativeLayout. The title drags it, its buttons hide, maximize or close it, and a
 * touch outside the frame sends the task back.
 */
public class BaseActivity extends Activity {
	/** True while the resumed window fills the screen; dragging is disabled while true. */
	static boolean isMaximized = true;
	/** Whether this activity's own window fills the screen. */
	private boolean windowMaximized = true;

	View windowLayout;
	FrameLayout contentLayout;

	@Override
	public void setContentView(int layoutResID) {
		setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		LayoutInflater inflater = LayoutInflater.from(this);
		RelativeLayout screen = new RelativeLayout(this);
		screen.setOnTouchListener(new ActivityHideTouchListener(this));
		windowLayout = inflater.inflate(R.layout.base_window_view, screen, false);
		screen.addView(windowLayout, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		contentLayout = (FrameLayout) windowLayout.findViewById(R.id.base_window_body);
		contentLayout.addView(view, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView title = (TextView) windowLayout.findViewById(R.id.base_app_title);
		title.setText(getTitle());
		windowLayout.findViewById(R.id.base_window_title)
				.setOnTouchListener(new ActivityDragTouchListener(this));
		View.OnClickListener buttons = new WindowActivityClickListener(this);
		windowLayout.findViewById(R.id.base_window_close).setOnClickListener(buttons);
		windowLayout.findViewById(R.id.base_window_maximize).setOnClickListener(buttons);
		windowLayout.findViewById(R.id.base_window_hide).setOnClickListener(buttons);
		super.setContentView(screen);
		// Each new window opens at full size.
		isMaximized = true;
		windowMaximized = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isMaximized = windowMaximized;
	}

	/** Requires windowLayout to be attached to the RelativeLayout screen. */
	void setActivityMargin(int left, int top, int right, int bottom) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) windowLayout
				.getLayoutParams();
		params.setMargins(left, top, right, bottom);
		windowLayout.setLayoutParams(params);
	}

	/** Toggles between full size and the inset of dimens base_window_margin_x/y. */
	void windowMaximize() {
		if (isMaximized) {
			int x = (int) getResources().getDimension(R.dimen.base_window_margin_x);
			int y = (int) getResources().getDimension(R.dimen.base_window_margin_y);
			setActivityMargin(x, y, x, y);
		} else {
			setActivityMargin(0, 0, 0, 0);
		}
		isMaximized = !isMaximized;
		windowMaximized = isMaximized;
	}
}

/*
 * An in-app window: a RelativeLayout that wraps a caller's layout in a frame with a title bar
 * holding hide, maximize and close buttons, and positions itself through its layout margins.
 * setContentView must run first, because it inflates the frame and calls baseInitView to wire the
 * buttons and title bar to click and drag listeners. WindowMaximize toggles between zero side
 * margins and an inset, and visibility changes stand in for pause and resume, each change sending
 * a broadcast. The static margin fields are shared by every window and hold the values from
 * whichever window last had its margins set.
 */
package com.lornelia.windowtest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseWindowView extends RelativeLayout {
	// 左右上下窗口的坐标
	static int nLeftMargin = 0;
	static int nRightMargin = 0;
	static int nTopMargin = 0;
	static int nBottomMargin = 0;

	public ImageView imgHide;
	public ImageView imgMaximize;
	public ImageView imgClose;
	LinearLayout lnrlytBaseWindowTitle;
	TextView tvAppName;

	/**
	 * True means the window is at its maximized margins; the drag listener only moves the window
	 * while this is false.
	 */
	boolean bMax = true;

	String strId;
	/**
	 * Bottom space kept free in both sizes; setViewIdAndHeight can change it.
	 */
	int nMissionBoard = 40;
	int MARGIN_Y = 40;
	int MARGIN_X = 50;

	/**
	 * Only this constructor calls onCreate; the attribute-set constructors skip it.
	 */
	public BaseWindowView(Context context) {
		super(context);
		onCreate(null);
	}

	public BaseWindowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseWindowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The margins are written to the layout params and mirrored into the shared static fields, and
	 * setLayoutParams must follow so the parent lays the view out again; the cast requires the
	 * view to sit in a RelativeLayout.
	 */
	final void setActivityMargin(int left, int top, int right, int bottom) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();

		params.leftMargin = left;
		params.topMargin = top;
		params.rightMargin = right;
		params.bottomMargin = bottom;

		nLeftMargin = left;
		nRightMargin = right;
		nTopMargin = top;
		nBottomMargin = bottom;
		setLayoutParams(params);

	}

	/**
	 * With the field defaults, the restored size leaves 50 on each side, 40 on top and 80 at the
	 * bottom, while maximized leaves only the 40 at the bottom.
	 */
	public void WindowMaximize() {
		if (bMax) {
			bMax = false;
			setActivityMargin(MARGIN_X, MARGIN_Y, MARGIN_X, MARGIN_Y
					+ nMissionBoard);
			imgMaximize.setImageResource(R.drawable.base_window_max);
		} else {
			bMax = true;
			setActivityMargin(0, 0, 0, nMissionBoard);
			imgMaximize.setImageResource(R.drawable.base_window_min);
		}
	}

	/**
	 * Needs the frame already added by setContentView, since every findViewById here looks inside
	 * it.
	 */
	public void baseInitView() {
		setOnClickListener(new WindowFocusClickListener(this));

		tvAppName = (TextView) findViewById(R.id.base_app_title);
		AppInfoHelper appInfoHelper = new AppInfoHelper(getContext());
		tvAppName.setText(appInfoHelper.loadLabel(getContext().getPackageName()));

		imgHide = (ImageView) findViewById(R.id.base_window_hide);
		imgMaximize = (ImageView) findViewById(R.id.base_window_maximize);
		imgClose = (ImageView) findViewById(R.id.base_window_close);
		lnrlytBaseWindowTitle = (LinearLayout) findViewById(R.id.base_window_title);

		imgHide.setOnClickListener(windowClickListener);
		imgClose.setOnClickListener(windowClickListener);
		imgMaximize.setOnClickListener(windowClickListener);
		lnrlytBaseWindowTitle.setOnClickListener(windowClickListener);
		lnrlytBaseWindowTitle
				.setOnTouchListener(new WindowDragTouchListener(this));
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when a
	 * constructor calls setContentView and baseInitView.
	 */
	View.OnClickListener windowClickListener = new WindowButtonClickListener(
			this);

	/**
	 * Hiding the view also goes through onVisibilityChanged, whose GONE branch calls onPause;
	 * onStop then follows here.
	 */
	public void finish() {
		this.setVisibility(GONE);
		onStop();

	}

	public int getCloseId() {
		return R.id.base_window_close;
	}

	public int getHideId() {
		return R.id.base_window_hide;
	}

	protected void onBackPressed() {
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
	}

	protected void onDestroy() {
	}

	protected void onPause() {
		System.out.println("JP~~~ baseview on pause");
	}

	protected void onRestart() {
	}

	protected void onResume() {
		System.out.println("JP~~~ baseviewon resume");

	}

	protected void onStart() {
	}

	protected void onStop() {
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		// Only the window's own visibility counts; changes reported for other views fall through
		// to the super call alone.
		if (changedView == this) {
			// The broadcast goes out on every own visibility change, before the pause or resume
			// hook runs.
			Intent intent = new Intent("com.localapp.onVisibilityChanged");
			getContext().sendBroadcast(intent);
			if (visibility == GONE || visibility == INVISIBLE) {
				onPause();
			} else {
				onResume();
				// Becoming visible raises the window above its siblings and moves focus to the
				// hide button once it has been found.
				this.bringToFront();
				if (imgHide != null) {
					imgHide.requestFocus();
					imgHide.requestFocusFromTouch();
				}
			}
		}
		super.onVisibilityChanged(changedView, visibility);
	}

	/**
	 * Builds the frame: it inflates the base window layout, puts the given layout in its body,
	 * reads the margins from dimens, adds the frame to this view and then wires the controls; each
	 * call adds another frame.
	 */
	public void setContentView(int layoutResID) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View win = inflater.inflate(R.layout.base_window_view, null);
		FrameLayout frm = (FrameLayout) win
				.findViewById(R.id.base_window_body);
		inflater = LayoutInflater.from(getContext());
		frm.addView(inflater.inflate(layoutResID, null));
		// Dimension values are truncated to whole pixels.
		MARGIN_X = (int) getResources()
				.getDimension(R.dimen.base_window_margin_x);
		MARGIN_Y = (int) getResources()
				.getDimension(R.dimen.base_window_margin_y);
		addView(win);

		baseInitView();

		Intent intent = new Intent("com.localapp.onVisibilityChanged");
		getContext().sendBroadcast(intent);
	}

	public void setTitile(String strTitle) {
		tvAppName.setText(strTitle);
	}

	private View mTitleView;

	public void setTitleBg(int color) {
		// The title view is looked up once and cached; before setContentView the lookup finds
		// nothing.
		if (mTitleView == null) {
			mTitleView = findViewById(R.id.base_window_title);
		}
		mTitleView.setBackgroundColor(color);
	}

	/**
	 * The new bottom inset only takes effect on the next WindowMaximize toggle.
	 */
	public void setViewIdAndHeight(String strid, int nboard) {
		strId = strid;
		nMissionBoard = nboard;
	}

	private View mSplitLineView;

	public void showSplitLine(boolean isShow) {
		if (mSplitLineView == null) {
			mSplitLineView = findViewById(R.id.base_window_splitLine);
		}
		mSplitLineView.setVisibility(isShow ? VISIBLE : GONE);
	}

}

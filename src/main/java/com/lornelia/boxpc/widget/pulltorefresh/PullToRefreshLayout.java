package com.lornelia.boxpc.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.pulltorefresh.pullableview.Pullable;

/**
 * Wraps one Pullable content view. Dragging the content down while it is at its top asks the
 * listener to refresh; dragging it up while it is at its bottom asks it to load more. The content
 * follows the finger at half speed, and a label above or below it tells the state. A refresh
 * returns at once; while a load runs the content stays moved up by the label height, until
 * finishLoadMore reports the result, which stays on the label for a second.
 */
public class PullToRefreshLayout extends FrameLayout {
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;

	private static final int STATE_IDLE = 0;
	private static final int STATE_LOADING = 1;
	private static final int STATE_DONE = 2;
	private static final long RESULT_SHOW_TIME = 1000;

	private PullToRefreshListener listener;
	private TextView headLabel;
	private TextView footLabel;
	private int state = STATE_IDLE;
	private float lastY;
	/** Content offset: positive while pulled down, negative while pulled up. */
	private float pullDistance;
	private boolean pulling;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		headLabel = createLabel(context, Gravity.TOP);
		footLabel = createLabel(context, Gravity.BOTTOM);
	}

	private TextView createLabel(Context context, int gravity) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		int height = context.getResources().getDimensionPixelSize(R.dimen.ptr_label_height);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity);
		label.setVisibility(View.INVISIBLE);
		addView(label, params);
		return label;
	}

	public void setOnRefreshListener(PullToRefreshListener listener) {
		this.listener = listener;
	}

	/** The first child that is a Pullable; null until the layout holds one. */
	private View getContent() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof Pullable) {
				return child;
			}
		}
		return null;
	}

	private int labelHeight() {
		return headLabel.getLayoutParams().height;
	}

	private void moveContent(float distance) {
		pullDistance = distance;
		View content = getContent();
		if (content != null) {
			content.setTranslationY(distance);
		}
		headLabel.setVisibility(distance > 0 ? View.VISIBLE : View.INVISIBLE);
		footLabel.setVisibility(distance < 0 ? View.VISIBLE : View.INVISIBLE);
		if (state == STATE_IDLE) {
			boolean past = Math.abs(distance) >= labelHeight();
			if (distance > 0) {
				headLabel.setText(past ? R.string.ptr_release_to_refresh : R.string.ptr_pull_to_refresh);
			} else if (distance < 0) {
				footLabel.setText(past ? R.string.ptr_release_to_load : R.string.ptr_pull_up_to_load);
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		View content = getContent();
		if (content == null) {
			return super.dispatchTouchEvent(ev);
		}
		Pullable pullable = (Pullable) content;
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getY();
				pulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = ev.getY() - lastY;
				lastY = ev.getY();
				if (state != STATE_IDLE) {
					break;
				}
				if (!pulling) {
					if ((dy > 0 && pullable.isReadyForPullDown()) || (dy < 0 && pullable.isReadyForPullUp())) {
						pulling = true;
						// The content's own gesture ends here; the moves now pull it.
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(cancel);
						cancel.recycle();
					}
				}
				if (pulling) {
					float distance = pullDistance + dy / 2;
					// A pull never crosses back over the rest position.
					if ((pullDistance > 0 && distance < 0) || (pullDistance < 0 && distance > 0)
							|| (pullDistance == 0 && ((distance > 0 && !pullable.isReadyForPullDown())
									|| (distance < 0 && !pullable.isReadyForPullUp())))) {
						distance = 0;
					}
					moveContent(distance);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pulling) {
					pulling = false;
					release();
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void release() {
		if (pullDistance >= labelHeight() && listener != null) {
			moveContent(0);
			listener.onRefresh(this);
		} else if (-pullDistance >= labelHeight() && listener != null) {
			state = STATE_LOADING;
			moveContent(-labelHeight());
			footLabel.setText(R.string.ptr_loading);
			listener.onLoadMore(this);
		} else {
			moveContent(0);
		}
	}

	/**
	 * Ends a load started by onLoadMore. result is SUCCEED or FAIL.
	 */
	public void finishLoadMore(int result) {
		finish(footLabel, result == SUCCEED ? R.string.ptr_load_succeed : R.string.ptr_load_fail);
	}

	private void finish(TextView label, int text) {
		if (state != STATE_LOADING) {
			return;
		}
		state = STATE_DONE;
		label.setText(text);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				state = STATE_IDLE;
				moveContent(0);
			}
		}, RESULT_SHOW_TIME);
	}
}

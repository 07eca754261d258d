package com.lornelia.dlgame.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.dlgame.R;

/**
 * Holds a list as its first child and a "load more" footer under it. Pulling up while the list
 * is at its end shows the footer and asks the listener for more; refreshFinish hides it again.
 */
public class PullToRefreshLayout extends LinearLayout {
    private OnRefreshListener listener;
    private View footer;
    private TextView footerText;
    private final int pullDistance;
    private float downY;
    private boolean loading;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        footer = LayoutInflater.from(getContext()).inflate(R.layout.game_load_more, this, false);
        footerText = (TextView) footer.findViewById(R.id.loadstate_tv);
        footer.setVisibility(View.GONE);
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    private boolean isPulledUp(MotionEvent ev) {
        return !loading && downY - ev.getY() > pullDistance && !getChildAt(0).canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && isPulledUp(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() != MotionEvent.ACTION_CANCEL && isPulledUp(ev)) {
            loading = true;
            footerText.setText(R.string.game_loading);
            footer.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onRefresh(this);
            }
        }
        return true;
    }

    /**
     * Marks a load that no pull started as running, so that a pull-up asks for nothing until
     * refreshFinish.
     */
    public void refreshStart() {
        loading = true;
    }

    /**
     * Ends a load; the result (0 for success) is not shown.
     */
    public void refreshFinish(int result) {
        loading = false;
        footer.setVisibility(View.GONE);
    }
}

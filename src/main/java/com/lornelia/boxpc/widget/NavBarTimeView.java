/*
 * Shows a time and date pair from an inflated layout, and setTimeAndDate rewrites both texts only
 * when the time string differs from the last one shown.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;

public class NavBarTimeView extends RelativeLayout {
    private TextView timeTextView;
    private TextView dateTextView;
    private String lastTime;

    public NavBarTimeView(Context context) {
        this(context, null);
    }

    public NavBarTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBarTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.nav_bar_time, this);
        timeTextView = (TextView) findViewById(R.id.nav_bar_time_tv);
        dateTextView = (TextView) findViewById(R.id.nav_bar_date_tv);
    }

    /**
     * The date is refreshed only together with a time change. For example, a new date passed with
     * the same time "10:00" is ignored. time must not be null, since equals is called on it.
     */
    public void setTimeAndDate(String date, String time) {
        if(!time.equals(lastTime)){
            timeTextView.setText(time);
            dateTextView.setText(date);
            lastTime = time;
        }
    }
}

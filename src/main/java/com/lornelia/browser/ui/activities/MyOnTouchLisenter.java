/*
 * Lets the close button be dragged up and down while keeping a tiny finger wobble from cancelling
 * its click. ACTION_DOWN stores the touch point in the activity's lastX/lastY (screen) and
 * lastX1/lastY1 (view-local) fields. Each ACTION_MOVE compares the local offset with
 * IV_CLOSE_TOUCH_RANGE to switch clicking off or on, then moves the view by the screen Y delta
 * with left and right held. ACTION_UP and ACTION_CANCEL post a delayed message that the activity's
 * handler uses to make the button clickable again.
 */
package com.lornelia.browser.ui.activities;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lornelia.browser.utils.L;

class MyOnTouchLisenter implements View.OnTouchListener {
    final PhoneDLBrowserActivity activity;

    MyOnTouchLisenter(PhoneDLBrowserActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouch( View v,  MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.lastX = (int) event.getRawX();
                activity.lastY = (int) event.getRawY();
                activity.lastX1 = (int) event.getX();
                activity.lastY1 = (int) event.getY();
                Log.e("--->", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE: {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                L.d("PhoneDLBrowserActivity", "x --->" + Math.abs(activity.lastX1 - event.getX()));
                L.d("PhoneDLBrowserActivity", "y --->"+ Math.abs(activity.lastY1 - event.getY()));
                L.d("PhoneDLBrowserActivity", "IV_CLOSE_TOUCH_RANGE --->"+activity.IV_CLOSE_TOUCH_RANGE);
                // moving beyond the touch range turns the close click off
                if ((Math.abs(activity.lastX1 - event.getX()) > activity.IV_CLOSE_TOUCH_RANGE)
                        || (Math.abs(activity.lastY1 - event.getY()) > activity.IV_CLOSE_TOUCH_RANGE)) {
                    activity.iv_close.setClickable(false);
                } else {
                    activity.iv_close.setClickable(true);
                }


                int left = activity.iv_close.getLeft();
                int right = activity.iv_close.getRight();
                // Raw screen coordinates are used because local ones shift with the view as it
                // moves. Example: top 200, lastY 500, rawY 530 gives a new top of 230.
                int top = v.getTop() + rawY - activity.lastY;
                int bottom = v.getBottom() + rawY - activity.lastY;
                v.layout(left, top, right, bottom);
                // Storing the new point makes each move step relative to the previous event, not
                // to the down point.
                activity.lastX = (int) event.getRawX();
                activity.lastY = (int) event.getRawY();
                L.d("--->", "ACTION_MOVE");
                break;
            }
            case MotionEvent.ACTION_UP:
                L.d("--->", "ACTION_UP");
                // falls through
            case MotionEvent.ACTION_CANCEL:
                // Clickable stays as the last move left it until this message runs 50 ms later, so
                // a drag that ended out of range is not also taken as a click.
                activity.mHandler.sendEmptyMessageDelayed(PhoneDLBrowserActivity.ENABLE_CLOSE_BUTTON, 50);

                L.d("--->", "ACTION_CANCEL");
                break;

            default:
                break;
        }

        // Returning false passes every event on to the view's own touch handling, which is what
        // performs the click.
        return false;
    }
}

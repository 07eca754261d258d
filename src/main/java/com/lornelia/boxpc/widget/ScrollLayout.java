/*
 * A paged horizontal container: children are laid out side by side at their measured width, and
 * paging scrolls this view by multiples of its own width with a Scroller that computeScroll
 * advances frame by frame. Touch moves drag the content directly; on release the fling velocity
 * picks the next or previous page, or else the nearest one. curScreen holds the page index, is set
 * by every snap and is reported to the IndexChangeListener. A right or back mouse button or a long
 * click opens a DragLongPressHelper menu whose items reload the launcher, open system settings or
 * open launcher settings, the first and last requiring a LauncherActivity context.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.a.a.b_2;
import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.widget.notificationbox.DragLongPressHelper;
import com.lornelia.utils.appcache.AppRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class ScrollLayout extends ViewGroup implements View.OnGenericMotionListener, View.OnLongClickListener, AppMenuListener {

    private VelocityTracker velocityTracker;
    private int curScreen = 0; //启动器的当前屏
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging; //是否正在拖动
    private IndexChangeListener pageListener;
    /**
     * 0 means idle; any other value means a horizontal scroll owns the gesture, and
     * onInterceptTouchEvent then takes events from the children.
     */
    private int scrollState = 0;
    private int touchSlop;
    private Scroller scroller;
    private DragLongPressHelper dragHelper;

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnLongClickListener(this);
        setOnGenericMotionListener(this);
        scroller = new Scroller(context);
        dragHelper = new DragLongPressHelper(context, 7);
        dragHelper.setOnMenuItemListener(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void snapToNearest() {
        // Adding half a width rounds to the nearest page: width 1000 and scrollX 1450 give (1450 +
        // 500) / 1000 = 1.
        int whichScreen = (getScrollX() + getWidth() / 2) / getWidth();
        snapToScreen(whichScreen);
    }

    public void flipPage(int direction) {
        if (scroller.isFinished()) {
            // Direction 2 goes forward and any other value goes back; the request is ignored while
            // a scroll animation is still running.
            if (direction == 2) {
                snapToScreen(curScreen + 1);
            } else {
                snapToScreen(curScreen - 1);
            }
        }

    }

    public void smoothScrollToScreen(int whichScreen, float velocity) {
        int duration;
        // Clamps to existing pages; with no children the min gives -1 and the max turns it into 0.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != (whichScreen * getWidth())) {
            int delta = whichScreen * getWidth() - getScrollX();
            // Duration in ms is distance over speed: 800 px at 1600 px/s gives 500 ms;
            // onTouchEvent only calls this when the speed exceeds 600 px/s.
            duration = (int) (Math.abs(delta) / Math.abs(velocity) * 1000f);
            scroller.startScroll(getScrollX(), 0, delta, 0, duration);
            curScreen = whichScreen;
            if (pageListener != null) {
                pageListener.onIndexChanged(curScreen);
            }
            invalidate();
        }
    }

    public void addPage(LaunchersView v) {
        addView(v);
    }

    public void clearPages() {
        removeAllViews();
    }

    public void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (getScrollX() != whichScreen * getWidth()) {
            int delta = whichScreen * getWidth() - getScrollX();
            int v = 2;
            // Two ms per pixel, so a 500 px snap takes 1000 ms.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * v);
            curScreen = whichScreen;
            if (pageListener != null) {
                pageListener.onIndexChanged(curScreen);
            }
            invalidate();
        }
    }

    /**
     * 根据索引获得第几页
     */
    public LaunchersView getPage(int index) {
        return (LaunchersView) getChildAt(index);
    }

    /**
     * Drops empty pages while collecting the apps of the rest in page order, then re-clamps
     * curScreen because pages may have gone; if every page was empty nothing is written and the
     * stored list stays as it was.
     */
    public void saveApps() {
        ArrayList<AppInfo> listResult = new ArrayList<AppInfo>();
        for (int n = 0; n < getChildCount(); n++) {
            LaunchersView v = (LaunchersView) getChildAt(n);
            if (v.getLauncherApps().size() == 0) {
                removeViewAt(n);
                // the following page has moved to index n
                n--;
            } else {
                listResult.addAll(v.getLauncherApps());
            }
        }
        setToScreen(curScreen);
        if (listResult.size() == 0) {
            return;
        }
        // The key is prefixed with AppConfig.userType, so each user type keeps its own list.
        String launcherAppKey = AppConfig.userType + "LauncherAppKey";
        AppRepository.getInstance().saveAppList(launcherAppKey, listResult);
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current position and requests another frame until the
        // animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public int getAllScreen() {
        return getChildCount();
    }


    public int getCurScreen() {
        return curScreen;
    }

    public LaunchersView getLastPage() {
        if (getAllScreen() == 0) {
            return null;
        }
        int index = getChildCount() - 1;
        return (LaunchersView) getChildAt(index);
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int state = event.getButtonState();
        if (state == MotionEvent.BUTTON_SECONDARY || state == MotionEvent.BUTTON_BACK) {
            dragHelper.showAtPosition(v, (int) event.getX(), (int) event.getY());
            return true;
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an item is being dragged the children receive every event.
        if (dragging) {
            return false;
        }
        final int action = ev.getAction();
        // Once a scroll is under way, moves are taken from children without checking the slop
        // again.
        if ((action == MotionEvent.ACTION_MOVE) && (scrollState != 0)) {
            return true;
        }
        final float x = ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                // A down during an unfinished animation is intercepted at once so this view can
                // stop the scroll and take over the gesture.
                scrollState = scroller.isFinished() ? 0 : 1;
                break;
            case MotionEvent.ACTION_MOVE:
                final int xDiff = (int) Math.abs(lastTouchX - x);
                // Only horizontal distance is checked, so vertical moves stay with the children.
                if (xDiff > touchSlop) {
                    scrollState = 1;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                scrollState = 0;
                break;
        }
        return scrollState != 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childNum = getChildCount();
        int startLeft = 0;
        // GONE children take no slot, so the pages after them shift left.
        for (int i = 0; i < childNum; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {

                int currWidth = childView.getMeasuredWidth();

                childView.layout(startLeft, 0, startLeft + currWidth,
                        childView.getMeasuredHeight());
                startLeft += currWidth;
            }
        }


    }

    @Override
    public boolean onLongClick(View view) {
        // lastTouchY is set only by the down in onTouchEvent, so the menu opens at the last down
        // this view handled itself.
        dragHelper.showAtPosition(view, (int) lastTouchX, (int) lastTouchY);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Page positions are multiples of this width, so a width that is not exact is rejected
        // with an exception.
        if (widthMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }

        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
        }

        // The children are given the same width and height as the scrollLayout
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Measure the viewgroup
        setMeasuredDimension(width, height);

        // Realigns the scroll to the current page after every measure, so a width change keeps the
        // same page in view.
        scrollTo(curScreen * width, 0);
    }

    @Override
    public void onMenuItemClicked(int menuId, AppInfo info) {
        // Ids 0, 1 and 2 reload the launcher, open system settings and open launcher settings; any
        // other id does nothing.
        switch (menuId) {

            case 0:

                ((LauncherActivity) getContext()).reloadLauncher();

                break;

            case 1:

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Setting", "LauncherLongclick");
                b_2.a(getContext(),
                        "SystemSetting_Statistics", map);
                PackageUtil
                        .openSystemSettings(getContext(), Settings.ACTION_SETTINGS);
                break;
            case 2:
                ((LauncherActivity) getContext()).showLauncherSettings();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging) {
            return false;
        }

        super.onTouchEvent(event);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // The tracker is obtained lazily on the first event and recycled after an up.
        velocityTracker.addMovement(event);

        final int action = event.getAction();
        final float x = event.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = x;
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Content moves opposite to the finger: a finger moving 30 px right gives deltaX
                // -30, scrolling toward the previous page.
                int deltaX = (int) (lastTouchX - x);
                lastTouchX = x;
                scrollBy(deltaX, 0);
                // Once the page has moved past the touch slop, the touch is a swipe, not a long press.
                if (Math.abs(getScrollX() - curScreen * getWidth()) > touchSlop) {
                    cancelLongPress();
                }
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                velocityTracker.computeCurrentVelocity(1000); // velocity is in pixels per second.

                int velocityX = (int) velocityTracker.getXVelocity();
                // A rightward fling faster than 600 px/s goes to the previous page and a leftward
                // one to the next, if that page exists; otherwise the nearest page wins.
                if (velocityX > 600 && curScreen > 0) {
                    smoothScrollToScreen(curScreen - 1, velocityTracker.getXVelocity());
                } else if (velocityX < -600 && curScreen < getChildCount() - 1) {
                    smoothScrollToScreen(curScreen + 1, velocityTracker.getXVelocity());
                } else {
                    snapToNearest();
                }

                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                scrollState = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollState = 0;
                break;
        }
        return true;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // The page index resets so it cannot point past an empty list.
        this.curScreen = 0;
    }

    public void setIsDraging(boolean isDraging) {
        this.dragging = isDraging;
    }

    public void setPageListener(IndexChangeListener l) {
        this.pageListener = l;
    }

    public void setToScreen(int whichScreen) {
        // Jumps without animation and without notifying the page listener.
        this.curScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        scrollTo(curScreen * getWidth(), 0);
    }

}

/*
 * Draws an on-screen pointer that D-pad keys move in 20-pixel steps, and turns key presses into
 * injected touch events through Instrumentation. resolueKeyEvent is the entry point: on key down
 * it shows the pointer, restarts the idle countdown and calls move(direction), or scrolls the
 * WebView when the step would leave the allowed area. On key up, center or enter injects a tap at
 * the pointer, and a released arrow may inject a pending ACTION_UP. Injection and the hide
 * countdown run on worker threads, because Instrumentation.sendPointerSync refuses to run on the
 * main thread; they share the mMouseStart*, scrollStart*, mCurrentTime and mThreadFlag fields.
 */
package com.lornelia.browser.ui.views;

import android.app.Instrumentation;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lornelia.browser.R;

public class MouseView extends ImageView {

    private static final int MOVE_LEFT = 1;
    private static final int MOVE_RIGHT = 2;
    private static final int MOVE_UP = 3;
    private static final int MOVE_DOWN = 4;
    /**
     * Pixels the pointer travels per arrow press; it is also the offset used when testing the
     * candidate position.
     */
    private static final int MOVE_VALUE = 20;
    /**
     * Seconds without a key press before the pointer hides; HideMouseRunable counts one tick per
     * second against this.
     */
    private static final int HIDE_MOUSE_TIME_LEN = 8;
    private static final int SCROLL_UP = 1;
    private static final int SCROLL_DOWN = 2;
    private static final int SCROLL_LEFT = 3;
    private static final int SCROLL_RIGHT = 4;
    /**
     * Optional container that bounds the pointer; when null, only the screen size limits movement.
     */
    View mParent;
    Rect mParentRect;
    int mScreenW;
    int mScreenH;
    /**
     * Reference point for the pointer, first the screen center and later half the parent's visible
     * size; the key-up thread compares it with scrollStartXValue.
     */
    int mMouseStartX;
    int mMouseStartY;
    private boolean mMouseEnable = false;
    private WebView mWebView;
    private Rect mMouseRect;
    /**
     * Fields initialize in declaration order, so these read mMouseStartX and mMouseStartY while
     * they are still 0.
     */
    int scrollStartXValue = mMouseStartX;
    int scrollStartYValue = mMouseStartY;
    /**
     * Idle seconds since the last key down; resolueKeyEvent resets it to 0 and the hide thread
     * increments it.
     */
    int mCurrentTime;
    /**
     * True while a hide countdown thread should keep looping; the thread clears it when it hides
     * the pointer.
     */
    boolean mThreadFlag;

    public MouseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MouseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The pointer starts hidden and appears only through setMouseEnable(true) or a key down
        // while enabled.
        setImageResource(R.drawable.ic_mouse_view);
        setVisibility(View.GONE);
        setFocusable(true);
        initLocation(context);
        mCurrentTime = 0;
        mThreadFlag = true;
    }

    /**
     * Returns whether a candidate point, in screen coordinates, lies inside both the parent's
     * visible rect and the screen, less half the pointer's measured size on the right and bottom.
     * With a 1920-pixel screen and a 40-pixel pointer, x may reach 1900.
     */
    private boolean checkMousePosition(int touchMouseX, int touchMouseY) {
        if (mParent != null) {
            if (mParentRect == null) {
                mParentRect = new Rect();
            }
            mParent.getGlobalVisibleRect(mParentRect);
            // A candidate more than 5 pixels past an edge snaps the view to 2 pixels inside that
            // edge before the result is computed.
            if ((touchMouseX + 5) < mParentRect.left) {
                setX(mParentRect.left + 2);
            } else if ((touchMouseX - 5) > mParentRect.right) {
                setX(mParentRect.right - 2);
            }
            if ((touchMouseY + 5) < mParentRect.top) {
                setY(mParentRect.top + 2);
            } else if ((touchMouseY - 5) > mParentRect.bottom) {
                setY(mParentRect.bottom - 2);
            }
            return touchMouseX >= 0 && touchMouseX >= mParentRect.left
                    && touchMouseX <= mParentRect.right - getMeasuredWidth() / 2
                    && touchMouseX <= mScreenW - getMeasuredWidth() / 2
                    && touchMouseY >= 0 && touchMouseY >= mParentRect.top
                    && touchMouseY <= mParentRect.bottom - getMeasuredHeight() / 2
                    && touchMouseY <= mScreenH - getMeasuredHeight() / 2;
        } else {
            return touchMouseX >= 0
                    && touchMouseX <= mScreenW - getMeasuredWidth() / 2
                    && touchMouseY >= 0
                    && touchMouseY <= mScreenH - getMeasuredHeight() / 2;
        }
    }

    /**
     * Injects a down event and then an up event stamped 20 ms later, both at the view's current x
     * and y, as one tap.
     */
    private void click() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both the tap and the sync below run off the UI thread, because
                    // sendPointerSync rejects calls from the main thread. Any exception ends the
                    // thread quietly.
                    Instrumentation ins = new Instrumentation();
                    scrollStartXValue = mMouseStartX;
                    scrollStartYValue = mMouseStartY;
                    long down = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(
                            down, down,
                            MotionEvent.ACTION_DOWN,
                            getX(), getY(), 0);
                    ins.sendPointerSync(event);
                    event.recycle();
                    MotionEvent upEvent = MotionEvent.obtain(
                            down,
                            down + 20,
                            MotionEvent.ACTION_UP,
                            getX(), getY(), 0);
                    ins.sendPointerSync(upEvent);
                    upEvent.recycle();
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Reads the pointer's top-left corner in screen coordinates, reusing one Rect across calls.
     */
    private Point getMouseXY() {
        if (mMouseRect == null) {
            mMouseRect = new Rect();
        }
        getGlobalVisibleRect(mMouseRect);
        Point p = new Point();
        p.set(mMouseRect.left, mMouseRect.top);
        return p;
    }

    /**
     * Uses the system display metrics, so the size is the whole display and not this view or its
     * window.
     */
    final void getScreenWH() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        Rect rectDip = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
        mScreenW = rectDip.width();
        mScreenH = rectDip.height();
    }

    final void hideMouseUI() {
        setVisibility(View.GONE);
    }

    /**
     * Posted so that it runs on the UI thread once the view is attached; for a 1920x1080 display
     * it places the pointer at 960, 540.
     */
    private void initLocation(Context context) {
        post(new Runnable() {
            @Override
            public void run() {
                getScreenWH();
                mMouseStartX = mScreenW / 2;
                mMouseStartY = mScreenH / 2;
                setX(mScreenW / 2);
                setY(mScreenH / 2);
            }
        });
    }

    /**
     * Sends a hover-move at the pointer's position so that the page can react to the pointer
     * without a click.
     */
    private void move() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Instrumentation ins = new Instrumentation();
                    // Syncing scrollStart with mMouseStart here means the arrow key-up thread
                    // injects nothing after a plain move.
                    scrollStartXValue = mMouseStartX;
                    scrollStartYValue = mMouseStartY;
                    MotionEvent event = MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_HOVER_MOVE,
                            getX(), getY(), 0);
                    ins.sendPointerSync(event);
                    event.recycle();
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Returns false, leaving the pointer where it was, when checkMousePosition rejects the step;
     * the caller then scrolls. The bounds test uses screen coordinates, while the step is applied
     * through setX and setY.
     */
    private boolean move(int direction) {
        Point start = getMouseXY();
        switch (direction) {
            case MOVE_LEFT:
                if (checkMousePosition(start.x - MOVE_VALUE, start.y)) {
                    setX(getX() - MOVE_VALUE);
                } else {
                    return false;
                }
                break;
            case MOVE_RIGHT:
                if (checkMousePosition(start.x + MOVE_VALUE, start.y)) {
                    setX(getX() + MOVE_VALUE);
                } else {
                    return false;
                }
                break;
            case MOVE_UP:
                if (checkMousePosition(start.x, start.y - MOVE_VALUE)) {
                    setY(getY() - MOVE_VALUE);
                } else {
                    return false;
                }
                break;
            case MOVE_DOWN:
                if (checkMousePosition(start.x, start.y + MOVE_VALUE)) {
                    setY(getY() + MOVE_VALUE);
                } else {
                    return false;
                }
                break;
            // An unknown direction still takes focus and sends a hover event, and it returns true.
            default:
                break;
        }
        requestFocus();
        move();
        return true;
    }

    /**
     * Each direction scrolls 40 pixels. Despite the constant names, SCROLL_UP moves the content
     * offset down and SCROLL_LEFT moves it right. Only the vertical cases are clamped.
     */
    private void scroll(int direction) {
        setMouseStartXY();
        if (mWebView != null) {
            if (direction == SCROLL_UP) {
                // getContentHeight is in CSS pixels, so it is scaled to match getScrollY.
                int contentHeight = (int) (mWebView.getContentHeight() * mWebView.getScale());
                // Near the end the step shrinks to what remains: contentHeight 1000 with scrollY
                // 980 gives a 20-pixel scroll to 1000.
                if (mWebView.getScrollY() + 40 < contentHeight) {
                    mWebView.scrollBy(0, 40);
                } else if (mWebView.getScrollY() != contentHeight
                        && (contentHeight - mWebView.getScrollY() < 40)) {
                    mWebView.scrollBy(0, contentHeight - mWebView.getScrollY());
                }
            } else if (direction == SCROLL_DOWN) {
                // With scrollY 25 the full step would go negative, so the else branch scrolls by
                // -25 to reach the top.
                if (mWebView.getScrollY() - 40 >= 0) {
                    mWebView.scrollBy(0, -40);
                } else if (mWebView.getScrollY() != 0
                        && (mWebView.getScrollY() < 40)) {
                    mWebView.scrollBy(0, -mWebView.getScrollY());
                }
            } else if (direction == SCROLL_LEFT) {
                mWebView.scrollBy(40, 0);
            } else {
                mWebView.scrollBy(-40, 0);
            }
        }
    }

    /**
     * Sets mMouseStart to half the parent's visible width and height, not to its offset on screen,
     * and it does so later on the parent's message queue.
     */
    private void setMouseStartXY() {
        if (mParent != null) {
            if (mParentRect == null) {
                mParentRect = new Rect();
            }
            mParent.post(new Runnable() {
                @Override
                public void run() {
                    mParent.getGlobalVisibleRect(mParentRect);
                    mMouseStartX = (mParentRect.right - mParentRect.left) / 2;
                    mMouseStartY = (mParentRect.bottom - mParentRect.top) / 2;
                }
            });
        }
    }

    public boolean getMouseEnable() {
        return mMouseEnable;
    }

    /**
     * 响应keyCode事件
     */
    public boolean resolueKeyEvent(KeyEvent event) {
        // When disabled, every key returns false and is left to normal handling.
        if (mMouseEnable) {
            requestFocus();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                setVisibility(View.VISIBLE);
                // A cleared flag means the earlier countdown thread has finished, so a new one
                // starts; otherwise resetting the counter extends the running countdown.
                if (!mThreadFlag) {
                    mThreadFlag = true;
                    mCurrentTime = 0;
                    new Thread(new HideMouseRunable(this)).start();
                } else {
                    mCurrentTime = 0;
                }
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Scrolling only happens when the pointer cannot move further; each
                        // mapping scrolls the page the way the arrow points.
                        if (!move(MOVE_LEFT)) {
                            scroll(SCROLL_RIGHT);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (!move(MOVE_RIGHT)) {
                            scroll(SCROLL_LEFT);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (!move(MOVE_UP)) {
                            scroll(SCROLL_DOWN);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (!move(MOVE_DOWN)) {
                            scroll(SCROLL_UP);
                        }
                        return true;
                    default:
                        break;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                int keyCode = event.getKeyCode();
                // Clicks fire on release, not on press, so one press gives exactly one tap.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                        || keyCode == KeyEvent.KEYCODE_ENTER) {
                    click();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    new Thread(new Runnable() {
                        public void run() {
                            Instrumentation ins = new Instrumentation();
                            try {
                                // The values differ only once setMouseStartXY, through scroll, has
                                // changed mMouseStart since the last move or click; an ACTION_UP
                                // is then injected at the older position.
                                if (scrollStartXValue != mMouseStartX
                                        || scrollStartYValue != mMouseStartY) {
                                    MotionEvent event = MotionEvent.obtain(
                                            SystemClock.uptimeMillis(),
                                            SystemClock.uptimeMillis(),
                                            MotionEvent.ACTION_UP,
                                            scrollStartXValue, scrollStartYValue,
                                            0);
                                    ins.sendPointerSync(event);
                                    event.recycle();
                                }
                            } catch (Exception e) {
                            }
                            // Resyncs, so a second release injects nothing until mMouseStart
                            // changes again.
                            scrollStartXValue = mMouseStartX;
                            scrollStartYValue = mMouseStartY;
                        }
                    }).start();
                    return true;
                }
            }
        }
        return false;
    }

    public void setMouseEnable(boolean enable) {
        mMouseEnable = enable;
        if (mMouseEnable) {
            setVisibility(View.VISIBLE);
            // Starts a countdown without checking mThreadFlag, so the pointer hides after
            // HIDE_MOUSE_TIME_LEN seconds unless a key is pressed.
            new Thread(new HideMouseRunable(this)).start();
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setParent(View parent) {
        mParent = parent;
        setMouseStartXY();
        // setMouseStartXY only posts its update, so these calls place the pointer at the
        // mMouseStart values present before the parent was set.
        setX(mMouseStartX);
        setY(mMouseStartY);
    }

    public void setWebView(WebView view) {
        mWebView = view;
    }

    /**
     * Countdown loop that hides the pointer after HIDE_MOUSE_TIME_LEN idle seconds, with the hide
     * posted to the UI thread.
     */
    class HideMouseRunable implements Runnable {

        final MouseView mouseView;

        HideMouseRunable(MouseView mouseView) {
            this.mouseView = mouseView;
        }

        @Override
        public void run() {
            while (mouseView.mThreadFlag) {
                SystemClock.sleep(1000);
                ++mouseView.mCurrentTime;
                // At 8 ticks the flag is cleared, which ends this loop and lets the next key down
                // start a new thread.
                if (mouseView.mCurrentTime >= HIDE_MOUSE_TIME_LEN) {
                    mouseView.mThreadFlag = false;
                    mouseView.post(new Runnable() {
                        @Override
                        public void run() {
                            mouseView.hideMouseUI();
                        }
                    });
                }
            }
        }
    }
}

/*
 * Checks the window demo under Robolectric on a TV-sized landscape screen. Each test starts from a
 * fresh MainActivity built in setUp. Each click on btn_view adds a MyTestWindow to
 * base_activity_layout, and the tests click or drag that window's controls and read back its
 * visibility, margins and the broadcasts it sent. broadcasts() counts only intents whose action
 * starts with com.localapp., so timer broadcasts left by earlier tests' screens do not skew the
 * counts. The last test opens ActivityTwo as a BaseActivity window and follows the static
 * BaseActivity.isMaximized flag, which all such windows share.
 */
package com.lornelia.windowtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class WindowDemoTest {
    private MainActivity activity;
    private RelativeLayout desk;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        desk = activity.findViewById(R.id.base_activity_layout);
    }

    private MyTestWindow addWindow() {
        activity.findViewById(R.id.btn_view).performClick();
        // The new window is taken as the desk's last child, so this helper relies on windows being
        // appended at the end.
        View last = desk.getChildAt(desk.getChildCount() - 1);
        assertTrue(last instanceof MyTestWindow);
        return (MyTestWindow) last;
    }

    /** The windows' broadcasts: the cloud-PC client's screens of earlier tests broadcast on a timer too. */
    public static List<Intent> broadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> i.getAction().startsWith("com.localapp.")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void addingAWindowShowsItWithTheAppLabel() {
        MyTestWindow window = addWindow();
        assertEquals(View.VISIBLE, window.getVisibility());
        TextView title = window.findViewById(R.id.base_app_title);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertTrue(window.findViewById(R.id.base_window_body) != null);
    }

    @Test
    public void closeHidesTheWindowAndBroadcastsItsId() {
        MyTestWindow window = addWindow();
        window.setViewIdAndHeight("demo", 40);
        window.imgClose.performClick();
        assertEquals(View.GONE, window.getVisibility());
        // The list is read again after the click, so its last intent is the one the close button
        // sent.
        Intent last = broadcasts().get(broadcasts().size() - 1);
        assertEquals("com.localapp.close", last.getAction());
        assertEquals("demo", last.getStringExtra("id"));
    }

    @Test
    public void hideOnlyHidesAndTellsOfTheVisibilityChange() {
        MyTestWindow window = addWindow();
        // Counted before the click, so the later size check proves that hiding sent a new
        // broadcast and did not just leave the one from adding.
        int before = broadcasts().size();
        window.imgHide.performClick();
        assertEquals(View.GONE, window.getVisibility());
        Intent last = broadcasts().get(broadcasts().size() - 1);
        assertEquals("com.localapp.onVisibilityChanged", last.getAction());
        assertTrue(broadcasts().size() > before);
    }

    @Test
    public void maximizeTogglesTheInsetAndOnlyAnInsetWindowMoves() {
        MyTestWindow window = addWindow();
        int x = (int) activity.getResources().getDimension(R.dimen.base_window_margin_x);
        int y = (int) activity.getResources().getDimension(R.dimen.base_window_margin_y);
        RelativeLayout.LayoutParams p;

        View title = window.findViewById(R.id.base_window_title);
        // This drag moves from (100,100) to (130,110), that is +30 across and +10 down; a
        // full-size window must ignore it.
        drag(title, 100, 100, 130, 110);
        p = (RelativeLayout.LayoutParams) window.getLayoutParams();
        assertEquals("a full-size window stays put", 0, p.leftMargin);

        // From full size the first click insets the window by the x and y dimens; the bottom
        // margin is expected 40 larger than the top.
        window.imgMaximize.performClick();
        p = (RelativeLayout.LayoutParams) window.getLayoutParams();
        assertEquals(x, p.leftMargin);
        assertEquals(y, p.topMargin);
        assertEquals(y + 40, p.bottomMargin);

        drag(title, 100, 100, 130, 110);
        p = (RelativeLayout.LayoutParams) window.getLayoutParams();
        // Left grows and right shrinks by the same 30, so the window keeps its width while it
        // moves; the top shifts by the 10 of the drag.
        assertEquals(x + 30, p.leftMargin);
        assertEquals(x - 30, p.rightMargin);
        assertEquals(y + 10, p.topMargin);

        // A second click returns to full size: the side margins go back to 0, while the bottom
        // keeps its 40.
        window.imgMaximize.performClick();
        p = (RelativeLayout.LayoutParams) window.getLayoutParams();
        assertEquals(0, p.leftMargin);
        assertEquals(40, p.bottomMargin);
    }

    @Test
    public void clickingAWindowRaisesIt() {
        MyTestWindow first = addWindow();
        addWindow();
        // A clicked window is expected to be moved to the end of the desk's children, which draws
        // it on top.
        first.performClick();
        assertEquals(first, desk.getChildAt(desk.getChildCount() - 1));
    }

    @Test
    public void theOtherButtonOpensActivityTwoAsAWindow() {
        activity.findViewById(R.id.btn).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTwo.class.getName(), next.getComponent().getClassName());

        ActivityController<ActivityTwo> first = Robolectric.buildActivity(ActivityTwo.class, next).setup();
        ActivityTwo two = first.get();
        // Opening a window resets the shared flag, so a new ActivityTwo starts at full size.
        assertTrue(BaseActivity.isMaximized);
        two.findViewById(R.id.base_window_maximize).performClick();
        assertFalse(BaseActivity.isMaximized);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) two.windowLayout.getLayoutParams();
        assertEquals((int) two.getResources().getDimension(R.dimen.base_window_margin_x), p.leftMargin);

        // another window opens at full size; back in the first, maximize fills the screen again
        first.pause();
        Robolectric.buildActivity(ActivityTwo.class, next).setup();
        // Opening the second ActivityTwo set the shared flag back to true; resuming the first
        // copies its own inset state back into the flag, so the next click fills the screen
        // instead of insetting it again.
        first.resume();
        two.findViewById(R.id.base_window_maximize).performClick();
        assertEquals(0, ((RelativeLayout.LayoutParams) two.windowLayout.getLayoutParams()).leftMargin);
        two.findViewById(R.id.base_window_close).performClick();
        assertTrue(two.isFinishing());
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // Sends down, move and up events 10 ms apart, the sequence the title's drag listener gets
        // from a real touch.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}

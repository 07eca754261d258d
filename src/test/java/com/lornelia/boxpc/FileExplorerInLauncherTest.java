package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.dlfileexplorer.FileExplorerActivity;
import com.lornelia.standin.StandInServer;
import com.lornelia.windowtest.WindowDemoTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The file explorer as a window of the launcher: opened from its desktop icon, toggled from the task bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FileExplorerInLauncherTest {
    /**
     * The name is matched against the AppInfo name in each icon's tag, and the opened window must
     * also show it as its title text.
     */
    private static final String NAME = "文件管理";

    /**
     * Destroys the launchers this test started and cancels the app's pending timer tasks, so their
     * countdowns and dialogs do not reach a later test.
     */
    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void theDesktopIconOpensTheExplorerWindowThatMovesRisesHidesMaximizesAndCloses() throws Exception {
        // The server must be up and the statics of earlier tests cleared before the launcher
        // starts, or its desktop load or first click can fail.
        StandInServer.start();
        LauncherTest.forgetEarlierTests();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View desk = launcher.getScrollLayout();
        // Icons appear only after the desktop list comes back, so this polls for up to 30 s of
        // real and looper time.
        LauncherTest.idleUntil(() -> LauncherTest.icon(desk, NAME) != null, 30);
        View icon = LauncherTest.icon(desk, NAME);

        icon.performClick();
        FileExplorerActivity window = launcher.fileExplorer;
        assertEquals(launcher.findViewById(R.id.launcher_container), window.getParent());
        assertEquals(NAME, ((TextView) window.findViewById(R.id.base_app_title)).getText().toString());
        RelativeLayout.LayoutParams inset = (RelativeLayout.LayoutParams) window.getLayoutParams();
        assertTrue("opens as an inset window", inset.leftMargin > 0);
        assertEquals(window, launcher.getVisibleView());

        View title = window.findViewById(R.id.base_window_title);
        int left = inset.leftMargin;
        // The pointer goes from (100,100) to (130,110), a 30 px move right and 10 px down; only
        // the left margin is checked, and it must grow by exactly 30.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 110, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 130, 110, 0));
        assertEquals("dragged by its title", left + 30,
                ((RelativeLayout.LayoutParams) window.getLayoutParams()).leftMargin);

        // the task bar's entry of the open window toggles it
        AppInfo app = (AppInfo) icon.getTag();
        launcher.onAppSelected(app);
        assertEquals(View.INVISIBLE, window.getVisibility());
        launcher.onAppSelected(app);
        assertEquals(View.VISIBLE, window.getVisibility());

        // Maximizing drops the inset, so the left margin goes back to 0.
        window.findViewById(R.id.base_window_maximize).performClick();
        assertEquals(0, ((RelativeLayout.LayoutParams) window.getLayoutParams()).leftMargin);

        window.findViewById(R.id.base_window_hide).performClick();
        assertEquals(View.GONE, window.getVisibility());
        // Hiding must announce itself: the newest entry in WindowDemoTest.broadcasts() has to
        // carry the visibility-change action.
        assertEquals("com.localapp.onVisibilityChanged", WindowDemoTest.broadcasts().get(WindowDemoTest.broadcasts().size() - 1).getAction());

        // A one-second idle keeps the next icon click more than 500 ms after the previous press,
        // so it is not taken as a double press.
        LauncherTest.idleUntil(() -> false, 1);
        icon.performClick();
        window.findViewById(R.id.base_window_close).performClick();
        assertEquals(View.GONE, window.getVisibility());
        Intent close = WindowDemoTest.broadcasts().get(WindowDemoTest.broadcasts().size() - 1);
        assertEquals("com.localapp.close", close.getAction());
        // The close broadcast must name the window through its id extra.
        assertNotEquals(null, close.getStringExtra("id"));
        assertNotEquals(window, launcher.getVisibleView());

        LauncherTest.idleUntil(() -> false, 1);
        icon.performClick();
        assertEquals(View.VISIBLE, window.getVisibility());
        // Reopening after a close must reuse the same explorer object, not build a new one.
        assertEquals(window, launcher.fileExplorer);

        LauncherTest.idleUntil(() -> false, 1);
        LauncherTest.icon(desk, "网址导航").performClick();
        ViewGroup container = launcher.findViewById(R.id.launcher_container);
        // The container draws its last child on top, so after the browser opens the explorer is no
        // longer the top window.
        assertNotEquals(window, container.getChildAt(container.getChildCount() - 1));
        window.performClick();
        assertEquals("rises on click", window, container.getChildAt(container.getChildCount() - 1));
    }
}

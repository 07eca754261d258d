package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.icon;
import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.standin.StandInServer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The task bar's jobs: clock and calendar, network and volume, the open apps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TaskBarTest {
    /**
     * The Robolectric application, used for system services, broadcasts and package lookups.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any launcher or service being built.
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.forgetEarlierTests();
    }

    /**
     * Builds the activity through its whole start-up lifecycle with setup(), then waits under
     * idleUntil's bound of 30 until the desktop scroll layout holds the icon labelled 网址导航, so
     * callers get a launcher whose desktop has loaded.
     */
    static LauncherActivity startLauncher() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleUntil(() -> icon(launcher.getScrollLayout(), "网址导航") != null, 30);
        return launcher;
    }

    /** The view with this id in the newest window that shows one (popups are windows of their own). */
    static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks from the last root name back to the first so that the newest window wins when an
        // id also exists in the activity; requiring isShown skips hidden windows, and the null
        // result lets tests assert that a window has gone.
        for (int i = names.length - 1; i >= 0; i--) {
            View found = windows.getRootView(names[i]).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /**
     * The resource id that Robolectric records for the drawable, so tests can compare an icon with
     * an R.drawable constant.
     */
    static int imageRes(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Expected text is built with the default locale, from the same Calendar instant that the test
     * compares against.
     */
    private static String format(Calendar c, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(c.getTime());
    }

    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void theClockShowsTimeAndDateAndTheCalendarPagesThroughMonths() throws Exception {
        LauncherActivity launcher = startLauncher();
        TextView time = launcher.findViewById(R.id.nav_bar_time_tv);
        // Waits until the clock has drawn text at all before reading it.
        idleUntil(() -> time.getText().length() > 0, 30);
        Calendar now = Calendar.getInstance();
        String shown = time.getText().toString();
        Calendar minuteAgo = (Calendar) now.clone();
        minuteAgo.add(Calendar.MINUTE, -1);
        // The minute may roll over between the clock drawing and Calendar.getInstance, so the
        // minute before also passes: shown 09:59 with now at 10:00 is accepted.
        assertTrue(shown, shown.equals(format(now, "HH:mm")) || shown.equals(format(minuteAgo, "HH:mm")));
        assertEquals(format(now, "yyyy/MM/dd"),
                ((TextView) launcher.findViewById(R.id.nav_bar_date_tv)).getText().toString());

        // The calendar opens as a popup window, hence the inWindows lookups below.
        launcher.findViewById(R.id.nav_time).performClick();
        TextView month = (TextView) inWindows(R.id.current_month);
        assertNotNull("the calendar popup", month);
        assertEquals(format(now, "yyyy") + "年" + format(now, "MM") + "月", month.getText().toString());
        // Today is marked: its cell carries the selection background.
        Calendar first = (Calendar) now.clone();
        // Month arithmetic starts from the 1st, so adding or subtracting a month never has to
        // clamp a day such as the 31st.
        first.set(Calendar.DAY_OF_MONTH, 1);
        View grid = inWindows(R.id.calendar);
        // The grid starts with one blank cell per weekday before the 1st (Sunday is DAY_OF_WEEK
        // 1), so today's position is that offset plus day minus one; a month starting on Wednesday
        // (4) with today the 10th gives 3 + 9 = 12.
        TextView today = ((View) ((android.widget.GridView) grid).getAdapter()
                .getView(first.get(Calendar.DAY_OF_WEEK) - 1 + now.get(Calendar.DAY_OF_MONTH) - 1, null, null))
                .findViewById(R.id.day_text);
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), today.getText().toString());
        assertEquals(R.drawable.item_daye_day_bg, Shadows.shadowOf(today.getBackground()).getCreatedFromResId());

        // One step forward and two back end on the previous month; the same month TextView is read
        // each time, so the popup must update it in place.
        inWindows(R.id.next_month).performClick();
        Calendar next = (Calendar) first.clone();
        next.add(Calendar.MONTH, 1);
        assertEquals(format(next, "yyyy") + "年" + format(next, "MM") + "月", month.getText().toString());
        inWindows(R.id.prev_month).performClick();
        inWindows(R.id.prev_month).performClick();
        Calendar previous = (Calendar) first.clone();
        previous.add(Calendar.MONTH, -1);
        assertEquals(format(previous, "yyyy") + "年" + format(previous, "MM") + "月", month.getText().toString());
    }

    @Test
    public void theNetworkIconFollowsConnectivityAndReloadsWhenTheNetworkComesBack() throws Exception {
        LauncherActivity launcher = startLauncher();
        ImageView network = launcher.findViewById(R.id.nav_netword);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network the icon must switch to the no-network image.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // sendBroadcast only queues the intent; idling the main looper runs the receivers before
        // the assertion.
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // delivers the broadcast
        assertEquals(R.drawable.ic_launcher_no_net, imageRes(network));

        // Clears the recorded broadcasts so the later check sees only those sent after the network
        // returns.
        Shadows.shadowOf(app).clearBroadcastIntents();
        // A connected Wi-Fi network, which should give the Wi-Fi icon.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_launcher_wifi, imageRes(network));
        // Reconnecting must also make the app send net.change.action, found among the recorded
        // broadcasts.
        assertTrue("the desktop reloads once the network is back", Shadows.shadowOf(app).getBroadcastIntents()
                .stream().anyMatch(i -> "net.change.action".equals(i.getAction())));
    }

    @Test
    public void theVolumeSliderSetsTheMusicStreamVolume() throws Exception {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Set before the launcher starts, so the slider begins from a known level of 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_volume).performClick();
        View handle = inWindows(R.id.voiceBtn);
        assertNotNull("the volume popup", handle);
        idleUntil(handle::isLaidOut, 30); // the slider takes its length from its first layout

        int top = handle.getTop();
        // A press and its release count as a single 10 px step, so ACTION_UP must not move the
        // handle a second time.
        handle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        handle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("a press and its release move the handle 10 px once", top - 10, handle.getTop());
        // Five more presses up must raise the stream volume above its starting 5.
        for (int i = 0; i < 5; i++) {
            handle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        }
        int raised = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue("raised from 5 to " + raised, raised > 5);
        // Forty presses down drive the handle to the bottom, where the volume must read 0.
        for (int i = 0; i < 40; i++) {
            handle.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        }
        assertEquals("all the way down mutes", 0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
    /** The task bar icon of the app with this id, or null. */
    static View taskBarIcon(LauncherActivity launcher, String id) {
        android.view.ViewGroup apps = launcher.findViewById(R.id.nav_apps);
        for (int i = 0; i < apps.getChildCount(); i++) {
            if (id.equals(((AppInfo) apps.getChildAt(i).getTag()).getId())) {
                return apps.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void anOpenedWindowGetsATaskBarIconThatRaisesItUntilTheWindowCloses() throws Exception {
        LauncherActivity launcher = startLauncher();
        // The file manager's AppInfo from its desktop icon gives the id to look for on the task
        // bar.
        AppInfo files = (AppInfo) icon(launcher.getScrollLayout(), "文件管理").getTag();
        assertNotNull("the browser stays first", taskBarIcon(launcher, "system_browser_id"));
        assertNull(taskBarIcon(launcher, files.getId()));

        icon(launcher.getScrollLayout(), "文件管理").performClick();
        // The launcher's fileExplorer field is read straight after the click, before any idling.
        View window = launcher.fileExplorer;
        idleUntil(() -> taskBarIcon(launcher, files.getId()) != null, 30);
        View onTaskBar = taskBarIcon(launcher, files.getId());
        assertNotNull("the file explorer's task bar icon", onTaskBar);

        // Hiding the window leaves it GONE, but its task bar icon must stay the same view.
        window.findViewById(R.id.base_window_hide).performClick();
        assertEquals(View.GONE, window.getVisibility());
        long hidden = System.currentTimeMillis(); // a second press within 500 ms counts as a double press
        idleUntil(() -> System.currentTimeMillis() - hidden >= 500, 30);
        assertEquals("hiding keeps the icon", onTaskBar, taskBarIcon(launcher, files.getId()));
        // Clicking the icon after the double-press window raises the hidden window and makes it
        // the launcher's visible view.
        onTaskBar.performClick();
        assertEquals(View.VISIBLE, window.getVisibility());
        assertEquals(window, launcher.getVisibleView());

        window.findViewById(R.id.base_window_close).performClick();
        // Closing removes the icon, which may not happen at once, so the test waits for it.
        idleUntil(() -> taskBarIcon(launcher, files.getId()) == null, 30);
        assertNull("closing the window removes its icon", taskBarIcon(launcher, files.getId()));
    }

    @Test
    public void aFocusedTaskBarButtonShowsItsName() throws Exception {
        LauncherActivity launcher = startLauncher();
        // Focusing a task bar button shows a tooltip in its own window; focusing another button
        // changes its text to that button's name.
        launcher.findViewById(R.id.nav_search).requestFocus();
        TextView tip = (TextView) inWindows(R.id.tooltip_text);
        assertNotNull("the tooltip", tip);
        assertEquals("搜索", tip.getText().toString());
        launcher.findViewById(R.id.nav_volume).requestFocus();
        assertEquals("声音", ((TextView) inWindows(R.id.tooltip_text)).getText().toString());
    }
    @Test
    public void theOverlayServiceShowsTheBarHidesItOnRequestAndCollapsesIt() throws Exception {
        // resolveService returns null unless the manifest declares the service.
        assertNotNull("declared in the manifest", app.getPackageManager().resolveService(
                new Intent(app, com.lornelia.boxpc.service.NavBarService.class), 0));
        // create() alone must already put the bar on screen, with no start command.
        org.robolectric.android.controller.ServiceController<com.lornelia.boxpc.service.NavBarService> service =
                Robolectric.buildService(com.lornelia.boxpc.service.NavBarService.class).create();
        View bar = inWindows(R.id.navbar);
        assertNotNull("the overlay", bar);
        TextView time = bar.findViewById(R.id.nav_bar_time_tv);
        // Waits for both the clock text and a layout pass, since the height check below needs
        // laid-out views.
        idleUntil(() -> time.getText().length() > 0 && bar.isLaidOut(), 30);
        assertTrue("the clock runs", time.getText().length() > 0);
        assertEquals("the bar takes the overlay's height", app.getResources().getDimensionPixelSize(
                R.dimen.navbar_def_height), bar.getHeight());
        assertTrue("with the start button on it", bar.findViewById(R.id.nav_menu).getWidth() > 0);

        // SHOW_NAV is sent as the string "false" or "true"; each start command gets its own start
        // id.
        service.withIntent(new Intent().putExtra("SHOW_NAV", "false")).startCommand(0, 1);
        assertNull("hidden", inWindows(R.id.navbar));
        service.withIntent(new Intent().putExtra("SHOW_NAV", "true")).startCommand(0, 2);
        assertNotNull("shown again", inWindows(R.id.navbar));

        // The root is taken from the bar view; collapse and expand are checked through this root's
        // layout-params width.
        View root = bar.getRootView();
        assertNotNull("the collapse button shows its image", ((android.widget.ImageView) inWindows(R.id.iv_collapse)).getDrawable());
        inWindows(R.id.iv_collapse).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_expand).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_collapse).getVisibility());
        int collapsed = root.getLayoutParams().width;
        assertNotNull("the expand button shows its image", ((android.widget.ImageView) inWindows(R.id.iv_expand)).getDrawable());
        inWindows(R.id.iv_expand).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_collapse).getVisibility());
        assertTrue("expanded wider than collapsed", root.getLayoutParams().width > collapsed);
        // Destroying the service takes the overlay away so later tests start without it.
        service.destroy();
    }
    @Test
    public void theOverlayBarStaysThroughARotationAndGoesWhenItsServiceStops() throws Exception {
        org.robolectric.android.controller.ServiceController<com.lornelia.boxpc.service.NavBarService> service =
                Robolectric.buildService(com.lornelia.boxpc.service.NavBarService.class).create();
        assertNotNull("the overlay", inWindows(R.id.navbar));
        // A configuration change built from a copy of the current configuration stands for a
        // rotation.
        service.get().onConfigurationChanged(new android.content.res.Configuration(app.getResources().getConfiguration()));
        assertNotNull("still shown after the rotation", inWindows(R.id.navbar));
        service.destroy();
        assertNull("gone with its service", inWindows(R.id.navbar));
    }
    /**
     * Builds an AppInfo whose name repeats its id, on screen "0", with the given type and
     * android_local flag.
     */
    private static AppInfo app(String id, String type, int local) {
        AppInfo app = new AppInfo();
        app.setId(id);
        app.setName(id);
        app.setApptype(type);
        app.setScreen("0");
        app.setAndroid_local(local);
        return app;
    }

    /**
     * Presses at (10, 500), then moves and releases at y = 500 - up, so drag(view, 40) pulls the
     * icon 40 px upward.
     */
    private static void drag(View icon, float up) {
        icon.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 500, 0));
        icon.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, 500 - up, 0));
        icon.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 10, 500 - up, 0));
    }

    @Test
    public void theTaskBarTakesEachLocalAppOnceKeepsOneWebAppAndDropsAnIconDraggedUp() {
        // The bar is built straight from the application, with no launcher around it.
        com.lornelia.boxpc.widget.NavBarAppsView bar = new com.lornelia.boxpc.widget.NavBarAppsView(app);
        bar.addApp(app("1001", "100", 1));
        // Adding the same local app twice must leave a single icon for it.
        bar.addApp(app("1001", "100", 1));
        bar.addApp(app("3001", "101", 0)); // the browser entry already holds the web-app place
        bar.addApp(app("2001", "100", 0)); // not a local app
        // Two children remain: the pinned browser first, then local app 1001.
        assertEquals(2, bar.getChildCount());
        assertEquals("system_browser_id", ((AppInfo) bar.getChildAt(0).getTag()).getId());

        View files = bar.getChildAt(1);
        // A 40 px drag is below the 55 px threshold, so the icon stays and returns to Y 0.
        drag(files, 40);
        assertEquals("a short drag snaps back", 2, bar.getChildCount());
        assertEquals(0f, files.getY(), 0f);
        // A 60 px drag passes the threshold and removes the icon, leaving only the browser.
        drag(files, 60);
        assertEquals("dragged up past 55 px, the icon goes", 1, bar.getChildCount());

        bar.removeApp("browser_id"); // the browser window closed: the pinned browser stays
        // Removing browser_id must not drop the system_browser_id entry.
        assertEquals(1, bar.getChildCount());
    }
}

/*
 * Drives the launcher's quick-settings panel (opened by the task bar's notice button), the same
 * button on the NavBarService overlay, and the message centre. The tests check what these show
 * against messages written straight into the AdActionHandler store. Each test seeds the store
 * before startLauncher so the panels read those rows when they open. It then clicks views found
 * with the shared inWindows, clickText and withText helpers, and reads the store back through
 * storedTitles to see status changes and deletions. setUp starts StandInServer and resets what
 * earlier tests left, and endLaunchers tears the launchers down after each test.
 */
package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static com.lornelia.boxpc.StartMenuTest.clickText;
import static com.lornelia.boxpc.StartMenuTest.withText;
import static com.lornelia.boxpc.TaskBarTest.inWindows;
import static com.lornelia.boxpc.TaskBarTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import cn.jpush.android.api.JPushInterface;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.presenter.LauncherP;
import com.lornelia.boxpc.service.NavBarService;
import com.lornelia.standin.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Quick settings (the task bar's notice button) and the message centre, over the message store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MessagePanelsTest {
    /**
     * The Robolectric application, fetched again in each setUp; store, storedTitles and the
     * system-service lookups all go through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // Runs after the server start and before any test seeds the store or starts a launcher, so
        // each test begins from the same reset state.
        LauncherTest.forgetEarlierTests();
    }

    /** Stores a message for every account, as the push receiver does. */
    private void store(int id, String title, String type, String link, String status, String slot) {
        // A short-lived handler per call, closed right after the insert, so the test holds no open
        // handle while the launcher reads the same store.
        AdActionHandler store = new AdActionHandler(app);
        // Example: store(501, "新功能上线", …) writes the content "新功能上线的内容", the fixed date string and
        // three empty fields; the message centre test later checks that content in tvContent.
        store.insert(new AdData(id, title, title + "的内容", type, link, status, "12月15日", "", "", "", slot));
        store.close();
    }

    private List<String> storedTitles() {
        AdActionHandler store = new AdActionHandler(app);
        List<String> titles = new ArrayList<>();
        // Each entry is "title/status", e.g. "新功能上线/old" after opening, so one contains() checks
        // both that the row exists and its read state.
        for (AdData message : store.queryAll()) {
            titles.add(message.getTitle() + "/" + message.getStatus());
        }
        store.close();
        return titles;
    }

    /** The quick-settings row of the message with this title. */
    private static View pushRow(String title) {
        // Builds each row through the adapter rather than reading laid-out children, so rows are
        // found even though the popup list is never measured; null means no row has the title,
        // which the tests use to confirm removal.
        ListView list = (ListView) inWindows(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.push_title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void quickSettingsListsThePushedMessagesAndOpensRemovesAndClearsThem() throws Exception {
        // Two unread messages: the first carries a link and is opened later, the second has none
        // and is removed.
        store(501, "新功能上线", "1", "http://www.homepage.example/", "new", "7");
        store(502, "系统维护通知", "3", "", "new", "7");
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_notice).performClick();
        assertNotNull(pushRow("新功能上线"));
        assertNotNull(pushRow("系统维护通知"));
        // The label must read the prefix plus the package's real versionName, taken from the
        // package manager rather than written into the test.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("版本号: " + version, ((TextView) inWindows(R.id.version)).getText().toString());
        inWindows(R.id.version_row).performClick();
        assertNotNull("the version row opens the support page", inWindows(R.id.iv_menu_shop_logo));
        // Closes the support page before the list is used again.
        inWindows(R.id.iv_exit).performClick();

        // Removing a row must drop it from both the adapter and the store.
        pushRow("系统维护通知").findViewById(R.id.app_remove).performClick();
        assertNull(pushRow("系统维护通知"));
        assertFalse(storedTitles().contains("系统维护通知/new"));

        // Opening the linked row closes the panel, shows the link in launcher.browserView and
        // turns the stored status from new to old.
        pushRow("新功能上线").findViewById(R.id.aai).performClick();
        assertNull("the panel closes", inWindows(R.id.list));
        assertNotNull("the link opens in the browser window", launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
        assertTrue(storedTitles().contains("新功能上线/old"));

        // Reopened because opening a message closed the panel; clear-all must empty the adapter,
        // show the empty view and delete even the read row from the store.
        launcher.findViewById(R.id.nav_notice).performClick();
        inWindows(R.id.btn_clear_all).performClick();
        assertEquals(0, ((ListView) inWindows(R.id.list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, inWindows(R.id.empty).getVisibility());
        assertFalse(storedTitles().contains("新功能上线/old"));
    }

    @Test
    public void quickSettingsTogglesSoundWifiAndWeatherAndOpensSettings() throws Exception {
        // Known starting points (music volume 6, wifi on, desktop weather off) fix which on/off
        // label each toggle shows first.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        BoxPcApplication.setWeatherOpen(false);
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_notice).performClick();

        // Labels join a setting and its state: muting sets volume 0, and clicking the now-off
        // label must bring back 6, so the panel keeps the level from before muting.
        clickText("声音/开");
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        clickText("声音/关");
        assertEquals("the level before muting comes back", 6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        clickText("WIFI/开");
        assertFalse(wifi.isWifiEnabled());
        assertNotNull(withText(inWindows(R.id.list_root), "WIFI/关"));

        // getNextStartedActivity pops the intent Robolectric recorded, so each settings click is
        // checked right after it.
        clickText("所有设置");
        Intent settings = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The box's own settings screen where it has one, else the system's.
        assertTrue(settings.toString(), Settings.ACTION_SETTINGS.equals(settings.getAction())
                || "com.lornelia.cloudtv.box.SettingActivity".equals(settings.getComponent().getClassName()));
        clickText("输入法");
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, Shadows.shadowOf(launcher).getNextStartedActivity().getAction());

        // Switching the weather on also closes the panel, so the notice button is clicked again
        // before the message centre is opened by its label.
        clickText("桌面天气/关");
        assertTrue(BoxPcApplication.isWeatherOpen());
        assertNull("the panel closes", inWindows(R.id.list_root));
        launcher.findViewById(R.id.nav_notice).performClick();
        clickText("消息中心");
        assertNotNull("the message centre", inWindows(R.id.lvTabCont));
    }

    @Test
    public void theOverlaysQuickSettingsOpenTheLaunchersMessageCentreAndSwitchItsWeather() throws Exception {
        // One unread message, found later by title in the overlay's panel.
        store(701, "活动消息", "101", "", "new", "7");
        BoxPcApplication.setWeatherOpen(false);
        LauncherActivity launcher = startLauncher();
        // The overlay's notice button is looked up under R.id.navbar so it is not confused with
        // the launcher's own.
        ServiceController<NavBarService> overlay = Robolectric.buildService(NavBarService.class).create();
        View notice = inWindows(R.id.navbar).findViewById(R.id.nav_notice);
        notice.performClick();
        // A switch made from the overlay must reach the same BoxPcApplication weather flag.
        clickText("桌面天气/关");
        assertTrue(BoxPcApplication.isWeatherOpen());

        notice.performClick();
        clickText("消息中心");
        assertNotNull("the launcher's message centre", inWindows(R.id.lvTabCont));
        // showAdMenu toggles the message centre, so this call closes the one just opened before
        // the overlay opens it on a single message.
        launcher.showAdMenu(null);
        notice.performClick();
        pushRow("活动消息").findViewById(R.id.aai).performClick();
        assertEquals("the message centre on this message", "活动消息", text(R.id.tvTitle));
        // The overlay service was created outside startLauncher, so it is destroyed here.
        overlay.destroy();
    }

    /**
     * The resource id the view's background was created from, so the tests compare dot drawables
     * by id instead of by image.
     */
    private static int background(int id) {
        return Shadows.shadowOf(inWindows(id).getBackground()).getCreatedFromResId();
    }

    private static String text(int id) {
        return ((TextView) inWindows(id)).getText().toString();
    }

    @Test
    public void theMessageCentreShowsThreeTabsWithNewDotsAndOpensDeletesAndClears() throws Exception {
        // One unread linked push message and one personal message that is stored already read.
        store(601, "推送消息", "1", "http://www.homepage.example/", "new", "7");
        store(603, "个人消息", "3", "", "old", "7");
        LauncherActivity launcher = startLauncher();
        // Pushed while the launcher runs, as the push SDK hands a message to the launcher's receiver.
        new LauncherP.JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(
                JPushInterface.EXTRA_EXTRA, "{\"title\":\"系统消息\",\"incident\":\"\",\"message\":\"系统消息的内容\","
                        + "\"type\":\"2\",\"pngurl\":\"\",\"message_type\":\"1\",\"advertise_num\":\"7\"}"));
        // Opened only after the receiver has stored the system message, so all three tabs are
        // loaded together.
        launcher.showAdMenu(null);

        // The first tab with messages opens on its first message, which is now read.
        assertEquals("推送消息", text(R.id.tvTitle));
        // The content is the title plus the suffix that store appends.
        assertEquals("推送消息的内容", text(R.id.tvContent));
        // Showing the message marked it read in the store.
        assertTrue(storedTitles().contains("推送消息/old"));
        // The first dot stays in its selected style for a built-in help message, the second for
        // the unread system message, and the third is plain because the personal message was
        // stored read.
        assertEquals("the launcher's own help message is still new", R.drawable.dot_one_select, background(R.id.dotFirst));
        assertEquals("a new system message", R.drawable.dot_two_select, background(R.id.dotSecond));
        assertEquals(R.drawable.dot_three, background(R.id.dotThird));

        // The second tab holds only the pushed message; delete removes it from the list and from
        // the store, where it is checked by title prefix whatever its status.
        inWindows(R.id.tabRowSecond).performClick();
        assertEquals("系统消息", text(R.id.tvTitle));
        assertEquals(1, ((ListView) inWindows(R.id.lvTabCont)).getAdapter().getCount());
        inWindows(R.id.btnDelete).performClick();
        assertEquals(0, ((ListView) inWindows(R.id.lvTabCont)).getAdapter().getCount());
        assertFalse(storedTitles().toString(), storedTitles().stream().anyMatch(t -> t.startsWith("系统消息")));

        inWindows(R.id.tabRowThird).performClick();
        assertEquals("个人消息", text(R.id.tvTitle));
        // Clear empties the third tab and removes its message from the store.
        inWindows(R.id.btnClear).performClick();
        assertFalse(storedTitles().stream().anyMatch(t -> t.startsWith("个人消息")));
        // The first call closes the centre and the second reopens it, so the lists are reloaded
        // from the store: two remain, the help and the push message.
        launcher.showAdMenu(null);
        launcher.showAdMenu(null);
        assertEquals("opened again, it lists the messages left: the help and the push message", 2,
                ((ListView) inWindows(R.id.lvTabCont)).getAdapter().getCount());

        inWindows(R.id.tabRowFirst).performClick();
        // Opening the first tab's linked push message closes the centre and shows the link in the
        // browser window.
        inWindows(R.id.btnOpen).performClick();
        assertNull("the message centre closes", inWindows(R.id.lvTabCont));
        assertNotNull("the link opens in the browser window", launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
    }
}

package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.broadcast.MyApkInstallReceiver;
import com.lornelia.boxpc.broadcast.MyBootReceiver;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppInfoFetcher;
import com.lornelia.boxpc.utils.AppInfoRepository;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.WeatherView;
import com.lornelia.standin.StandInServer;
import com.lornelia.utils.appcache.AppRepository;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's jobs, run against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LauncherTest {
    /**
     * The Robolectric application, set again in each setUp; installApp and the preference writes
     * go through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        forgetEarlierTests(); // a click of the test before, less than 500 ms ago, would drop this one's first
    }

    /** The texts the tip overlay (FloatTipManager) showed since forgetEarlierTests, in order. */
    static final List<String> tipsShown = new ArrayList<>();

    /**
     * Forgets what earlier tests in this JVM left in the launcher's statics: tips still queued for a
     * tip window that went with them, the time of their last click, which ClickDebounce would
     * hold against this test's first click, the open disk cache, whose pages (the shop's home
     * page) would show before this test's server answers, and the box flag a test sets for the
     * box model, which picks the box's update. Then it notes each tip this test's
     * overlay shows: a tip is up for 2 s of real time, less when an earlier tip's timer hides it,
     * so a look at the overlay between two idle steps of a slow machine can miss it.
     */
    static void forgetEarlierTests() throws ReflectiveOperationException {
        // These are private statics read by reflection, so renaming messageQueue, tipText,
        // lastClickTime or instance makes every test here fail with a NoSuchFieldException.
        java.lang.reflect.Field queue = com.lornelia.boxpc.widget.FloatTipManager.class.getDeclaredField("messageQueue");
        queue.setAccessible(true);
        // The static queue can be null, so it is cleared only when present.
        if (queue.get(null) != null) {
            ((List<?>) queue.get(null)).clear();
        }
        tipsShown.clear();
        java.lang.reflect.Field tip = com.lornelia.boxpc.widget.FloatTipManager.class.getDeclaredField("tipText");
        tip.setAccessible(true);
        ((TextView) tip.get(null)).addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Each change of the text counts as one tip shown, recorded in order; tipShows
                // later looks for an exact match.
                tipsShown.add(s.toString());
            }
        });
        java.lang.reflect.Field lastClick = com.lornelia.boxpc.utils.ClickDebounce.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zero puts the last click far outside the debounce window, so this test's first click
        // always counts.
        lastClick.setLong(null, 0);
        java.lang.reflect.Field cache = com.lornelia.utils.cache.DiskCacheManager.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        // Tests that need the box model, such as the update check, set it back to true after this
        // reset.
        AppConfig.isTvBox = false;
        // Called last, so the list starts empty and holds only launchers created from here on.
        noteLaunchers();
    }

    /** The launchers started since noteLaunchers, for endLaunchers. */
    private static final List<android.app.Activity> launchers = new ArrayList<>();

    /** Notes each launcher that starts from now on. */
    static void noteLaunchers() {
        // Clearing forgets launchers noted earlier; the callback then records each launcher at
        // creation, before its setup finishes.
        launchers.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle saved) {
                // Only LauncherActivity instances are kept, so the MainActivity of the update test
                // is not ended by endLaunchers.
                if (activity instanceof LauncherActivity) {
                    launchers.add(activity);
                }
            }

            @Override
            public void onActivityStarted(android.app.Activity activity) {
            }

            @Override
            public void onActivityResumed(android.app.Activity activity) {
            }

            @Override
            public void onActivityPaused(android.app.Activity activity) {
            }

            @Override
            public void onActivityStopped(android.app.Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
            }

            @Override
            public void onActivityDestroyed(android.app.Activity activity) {
            }
        });
    }

    /**
     * Ends the launchers the test started, as the system does when they go, and the app's timer tasks
     * still pending. Both run in real seconds on threads of their own: the splash ad's countdown
     * stops with its launcher, and the presenter's question for the remote desktop client, 15 s
     * after a start, is not asked. Neither shows its dialog over the screens of a later test.
     */
    static void endLaunchers() {
        // performDestroy is the Activity's hidden call that the system makes when it destroys it,
        // so onDestroy runs. Launchers already destroyed are skipped so none is destroyed twice.
        for (android.app.Activity launcher : launchers) {
            if (!launcher.isDestroyed()) {
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, launcher, "performDestroy");
            }
        }
        launchers.clear();
        // java.util.Timer runs its tasks on a TimerThread whose private queue holds them, so every
        // live thread is checked to find each timer.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().equals("java.util.TimerThread")) {
                Object queue = org.robolectric.util.ReflectionHelpers.getField(thread, "queue");
                // Holding the queue's lock, as Timer does, keeps the array from changing while it
                // is walked.
                synchronized (queue) {
                    for (java.util.TimerTask task : org.robolectric.util.ReflectionHelpers.<java.util.TimerTask[]>getField(queue, "queue")) {
                        // The task array has empty slots, so nulls are skipped; only tasks whose
                        // classes lie under the app's package prefix are cancelled, and library
                        // timers are left alone.
                        if (task != null && task.getClass().getName().startsWith("com.lornelia.")) {
                            task.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks done before each round, for up to seconds × 10 rounds. Each round sleeps 100 ms of
     * real time for other threads, then advances the main looper by 100 ms and runs what falls
     * due. With a supplier that stays false, as in idleUntil(() -> false, 1), it is a plain
     * one-second wait of ten rounds. It does not report whether done became true, so callers
     * assert afterwards.
     */
    static void idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits until the tip overlay has shown this text in this test; true if it did. */
    static boolean tipShows(String text) throws InterruptedException {
        // Up to 300 rounds; the second contains call decides the result even if the text came in
        // after the last round.
        idleUntil(() -> tipsShown.contains(text), 30);
        return tipsShown.contains(text);
    }

    /**
     * Depth-first in child index order: returns the root itself if it has the type, otherwise the
     * first match below it, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The icon on the desktop whose app has this name, or null. */
    static View icon(View root, String name) {
        // A view matches when its tag is an AppInfo with exactly this name; the first match in
        // depth-first child order wins, so of two icons with one name only the first is found.
        if (root.getTag() instanceof AppInfo && name.equals(((AppInfo) root.getTag()).getName())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = icon(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The desk that startLauncher() waits for when no desk is given.
     */
    static List<String> visitorDesktopNames() throws Exception {
        return desktopNames("visitor");
    }

    /** Names of the desktop apps on a path of the stand-in's desks.json ("visitor", "users", "demo"). */
    static List<String> desktopNames(String... path) throws Exception {
        JsonObject catalogue = JsonParser.parseString(StandInServer.readData("catalogue.json")).getAsJsonObject();
        JsonObject lists = JsonParser.parseString(StandInServer.readData("desks.json")).getAsJsonObject();
        // Each key steps one object deeper, so desktopNames("users", name) reads users, then name,
        // then list; a missing key gives null, and the next step throws a NullPointerException.
        for (String key : path) {
            lists = lists.getAsJsonObject(key);
        }
        JsonArray desk = lists.getAsJsonArray("list");
        List<String> names = new ArrayList<>();
        // Ids are matched against the catalogue one by one, so the names follow the desk list's
        // order; an id missing from the catalogue adds nothing, and an id listed twice in the
        // catalogue adds both names.
        for (JsonElement id : desk) {
            for (JsonElement a : catalogue.getAsJsonArray("apps")) {
                if (a.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    names.add(a.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return names;
    }

    private LauncherActivity startLauncher() throws Exception {
        return startLauncher("visitor");
    }

    /**
     * The launcher counts as ready once the icon of the desk list's last app is on screen; an
     * empty list makes get(-1) throw.
     */
    private LauncherActivity startLauncher(String... desk) throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> names = desktopNames(desk);
        String last = names.get(names.size() - 1);
        View root = launcher.getScrollLayout();
        idleUntil(() -> icon(root, last) != null, 30);
        return launcher;
    }

    /**
     * Registers a package with the shadow package manager, with version code 3 and one Main
     * activity that has the MAIN/LAUNCHER filter, so a launch intent can be resolved for it.
     */
    private void installApp(String packageName) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.versionCode = 3;
        pkg.applicationInfo = info;
        Shadows.shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @After
    public void tearDown() {
        endLaunchers();
    }

    @Test
    public void launcherShowsTheVisitorsDesktopAppsAsIcons() throws Exception {
        LauncherActivity launcher = startLauncher();
        for (String name : visitorDesktopNames()) {
            assertNotNull("icon of " + name, icon(launcher.getScrollLayout(), name));
        }
        assertEquals("0hhhh", AppConfig.userType);
    }

    @Test
    public void theWeatherTileOnPageOneShowsTheWeatherOfTheDevicesCity() throws Exception {
        JsonObject city = JsonParser.parseString(StandInServer.readData("ipcity.json")).getAsJsonObject()
                .getAsJsonArray("ranges").get(0).getAsJsonObject(); // 127. — this machine
        // With that character removed, the name keys weather.json and must appear within the
        // tile's city text.
        String name = city.get("city").getAsString().replace("市", "");
        JsonObject weather = JsonParser.parseString(StandInServer.readData("weather.json")).getAsJsonObject()
                .getAsJsonObject(name);

        // Switched on before the launcher starts, so page one is built with the weather tile.
        BoxPcApplication.setWeatherOpen(true);
        LauncherActivity launcher = startLauncher();
        WeatherView tile = find(launcher.getScrollLayout().getPage(0), WeatherView.class);
        assertNotNull(tile);
        TextView temp = tile.findViewById(R.id.tempText);
        // The temperature text stays empty until the weather answer arrives, so a non-empty text
        // marks the tile as filled.
        idleUntil(() -> temp.getText().length() > 0, 30);
        assertTrue(((TextView) tile.findViewById(R.id.cityText)).getText().toString().contains(name));
        assertTrue(temp.getText().toString().contains(weather.get("lowtem").getAsString()));
        assertTrue(temp.getText().toString().contains(weather.get("hightem").getAsString()));
        assertEquals(weather.get("weather").getAsString(), ((TextView) tile.findViewById(R.id.weatherText)).getText().toString());
    }

    @Test
    public void aSavedAccountSignsInAndGetsItsOwnDesktop() throws Exception {
        JsonObject demo = JsonParser.parseString(StandInServer.readData("accounts.json")).getAsJsonObject()
                .getAsJsonArray("accounts").get(0).getAsJsonObject();
        // Saved before the start so the launcher finds an account to sign in with; the same user
        // name also picks the expected desk in desks.json.
        SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
        SharedPrefsUtil.putValue(app, "PersonName", demo.get("uname").getAsString());
        SharedPrefsUtil.putValue(app, "PersonPwd", demo.get("upasswd").getAsString());

        String user = demo.get("uname").getAsString();
        LauncherActivity launcher = startLauncher("users", user);
        for (String name : desktopNames("users", user)) {
            assertNotNull("icon of " + name, icon(launcher.getScrollLayout(), name));
        }
        assertEquals("1hhhh", AppConfig.userType);
        assertEquals(demo.get("uname").getAsString(), AppConfig.userName);
    }

    @Test
    public void aSavedAccountThatNoLongerSignsInFallsBackToTheVisitorAndSaysSo() throws Exception {
        SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
        SharedPrefsUtil.putValue(app, "PersonName", "demo");
        SharedPrefsUtil.putValue(app, "PersonPwd", "not-the-password");

        LauncherActivity launcher = startLauncher();
        for (String name : visitorDesktopNames()) {
            assertNotNull("icon of " + name, icon(launcher.getScrollLayout(), name));
        }
        assertEquals("0hhhh", AppConfig.userType);
        // The failure must also drop the saved account type, not only switch the running session
        // back to the visitor.
        assertNotEquals("1hhhh", SharedPrefsUtil.getValue(app, "PersonType", ""));
        assertTrue("the expired-login dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void clickingAnInstalledAppStartsItsLaunchIntent() throws Exception {
        installApp("com.example.videoplayer");
        LauncherActivity launcher = startLauncher();
        // Starts made during setup are cleared, so the next started intent is the one the click
        // produced.
        Shadows.shadowOf(launcher).clearNextStartedActivities();
        icon(launcher.getScrollLayout(), "视频播放器").performClick();
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.videoplayer", started.getComponent().getPackageName());
    }

    @Test
    public void aFolderIconOpensItsPopupAndASecondClickClosesIt() throws Exception {
        LauncherActivity launcher = startLauncher();
        View folder = icon(launcher.getScrollLayout(), "影视");
        folder.performClick();
        // The popup can appear after a delay, so the test waits for it before the second click.
        idleUntil(launcher::hasVisibleSubmenu, 30);
        assertTrue(launcher.hasVisibleSubmenu());
        idleUntil(() -> false, 1); // a second press within 500 ms counts as a double press
        folder.performClick();
        assertFalse(launcher.hasVisibleSubmenu());
    }

    @Test
    public void desktopIconsOpenTheBrowserTheFileExplorerAndTheShop() throws Exception {
        LauncherActivity launcher = startLauncher();
        View container = launcher.findViewById(R.id.launcher_container);

        icon(launcher.getScrollLayout(), "网址导航").performClick();
        assertNotNull(launcher.browserView);
        assertEquals(container, launcher.browserView.getParent());
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());

        idleUntil(() -> false, 1); // a second press within 500 ms counts as a double press
        icon(launcher.getScrollLayout(), "文件管理").performClick();
        assertNotNull(launcher.fileExplorer);
        assertEquals(container, launcher.fileExplorer.getParent());
        assertEquals(launcher.fileExplorer, launcher.getVisibleView());

        idleUntil(() -> false, 1);
        icon(launcher.getScrollLayout(), "云商城").performClick();
        assertTrue(launcher.cloudShopView.isShowing());
    }

    @Test
    public void operateBroadcastsRemoveAndAddADesktopAppThroughTheServer() throws Exception {
        LauncherActivity launcher = startLauncher();
        View desk = launcher.getScrollLayout();
        AppInfo player = (AppInfo) icon(desk, "视频播放器").getTag();

        // Extra keys are spelled exactly as the receiver reads them; the AppInfo from the icon's
        // tag is reused for both the removal and the re-adding.
        Intent remove = new Intent("com.launcher.operate").putExtra("AperateType", "AperateDel")
                .putExtra("DadaAppInfo", player);
        app.sendBroadcast(remove);
        // Removal and re-adding each go through the server, so each waits up to 30 s for the
        // desktop to change.
        idleUntil(() -> icon(desk, "视频播放器") == null, 30);
        assertNull(icon(desk, "视频播放器"));

        Intent add = new Intent("com.launcher.operate").putExtra("AperateType", "AperateAdd")
                .putExtra("DadaAppInfo", player);
        app.sendBroadcast(add);
        idleUntil(() -> icon(desk, "视频播放器") != null, 30);
        assertNotNull(icon(desk, "视频播放器"));
    }

    @Test
    public void bootStartsTheLauncher() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // The manifest must declare exactly one boot receiver; because Robolectric does not
        // deliver the broadcast itself, the receiver is called directly.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(boot, 0).size());
        new MyBootReceiver().onReceive(app, boot);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        // A start from a receiver's context has no activity task to join, so Android requires the
        // new-task flag.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anInstalledPackageReachesTheSubmenuAndTheDesktopCache() throws Exception {
        // Started first so the install and the broadcast below happen while a launcher is up.
        startLauncher();
        installApp("com.example.newgame");
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.newgame"));
        // Robolectric does not match manifest receivers on data schemes, so the one the manifest
        // names is called directly.
        assertTrue(app.getPackageManager().queryBroadcastReceivers(added, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(MyApkInstallReceiver.class.getName())));
        new MyApkInstallReceiver().onReceive(app, added);

        Intent relayed = null;
        // If several relay broadcasts were sent, the last one is checked.
        for (Intent i : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("install.app.submenu.com".equals(i.getAction())) {
                relayed = i;
            }
        }
        assertNotNull(relayed);
        assertEquals("com.example.newgame", relayed.getStringExtra("packageName"));

        // The cache is read and written on a background thread: read it until the write shows.
        AtomicReference<List<String>> cached = new AtomicReference<>(new ArrayList<>());
        idleUntil(() -> {
            if (cached.get().contains("com.example.newgame")) {
                return true;
            }
            // Each failed poll starts another read, for up to 100 reads in 10 s; the list from the
            // latest finished callback replaces the one before, and the next poll checks it.
            AppRepository.getInstance().fetchAppList("0hhhhLauncherAppKey", value -> {
                List<String> names = new ArrayList<>();
                for (AppInfo a : value.getData()) {
                    names.add(a.getStart_name());
                }
                cached.set(names);
            });
            return false;
        }, 10);
        assertTrue(cached.get().toString(), cached.get().contains("com.example.newgame"));
    }

    @Test
    public void anAppInfoRequestTheServerKeepsRefusingEndsWithNoInfo() throws Exception {
        // the stand-in answers op=getinfo with success false, as a server does for an app it can't give
        List<AppInfo> answers = new CopyOnWriteArrayList<>();
        // Both the fetcher and the repository are asked for the same id, and each must call back
        // once.
        AppInfoFetcher.getInstance().fetchAppInfo("1001", answers::add);
        AppInfoRepository.getInstance().requestAppInfo("1001", answers::add);
        idleUntil(() -> answers.size() == 2, 30);
        // Both entries are null, so the assertion holds whichever of the two answers came first.
        assertEquals(Arrays.asList(null, null), answers);
    }

    @Test
    public void mainActivityChecksForAnUpdateAndShowsTheForcedOne() throws Exception {
        // Set before MainActivity is built, because setup() runs its creation at once; the next
        // test's setUp sets the flag back to false.
        AppConfig.isTvBox = true;
        org.robolectric.shadows.ShadowBuild.setModel("DL YUNPC-TV");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The update check answers asynchronously, so the test waits until any dialog is up.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null, 30);
        assertNotNull("the forced-update dialog", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

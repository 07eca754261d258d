/*
 * Opens GameMainActivity and GameInfoActivity against StandInServer and checks tabs, paging,
 * search, load errors, cached categories, details, downloads and dialogs. setUp starts the server
 * before each test, and some tests route the game list to a handler of their own. Loading finishes
 * off the main thread, so helpers poll with idleUntil. names and pageGrid return an empty list or
 * null while a page is not ready, rather than failing. Connectivity is set on the shadow
 * ConnectivityManager through network.
 */
package com.lornelia.dlgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.dlgame.pullview.PullToRefreshLayout;
import com.lornelia.standin.StandInServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The game store against the stand-in's get_games.php. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class GameStoreTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Up to seconds times ten rounds, each sleeping 100 ms of real time and then running 100 ms of
     * looper time. Returns quietly on timeout.
     */
    static void idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * A negative type clears the active network. Any other type installs a connected NetworkInfo
     * of that type, such as TYPE_WIFI or TYPE_MOBILE.
     */
    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * A missing grid or adapter yields an empty list, so this can be polled before a page exists.
     */
    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        if (grid != null && grid.getAdapter() != null) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                names.add(((GameInfo) grid.getAdapter().getItem(i)).getName());
            }
        }
        return names;
    }

    /**
     * Collects shown TextViews depth first into the given list and returns it. isShown also
     * requires every ancestor to be visible.
     */
    static List<TextView> texts(View root, List<TextView> into) {
        if (root instanceof TextView && root.isShown()) {
            into.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Finds a tab by its visible text within the tab strip, or null before the categories arrive.
     */
    static TextView tab(GameMainActivity store, String name) {
        for (TextView t : texts(store.findViewById(R.id.mainscreen_id_tab), new ArrayList<>())) {
            if (name.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /**
     * The support FragmentPagerAdapter tags each page fragment with android:switcher:, the pager
     * id and the item id, which by default is the position. Returns null until both the fragment
     * and its view exist.
     */
    private GridView pageGrid(GameMainActivity store) {
        android.support.v4.app.Fragment fragment = store.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.mainscreen_id_pager + ":" + store.viewPager.getCurrentItem());
        View page = fragment == null ? null : fragment.getView();
        return page == null ? null : (GridView) page.findViewById(R.id.gamescreen_id_games);
    }

    /**
     * Ready once the Racing tab shows and the first page has games, or after ten seconds.
     */
    private GameMainActivity openStore() throws Exception {
        GameMainActivity store = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        idleUntil(() -> tab(store, "Racing") != null && names(pageGrid(store)).size() > 0, 10);
        return store;
    }

    /**
     * One gesture sharing a down time: press at y 500, drag to y 300 and release there, an upward
     * pull of 200 pixels.
     */
    private void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 300, 0));
    }

    /**
     * The first tab's page lists Ninja Run and Tank Battle. Clicking the Puzzle tab turns the
     * pager to item 1.
     */
    @Test
    public void theStoreShowsCategoryTabsOverPagesOfTheirGames() throws Exception {
        GameMainActivity store = openStore();
        assertEquals(List.of("Ninja Run", "Tank Battle"), names(pageGrid(store)));
        tab(store, "Puzzle").performClick();
        idleUntil(() -> names(pageGrid(store)).size() > 0, 10);
        assertEquals(1, store.viewPager.getCurrentItem());
        assertEquals(List.of("Block Drop"), names(pageGrid(store)));
    }

    /**
     * The footer shows while the next page is asked for and hides when none comes back, leaving
     * the list at its two games. The no-data message is read through reflection from
     * ToastManager's private static toastText view.
     */
    @Test
    public void pullingUpAtTheEndAsksForTheNextPageAndSaysWhenThereIsNone() throws Exception {
        GameMainActivity store = openStore();
        PullToRefreshLayout page = (PullToRefreshLayout) pageGrid(store).getParent();
        pullUp(page);
        View footer = page.findViewById(R.id.loadmore_view);
        assertEquals(View.VISIBLE, footer.getVisibility());
        idleUntil(() -> footer.getVisibility() != View.VISIBLE, 10);
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals(List.of("Ninja Run", "Tank Battle"), names(pageGrid(store)));
        String none = store.getString(R.string.game_load_no_data);
        java.lang.reflect.Field field = com.lornelia.dlgame.dialog.ToastManager.class.getDeclaredField("toastText");
        field.setAccessible(true);
        TextView toast = (TextView) field.get(null);
        idleUntil(() -> none.contentEquals(toast.getText()), 5);
        assertEquals(none, toast.getText().toString());
    }

    /**
     * The activity is destroyed while the footer shows, and the footer must still end GONE.
     */
    @Test
    public void leavingTheStoreWhileTheNextPageLoadsEndsQuietlyWhenThePageIsEmpty() throws Exception {
        org.robolectric.android.controller.ActivityController<GameMainActivity> controller =
                Robolectric.buildActivity(GameMainActivity.class).setup();
        GameMainActivity store = controller.get();
        idleUntil(() -> tab(store, "Racing") != null && names(pageGrid(store)).size() > 0, 10);
        PullToRefreshLayout page = (PullToRefreshLayout) pageGrid(store).getParent();
        pullUp(page);
        View footer = page.findViewById(R.id.loadmore_view);
        controller.pause().stop().destroy();
        idleUntil(() -> footer.getVisibility() != View.VISIBLE, 10);
        assertEquals(View.GONE, footer.getVisibility());
    }

    /**
     * The category list answers at once, but the game list waits up to ten seconds on the latch,
     * so the first page is still loading when the pull comes. The finally releases the latch
     * again, so the handler is not left waiting when an assertion fails.
     */
    @Test
    public void aPullUpWhileTheFirstPageLoadsAsksForNothingMore() throws Exception {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        StandInServer.start().route("/api/simulator/get_games.php", request -> {
            if (request.get("type", "").equals("category_list")) {
                return "{\"success\":\"success\",\"status\":100,\"data\":[{\"categoryName\":\"Action\"}]}";
            }
            try {
                release.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            return "{\"success\":\"success\",\"status\":100,\"total\":\"1\",\"data\":[{\"name\":\"Ninja Run\"}]}";
        });
        try {
            GameMainActivity store = Robolectric.buildActivity(GameMainActivity.class).setup().get();
            idleUntil(() -> pageGrid(store) != null, 10);
            PullToRefreshLayout page = (PullToRefreshLayout) pageGrid(store).getParent();
            pullUp(page);
            assertEquals("no second request for page 1", View.GONE, page.findViewById(R.id.loadmore_view).getVisibility());
            release.countDown();
            idleUntil(() -> names(pageGrid(store)).size() > 0, 10);
            assertEquals(List.of("Ninja Run"), names(pageGrid(store)));
        } finally {
            release.countDown();
        }
    }

    /**
     * After the first page loads, every game-list request gets an HTML error page. A pull-up, a
     * search and a freshly built store must each bring up a new load-failed dialog, each newer
     * than the last. The first store's list stays as it was.
     */
    @Test
    public void anErrorPageInsteadOfJsonShowsTheLoadFailedDialog() throws Exception {
        GameMainActivity store = openStore();
        StandInServer.start().route("/api/simulator/get_games.php", request -> "<html><body>502 Bad Gateway</body></html>");
        pullUp((View) pageGrid(store).getParent());
        android.app.Dialog pageFailed = failedDialog(null);
        ((EditText) store.findViewById(R.id.mainscreen_id_searchbox)).setText("tank");
        store.findViewById(R.id.mainscreen_id_search).performClick();
        android.app.Dialog searchFailed = failedDialog(pageFailed);
        Robolectric.buildActivity(GameMainActivity.class).setup();
        failedDialog(searchFailed);
        assertEquals(List.of("Ninja Run", "Tank Battle"), names(pageGrid(store)));
    }

    /** Waits for a load-failed dialog newer than {@code before}. */
    private android.app.Dialog failedDialog(android.app.Dialog before) throws InterruptedException {
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.game_dialog_ok) != null;
        idleUntil(shown, 10);
        assertTrue(shown.getAsBoolean());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * tank matches Tank Battle by name, and the count text is the hint string filled with 1. A
     * search with no hits fills it with 0 and empties the old results. Back then closes the search
     * panel without finishing the store.
     */
    @Test
    public void searchFindsGamesByNameInTheCurrentCategoryAndBackClosesIt() throws Exception {
        GameMainActivity store = openStore();
        EditText searchBox = store.findViewById(R.id.mainscreen_id_searchbox);
        searchBox.setText("tank");
        store.findViewById(R.id.mainscreen_id_search).performClick();
        GridView results = store.findViewById(R.id.content_view);
        idleUntil(() -> names(results).size() > 0, 10);
        assertEquals(List.of("Tank Battle"), names(results));
        assertEquals(View.VISIBLE, store.findViewById(R.id.mainscreen_id_search_show).getVisibility());
        assertEquals(store.getString(R.string.game_mainscreen_search_hint2, "1"),
                ((TextView) store.findViewById(R.id.mainscreen_id_search_num)).getText().toString());

        searchBox.setText("no such game");
        store.findViewById(R.id.mainscreen_id_search).performClick();
        String none = store.getString(R.string.game_mainscreen_search_hint2, "0");
        TextView count = store.findViewById(R.id.mainscreen_id_search_num);
        idleUntil(() -> none.contentEquals(count.getText()), 10);
        assertEquals(none, count.getText().toString());
        assertEquals("the old results are gone", 0, results.getCount());
        store.onBackPressed();
        assertEquals(View.GONE, store.findViewById(R.id.mainscreen_id_search_show).getVisibility());
        assertFalse(store.isFinishing());
    }

    /**
     * The online run fills the category cache. The second store is built with no active network
     * and still shows the Action and Racing tabs.
     */
    @Test
    public void withoutANetworkTheCachedCategoriesShow() throws Exception {
        openStore().finish();
        network(-1);
        GameMainActivity offline = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        idleUntil(() -> tab(offline, "Racing") != null, 10);
        assertTrue(tab(offline, "Action") != null);
        assertTrue(tab(offline, "Racing") != null);
    }

    /**
     * Lays out the grid at 1200 by 600 so children exist, then uses the adapter index as the child
     * index, which holds while position 0 is the first child. The started intent is replayed into
     * a new GameInfoActivity, which counts as ready once its name text fills in.
     */
    private GameInfoActivity openDetails(GameMainActivity store, String name) throws Exception {
        GridView grid = pageGrid(store);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1200, 600);
        int index = names(grid).indexOf(name);
        grid.getChildAt(index).performClick();
        Intent details = Shadows.shadowOf(store).getNextStartedActivity();
        GameInfoActivity info = Robolectric.buildActivity(GameInfoActivity.class, details).setup().get();
        idleUntil(() -> ((TextView) info.findViewById(R.id.game_info_name)).getText().length() > 0, 10);
        return info;
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Two screenshots mean two child views in the image row. Since the game is not installed, the
     * state button offers a download.
     */
    @Test
    public void aGamesDetailsShowItsFactsAndScreenshots() throws Exception {
        GameInfoActivity info = openDetails(openStore(), "Ninja Run");
        assertEquals("Ninja Run", text(info, R.id.game_info_name));
        assertEquals(info.getString(R.string.game_info_score, "4.5"), text(info, R.id.game_info_score));
        assertEquals(info.getString(R.string.game_info_download_times, "3"), text(info, R.id.game_info_download_times));
        assertEquals("1.5M", text(info, R.id.game_info_size));
        assertEquals(info.getString(R.string.game_info_type, "Action"), text(info, R.id.game_info_type));
        assertEquals(info.getString(R.string.game_info_version, "1.2.0"), text(info, R.id.game_info_version));
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.game_info_imgs)).getChildCount());
        assertEquals(info.getString(R.string.game_info_download), text(info, R.id.game_info_state));
    }

    /**
     * 3221225472 bytes is 3 × 1073741824, so the size reads 3.0G.
     */
    @Test
    public void aGameOfMoreThanTwoGigabytesShowsItsSize() throws Exception {
        GameInfoActivity info = openDetails(openStore(), "Ninja Run");
        info.setGameSize("3221225472");
        assertEquals("3.0G", text(info, R.id.game_info_size));
    }

    /**
     * Wi-Fi avoids the mobile-data prompt. Within 30 seconds the download must end in an
     * ACTION_VIEW with the APK MIME type for the file under the download folder. That file must
     * match the server's data file byte for byte and carry version code 20, and the progress bar
     * must be hidden.
     */
    @Test
    public void downloadFetchesTheApkAndHandsItToTheInstaller() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        // FileDownloader's download service runs in a process of its own on a device; here in this one.
        com.lornelia.boxpc.BrowserWindowTest.downloadService(RuntimeEnvironment.getApplication());
        GameInfoActivity info = openDetails(openStore(), "Tank Battle");
        info.findViewById(R.id.game_info_state).performClick();
        java.io.File apk = new java.io.File(com.lornelia.dlgame.manager.GameDownloadManager.getInstance().getApkPath("com.example.game.tanks"));
        assertTrue(apk.getPath().endsWith("/download/com.example.game.tanks.apk"));
        idleUntil(() -> Shadows.shadowOf(info).peekNextStartedActivity() != null, 30);
        Intent install = Shadows.shadowOf(info).getNextStartedActivity();
        org.junit.Assert.assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue("the APK is a file", apk.isFile());
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(StandInServer.DATA.resolve(
                "files/games/com.example.game.tanks.apk")), java.nio.file.Files.readAllBytes(apk.toPath()));
        assertEquals(20, app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0).versionCode);
        assertEquals(View.GONE, info.findViewById(R.id.game_item_info_id_progress).getVisibility());
    }

    /**
     * The shadow package manager gets the package plus a main activity with a MAIN and LAUNCHER
     * filter, so a launch intent for the package resolves. The details screen then offers open,
     * and the click starts that activity.
     */
    @Test
    public void anInstalledGameOpensInsteadOfDownloading() throws Exception {
        GameMainActivity store = openStore();
        android.content.pm.PackageInfo pkg = new android.content.pm.PackageInfo();
        pkg.packageName = "com.example.game.ninja";
        pkg.applicationInfo = new android.content.pm.ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(pkg);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg.packageName);
        android.content.ComponentName main = new android.content.ComponentName(pkg.packageName, pkg.packageName + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        GameInfoActivity info = openDetails(store, "Ninja Run");
        assertEquals(info.getString(R.string.game_info_open), text(info, R.id.game_info_state));
        info.findViewById(R.id.game_info_state).performClick();
        Intent started = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(main, started.getComponent());
    }

    /**
     * On mobile data the click asks first with a cancel button, which dismisses the dialog. With
     * no network, a different dialog shows with cancel gone, and its OK button dismisses it.
     */
    @Test
    public void onMobileDataTheDownloadAsksFirstAndWithoutANetworkItSaysSo() throws Exception {
        GameInfoActivity info = openDetails(openStore(), "Ninja Run");
        network(ConnectivityManager.TYPE_MOBILE);
        info.findViewById(R.id.game_info_state).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(View.VISIBLE, ask.findViewById(R.id.game_dialog_canel).getVisibility());
        ask.findViewById(R.id.game_dialog_canel).performClick();
        assertFalse(ask.isShowing());

        network(-1);
        info.findViewById(R.id.game_info_state).performClick();
        android.app.Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none != ask && none.isShowing());
        assertEquals(View.GONE, none.findViewById(R.id.game_dialog_canel).getVisibility());
        none.findViewById(R.id.game_dialog_ok).performClick();
        assertFalse(none.isShowing());
    }

    /**
     * The text passed to showLoading must appear in the dialog's loading view once the dialog
     * reports showing.
     */
    @Test
    public void theLoadingDialogShowsThroughItsUiMethod() throws Exception {
        GameMainActivity store = openStore();
        com.lornelia.dlgame.dialog.GameDialog dialog = new com.lornelia.dlgame.dialog.GameDialog(store);
        dialog.showLoading("Fetching games");
        idleUntil(dialog::isShowing, 5);
        assertTrue(dialog.isShowing());
        assertEquals("Fetching games", ((TextView) dialog.findViewById(R.id.game_dialog_loading_txt)).getText().toString());
    }
}

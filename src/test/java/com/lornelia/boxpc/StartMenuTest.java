/*
 * Exercises the task bar's app search popup, the start menu with its tiles, frequent, hand-pick
 * and installed-app lists, and the power menu, over the app lists the launcher loads from the
 * server StandInServer starts. Loads are asynchronous, so the tests wait with idleUntil before
 * reading adapters, and compare the item order with fixed lists. serverList posts to the same list
 * API directly, so a test can check that adding or removing a tile reached the server and not only
 * the UI. The static helpers names, clickText, withText, row and serverList are shared with other
 * test classes, which import them.
 */
package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static com.lornelia.boxpc.TaskBarTest.inWindows;
import static com.lornelia.boxpc.TaskBarTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.notificationbox.PowerMenuPopup;
import com.lornelia.standin.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The task bar's popups: app search, the start menu and its power menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartMenuTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        LauncherTest.forgetEarlierTests();
    }

    /**
     * Casts every adapter item to AppInfo, so it only suits lists of apps; the order kept is the
     * adapter's, which the tests compare with List.of.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((AppInfo) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void searchListsTheCatalogueAppsWhoseNameMatchesAndOpensOne() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_search).performClick();
        EditText input = (EditText) inWindows(R.id.search_input);
        ListView results = (ListView) inWindows(R.id.search_result_list);

        // The search runs asynchronously; the test waits for any result before checking that
        // exactly the two matching catalogue apps come back in this order.
        input.setText("播放器");
        inWindows(R.id.search_icon).performClick();
        idleUntil(() -> results.getAdapter().getCount() > 0, 30);
        assertEquals(List.of("视频播放器", "音乐播放器"), names(results));
        assertEquals("搜索应用结果:", ((TextView) inWindows(R.id.search_stutus)).getText().toString());

        input.setText("网址");
        inWindows(R.id.search_icon).performClick();
        // Waits for the exact list, since the earlier results would already pass a count check.
        idleUntil(() -> names(results).equals(List.of("网址导航")), 30);
        assertEquals(List.of("网址导航"), names(results));
        // A click on position 0 with no row view is enough to open the only result.
        results.performItemClick(null, 0, 0);
        assertNotNull("the web app opens in the browser window", launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
    }

    @Test
    public void anEmptyOrUnmatchedSearchSaysSoAndKeepsTheList() throws Exception {
        startLauncher().findViewById(R.id.nav_search).performClick();
        EditText input = (EditText) inWindows(R.id.search_input);
        ListView results = (ListView) inWindows(R.id.search_result_list);

        // Whitespace-only input counts as empty and only shows a tip.
        input.setText("   ");
        inWindows(R.id.search_icon).performClick();
        assertTrue(LauncherTest.tipShows("搜索内容不能为空！"));

        // A search with no match shows a tip and leaves the adapter empty.
        input.setText("没有这个应用");
        inWindows(R.id.search_icon).performClick();
        assertTrue(LauncherTest.tipShows("您搜的应用未能找到!"));
        assertEquals(0, results.getAdapter().getCount());
    }
    /** Clicks the newest window's view that shows this text (or its clickable row). */
    static void clickText(String text) {
        // Roots are scanned from the last registered to the first, so a popup on top wins over the
        // same text in a window beneath.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] roots = windows.getViewRootNames();
        for (int i = roots.length - 1; i >= 0; i--) {
            View found = withText(windows.getRootView(roots[i]), text);
            if (found != null) {
                // Labels are often not clickable themselves, so the click goes to the nearest
                // clickable ancestor, or to the topmost view when none is.
                while (!found.isClickable() && found.getParent() instanceof View) {
                    found = (View) found.getParent();
                }
                found.performClick();
                return;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /**
     * Depth-first in child order, matching only the exact full text; isShown skips any view whose
     * own or ancestor visibility hides it.
     */
    static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list whose item has this name, laid out so that it can be clicked. */
    static View row(ListView list, String name) {
        // A ListView creates row views only during layout, so it is measured and laid out at 600
        // by 600 first; getChildAt is then indexed relative to the first visible position.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        int at = names(list).indexOf(name);
        assertTrue(name + " in " + names(list), at >= 0);
        return list.getChildAt(at - list.getFirstVisiblePosition());
    }

    /** The apps of the stand-in's list op (magnetic_list, frequent_list…) of the visitor now signed in. */
    static List<String> serverList(String op) {
        // Rethrown unchecked so the helper can be called inside idleUntil lambdas and expressions.
        try {
            return fetchNames(op);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static List<String> fetchNames(String op) throws java.io.IOException {
        // Posts the op with user_status 0 and the user name current at call time, then reads the
        // "name" of each object in the JSON "data" array, in order.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "http://mfc.cloudpc.example/api/win10/applist.php").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("op=" + op + "&user_status=0&uname="
                + com.lornelia.boxpc.config.AppConfig.userName).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        List<String> names = new ArrayList<>();
        for (com.google.gson.JsonElement app : com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonArray("data")) {
            names.add(app.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    @Test
    public void moreAppsAtTheEndOfTheTilesOpensTheShopAndClosesTheMenu() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_menu).performClick();
        android.widget.GridView grid = (android.widget.GridView) inWindows(R.id.more_grid);
        // Waits for more than one child so the last child is checked only once the tiles have
        // loaded.
        idleUntil(() -> grid.getChildCount() > 1, 30);
        View more = grid.getChildAt(grid.getChildCount() - 1);
        assertEquals("更多应用", ((TextView) more.findViewById(R.id.tv_app_name)).getText().toString());
        // The last tile's action must open the cloud shop and close the start menu.
        more.findViewById(R.id.app_tile_action).performClick();
        assertTrue("the shop opens", launcher.cloudShopView != null && launcher.cloudShopView.isShowing());
        assertNull("the menu closes", inWindows(R.id.more_grid));
    }

    @Test
    public void theStartMenuShowsTheVisitorTilesListsAndHandPicksAndOpensAnApp() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_menu).performClick();
        android.widget.GridView grid = (android.widget.GridView) inWindows(R.id.more_grid);
        idleUntil(() -> grid.getAdapter().getCount() > 1, 30);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tiles.add(((AppInfo) grid.getAdapter().getItem(i)).getName());
        }
        // The visitor's tiles in server order, with the more-apps tile last.
        assertEquals(List.of("云商城", "视频播放器", "更多应用"), tiles);
        assertEquals("游客", ((TextView) inWindows(R.id.txt_nickname)).getText().toString());
        assertEquals("登录", ((TextView) inWindows(R.id.login_button)).getText().toString());
        View ads = inWindows(R.id.tile_container);
        // Tile ads load on their own, so the test waits for one to appear in tile_container.
        idleUntil(() -> withText(ads, "网址导航") != null, 30);
        assertNotNull("a tile ad", withText(ads, "网址导航"));

        // Switches from the tiles to the frequent and hand-pick lists, which also load
        // asynchronously.
        inWindows(R.id.btn_main).performClick();
        ListView frequent = (ListView) inWindows(R.id.desktop_list);
        ListView handPicks = (ListView) inWindows(R.id.handpick_list);
        idleUntil(() -> frequent.getAdapter().getCount() > 0 && handPicks.getAdapter().getCount() > 0, 30);
        assertEquals(List.of("文件管理", "网址导航"), names(frequent));
        assertEquals(List.of("视频播放器", "网址导航"), names(handPicks));

        // row lays the list out so the clicked view exists; the position is the item's index in
        // the adapter.
        View web = row(frequent, "网址导航");
        frequent.performItemClick(web, names(frequent).indexOf("网址导航"), 0);
        assertNotNull("the web app opens in the browser window", launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
        assertNull("the menu closes", inWindows(R.id.desktop_list));

        launcher.findViewById(R.id.nav_menu).performClick();
        View shopAd = withText(inWindows(R.id.tile_container), "云商城");
        // Climbs to the first clickable ancestor of the ad's label; the loop assumes one exists.
        while (!shopAd.isClickable()) {
            shopAd = (View) shopAd.getParent();
        }
        shopAd.performClick();
        assertTrue("the shop's tile ad opens the shop", launcher.cloudShopView.isShowing());

        launcher.findViewById(R.id.nav_menu).performClick();
        // A visitor's login button starts LoginActivity.
        inWindows(R.id.login_button).performClick();
        Intent login = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aHandPickAddedToTheTilesReachesTheServerAndTheTileMenuRemovesIt() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_menu).performClick();
        android.widget.GridView grid = (android.widget.GridView) inWindows(R.id.more_grid);
        idleUntil(() -> grid.getAdapter().getCount() > 1, 30);
        inWindows(R.id.btn_main).performClick();
        ListView handPicks = (ListView) inWindows(R.id.handpick_list);
        idleUntil(() -> handPicks.getAdapter().getCount() > 0, 30);
        // Precondition: the server's tile list does not hold the app yet, so the later check
        // proves the add reached it.
        assertFalse(serverList("magnetic_list").contains("网址导航"));

        row(handPicks, "网址导航").performLongClick();
        clickText("添加到磁贴区");
        BoxPcApplication state = (BoxPcApplication) launcher.getApplication();
        // Item 1 is the web app, matching the hand-pick order checked in the start-menu test.
        AppInfo web = (AppInfo) handPicks.getAdapter().getItem(1);
        // Waits until the application state lists it among the tiles, then checks the server's
        // list too.
        idleUntil(() -> state.isInstalledApp(web), 30);
        assertTrue("the menu's tiles hold it", state.isInstalledApp(web));
        assertTrue(serverList("magnetic_list").contains("网址导航"));

        // Back to the tiles; the grid is laid out so its new tile has a view that withText can
        // find.
        inWindows(R.id.btn_more).performClick();
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 600);
        View tile = withText(grid, "网址导航");
        assertNotNull("the new tile", tile);
        ((View) tile.getParent()).performLongClick();
        clickText("删除图标");
        idleUntil(() -> !state.isInstalledApp(web), 30);
        assertFalse(serverList("magnetic_list").contains("网址导航"));
        assertNull(withText(grid, "网址导航"));
    }
    @Test
    public void thePowerMenuSignsTheAccountOutAndTheDesktopReloadsForAVisitor() throws Exception {
        // The first account in accounts.json is stored in preferences with a type value before
        // launch, so the launcher signs that account in at startup.
        com.google.gson.JsonObject demo = com.google.gson.JsonParser.parseString(StandInServer.readData("accounts.json"))
                .getAsJsonObject().getAsJsonArray("accounts").get(0).getAsJsonObject();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.lornelia.boxpc.utils.SharedPrefsUtil.putValue(app, "PersonType", "1hhhh");
        com.lornelia.boxpc.utils.SharedPrefsUtil.putValue(app, "PersonName", demo.get("uname").getAsString());
        com.lornelia.boxpc.utils.SharedPrefsUtil.putValue(app, "PersonPwd", demo.get("upasswd").getAsString());
        LauncherActivity launcher = startLauncher();
        idleUntil(() -> "1hhhh".equals(AppConfig.userType), 30);

        launcher.findViewById(R.id.nav_menu).performClick();
        // The login button changes its label once the signed-in account has loaded.
        idleUntil(() -> "详情".contentEquals(((TextView) inWindows(R.id.login_button)).getText()), 30);
        assertEquals(demo.get("uname").getAsString(), ((TextView) inWindows(R.id.txt_nickname)).getText().toString());
        inWindows(R.id.btn_settings).performClick();
        TextView signOut = (TextView) inWindows(R.id.tv_menu_item_login);
        assertEquals("注销", signOut.getText().toString());
        assertTrue("switching account is offered", inWindows(R.id.tv_menu_item_logout).isClickable());

        // Signing out writes the new type to preferences at once and closes the menu; the switch
        // to a visitor name follows asynchronously.
        signOut.performClick();
        assertEquals("0hhhh", com.lornelia.boxpc.utils.SharedPrefsUtil.getValue(app, "PersonType", ""));
        assertNull("the start menu closes", inWindows(R.id.more_grid));
        idleUntil(() -> AppConfig.userName != null && AppConfig.userName.startsWith("visitor"), 30);
        assertEquals("0hhhh", AppConfig.userType);
        // Reads the visitor's desktop from the server, then waits for its last icon before
        // checking every icon.
        List<String> visitorDesk = serverList("list"); // the visitor's desktop as the server has it now
        idleUntil(() -> LauncherTest.icon(launcher.getScrollLayout(), visitorDesk.get(visitorDesk.size() - 1)) != null, 30);
        for (String name : visitorDesk) {
            assertNotNull("icon of " + name, LauncherTest.icon(launcher.getScrollLayout(), name));
        }

        launcher.findViewById(R.id.nav_menu).performClick();
        inWindows(R.id.btn_settings).performClick();
        // As a visitor the menu offers login, no account switch, and its login item starts
        // LoginActivity.
        assertEquals("登录", ((TextView) inWindows(R.id.tv_menu_item_login)).getText().toString());
        assertFalse("a visitor has no account to switch", inWindows(R.id.tv_menu_item_logout).isClickable());
        inWindows(R.id.tv_menu_item_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitIsOfferedExceptOnTheBoxModel() throws Exception {
        // PowerMenuPopup is built after each model change, so every popup sees the model set just
        // before it.
        org.robolectric.shadows.ShadowBuild.setModel("DL YUNPC-TV");
        LauncherActivity launcher = startLauncher();
        PowerMenuPopup onTheBox = new PowerMenuPopup(launcher, () -> { });
        assertFalse(onTheBox.getContentView().findViewById(R.id.tv_menu_item_exit).isEnabled());
        org.robolectric.shadows.ShadowBuild.setModel("another box");
        PowerMenuPopup elsewhere = new PowerMenuPopup(launcher, () -> { });
        assertTrue(elsewhere.getContentView().findViewById(R.id.tv_menu_item_exit).isEnabled());
    }
    @Test
    public void theAppMenuOfAnInstalledAppAddsItToTheDesktopAndToTheTiles() throws Exception {
        // Registers an installed package with a launcher activity, so the installed-app list has
        // one app to show.
        android.content.pm.PackageInfo game = new android.content.pm.PackageInfo();
        game.packageName = "com.example.chess";
        game.applicationInfo = new android.content.pm.ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).installPackage(game);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName);
        android.content.pm.ResolveInfo launch = new android.content.pm.ResolveInfo();
        launch.activityInfo = new android.content.pm.ActivityInfo();
        launch.activityInfo.packageName = game.packageName;
        launch.activityInfo.name = game.packageName + ".Main";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, launch);

        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_menu).performClick();
        android.widget.GridView grid = (android.widget.GridView) inWindows(R.id.more_grid);
        idleUntil(() -> grid.getAdapter().getCount() > 1, 30);
        inWindows(R.id.btn_main).performClick();
        ListView installed = (ListView) inWindows(R.id.tile_list);
        idleUntil(() -> installed.getAdapter() != null && installed.getAdapter().getCount() > 0, 30);
        AppInfo chess = (AppInfo) installed.getAdapter().getItem(0);
        // The installed app's start name is its package name.
        assertEquals(game.packageName, chess.getStart_name());

        View row = row(installed, chess.getName());
        // The long-click listener is called directly with position 0, which the chess app holds.
        installed.getOnItemLongClickListener().onItemLongClick(installed, row, 0, 0);
        clickText("添加到桌面");
        idleUntil(() -> LauncherTest.icon(launcher.getScrollLayout(), chess.getName()) != null, 30);
        assertNotNull("on the desktop", LauncherTest.icon(launcher.getScrollLayout(), chess.getName()));

        // The same row's menu then adds the app to the tiles, which the grid's adapter must list.
        installed.getOnItemLongClickListener().onItemLongClick(installed, row, 0, 0);
        clickText("添加到磁贴区");
        idleUntil(() -> ((BoxPcApplication) launcher.getApplication()).isInstalledApp(chess), 30);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            tiles.add(((AppInfo) grid.getAdapter().getItem(i)).getName());
        }
        assertTrue(tiles.toString(), tiles.contains(chess.getName()));
    }
    @Test
    public void searchWithoutANetworkSaysSoAndAsksNothing() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // No active network, so the search must stop before sending any request.
        Shadows.shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Built directly on the application, with no launcher running.
        com.lornelia.boxpc.widget.notificationbox.SearchPopup search =
                new com.lornelia.boxpc.widget.notificationbox.SearchPopup(app);
        ((TextView) search.getContentView().findViewById(R.id.search_input)).setText("播放器");
        search.getContentView().findViewById(R.id.search_icon).performClick();
        assertTrue(LauncherTest.tipShows("您的网络已断开，请检查网络！"));
        // The result status stays empty, as no search was started.
        assertEquals("", ((TextView) search.getContentView().findViewById(R.id.search_stutus)).getText().toString());
    }
}

package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.icon;
import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.lornelia.boxpc.cloudshop.CloudShopActivity;
import com.lornelia.boxpc.cloudshop.CloudShopActivityTwo;
import com.lornelia.boxpc.cloudshop.WinCloudShopActivity;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.horizontalgridview.HorizontalGridView;
import com.google.gson.JsonObject;
import com.lornelia.standin.ClickLogEndpoint;
import com.lornelia.standin.StandInServer;
import java.io.File;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.annotation.Config;

/** The cloud shop's jobs, from the desktop's shop icon, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CloudShopTest {
    /**
     * The Robolectric application, set in setUp; its shadow gives the latest popup window and the
     * activities started through the application.
     */
    private Application app;
    /**
     * Set by openShop, openFolder or the window test; the tests built on a shop activity leave it
     * as it was.
     */
    private LauncherActivity launcher;
    /**
     * Root view that every lookup helper searches: the shop's content view, a shop activity's
     * decor view or the shop window itself.
     */
    private View shop;

    @Before
    public void setUp() throws Exception {
        // Started first so that the launcher and shops built later in the test fetch their pages
        // from it.
        StandInServer.start();
        // Done before the test builds anything, so state kept from earlier tests does not leak
        // into this one's first load.
        LauncherTest.forgetEarlierTests();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher, clicks the shop icon and waits for the first page of apps. */
    private void openShop() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the desktop is
        // laid out and its icons can be clicked.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View desk = launcher.getScrollLayout();
        // The desktop's icons come asynchronously; the click waits until the shop icon is there.
        idleUntil(() -> icon(desk, "云商城") != null, 20);
        icon(desk, "云商城").performClick();
        // The shop is held by the launcher as cloudShopView; its content view becomes the root for
        // every lookup that follows.
        shop = launcher.cloudShopView.getContentView();
        serverPageShown();
    }

    /**
     * Waits until the server's first page of the TV tab's first category has been handled: a
     * cached page may show before it, and the server's then replaces whatever shows.
     */
    private void serverPageShown() throws InterruptedException {
        // The handled page is saved under the preference key "2tv", so its presence marks that the
        // server's reply came; the assert after the wait fails the test if it never did.
        idleUntil(() -> SharedPrefsUtil.hasValue(app, "2tv"), 20);
        assertTrue("the server's first page came", SharedPrefsUtil.hasValue(app, "2tv"));
    }

    /** Waits until a click is let through again: the last one is over 500 ms old. */
    private static void clickable() throws Exception {
        // lastClickTime is private and static, so it is read by reflection; the wait is measured
        // from the value read once here, on the wall clock.
        java.lang.reflect.Field last = ClickDebounce.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        long since = last.getLong(null);
        // Example: a last click at 10 000 ms lets the next one through from 10 500 ms on.
        idleUntil(() -> System.currentTimeMillis() - since >= 500, 5);
    }

    private GridView grid() {
        // The shop view and the shop activities use different layouts: app_grid where it exists,
        // otherwise grid.
        return shop.findViewById(shop.findViewById(R.id.app_grid) != null ? R.id.app_grid : R.id.grid);
    }

    private List<String> gridNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getCount(); i++) {
            // Names come from the adapter's AppInfo items, not from drawn cells, so items scrolled
            // out of view count too.
            names.add(((AppInfo) grid().getItemAtPosition(i)).getName());
        }
        return names;
    }

    private List<String> texts(int id) {
        // Every child of the group must be a TextView or the cast fails; used for the category
        // menu, whose children are its labels.
        ViewGroup group = shop.findViewById(id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Scrolls the shop's list to its end, drags it up by 250 px, past the "pull up to load" mark,
     * lets go and gives the load's label.
     */
    private View pullUp() {
        // The shop view's layout names its pull layout refresh_view and the others
        // pullToRefreshLayout; child 1 is the load label and child 2 the scrolling list.
        ViewGroup layout = shop.findViewById(shop.findViewById(R.id.refresh_view) != null ? R.id.refresh_view : R.id.pullToRefreshLayout);
        ViewGroup list = (ViewGroup) layout.getChildAt(2);
        // Scrolls so the content's bottom meets the list's bottom: content 1200 px high in a 600
        // px list scrolls to y = 600, the end, where a pull up can start a load.
        list.scrollTo(0, list.getChildAt(0).getHeight() - list.getHeight());
        long t = SystemClock.uptimeMillis();
        // One down at y = 300, moves to 250, 150 and 50 and an up at 50: an upward drag of 250 px
        // over 100 ms of event time, each move 20 ms after the last.
        float[] ys = {300, 250, 150, 50};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, ys[3], 0));
        return layout.getChildAt(1); // the label under the list, shown while the load runs and its result after
    }

    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void theShopShowsCategoriesBannersAndAPageOfAppsAndPullingUpLoadsTheNextPage() throws Exception {
        openShop();
        assertEquals(List.of("影音娱乐", "实用工具", "电视直播"), texts(R.id.cloud_menu_id)); // the TV tab
        HorizontalGridView banners = shop.findViewById(R.id.banner_grid);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertEquals(2, banners.getAdapter().getItemCount());
        // The server's first page holds 20 apps; the first pull brings 3 more and the second finds
        // none.
        assertEquals(20, grid().getCount());
        assertEquals("视频播放器", gridNames().get(1));

        View label = pullUp();
        idleUntil(() -> label.getVisibility() != View.VISIBLE, 15); // loaded, and its result shown for a second
        // 23 is the first page's 20 plus the next page's 3; index 22 is the last app appended.
        assertEquals(23, grid().getCount());
        assertEquals("健身教练", gridNames().get(22));

        View again = pullUp();
        // A pull with nothing left still shows the label, so it is checked at once, before it
        // hides.
        assertEquals(View.VISIBLE, again.getVisibility());
        idleUntil(() -> again.getVisibility() != View.VISIBLE, 15);
        assertEquals("no more pages", 23, grid().getCount());
    }

    @Test
    public void aCategoryAndADeviceTabChooseWhatTheShopShows() throws Exception {
        openShop();
        // The shop icon was clicked under 500 ms ago, and the category click would not count
        // without this wait.
        clickable();
        ViewGroup menu = shop.findViewById(R.id.cloud_menu_id);
        menu.getChildAt(1).performClick(); // 实用工具
        idleUntil(() -> gridNames().contains("清理大师"), 10);
        assertEquals(List.of("文件快传", "清理大师", "遥控助手"), gridNames());

        shop.findViewById(R.id.tab_moba).performClick(); // phones
        // The device tab reloads the category menu, whose third entry changes to the phones' one.
        idleUntil(() -> texts(R.id.cloud_menu_id).contains("手机专区"), 10);
        assertEquals(List.of("影音娱乐", "实用工具", "手机专区"), texts(R.id.cloud_menu_id));
        // Debounce wait before the next category click.
        clickable();
        ((ViewGroup) shop.findViewById(R.id.cloud_menu_id)).getChildAt(2).performClick();
        idleUntil(() -> gridNames().contains("手机投屏"), 10);
        assertEquals(List.of("手机投屏"), gridNames());
        // Back to TV, and its first page let arrive, so that no reply of this test comes during the next.
        shop.findViewById(R.id.tab_other).performClick();
        // 20 is the size of the TV tab's first page.
        idleUntil(() -> grid().getCount() == 20, 10);
    }

    @Test
    public void searchingByNameAndASearchBannerShowTheMatchingApps() throws Exception {
        openShop();
        ((TextView) shop.findViewById(R.id.search_et)).setText(" 播放器 ");
        shop.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> grid().getCount() == 2, 10);
        assertEquals(List.of("视频播放器", "音乐播放器"), gridNames());
        // A search result hides the banner row.
        assertEquals(View.GONE, shop.findViewById(R.id.banner_grid).getVisibility());

        // Dismissed and shown again with a null keyword, the shop reopens on its home page; more
        // than 2 apps means the search results were replaced.
        launcher.cloudShopView.dismiss();
        launcher.showCloudShop(null);
        idleUntil(() -> grid().getCount() > 2, 10);
        HorizontalGridView banners = shop.findViewById(R.id.banner_grid);
        banners.getChildAt(0).performClick(); // "播放器专题", a search banner
        idleUntil(() -> grid().getCount() == 2, 10);
        assertEquals(List.of("视频播放器", "音乐播放器"), gridNames());
    }

    @Test
    public void theShopOpenedWithAKeywordShowsItsSearchResults() throws Exception {
        // The shop's home page is let arrive first: a server page that comes after the search's
        // results would replace them.
        openShop();
        launcher.cloudShopView.dismiss();
        // A non-null keyword opens the shop straight on that search.
        launcher.showCloudShop("播放器");
        idleUntil(() -> gridNames().equals(List.of("视频播放器", "音乐播放器")), 5);
        assertEquals(List.of("视频播放器", "音乐播放器"), gridNames());
    }

    @Test
    public void aUrlBannerOpensTheBrowserWindowAndClosesTheShop() throws Exception {
        openShop();
        HorizontalGridView banners = shop.findViewById(R.id.banner_grid);
        banners.getChildAt(1).performClick(); // "网址导航"
        // The banner's click closes the shop and shows the launcher's browser view.
        assertFalse(launcher.cloudShopView.isShowing());
        assertNotNull(launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
    }

    @Test
    public void homeDataWithoutBannersHidesTheBannerRowAndShowsItsApps() throws Exception {
        openShop();
        ArrayList<AppInfo> apps = new ArrayList<>();
        apps.add((AppInfo) grid().getItemAtPosition(1));
        launcher.cloudShopView.showBannerAndApps(null, apps); // as the presenter hands home data with no banner list
        // A null banner list hides the row, and the grid shows only the one app passed in.
        assertEquals(View.GONE, shop.findViewById(R.id.banner_grid).getVisibility());
        assertEquals(List.of("视频播放器"), gridNames());
    }

    /** Long-presses the app's item and clicks the menu entry with this text. */
    private void menuEntry(String name, String entry) {
        // icon finds the item in the grid by its name; the long press opens a popup window, read
        // back as the latest one the application's shadow knows.
        icon(grid(), name).performLongClick();
        ViewGroup menu = Shadows.shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lmv_long_click_menu);
        View item = null;
        // Every row is checked and the last one with the text wins; with no match the test fails,
        // naming the entry.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.pop_menu_item_tv);
            if (entry.equals(label.getText().toString())) {
                item = menu.getChildAt(i);
            }
        }
        if (item == null) {
            throw new AssertionError("no menu entry " + entry);
        }
        item.performClick();
    }

    @Test
    public void theLongPressMenuAddsAnAppToTheDesktopRemovesItAndAddsItToTheTiles() throws Exception {
        openShop();
        View desk = launcher.getScrollLayout();
        // The new icon is looked for on the desktop view, not in the shop's grid.
        menuEntry("电影天堂", "添加到桌面");
        idleUntil(() -> icon(desk, "电影天堂") != null, 10);
        assertNotNull(icon(desk, "电影天堂"));

        menuEntry("电影天堂", "从桌面移除");
        idleUntil(() -> icon(desk, "电影天堂") == null, 10);
        assertEquals(null, icon(desk, "电影天堂"));

        // Shows the shop again so its grid is there for the next long press.
        launcher.showCloudShop(null);
        menuEntry("电影天堂", "添加到磁贴区");
        // The tiles are kept on the server: its magnetic_list must name the app.
        idleUntil(() -> StartMenuTest.serverList("magnetic_list").contains("电影天堂"), 10);
        assertTrue(StartMenuTest.serverList("magnetic_list").contains("电影天堂"));
    }

    /** The network is up and FileDownloader's download service runs, as on a device. */
    private void downloadsRun() {
        // Reports an active, connected Ethernet network to ConnectivityManager callers.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // Robolectric runs no service of its own accord: FileDownloader's download service is bound here.
        BrowserWindowTest.downloadService(app);
    }

    @Test
    public void anAppThatIsNotInstalledIsDownloadedAndHandedToTheInstallerAndItsApkGoesOnceInstalled() throws Exception {
        downloadsRun();
        openShop();
        // Cleared so the click this download logs is the first entry.
        ClickLogEndpoint.CLICKS.clear();
        // Cleared so the next started activity is the one this click starts.
        Shadows.shadowOf(launcher).clearNextStartedActivities();
        icon(grid(), "电视剧场").performClick();
        // The shop closes at once on the click, before the download is over.
        assertFalse(launcher.cloudShopView.isShowing());
        idleUntil(() -> Shadows.shadowOf(launcher).peekNextStartedActivity() != null, 15);

        // The APK is saved under dalongdownload on external storage, named after its package.
        File apk = new File(Environment.getExternalStorageDirectory(), "dalongdownload/com.example.shop.app1.apk");
        Intent install = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull("the installer is started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertTrue(apk.isFile());
        // The click is logged asynchronously; its first entry carries clickLocation 8 and the
        // app's package name.
        idleUntil(() -> !ClickLogEndpoint.CLICKS.isEmpty(), 5);
        JsonObject click = ClickLogEndpoint.CLICKS.get(0);
        assertEquals("8", click.get("clickLocation").getAsString());
        assertEquals("com.example.shop.app1", click.get("packageName").getAsString());

        // Robolectric hands broadcasts to registered receivers only; the system hands this one to
        // the manifest's receivers, as here.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", "com.example.shop.app1", null));
        // Each receiver the manifest declares for this intent is built by reflection with its
        // no-argument constructor and called directly.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(added, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, added);
        }
        idleUntil(() -> !apk.exists(), 5);
        assertFalse("the downloaded APK is deleted", apk.exists());

        // Installed with a launcher activity, so the next click opens the app instead of
        // downloading it.
        installApp("com.example.shop.app1", "电视剧场");
        launcher.showCloudShop(null);
        icon(grid(), "电视剧场").performClick();
        Intent opened = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals("an installed app opens", "com.example.shop.app1", opened.getComponent().getPackageName());

        launcher.showCloudShop(null);
        // An installed app's menu offers uninstall, which starts ACTION_DELETE with a package:
        // URI.
        menuEntry("电视剧场", "卸载应用");
        Intent uninstall = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("com.example.shop.app1", uninstall.getData().getSchemeSpecificPart());
    }

    @Test
    public void theShopScreenShowsTheCatalogueAndItsCategoryMenuAndSearchWork() throws Exception {
        // A separate screen: its decor view becomes the root.
        shop = Robolectric.buildActivity(CloudShopActivity.class).setup().get().getWindow().getDecorView();
        idleUntil(() -> grid().getCount() > 0, 20);
        assertEquals(20, grid().getCount()); // 影音娱乐 for all devices
        assertEquals(2, ((HorizontalGridView) shop.findViewById(R.id.banner_grid)).getAdapter().getItemCount());

        shop.findViewById(R.id.dl_shop_iv_search_icon).performClick();
        // The search icon opens a popup whose content is the list of 4 categories.
        ListView categories = (ListView) Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(4, categories.getCount());
        // Position 1 picks the second category.
        categories.performItemClick(null, 1, 1); // 实用工具
        idleUntil(() -> gridNames().contains("清理大师"), 10);
        assertEquals(List.of("文件快传", "清理大师", "遥控助手"), gridNames());

        ((TextView) shop.findViewById(R.id.dl_shop_et_cs)).setText("播放器");
        shop.findViewById(R.id.dl_shop_iv_search_btn).performClick();
        idleUntil(() -> grid().getCount() == 2, 10);
        assertEquals(List.of("视频播放器", "音乐播放器"), gridNames());
    }

    @Test
    public void anAppClickedOnTheShopScreenIsDownloadedAndHandedToTheInstaller() throws Exception {
        downloadsRun();
        shop = Robolectric.buildActivity(CloudShopActivity.class).setup().get().getWindow().getDecorView();
        idleUntil(() -> icon(grid(), "电影天堂") != null, 20);
        Shadows.shadowOf(app).clearNextStartedActivities();
        icon(grid(), "电影天堂").performClick();
        idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 15);
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the installer is started", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Compared as files, so the path read from the URI matches the expected location.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "dalongdownload/com.example.shop.app2.apk"),
                new File(install.getData().getPath()));
        assertTrue(new File(install.getData().getPath()).isFile());
    }

    @Test
    public void theSecondShopScreenSearchesForTheKeywordItIsStartedWith() throws Exception {
        // The keyword comes in through this extra.
        Intent start = new Intent(app, CloudShopActivityTwo.class)
                .putExtra("com.lornelia.homecloudpc.KEY_CLOUD_SEARCH_CONTENT", "播放器");
        shop = Robolectric.buildActivity(CloudShopActivityTwo.class, start).setup().get().getWindow().getDecorView();
        idleUntil(() -> grid().getCount() == 2, 20);
        assertEquals(List.of("视频播放器", "音乐播放器"), gridNames());
    }

    /** Installs a package with a launcher activity, as the device's package manager would list it. */
    private void installApp(String packageName, String label) {
        // A package alone has no launcher entry, so an activity and a MAIN/LAUNCHER filter are
        // added; a query for launchable apps then finds it.
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.versionCode = 1;
        pkg.versionName = "1.0";
        pkg.applicationInfo = info;
        Shadows.shadowOf(app.getPackageManager()).installPackage(pkg);
        // The activity's name is the package plus ".Main".
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Opens the desktop folder with this name and waits for its app with this name to show. */
    private View openFolder(String folder, String app) throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View desk = launcher.getScrollLayout();
        idleUntil(() -> icon(desk, folder) != null, 20);
        icon(desk, folder).performClick();
        // this.app is the application field, hidden by the parameter named app.
        View content = Shadows.shadowOf(this.app).getLatestPopupWindow().getContentView();
        idleUntil(() -> named(content, app) != null, 10);
        return content;
    }

    /** The clickable item that shows this name, or null. */
    private static View named(View root, String name) {
        // A TextView with exactly this text matches; from there the walk goes up to the first
        // ancestor with a click listener.
        if (root instanceof TextView && name.equals(((TextView) root).getText().toString())) {
            View item = root;
            // The walk stops at the topmost View if no ancestor has a listener, so the view
            // returned may not be clickable.
            while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
                item = (View) item.getParent();
            }
            return item;
        }
        // Depth first: the first match in child order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = named(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFolderListsItsPartitionsAppsAndAClickOpensAnInstalledOne() throws Exception {
        // Installed before the launcher starts; the folder also lists 音乐播放器, which is not
        // installed.
        installApp("com.example.videoplayer", "视频播放器");
        View folder = openFolder("影视", "视频播放器");
        assertNotNull(named(folder, "音乐播放器"));
        // The folder icon was just clicked; this waits out the debounce.
        clickable();
        Shadows.shadowOf(launcher).clearNextStartedActivities();
        named(folder, "视频播放器").performClick();
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.videoplayer", started.getComponent().getPackageName());
    }

    @Test
    public void theLocalAppsFolderListsTheInstalledApps() throws Exception {
        // A package added here shows in the local apps folder.
        installApp("com.example.notes", "记事本");
        View folder = openFolder("本地应用", "记事本");
        clickable();
        Shadows.shadowOf(launcher).clearNextStartedActivities();
        named(folder, "记事本").performClick();
        Intent started = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.notes", started.getComponent().getPackageName());
    }

    @Test
    public void theShopWindowShowsTheCatalogueAndPullingUpLoadsTheNextPage() throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Built on the launcher and added to its container, the window itself becomes the shop
        // root.
        WinCloudShopActivity window = new WinCloudShopActivity(launcher);
        ((ViewGroup) launcher.findViewById(R.id.launcher_container)).addView(window);
        shop = window;
        serverPageShown();
        assertEquals(20, grid().getCount());
        // Its pull layout keeps the same children as the shop view's, so pullUp works on it too.
        pullUp();
        idleUntil(() -> grid().getCount() > 20, 10);
        assertEquals(23, grid().getCount());
    }
}

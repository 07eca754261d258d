package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.icon;
import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import cn.jpush.android.api.JPushInterface;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.data.shop.ShopItem;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.presenter.LauncherP;
import com.lornelia.boxpc.utils.LauncherAdStore;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.GreetAppList;
import com.lornelia.boxpc.widget.OnLongPressListener;
import com.lornelia.boxpc.widget.ScrollLauncherView;
import com.lornelia.dlfileexplorer.ImageSelectActivity;
import com.lornelia.standin.StandInServer;
import com.lornelia.utils.appcache.AppRepository;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The desktop's own jobs: context menus, edit mode and sorting, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DesktopTest {
    /**
     * The Robolectric application, set in setUp; used for the package manager, preferences, files
     * and activities started through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.forgetEarlierTests(); // with no cached desktop, the first one drawn is the server's
    }

    /**
     * Waits until the last of the visitor desktop's names has an icon, then until the splash ad
     * has hidden, with a limit of 30 for each.
     */
    static LauncherActivity startLauncher() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> names = LauncherTest.visitorDesktopNames();
        idleUntil(() -> icon(launcher.getScrollLayout(), names.get(names.size() - 1)) != null, 30);
        // The splash ad covers the desktop for its countdown (3 s of looper time). After other test
        // classes the JVM is warm and the desktop shows sooner; touches wait for the ad, as a user would.
        View splash = launcher.findViewById(R.id.layout_guide);
        idleUntil(() -> splash.getVisibility() != View.VISIBLE, 30);
        return launcher;
    }

    /** The grid of icons on the launcher's first page. */
    static ViewGroup firstPage(LauncherActivity launcher) {
        // Page 0's first child is the icon grid; its children are the cells in order, which drag
        // relies on.
        return (ViewGroup) launcher.getScrollLayout().getPage(0).getChildAt(0);
    }

    /** Names in the cells of the first page, "" for an empty cell. */
    static List<String> cells(LauncherActivity launcher) {
        List<String> names = new ArrayList<>();
        // Reads the page's AppInfo list, not its views, so an empty cell is an entry whose name is
        // null, given here as "".
        for (AppInfo app : launcher.getScrollLayout().getPage(0).getLauncherApps()) {
            names.add(app.getName() == null ? "" : app.getName());
        }
        return names;
    }

    static TextView findText(View view, String text) {
        // Only shown views match, so hidden copies of a label, such as one in a closed menu, are
        // skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text in any window (popups and dialogs included), or null. */
    static TextView shownText(String text) {
        // Windows are walked from last to first, so the newest one, such as a menu or dialog just
        // opened, wins over the desktop.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = findText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks a row of the open long-press menu. */
    static void clickMenu(String text) {
        // The label sits inside the clickable row, so the click goes to the label's parent.
        TextView row = shownText(text);
        assertNotNull("menu row " + text, row);
        ((View) row.getParent()).performClick();
    }

    /** A touch on the first page (which starts at the window's corner). */
    static void touch(LauncherActivity launcher, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Window coordinates are dispatched to the page as they are, which holds only while the
        // page starts at the window's corner.
        firstPage(launcher).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Presses on one cell of the first page, holds, moves to another and lets go, as a finger would. */
    static void drag(LauncherActivity launcher, int from, int to) throws Exception {
        // The name is taken before the drag so the drop can be checked at the target cell.
        String moved = cells(launcher).get(from);
        View source = firstPage(launcher).getChildAt(from);
        View target = firstPage(launcher).getChildAt(to);
        int[] a = new int[2];
        int[] b = new int[2];
        source.getLocationInWindow(a);
        target.getLocationInWindow(b);
        // The desktop must not be scrolled, or page 0's window coordinates would be off.
        assertEquals(0, launcher.getScrollLayout().getScrollX());
        // Centres of both cells: a cell at (100, 200), 120 by 140 px, gives (160, 270).
        float x0 = a[0] + source.getWidth() / 2f;
        float y0 = a[1] + source.getHeight() / 2f;
        float x1 = b[0] + target.getWidth() / 2f;
        float y1 = b[1] + target.getHeight() / 2f;
        touch(launcher, MotionEvent.ACTION_DOWN, x0, y0);
        // held until the icon lifts off its cell (long press, then its animation)
        idleUntil(() -> source.getVisibility() == View.GONE, 30);
        assertEquals("the icon lifted off its cell", View.GONE, source.getVisibility());
        // Four equal steps: from x0 = 160 to x1 = 460 the moves go to 235, 310, 385 and 460.
        for (int i = 1; i <= 4; i++) {
            touch(launcher, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(launcher, MotionEvent.ACTION_UP, x1, y1);
        idleUntil(() -> moved.equals(cells(launcher).get(to)), 30); // dropped once its animation ends
    }

    @After
    public void endLaunchers() {
        LauncherTest.endLaunchers();
    }

    @Test
    public void desktopMenuTurnsOnEditModeAndADraggedIconKeepsItsNewCellAfterAReload() throws Exception {
        LauncherActivity launcher = startLauncher();
        // A long click on the grid opens the desktop menu with all seven rows, the three sorts
        // included.
        firstPage(launcher).performLongClick();
        for (String row : new String[] {"刷新桌面", "更换壁纸", "系统设置", "应用拖动", "默认排序", "分类排序", "类型排序"}) {
            assertNotNull(row, shownText(row));
        }
        clickMenu("应用拖动");
        View exit = launcher.findViewById(R.id.button_exit_edit_mode);
        assertEquals(View.VISIBLE, exit.getVisibility());

        String moved = cells(launcher).get(1);
        drag(launcher, 1, 8);
        // The icon left cell 1 empty and took cell 8.
        assertEquals(moved, cells(launcher).get(8));
        assertEquals("", cells(launcher).get(1));
        exit.performClick();
        assertEquals(View.GONE, exit.getVisibility());
        AtomicReference<List<AppInfo>> stored = new AtomicReference<>();
        idleUntil(() -> { // the new order saved (the cache is written in the background) before the reload reads it
            // Fetched anew on every poll, since the callback may come later and the cache may not
            // yet hold the new order.
            AppRepository.getInstance().fetchAppList("0hhhhLauncherAppKey", value -> stored.set(value.getData()));
            return stored.get() != null && moved.equals(stored.get().get(8).getName());
        }, 30);

        View before = firstPage(launcher);
        before.performLongClick();
        clickMenu("刷新桌面");
        idleUntil(() -> firstPage(launcher) != before, 30); // the pages drawn anew
        assertEquals(moved, cells(launcher).get(8));
        AtomicReference<List<AppInfo>> saved = new AtomicReference<>();
        // After the reload the cache still has the moved icon at cell 8, so the reload did not
        // write another order over it.
        AppRepository.getInstance().fetchAppList("0hhhhLauncherAppKey", value -> saved.set(value.getData()));
        idleUntil(() -> saved.get() != null, 30);
        assertEquals(moved, saved.get().get(8).getName());
    }

    @Test
    public void sortingByCategoryAndByTypePutsSystemAppsFirstThenTheServersOrder() throws Exception {
        LauncherActivity launcher = startLauncher();
        // The start order, cut to as many cells as the visitor desktop has names.
        List<String> serverOrder = cells(launcher).subList(0, LauncherTest.visitorDesktopNames().size());
        for (String sort : new String[] {"分类排序", "类型排序"}) {
            launcher.setEditMode2(true); // a new list leaves edit mode
            drag(launcher, 0, 9); // the first app out of place
            assertTrue(!serverOrder.equals(cells(launcher).subList(0, serverOrder.size())));
            firstPage(launcher).performLongClick();
            clickMenu(sort);
            // Per the test's name, system apps come first and then the server's order; for this
            // desktop each sort gives back the start order.
            idleUntil(() -> serverOrder.equals(cells(launcher).subList(0, serverOrder.size())), 30);
            assertEquals(sort, serverOrder, cells(launcher).subList(0, serverOrder.size()));
        }
    }

    @Test
    public void holdingAFingerOnAnEmptyDesktopOpensItsMenu() throws Exception {
        LauncherActivity launcher = startLauncher();
        View desktop = launcher.getScrollLayout();
        launcher.getScrollLayout().clearPages(); // as when no list came
        long now = SystemClock.uptimeMillis();
        // Only a down is sent; the menu must open from the held touch alone, before any up.
        desktop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        idleUntil(() -> shownText("系统设置") != null, 30);
        assertNotNull("the menu opens from a held touch", shownText("系统设置"));
        now = SystemClock.uptimeMillis();
        // The up ends the held touch so no gesture is left open.
        desktop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 300, 0));
    }

    @Test
    public void theMenuOfAnEmptyDesktopOpensTheSystemSettings() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.getScrollLayout().clearPages(); // as when no list came
        // With no page left, the long click goes to the scroll layout itself.
        launcher.getScrollLayout().performLongClick();
        for (String row : new String[] {"刷新桌面", "系统设置", "更换壁纸"}) {
            assertNotNull(row, shownText(row));
        }
        clickMenu("系统设置");
        // Checked on the application's shadow, where this start is recorded.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.toString(), started.getComponent().getClassName().endsWith("SettingActivity"));
    }

    @Test
    public void theIconMenuRemovesAnIconForGoodAndUninstallsThroughTheSystem() throws Exception {
        // Installed before the launcher starts; the icon's menu then offers 卸载应用 as well.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.videoplayer";
        pkg.versionName = "1.0";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(pkg);
        LauncherActivity launcher = startLauncher();
        icon(launcher.getScrollLayout(), "视频播放器").performLongClick();
        for (String row : new String[] {"打开应用", "应用拖动", "删除图标", "卸载应用"}) {
            assertNotNull(row, shownText(row));
        }
        clickMenu("卸载应用");
        Intent uninstall = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The data is a package: URI of the icon's package.
        assertEquals("package:com.example.videoplayer", uninstall.getDataString());

        icon(launcher.getScrollLayout(), "视频播放器").performLongClick();
        clickMenu("删除图标");
        idleUntil(() -> icon(launcher.getScrollLayout(), "视频播放器") == null, 30);
        assertNull(icon(launcher.getScrollLayout(), "视频播放器"));

        // A fresh launcher checks that the removal lasted and was not only taken off the view.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits for another icon, so the fresh desktop is drawn before the removed one is looked
        // for.
        idleUntil(() -> icon(again.getScrollLayout(), "网址导航") != null, 30);
        assertNull(icon(again.getScrollLayout(), "视频播放器"));
        assertFalse("nor does the server list it", StartMenuTest.serverList("list").contains("视频播放器"));
    }

    /** The picker's view with this id, in whichever window shows it. */
    static View pickerView(int id) {
        // The first shown match, in window order, wins; hidden copies in other windows are
        // skipped.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = window.findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The width of the picture the launcher's background shows, 0 for none. */
    static int backgroundWidth(LauncherActivity launcher) {
        Drawable shown = ((ImageView) launcher.findViewById(R.id.background_image)).getDrawable();
        // Any drawable other than a BitmapDrawable, or none, gives 0.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
    }

    @Test
    public void aServerWallpaperOrAPictureOfOnesOwnBecomesTheBackground() throws Exception {
        LauncherActivity launcher = startLauncher();
        firstPage(launcher).performLongClick();
        clickMenu("更换壁纸");
        idleUntil(() -> pickerView(R.id.backgroundGrid) != null
                && ((GridView) pickerView(R.id.backgroundGrid)).getChildCount() > 1, 30);
        GridView grid = (GridView) pickerView(R.id.backgroundGrid);
        // the tv's wallpapers of wallpapers.json, then the cell for a picture of one's own
        JsonArray served = JsonParser.parseString(StandInServer.readData("wallpapers.json"))
                .getAsJsonObject().getAsJsonArray("data");
        List<String> forTv = new ArrayList<>();
        for (JsonElement w : served) {
            // Phone wallpapers are left out: 5 served, 2 of them for phones, give 3 TV pictures
            // and a grid of 4 with the own-picture cell.
            if (!"phone".equals(w.getAsJsonObject().get("device").getAsString())) {
                forTv.add(w.getAsJsonObject().get("largepic").getAsString());
            }
        }
        assertEquals(forTv.size() + 1, grid.getAdapter().getCount());

        // Position 1 is the second TV wallpaper, whose largepic address becomes the stored choice.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // Confirms the pick.
        pickerView(R.id.choose_bk_bgpic).performClick();
        ImageView background = launcher.findViewById(R.id.background_image);
        idleUntil(() -> background.getDrawable() instanceof GlideBitmapDrawable, 30);
        assertTrue("loaded from the server", background.getDrawable() instanceof GlideBitmapDrawable);
        assertEquals(forTv.get(1), SharedPrefsUtil.getValue(app, "launcherBGKey", ""));

        // a picture of one's own, picked in the image selector
        File picture = new File(app.getFilesDir(), "own.jpg");
        // A PNG saved under a .jpg name; the decode below reads its real width to compare with the
        // background.
        Files.copy(Paths.get("src/main/res/drawable/launcher_background.png"), picture.toPath());
        int ownWidth = BitmapFactory.decodeFile(picture.getPath()).getWidth();
        firstPage(launcher).performLongClick();
        clickMenu("更换壁纸");
        idleUntil(() -> pickerView(R.id.backgroundGrid) != null
                && ((GridView) pickerView(R.id.backgroundGrid)).getChildCount() > forTv.size(), 30);
        grid = (GridView) pickerView(R.id.backgroundGrid);
        // The last cell, at index forTv.size(), opens the image selector for a result.
        grid.performItemClick(grid.getChildAt(forTv.size()), forTv.size(), 0);
        Intent selector = Shadows.shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), selector.getComponent().getClassName());
        // Hands back the picked path as ResultPath with result code 100, as the selector would.
        Shadows.shadowOf(launcher).receiveResult(selector, 100, new Intent().putExtra("ResultPath", picture.getPath()));
        pickerView(R.id.choose_bk_bgpic).performClick();
        assertEquals(ownWidth, backgroundWidth(launcher));
        // An own picture is stored under the fixed name background.jpg and written to
        // dalongdownload in the background.
        assertEquals("background.jpg", SharedPrefsUtil.getValue(app, "launcherBGKey", ""));
        File saved = new File(Environment.getExternalStorageDirectory(), "dalongdownload/background.jpg");
        // The copy is written asynchronously, so its file is waited for.
        idleUntil(saved::exists, 30);
        assertTrue("saved for the next start", saved.exists());
    }

    @Test
    public void thePickerOpenedAgainAndConfirmedWithoutAPickKeepsTheBackground() throws Exception {
        LauncherActivity launcher = startLauncher();
        File picture = new File(app.getFilesDir(), "own.jpg");
        Files.copy(Paths.get("src/main/res/drawable/launcher_background.png"), picture.toPath());
        firstPage(launcher).performLongClick();
        clickMenu("更换壁纸");
        idleUntil(() -> pickerView(R.id.backgroundGrid) != null
                && ((GridView) pickerView(R.id.backgroundGrid)).getChildCount() > 1, 30);
        GridView grid = (GridView) pickerView(R.id.backgroundGrid);
        int own = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(own), own, 0); // a picture of one's own is looked at,
        Intent selector = Shadows.shadowOf(launcher).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(launcher).receiveResult(selector, 100, new Intent().putExtra("ResultPath", picture.getPath()));
        grid.performItemClick(grid.getChildAt(1), 1, 0); // but a server wallpaper is taken
        pickerView(R.id.choose_bk_bgpic).performClick();
        // The stored choice after the server pick, kept to compare after the empty confirm.
        Object chosen = SharedPrefsUtil.getValue(app, "launcherBGKey", "");

        firstPage(launcher).performLongClick();
        clickMenu("更换壁纸");
        // queued behind the picker's list task, so done once the list has come
        java.util.concurrent.FutureTask<Void> listed = new java.util.concurrent.FutureTask<>(() -> null);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(listed);
        idleUntil(listed::isDone, 30);
        // Then runs the main-looper work the finished task posted, so the picker shows its list
        // before it is confirmed.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        pickerView(R.id.choose_bk_bgpic).performClick();
        // A confirm with nothing picked in this opening keeps the earlier server choice, not the
        // own picture looked at before it.
        assertEquals("nothing picked, the background stays", chosen, SharedPrefsUtil.getValue(app, "launcherBGKey", ""));
    }

    /**
     * Event time of the last key pressed; it is static, so it keeps growing across tests in this
     * JVM.
     */
    private static long keyTime = 0;

    /** A key pressed and let go, a second after the one before (this clock barely moves). */
    static void press(Activity activity, int keyCode) {
        long now = keyTime += 1000;
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }

    @Test
    public void backLeavesEditModeOrAWindowFirstAndOtherwiseAsksToPowerOff() throws Exception {
        LauncherActivity launcher = startLauncher();
        idleUntil(() -> shownText("桌面使用指南") != null, 30); // after the splash ad
        // Closes the desktop guide before the back presses.
        shownText("知道了").performClick();

        launcher.setEditMode2(true);
        // In edit mode, back leaves it and asks nothing.
        press(launcher, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, launcher.findViewById(R.id.button_exit_edit_mode).getVisibility());
        assertNull(shownText("确定要退出吗？"));

        icon(launcher.getScrollLayout(), "文件管理").performClick();
        // The file manager opens as a view inside the launcher, and back hides it without the
        // power-off question.
        assertEquals(launcher.fileExplorer, launcher.getVisibleView());
        press(launcher, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, launcher.fileExplorer.getVisibility());
        assertNull(shownText("确定要退出吗？"));

        press(launcher, KeyEvent.KEYCODE_BACK);
        assertNotNull(shownText("确定要退出吗？"));
        Dialog power = ShadowDialog.getLatestDialog();
        // The dialog does not close on back.
        power.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("Back does not close it", power.isShowing());
        shownText("取消").performClick();
        // Cancel closes the question and the launcher stays.
        idleUntil(() -> shownText("确定要退出吗？") == null, 30);
        assertNull(shownText("确定要退出吗？"));
    }

    @Test
    public void eachGuideShowsUntilItIsConfirmedWithDoNotShowAgain() throws Exception {
        LauncherActivity launcher = startLauncher();
        idleUntil(() -> shownText("桌面使用指南") != null, 30);
        assertNotNull(shownText("桌面使用指南"));
        shownText("知道了").performClick();

        icon(launcher.getScrollLayout(), "文件管理").performClick();
        assertNotNull(shownText("我的设备使用指南"));
        ((View) shownText("不再提示").getParent()).performClick(); // unticks it
        shownText("知道了").performClick();
        press(launcher, KeyEvent.KEYCODE_BACK);
        // A condition that is never true just idles for the limit, letting back's work finish
        // before the next click.
        idleUntil(() -> false, 1);
        icon(launcher.getScrollLayout(), "文件管理").performClick();
        // With the box unticked, the guide comes back on the next open.
        assertNotNull("asked again", shownText("我的设备使用指南"));
        shownText("知道了").performClick();
        press(launcher, KeyEvent.KEYCODE_BACK);
        idleUntil(() -> false, 1);
        // The second confirm left the box ticked, so the guide no longer shows.
        icon(launcher.getScrollLayout(), "文件管理").performClick();
        assertNull(shownText("我的设备使用指南"));

        startLauncher(); // the guide would show as the splash ad goes
        // The desktop guide was confirmed with the box ticked at the test's start, so it stays
        // away.
        assertNull(shownText("桌面使用指南"));
    }

    /** The width of the splash ad's picture now shown (the zip's pictures differ in size). */
    static int adWidth(LauncherActivity launcher) {
        // The ad's picture is the close view's background, not an image source.
        Drawable shown = launcher.findViewById(R.id.iv_guide_close).getBackground();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
    }

    @Test
    public void withNoAdTheDefaultPictureCountsDownThenTheDesktopShows() throws Exception {
        // Only created, so the ad is checked before its countdown runs.
        ActivityController<LauncherActivity> start = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity launcher = start.get();
        View ad = launcher.findViewById(R.id.layout_guide);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // With no downloaded ad, the default resource picture is shown.
        assertEquals(R.drawable.defult_ad_bg, Shadows.shadowOf(
                launcher.findViewById(R.id.iv_guide_close).getBackground()).getCreatedFromResId());
        // Started now, the countdown runs; once it ends, the ad hides and the desktop guide shows.
        start.start().resume().visible();
        idleUntil(() -> ad.getVisibility() == View.GONE, 30);
        assertEquals(View.GONE, ad.getVisibility());
        assertNotNull(shownText("桌面使用指南"));
    }

    @Test
    public void aDownloadedAdShowsItsPicturesWithCountdownSkipAndItsLink() throws Exception {
        LauncherActivity first = startLauncher();
        // Message 23 goes to the launcher's handler with a JSON body of a zip URL and an rtime;
        // once handled, two ads are stored.
        first.handler.obtainMessage(23,
                "{\"url\":\"http://mfc.cloudpc.example/upload/launcherad/ad.zip\",\"rtime\":\"1700000100\"}").sendToTarget();
        idleUntil(() -> LauncherAdStore.loadLauncherAds(app).size() == 2, 30);
        assertEquals(2, LauncherAdStore.loadLauncherAds(app).size());

        ActivityController<LauncherActivity> start = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity launcher = start.get();
        TextView skip = launcher.findViewById(R.id.btn_guide);
        // The skip button shows the seconds left, a digit from 1 to 8, before " Skip".
        idleUntil(() -> skip.getText().toString().matches("[1-8] Skip"), 30);
        assertTrue(skip.getText().toString(), skip.getText().toString().matches("[1-8] Skip"));
        assertEquals(320, adWidth(launcher)); // the first picture of the zip
        idleUntil(() -> adWidth(launcher) != 320, 30);
        assertEquals(480, adWidth(launcher)); // then the second

        // Brought to visible before the picture and the skip button are clicked.
        start.start().resume().visible();
        launcher.findViewById(R.id.iv_guide_close).performClick();
        // A click on the picture opens the ad's link through the application.
        Intent link = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("http://www.homepage.example/", link.getDataString());
        skip.performClick();
        assertEquals(View.GONE, launcher.findViewById(R.id.layout_guide).getVisibility());
    }

    /**
     * A JPush message whose extra is JSON: the title also heads the message, slot becomes
     * advertise_num, type is 5, message_type 1 and pngurl empty.
     */
    static Intent push(String title, String slot) {
        String extra = "{\"title\":\"" + title + "\",\"incident\":\"http://www.homepage.example/news\","
                + "\"message\":\"" + title + " details\",\"type\":\"5\",\"pngurl\":\"\","
                + "\"message_type\":\"1\",\"advertise_num\":\"" + slot + "\"}";
        return new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra);
    }

    @Test
    public void pushedMessagesAreStoredAndAnAdSlotMessageShowsOverTheDesktopUntilClosed() throws Exception {
        LauncherActivity launcher = startLauncher();
        // Exactly one manifest receiver takes this action.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(push("x", "5"), 0).size());
        // The receiver is built and called directly, with no broadcast sent.
        new LauncherP.JPushReceiver().onReceive(app, push("Weekend offer", "5"));
        new LauncherP.JPushReceiver().onReceive(app, push("Service notice", "7"));
        // A message with nothing but a title, which the store must not keep.
        new LauncherP.JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"no other fields\"}"));

        List<String> stored = new ArrayList<>();
        // Read back through the ad store, closed once read.
        AdActionHandler messages = new AdActionHandler(app);
        for (AdData message : messages.queryAll()) {
            stored.add(message.getTitle() + "/" + message.getAdvertiseNum());
        }
        messages.close();
        assertTrue(stored.toString(), stored.contains("Weekend offer/5"));
        assertTrue(stored.toString(), stored.contains("Service notice/7"));
        assertTrue(stored.toString(), !stored.toString().contains("no other fields"));

        ViewGroup overlays = launcher.findViewById(R.id.ad_container);
        // Only the slot 5 message shows over the desktop; the slot 7 one is stored but not shown.
        assertEquals(1, overlays.getChildCount());
        assertEquals("Weekend offer", ((TextView) overlays.findViewById(R.id.text_advertisement_title)).getText().toString());
        // The left image closes the overlay, leaving the container empty.
        overlays.findViewById(R.id.image_advertisement_left).performClick();
        assertEquals(0, overlays.getChildCount());
    }

    @Test
    public void overTheBrowserWindowTheDpadMovesTheMousePointer() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.onMouseModeRequested(); // over the desktop: no pointer
        assertEquals(View.GONE, launcher.findViewById(R.id.mouse_container).getVisibility());

        icon(launcher.getScrollLayout(), "网址导航").performClick();
        launcher.onMouseModeRequested();
        // Over the browser window, the pointer's container shows.
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.mouse_container).getVisibility());
        View pointer = launcher.findViewById(R.id.ImageViewCursor);
        idleUntil(() -> !launcher.getWindow().getDecorView().isLayoutRequested(), 30); // placed once the layout is done
        press(launcher, KeyEvent.KEYCODE_DPAD_LEFT); // the first step brings it into the window
        Rect window = new Rect();
        launcher.browserView.getGlobalVisibleRect(window);
        assertTrue(window.contains((int) pointer.getX(), (int) pointer.getY()));
        press(launcher, KeyEvent.KEYCODE_DPAD_UP); // off the window's bottom edge
        float x = pointer.getX();
        float y = pointer.getY();
        press(launcher, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(launcher, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(launcher, KeyEvent.KEYCODE_DPAD_UP);
        // Each press moves the pointer 20 px: two presses right add 40 to x, one up takes 20 from
        // y.
        assertEquals(x + 40, pointer.getX(), 0.5);
        assertEquals(y - 20, pointer.getY(), 0.5);
    }

    @Test
    public void theAppRowListAndTheLongPressScrollerCanBeBuiltAndReportTheirUse() {
        ShopItem item = new ShopItem();
        item.setName("Notes");
        List<ShopItem> chosen = new ArrayList<>();
        GreetAppList list = new GreetAppList(app) { };
        list.setOnGreetAppClickedListener(chosen::add);
        list.setDatas(Collections.singletonList(item));
        // A click on the row hands its item to the listener.
        list.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(item), chosen);
        // a second list adds its row after the first, and the first is not shown twice
        ShopItem other = new ShopItem();
        other.setName("Clock");
        list.setDatas(Collections.singletonList(other));
        assertEquals(2, list.getChildCount());
        // The second row's tag is its item.
        assertEquals(other, list.getChildAt(1).getTag());

        List<Point> held = new ArrayList<>();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollLauncherView scroller = new ScrollLauncherView(screen) { };
        // Set as the screen's content so the scroller is attached before the touch.
        screen.setContentView(scroller);
        scroller.setLauncherClickListener(new OnLongPressListener() {
            @Override
            public void onLongPressPoint(Point touchPoint) {
            }

            @Override
            public void onLongPressViewPoint(View view, Point touchPoint) {
                held.add(touchPoint);
            }
        });
        // A down with no up; after a second of main-looper time, the long press reports the touch
        // point (30, 40) together with the view.
        scroller.onTouch(scroller, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 40, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList(new Point(30, 40)), held);
    }
}

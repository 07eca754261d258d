package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.icon;
import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.standin.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The desktop's own jobs: context menus, edit mode and sorting, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DesktopTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    static LauncherActivity startLauncher() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> names = LauncherTest.visitorDesktopNames();
        idleUntil(() -> icon(launcher.getScrollLayout(), names.get(names.size() - 1)) != null, 20);
        return launcher;
    }

    /** The grid of icons on the launcher's first page. */
    static ViewGroup firstPage(LauncherActivity launcher) {
        return (ViewGroup) launcher.getScrollLayout().getPage(0).getChildAt(0);
    }

    /** Names in the cells of the first page, "" for an empty cell. */
    static List<String> cells(LauncherActivity launcher) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : launcher.getScrollLayout().getPage(0).getLauncherApps()) {
            names.add(app.getName() == null ? "" : app.getName());
        }
        return names;
    }

    static TextView findText(View view, String text) {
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
        TextView row = shownText(text);
        assertNotNull("menu row " + text, row);
        ((View) row.getParent()).performClick();
    }

    static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Presses on one cell of the first page, holds, moves to another and lets go, as a finger would. */
    static void drag(LauncherActivity launcher, int from, int to) throws Exception {
        View source = firstPage(launcher).getChildAt(from);
        View target = firstPage(launcher).getChildAt(to);
        int[] a = new int[2];
        int[] b = new int[2];
        source.getLocationInWindow(a);
        target.getLocationInWindow(b);
        float x0 = a[0] + source.getWidth() / 2f;
        float y0 = a[1] + source.getHeight() / 2f;
        float x1 = b[0] + target.getWidth() / 2f;
        float y1 = b[1] + target.getHeight() / 2f;
        touch(launcher, MotionEvent.ACTION_DOWN, x0, y0);
        idleUntil(() -> false, 1); // held past the long-press time
        for (int i = 1; i <= 4; i++) {
            touch(launcher, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(launcher, MotionEvent.ACTION_UP, x1, y1);
        idleUntil(() -> false, 1);
    }

    @Test
    public void desktopMenuTurnsOnEditModeAndADraggedIconKeepsItsNewCellAfterARestart() throws Exception {
        LauncherActivity launcher = startLauncher();
        firstPage(launcher).performLongClick();
        for (String row : new String[] {"刷新桌面", "更换壁纸", "系统设置", "应用拖动", "默认排序", "分类排序", "类型排序"}) {
            assertNotNull(row, shownText(row));
        }
        clickMenu("应用拖动");
        View exit = launcher.findViewById(R.id.button_exit_edit_mode);
        assertEquals(View.VISIBLE, exit.getVisibility());

        String moved = cells(launcher).get(1);
        drag(launcher, 1, 8);
        assertEquals(moved, cells(launcher).get(8));
        assertEquals("", cells(launcher).get(1));
        exit.performClick();
        assertEquals(View.GONE, exit.getVisibility());

        LauncherActivity again = startLauncher();
        idleUntil(() -> moved.equals(cells(again).get(8)), 10);
        assertEquals(moved, cells(again).get(8));
    }

    @Test
    public void sortingByCategoryAndByTypePutsSystemAppsFirstThenTheServersOrder() throws Exception {
        LauncherActivity launcher = startLauncher();
        List<String> serverOrder = cells(launcher).subList(0, LauncherTest.visitorDesktopNames().size());
        for (String sort : new String[] {"分类排序", "类型排序"}) {
            launcher.setEditMode2(true); // a new list leaves edit mode
            drag(launcher, 0, 9); // the first app out of place
            assertTrue(!serverOrder.equals(cells(launcher).subList(0, serverOrder.size())));
            firstPage(launcher).performLongClick();
            clickMenu(sort);
            idleUntil(() -> serverOrder.equals(cells(launcher).subList(0, serverOrder.size())), 10);
            assertEquals(sort, serverOrder, cells(launcher).subList(0, serverOrder.size()));
        }
    }

    @Test
    public void theMenuOfAnEmptyDesktopOpensTheSystemSettings() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.getScrollLayout().performLongClick();
        for (String row : new String[] {"刷新桌面", "系统设置", "更换壁纸"}) {
            assertNotNull(row, shownText(row));
        }
        clickMenu("系统设置");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.toString(), started.getComponent().getClassName().endsWith("SettingActivity"));
    }

    @Test
    public void theIconMenuRemovesAnIconForGoodAndUninstallsThroughTheSystem() throws Exception {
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
        assertEquals("package:com.example.videoplayer", uninstall.getDataString());

        icon(launcher.getScrollLayout(), "视频播放器").performLongClick();
        clickMenu("删除图标");
        idleUntil(() -> icon(launcher.getScrollLayout(), "视频播放器") == null, 10);
        assertNull(icon(launcher.getScrollLayout(), "视频播放器"));

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleUntil(() -> icon(again.getScrollLayout(), "网址导航") != null, 20);
        idleUntil(() -> false, 3); // the server's list comes after the cached one
        assertNull(icon(again.getScrollLayout(), "视频播放器"));
    }
}

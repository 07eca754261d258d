package com.lornelia.boxpc;

import static com.lornelia.boxpc.LauncherTest.idleUntil;
import static com.lornelia.boxpc.TaskBarTest.inWindows;
import static com.lornelia.boxpc.TaskBarTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.standin.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task bar's popups: app search, the start menu and its power menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StartMenuTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((AppInfo) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** The text of the tip overlay while it shows, else "". */
    static String tip() {
        View tip = inWindows(R.id.cloud_tip);
        return tip == null ? "" : ((TextView) tip).getText().toString();
    }

    @Test
    public void searchListsTheCatalogueAppsWhoseNameMatchesAndOpensOne() throws Exception {
        LauncherActivity launcher = startLauncher();
        launcher.findViewById(R.id.nav_search).performClick();
        EditText input = (EditText) inWindows(R.id.search_input);
        ListView results = (ListView) inWindows(R.id.search_result_list);

        input.setText("播放器");
        inWindows(R.id.search_icon).performClick();
        idleUntil(() -> results.getAdapter().getCount() > 0, 10);
        assertEquals(List.of("视频播放器", "音乐播放器"), names(results));
        assertEquals("搜索应用结果:", ((TextView) inWindows(R.id.search_stutus)).getText().toString());

        input.setText("网址");
        inWindows(R.id.search_icon).performClick();
        idleUntil(() -> names(results).equals(List.of("网址导航")), 10);
        assertEquals(List.of("网址导航"), names(results));
        results.performItemClick(null, 0, 0);
        assertNotNull("the web app opens in the browser window", launcher.browserView);
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());
    }

    @Test
    public void anEmptyOrUnmatchedSearchSaysSoAndKeepsTheList() throws Exception {
        startLauncher().findViewById(R.id.nav_search).performClick();
        EditText input = (EditText) inWindows(R.id.search_input);
        ListView results = (ListView) inWindows(R.id.search_result_list);

        input.setText("   ");
        inWindows(R.id.search_icon).performClick();
        idleUntil(() -> tip().equals("搜索内容不能为空！"), 5);
        assertEquals("搜索内容不能为空！", tip());

        input.setText("没有这个应用");
        inWindows(R.id.search_icon).performClick();
        idleUntil(() -> tip().equals("您搜的应用未能找到!"), 10);
        assertEquals("您搜的应用未能找到!", tip());
        assertEquals(0, results.getAdapter().getCount());
    }
}

/*
 * Exercises the browser's stand-alone activities under Robolectric. PhoneDLBrowserActivity covers
 * typed URLs, tabs, incognito tabs, bookmarks, full screen, TV cursor movement and downloads.
 * TintBrowserActivity covers full-screen video and tab restore, and the settings activities cover
 * home page, search engine and font size. Each test builds its activity, drives it with clicks,
 * key events or direct calls on the shadow WebView's clients, and waits with
 * LauncherTest.idleUntil for asynchronous work. It then asserts on the last loaded URL, default
 * shared preferences or views. shownDialogWith is shared with BrowserWindowTest to find a dialog
 * by a view it holds.
 */
package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.lornelia.browser.components.PhoneCustomWebView;
import com.lornelia.browser.components.TabWebView;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.activities.BookmarksActivity;
import com.lornelia.browser.ui.activities.FeedBackActivity;
import com.lornelia.browser.ui.activities.FontSizeActivity;
import com.lornelia.browser.ui.activities.HomeSettingActivity;
import com.lornelia.browser.ui.activities.PhoneDLBrowserActivity;
import com.lornelia.browser.ui.activities.SearchEngineActivity;
import com.lornelia.browser.ui.activities.SettingActivity;
import com.lornelia.browser.ui.activities.TintBrowserActivity;
import com.lornelia.browser.ui.managers.BaseUIManager;
import com.lornelia.browser.ui.managers.MyPhoneUIManager;
import com.lornelia.browser.ui.views.MouseView;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stand-alone browser screens: the phone browser, the tablet browser and the settings screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BrowserScreensTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Tests seed these default preferences before building an activity and assert on them
        // afterwards.
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static String loaded(TabWebView web) {
        // The shadow records the last URL passed to the WebView's load call, so this shows what
        // the browser asked to load rather than what a page rendered.
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }

    private static void typeUrl(Activity screen, String text) throws InterruptedException {
        EditText edit = screen.findViewById(R.id.UrlBarUrlEdit);
        edit.setText(text);
        // Firing IME_ACTION_GO on the field runs its editor-action handler as pressing Go on a
        // keyboard would, with no key event.
        edit.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** The dialog on screen that holds a view with this id. */
    static Dialog shownDialogWith(int id) {
        // Copied and reversed so the newest dialog is checked first; otherwise an older dialog
        // still showing with the same view id would win.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(shown);
        for (Dialog dialog : shown) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // Returning null when no showing dialog holds the id lets callers poll with this inside
        // idleUntil.
        return null;
    }

    @Test
    public void thePhoneBrowserLoadsTypedUrlsOpensTabsAndBookmarks() throws Exception {
        PhoneDLBrowserActivity phone = Robolectric.buildActivity(PhoneDLBrowserActivity.class).setup().get();
        MyPhoneUIManager manager = (MyPhoneUIManager) phone.getUIManager();
        // The first tab's WebView exists only after setup has run its queued work, so the test
        // waits before typing.
        LauncherTest.idleUntil(() -> manager.getCurrentWebView() != null, 30);
        typeUrl(phone, "example.org/tv");
        LauncherTest.idleUntil(() -> "http://example.org/tv".equals(loaded(manager.getCurrentWebView())), 30);
        assertEquals("http://example.org/tv", loaded(manager.getCurrentWebView()));

        phone.findViewById(R.id.iv_add_new_tab).performClick();
        LauncherTest.idleUntil(() -> manager.getAllTabsFragments().size() == 2, 30);
        assertEquals(2, manager.getAllTabsFragments().size());
        // Kept so the test can check later that closing the incognito tab selects this tab again.
        PhoneCustomWebView second = manager.getCurrentWebView();
        assertFalse(second.isPrivateBrowsingEnabled());
        phone.findViewById(R.id.iv_menu_more).performClick();
        // The incognito entry lives in the more-menu, which has to be opened first.
        phone.findViewById(R.id.tv_add_new_incogito_tab).performClick();
        LauncherTest.idleUntil(() -> manager.getAllTabsFragments().size() == 3, 30);
        assertEquals(3, manager.getAllTabsFragments().size());
        assertTrue(manager.getCurrentWebView().isPrivateBrowsingEnabled());
        // Closing the current third tab is expected to fall back to the second tab, not the first.
        manager.closeCurrentTab();
        LauncherTest.idleUntil(() -> manager.getCurrentWebView() == second, 30);
        assertEquals(second, manager.getCurrentWebView());

        // One bookmark is seeded through the content resolver before the list opens, so it becomes
        // item 0.
        BookmarksWrapper.setAsBookmark(app.getContentResolver(), -1, "News", "http://news.example/", true);
        phone.findViewById(R.id.iv_menu_more).performClick();
        phone.findViewById(R.id.tv_bookmarks).performClick();
        // The bookmarks screen is started for a result. The test builds it from that same intent
        // and later hands its result back by hand, since Robolectric does not run that round trip.
        Intent request = Shadows.shadowOf(phone).getNextStartedActivityForResult().intent;
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class, request).setup().get();
        ListView list = bookmarks.findViewById(R.id.BookmarksGridView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(bookmarks.isFinishing());
        // Delivering the result to the phone activity makes it load the chosen URL into the
        // current tab, which is the second one.
        Shadows.shadowOf(phone).receiveResult(request, Activity.RESULT_OK,
                Shadows.shadowOf(bookmarks).getResultIntent());
        assertEquals("http://news.example/", loaded(second));
    }

    @Test
    public void thePhoneMenusFullScreenEntryGoesFullScreenAndLeavesPrivateBrowsingAlone() throws Exception {
        PhoneDLBrowserActivity phone = Robolectric.buildActivity(PhoneDLBrowserActivity.class).setup().get();
        MyPhoneUIManager manager = (MyPhoneUIManager) phone.getUIManager();
        LauncherTest.idleUntil(() -> manager.getCurrentWebView() != null, 30);
        phone.findViewById(R.id.iv_menu_more).performClick();
        phone.findViewById(R.id.tv_fullscreen).performClick();
        // Full screen hides the URL bar. The two false checks below show the entry does not also
        // turn on incognito, either in the tab or as the default preference.
        assertEquals(View.GONE, phone.findViewById(R.id.UrlBar).getVisibility());
        assertFalse(manager.getCurrentWebView().isPrivateBrowsingEnabled());
        assertFalse(prefs.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
    }

    @Test
    public void backEndsTheTabletBrowsersFullScreenVideoAndKeepsTheBrowserOpen() throws Exception {
        TintBrowserActivity tablet = Robolectric.buildActivity(TintBrowserActivity.class).setup().get();
        LauncherTest.idleUntil(() -> tablet.getUIManager().getCurrentWebView() != null, 30);
        View video = new View(tablet);
        // Calls onShowCustomView on the WebChromeClient directly, as a page's video would, with a
        // callback that does nothing.
        Shadows.shadowOf(tablet.getUIManager().getCurrentWebView()).getWebChromeClient().onShowCustomView(video, () -> { });
        tablet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tablet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A detached video view shows that Back took the custom view down, and the activity still
        // running shows that Back stopped there.
        assertNull(video.getParent());
        assertFalse(tablet.isFinishing());
    }

    @Test
    public void onATvTheDPadMovesThePhoneBrowsersCursor() throws Exception {
        // Both flags are committed before the activity is built, so the activity finds them when
        // it is created.
        prefs.edit().putBoolean("PREFERENCE_IS_TV", true).putBoolean("isForceFullScreen", true).commit();
        PhoneDLBrowserActivity phone = Robolectric.buildActivity(PhoneDLBrowserActivity.class).setup().get();
        // Waits until no layout is pending, so the pointer has a laid-out screen and known limits
        // to move within.
        LauncherTest.idleUntil(() -> !phone.getWindow().getDecorView().isLayoutRequested(), 30); // the pointer moves within the laid-out screen
        MouseView mouse = phone.findViewById(R.id.mouseView_browser);
        assertTrue(mouse.getMouseEnable());
        float x = mouse.getX();
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(mouse.getX() > x);
        // at the left edge, Left scrolls the page to the left
        WebView web = ((MyPhoneUIManager) phone.getUIManager()).getCurrentWebView();
        // Presses Left until the x position stops decreasing, which leaves the pointer at its left
        // limit.
        do {
            x = mouse.getX();
            phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        } while (mouse.getX() < x);
        int scrollX = web.getScrollX();
        // The press is repeated inside the wait because presses made before the page is taken by
        // the pointer do not scroll it.
        LauncherTest.idleUntil(() -> { // the pointer takes the page shown once its tab is selected
            phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            return web.getScrollX() != scrollX;
        }, 30);
        // Each scrolling press moves the page 40 pixels to the left: from a scrollX of 100 it
        // would reach 60.
        assertEquals(scrollX - 40, web.getScrollX());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: FileDownloader keeps what other tests left
    public void thePhoneBrowserDownloadsAPageFileIntoTheDownloadFolder() throws Exception {
        // Starts FileDownloader's service in this process and serves 30000 zero bytes under a
        // local base URL that ends in /files/.
        String files = BrowserWindowTest.downloadHost(app, 30000);
        PhoneDLBrowserActivity phone = Robolectric.buildActivity(PhoneDLBrowserActivity.class).setup().get();
        TabWebView web = ((MyPhoneUIManager) phone.getUIManager()).getCurrentWebView();
        // Calls the download listener as a page link would. The user agent, content disposition
        // and type are empty, and the file is expected under its URL's name, player.apk.
        Shadows.shadowOf(web).getDownloadListener().onDownloadStart(files + "player.apk", "", "", "", 30000);
        // The download list is keyed by URL; the wait ends when that entry's status reaches the
        // finished event.
        LauncherTest.idleUntil(() -> "EVT_DOWNLOAD_ON_FINISHED".equals(DownloadController.getInstance()
                .getDownloadInfosList(app).get(files + "player.apk").getStatus()), 60);
        assertEquals(30000, new File(DownloadUtils.savePath, "player.apk").length());
    }

    @Test
    public void theTabletBrowserOffersToRestoreTheLastTabs() throws Exception {
        // Two saved tab URLs make the tablet browser ask at start how tabs should be restored.
        prefs.edit().putStringSet(BaseUIManager.SAVED_TABS_KEY,
                new HashSet<>(Arrays.asList("http://one.example/", "http://two.example/"))).commit();
        TintBrowserActivity tablet = Robolectric.buildActivity(TintBrowserActivity.class).setup().get();
        // The restore-mode chooser is the dialog whose content area holds a list.
        Dialog chooser = shownDialogWith(R.id.ll_message_content_view);
        ListView modes = (ListView) ((ViewGroup) chooser.findViewById(R.id.ll_message_content_view)).getChildAt(0);
        assertEquals(3, modes.getChildCount()); // the whole list shows: always, ask, never
        // Picking item 1, ask, stores ASK and opens a second dialog that has a remember check box.
        modes.performItemClick(modes.getChildAt(1), 1, 1); // ask
        LauncherTest.idleUntil(() -> shownDialogWith(R.id.DialogRemember) != null, 30);
        assertEquals("ASK", prefs.getString("PREFERENCE_RESTORE_TABS", null));
        Dialog ask = shownDialogWith(R.id.DialogRemember);
        ((CheckBox) ask.findViewById(R.id.DialogRemember)).setChecked(true);
        // With remember checked, accepting restores both tabs and changes the stored mode to
        // ALWAYS.
        ask.findViewById(R.id.DialogPositiveButton).performClick();
        LauncherTest.idleUntil(() -> tablet.getUIManager().getAllTabsFragments().size() == 2, 30);
        assertEquals("ALWAYS", prefs.getString("PREFERENCE_RESTORE_TABS", null));
        assertEquals(2, tablet.getUIManager().getAllTabsFragments().size());
    }

    @Test
    public void theSettingsScreensWriteThePreferencesTheBrowserWindowReads() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each settings row starts its screen as an activity; the next started intent names the
        // class.
        settings.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.tv_home_setting).performClick();
        assertEquals(HomeSettingActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        HomeSettingActivity home = Robolectric.buildActivity(HomeSettingActivity.class).setup().get();
        // The custom-page row opens a dialog whose content area has the URL field as its first
        // child.
        home.findViewById(R.id.rl_custom_page).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText url = (EditText) ((ViewGroup) editor.findViewById(R.id.ll_message_content_view)).getChildAt(0);
        // The text blank is not accepted as a URL, so pressing positive only shows the
        // please-input-correct-url toast.
        url.setText("blank");
        editor.findViewById(R.id.btn_positive).performClick();
        assertEquals(app.getString(R.string.please_input_correct_url), ShadowToast.getTextOfLatestToast());
        url.setText("http://start.example/");
        editor.findViewById(R.id.btn_positive).performClick();
        assertEquals("http://start.example/", prefs.getString("PREFERENCE_HOME_PAGE", null));
        // The default-page row stores about:blank rather than removing the key.
        home.findViewById(R.id.rl_default_page).performClick();
        assertEquals("about:blank", prefs.getString("PREFERENCE_HOME_PAGE", null));

        SearchEngineActivity engines = Robolectric.buildActivity(SearchEngineActivity.class).setup().get();
        ListView list = engines.findViewById(R.id.lv_search_engine);
        // Item 3 of the engine list is expected to be Bing, which puts the search text for tv into
        // the q parameter.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("http://www.bing.com/search?q=tv", com.lornelia.browser.utils.UrlUtils.getSearchUrl(app, "tv"));

        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        ((SeekBar) font.findViewById(R.id.sb_scaling)).setProgress(4);
        // The value is polled rather than read at once; the label is checked after the stored
        // value matches.
        LauncherTest.idleUntil(() -> prefs.getInt("PREFERENCE_TEXT_SCALING", 0) == 70, 30);
        assertEquals(70, prefs.getInt("PREFERENCE_TEXT_SCALING", 0));
        assertEquals("70%", ((TextView) font.findViewById(R.id.tv_scaling)).getText().toString());
    }
}

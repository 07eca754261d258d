/*
 * Drives the browser window built into LauncherActivity. openBrowser starts the launcher, waits
 * for the desktop and the start-up guide, opens a web app's URL, and keeps the WinTabletUIManager
 * that web() and loaded() read later. Tests act through launcher views, menu() and back(). They
 * then call settle() to run the main looper, or LauncherTest.idleUntil for work on other threads,
 * and check the shadow WebView, preferences, the bookmark and history providers, broadcasts and
 * started activities. pageLoads calls the WebView clients directly in place of a real page load.
 * downloadHost and downloadService run FileDownloader's service and a local HTTP server so that
 * downloads finish inside the JVM.
 */
package com.lornelia.boxpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.ui.managers.TabsUIManager;
import com.lornelia.browser.ui.managers.WinTabletUIManager;
import com.lornelia.standin.StandInServer;
import java.util.List;
import android.app.Dialog;
import android.graphics.Bitmap;
import com.lornelia.browser.utils.WebIconDBHelper;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import com.lornelia.browser.ui.activities.FeedBackActivity;
import org.robolectric.shadows.ShadowDialog;
import android.os.Environment;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadUtils;
import com.lornelia.browser.utils.DownloadDBHelper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The browser window of the launcher: tabs, URL bar, menu, bookmarks, history, downloads, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = ShadowPageProgressWebView.class)
public class BrowserWindowTest {
    private Application app;
    private LauncherActivity launcher;
    /**
     * Set by openBrowser; every helper that reads the current tab needs openBrowser to have run
     * first.
     */
    private WinTabletUIManager manager;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        LauncherTest.noteLaunchers();
    }

    static void idle() throws InterruptedException {
        // A condition that never holds makes idleUntil run to its limit of 1, letting pending work
        // go on for that long.
        LauncherTest.idleUntil(() -> false, 1);
    }

    /** Runs what the main looper has queued: the steps that end on the main thread. */
    private static void settle() {
        // Runs only the tasks already queued on the main looper; work on other threads needs
        // idleUntil instead.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Starts the launcher and opens the browser window on url, as a web app on the desktop does. */
    private void openBrowser(String url) throws Exception {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        List<String> desk = LauncherTest.visitorDesktopNames();
        // Waits until the last visitor desktop icon shows on the scroll layout, so the desktop has
        // finished loading before the browser opens.
        LauncherTest.idleUntil(() -> LauncherTest.icon(launcher.getScrollLayout(), desk.get(desk.size() - 1)) != null, 30);
        // the start-up ad keeps Back to itself until it has gone
        LauncherTest.idleUntil(() -> launcher.findViewById(R.id.layout_guide).getVisibility() != View.VISIBLE, 30);
        AppInfo webApp = new AppInfo();
        webApp.setUrl(url);
        // The AppInfo carries only the URL, and openBrowserApp also gets the URL as a Uri.
        launcher.openBrowserApp(webApp, Uri.parse(url));
        // The browser fragment is reached through a static getter; also waiting for a tab makes
        // sure the manager taken next has a current WebView.
        LauncherTest.idleUntil(() -> WinDLBrowserFragment.getBrowserFragment() != null
                && WinDLBrowserFragment.getBrowserFragment().getAllTabsCount() > 0, 30);
        manager = WinDLBrowserFragment.getBrowserFragment().getUIManager();
    }

    private WinCustomWebView web() {
        return manager.getCurrentWebView();
    }

    private String loaded() {
        return Shadows.shadowOf(web()).getLastLoadedUrl();
    }

    /** The page of the current tab finishes loading and tells its title. */
    private void pageLoads(String title) throws InterruptedException {
        ShadowWebView page = Shadows.shadowOf(web());
        // Calls the client callbacks in the order a real load would, using the last loaded URL.
        // settle then runs whatever those callbacks posted to the main thread.
        page.getWebViewClient().onPageStarted(web(), loaded(), null);
        page.getWebViewClient().onPageFinished(web(), loaded());
        page.getWebChromeClient().onReceivedTitle(web(), title);
        settle();
    }

    private <T extends View> T view(int id) {
        return launcher.findViewById(id);
    }

    private void typeInUrlBar(String text) throws InterruptedException {
        EditText edit = view(R.id.UrlBarUrlEdit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_GO);
        settle();
    }

    private ViewGroup tabStrip() {
        ViewGroup scroller = view(R.id.hs_tabs);
        // The tab row sits two levels inside the horizontal scroller: the scroller's first child,
        // then that child's first child.
        return (ViewGroup) ((ViewGroup) scroller.getChildAt(0)).getChildAt(0);
    }

    /**
     * Collects the text of every visible TextView under v, depth first, one per line. A hidden
     * group hides all its descendants, even visible ones.
     */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @After
    public void endLaunchers() {
        // Runs after every test, paired with noteLaunchers in setUp.
        LauncherTest.endLaunchers();
    }

    @Test
    public void tabsOpenSelectAndCloseAndClosingTheLastHidesTheWindow() throws Exception {
        openBrowser("http://example.com/first");
        assertEquals("http://example.com/first", loaded());
        pageLoads("First");
        // The tab strip holds one entry per tab.
        assertEquals(1, tabStrip().getChildCount());

        view(R.id.iv_add_tab).performClick();
        settle();
        assertEquals(2, manager.getAllTabsFragments().size());
        assertEquals(2, tabStrip().getChildCount());
        WinCustomWebView second = web();

        // Clicking the first entry makes its WebView current again, so loaded() shows its URL.
        tabStrip().getChildAt(0).findViewById(R.id.tab_view).performClick();
        settle();
        assertEquals("http://example.com/first", loaded());

        // Closing the selected first tab leaves the second tab current.
        tabStrip().getChildAt(0).findViewById(R.id.closetab).performClick();
        settle();
        assertEquals(1, manager.getAllTabsFragments().size());
        assertEquals(second, web());

        // Closing the last tab hides the browser view and broadcasts com.localapp.close with id
        // browser_id; the loop keeps the last such broadcast.
        tabStrip().getChildAt(0).findViewById(R.id.closetab).performClick();
        settle();
        assertEquals(View.GONE, launcher.browserView.getVisibility());
        Intent close = null;
        for (Intent i : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.localapp.close".equals(i.getAction())) {
                close = i;
            }
        }
        assertNotNull(close);
        assertEquals("browser_id", close.getStringExtra("id"));
    }

    @Test
    public void theDefaultHomePageAlsoOpensTheTvVideoPageInASecondTab() throws Exception {
        // Opening DEFAULT_HOME_PAGE gives two tabs: the first loads the home page, and the current
        // one loads the TV video page.
        openBrowser(TabsUIManager.DEFAULT_HOME_PAGE);
        assertEquals(2, manager.getAllTabsFragments().size());
        assertEquals("http://tv-home.example/tv/video", loaded());
        assertEquals(TabsUIManager.DEFAULT_HOME_PAGE,
                Shadows.shadowOf(manager.getAllTabsFragments().get(0).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void theUrlBarLoadsUrlsSearchesTextAndNavigates() throws Exception {
        openBrowser("http://example.com/first");
        pageLoads("Page");

        typeInUrlBar("example.org/news");
        assertEquals("http://example.org/news", loaded());
        com.lornelia.dlfileexplorer.FileExplorerWindowTest.assertReadable(view(R.id.UrlBar));

        // Search engine 1 is expected to give a Yahoo URL with the text in p and the space written
        // as a plus.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("PREFERENCE_SEARCH_URL", 1).commit();
        typeInUrlBar("tv box");
        assertEquals("http://search.yahoo.com/search?p=tv+box", loaded());

        Shadows.shadowOf(web()).setCanGoBack(true);
        pageLoads("Page");
        view(R.id.UrlBarGoBack).performClick();
        assertEquals(1, Shadows.shadowOf(web()).getGoBackInvocations());

        // With the page loaded, this button acts as reload, which the shadow counts.
        view(R.id.UrlBarGoStopReload).performClick();
        assertEquals(1, Shadows.shadowOf(web()).getReloadInvocations());

        // The Home button is expected to read this preference at click time, since it is set only
        // after the browser is open.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("PREFERENCE_HOME_PAGE", "http://home.example/").commit();
        view(R.id.UrlBarHome).performClick();
        assertEquals("http://home.example/", loaded());
    }

    private void menu(int item) throws InterruptedException {
        // Opens the menu, checks it is shown, clicks the item and checks that the menu has closed;
        // a menu entry that keeps the menu open cannot be driven through this.
        view(R.id.iv_setting_menu).performClick();
        settle();
        View settingMenu = view(R.id.SettingMenu);
        assertTrue(settingMenu.isShown());
        settingMenu.findViewById(item).performClick();
        assertFalse(settingMenu.isShown());
        settle();
    }

    @Test
    public void theMenuOpensPagesFullScreenPrivateBrowsingSharingAndADesktopShortcutWithThePageIcon() throws Exception {
        openBrowser("http://example.com/first");
        pageLoads("First");

        menu(R.id.tv_fullscreen);
        assertEquals(View.GONE, view(R.id.rl_tabs).getVisibility());
        assertEquals(View.GONE, view(R.id.UrlBar).getVisibility());
        // ExitFullScreen brings the URL bar back.
        view(R.id.ExitFullScreen).performClick();
        assertEquals(View.VISIBLE, view(R.id.UrlBar).getVisibility());

        menu(R.id.tv_private_browser);
        assertTrue(web().isPrivateBrowsingEnabled());
        // Private browsing also turns off saving form data on the tab.
        assertFalse(web().getSettings().getSaveFormData());
        menu(R.id.tv_private_browser);
        assertFalse(web().isPrivateBrowsingEnabled());

        menu(R.id.tv_history);
        assertTrue(texts(view(R.id.container)).contains(app.getString(R.string.History)));
        // History opens as a fragment over the browser; popping the back stack removes it before
        // the next step.
        launcher.getFragmentManager().popBackStack();
        settle();

        view(R.id.iv_share_url).performClick();
        Intent chooser = Shadows.shadowOf(launcher).getNextStartedActivity();
        // The share button starts a chooser whose EXTRA_INTENT carries the page URL as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://example.com/first", share.getStringExtra(Intent.EXTRA_TEXT));

        // With progress at 50, the shortcut button refuses with the still-loading toast; at 100
        // further down it offers the confirm dialog.
        ShadowPageProgressWebView.progress = 50;
        view(R.id.iv_menu_add_desktop_shortcut).performClick();
        assertEquals(app.getString(R.string.web_loading_operarte_tip), ShadowToast.getTextOfLatestToast());
        // the page's icon is kept for the desktop icon of its shortcut
        Shadows.shadowOf(web()).getWebChromeClient().onReceivedIcon(web(), Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        // The icon is stored off the main thread, so the test waits for it before making the
        // shortcut.
        LauncherTest.idleUntil(() -> WebIconDBHelper.getInstance(app).getWebIcon("http://example.com/first") != null, 30);
        assertNotNull(WebIconDBHelper.getInstance(app).getWebIcon("http://example.com/first"));
        ShadowPageProgressWebView.progress = 100;
        view(R.id.iv_menu_add_desktop_shortcut).performClick();
        settle();
        BrowserScreensTest.shownDialogWith(R.id.btn_positive).findViewById(R.id.btn_positive).performClick();
        View desk = launcher.getScrollLayout();
        // The shortcut's icon appears on the desktop under the page title, and its AppInfo holds
        // the URL and the app type 101.
        LauncherTest.idleUntil(() -> LauncherTest.icon(desk, web().getTitle()) != null, 30);
        AppInfo shortcut = (AppInfo) LauncherTest.icon(desk, web().getTitle()).getTag();
        assertEquals("http://example.com/first", shortcut.getUrl());
        assertEquals("101", shortcut.getApptype());
        // the page's address goes to this app's launcher only
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.launcher.operate".equals(i.getAction())));
        Shadows.shadowOf(app).getBroadcastIntents().stream().filter(i -> "com.launcher.operate".equals(i.getAction()))
                .forEach(i -> assertEquals(app.getPackageName(), i.getPackage()));
    }

    @Test
    public void bookmarksAndHistoryListOpenDeleteAndEdit() throws Exception {
        openBrowser("http://example.com/first");
        pageLoads("First");
        // A new tab opens the home page, so setting it first makes the second tab load
        // example.com/second.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("PREFERENCE_HOME_PAGE", "http://example.com/second").commit();
        view(R.id.iv_add_tab).performClick();
        pageLoads("Second");
        List<HistoryItem> history = BookmarksWrapper.getHistory(app.getContentResolver());
        // Each of the two pageLoads calls is expected to leave one history entry.
        assertEquals(2, history.size());

        // add a bookmark of the current page through the edit page, with a label of one's own
        view(R.id.iv_add_bookmark).performClick();
        settle();
        EditText label = view(R.id.EditBookmarkActivity_LabelEdit);
        com.lornelia.dlfileexplorer.FileExplorerWindowTest.assertReadable((View) label.getParent());
        assertEquals("http://example.com/second", ((EditText) view(R.id.EditBookmarkActivity_UrlEdit)).getText().toString());
        label.setText("My second");
        view(R.id.EditBookmarkActivity_OK).performClick();
        settle();

        view(R.id.BtnBookmarks).performClick();
        settle();
        ListView bookmarks = view(R.id.BookmarksGridView);
        assertEquals(1, bookmarks.getAdapter().getCount());
        assertTrue(texts(bookmarks).contains("My second"));
        // a long press edits it
        bookmarks.performItemClick(bookmarks.getChildAt(0), 0, 0);
        settle();
        assertEquals("http://example.com/second", loaded());

        menu(R.id.tv_bookmarks);
        bookmarks = view(R.id.BookmarksGridView);
        // Calls the long-click listener directly, which opens the edit page for that bookmark.
        bookmarks.getOnItemLongClickListener().onItemLongClick(bookmarks, bookmarks.getChildAt(0), 0, 0);
        settle();
        ((EditText) view(R.id.EditBookmarkActivity_UrlEdit)).setText("http://example.com/edited");
        view(R.id.EditBookmarkActivity_OK).performClick();
        settle();
        assertEquals("http://example.com/edited", BookmarksWrapper.getBookmarks(app.getContentResolver()).get(0).getUrl());
        launcher.getFragmentManager().popBackStack();
        settle();

        menu(R.id.tv_history);
        ListView list = view(R.id.history_group_list);
        assertEquals(2, list.getAdapter().getCount());
        // The list is expected newest first, so index 1 is the earlier page.
        list.performItemClick(list.getChildAt(1), 1, 1);
        settle();
        assertEquals("http://example.com/first", loaded());
        menu(R.id.tv_history);
        list = view(R.id.history_group_list);
        // Long-clicking the top entry deletes it, which leaves one history entry.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        assertEquals(1, BookmarksWrapper.getHistory(app.getContentResolver()).size());
    }

    /**
     * Runs FileDownloader's download service in this process, as the system would in its own. Its
     * UI messages go at once: sent in batches, one at a time per JVM, a batch that an earlier
     * test's end dropped would hold back the rest.
     */
    public static void downloadService(Application app) {
        // FileDownloader stays bound to the service of an earlier test of this JVM: it binds anew.
        if (FileDownloader.getImpl().isServiceConnected()) {
            // Unbinding first makes the next bind reach the service built below rather than an
            // earlier test's.
            FileDownloader.getImpl().unBindService();
        }
        // An interval of 0 sends each UI message as soon as it arrives instead of in batches.
        FileDownloader.setGlobalPost2UIInterval(0);
        ComponentName service = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
        // Robolectric hands this service's binder to any bindService call for the component, so
        // FileDownloader talks to it inside the JVM.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                        .onBind(new Intent().setComponent(service)));
        // In one process the service's handler takes over FileDownloader's message flow, which the
        // app's side took when it first started a task (once per JVM): it goes back to the app's side.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Runs FileDownloader's download service in this process and serves a file of size bytes under
     * /files/ from a web server of the test's own.
     */
    static String downloadHost(Application app, int size) throws Exception {
        downloadService(app);
        // The browser's download register and its database outlive an earlier test of this JVM: they start empty.
        DownloadController.getInstance().clearAllDownloads(app);
        // Reports external storage as mounted, so the app finds storage available for saving
        // downloads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Port 0 lets the system pick a free port, which is read back for the returned URL;
        // backlog 0 uses the default.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/files/", exchange -> {
            // Every path under /files/ returns size zero bytes with a matching length, so any file
            // name works and the saved length can be compared with size.
            exchange.sendResponseHeaders(200, size);
            exchange.getResponseBody().write(new byte[size]);
            exchange.close();
        });
        files.start();
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/files/";
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: FileDownloader keeps what other tests left
    public void aPageDownloadIsSavedListedInstalledAndCancelled() throws Exception {
        String files = downloadHost(app, 40000);
        openBrowser("http://example.com/first");
        // The package-archive MIME type is passed so the finished file is offered for install.
        Shadows.shadowOf(web()).getDownloadListener().onDownloadStart(files + "game.apk", "", "", "application/vnd.android.package-archive", 40000);
        File saved = new File(DownloadUtils.savePath, "game.apk");
        // Waits on both the file length and the status, since either one can lag behind the other.
        LauncherTest.idleUntil(() -> saved.length() == 40000 && DownloadController.getInstance()
                .getDownloadInfosList(app).get(files + "game.apk").getStatus().equals("EVT_DOWNLOAD_ON_FINISHED"), 60);
        assertEquals(40000, saved.length());
        assertEquals("EVT_DOWNLOAD_ON_FINISHED", DownloadController.getInstance()
                .getDownloadInfosList(app).get(files + "game.apk").getStatus());
        // The install intent is started from the application, so the wait peeks at the
        // application's started activities rather than the launcher's.
        LauncherTest.idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 10);
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().toString().endsWith("game.apk"));

        view(R.id.iv_menu_download).performClick();
        LauncherTest.idleUntil(() -> view(R.id.lv_downloads) != null && texts(view(R.id.lv_downloads)).contains("game.apk"), 10);
        ListView list = view(R.id.lv_downloads);
        assertTrue(texts(list).contains("game.apk"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertTrue(open.getData().toString().endsWith("game.apk"));

        // Cancelling is expected to delete the file and the database row and to empty the list,
        // after which the empty view shows.
        list.getChildAt(0).findViewById(R.id.ibtn_download_cancel).performClick();
        LauncherTest.idleUntil(() -> !saved.exists() && view(R.id.ll_empty).getVisibility() == View.VISIBLE
                && DownloadDBHelper.getInstance(app).getAllDownloadInfos().isEmpty(), 10);
        assertFalse(saved.exists());
        assertEquals(View.VISIBLE, view(R.id.ll_empty).getVisibility());
        assertTrue(DownloadDBHelper.getInstance(app).getAllDownloadInfos().isEmpty());

        // A file of the stand-in: the page's WebView hands on the type the server sends with it.
        launcher.getFragmentManager().popBackStack();
        String notes = "http://files.example/VMDIR/demo/C/Users/demo/Documents/notes.txt";
        // Asks the server for the file's type and length, as the WebView would pass them on to the
        // listener.
        java.net.URLConnection served = new java.net.URL(notes).openConnection();
        Shadows.shadowOf(web()).getDownloadListener().onDownloadStart(notes, "", "", served.getContentType(), served.getContentLengthLong());
        LauncherTest.idleUntil(() -> DownloadController.getInstance().getDownloadInfosList(app).get(notes)
                .getStatus().equals("EVT_DOWNLOAD_ON_FINISHED"), 60);
        view(R.id.iv_menu_download).performClick();
        LauncherTest.idleUntil(() -> view(R.id.lv_downloads) != null && texts(view(R.id.lv_downloads)).contains("notes"), 10);
        ListView again = view(R.id.lv_downloads);
        // The saved file keeps the URL's name, notes.txt, and has the served length.
        assertEquals("saved under its own name", served.getContentLengthLong(), new File(DownloadUtils.savePath, "notes.txt").length());
        again.performItemClick(again.getChildAt(0), 0, 0);
        // Opening the finished entry uses the MIME type the server sent, text/plain.
        assertEquals("text/plain", Shadows.shadowOf(launcher).getNextStartedActivity().getType());
    }

    @Test
    public void settingsSetTheHomePageSearchEngineAndFontSizeClearTheCacheAndOpenFeedback() throws Exception {
        openBrowser("http://example.com/first");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The settings page opens inside the window; each of its rows opens a fragment that is
        // later popped with popBackStack.
        menu(R.id.tv_setting);

        view(R.id.tv_home_setting).performClick();
        settle();
        view(R.id.rl_custom_page).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText url = (EditText) ((ViewGroup) editor.findViewById(R.id.ll_message_content_view)).getChildAt(0);
        // The text no address is rejected with the correct-url toast, and the next valid URL is
        // stored.
        url.setText("no address");
        editor.findViewById(R.id.btn_positive).performClick();
        assertEquals(app.getString(R.string.please_input_correct_url), ShadowToast.getTextOfLatestToast());
        url.setText("http://start.example/");
        editor.findViewById(R.id.btn_positive).performClick();
        assertEquals("http://start.example/", prefs.getString("PREFERENCE_HOME_PAGE", null));
        launcher.getFragmentManager().popBackStack();
        settle();

        view(R.id.tv_search_engine).performClick();
        settle();
        ListView engines = view(R.id.lv_search_engine);
        // Item 3 is the engine used later, when typing tv box gives a Bing URL.
        engines.performItemClick(engines.getChildAt(3), 3, 3);
        launcher.getFragmentManager().popBackStack();
        settle();

        view(R.id.tv_font_size).performClick();
        settle();
        ((SeekBar) view(R.id.sb_scaling)).setProgress(20);
        settle();
        assertEquals(150, prefs.getInt("PREFERENCE_TEXT_SCALING", 0));
        assertEquals(150, web().getSettings().getTextZoom());
        launcher.getFragmentManager().popBackStack();
        settle();

        view(R.id.tv_clear_cache).performClick();
        // Clearing the cache asks first; pressing positive clears the current WebView's cache.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertTrue(Shadows.shadowOf(web()).wasClearCacheCalled());

        view(R.id.tv_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        launcher.getFragmentManager().popBackStack();
        settle();
        typeInUrlBar("tv box");
        // Settings made earlier now apply: the search uses engine 3, and the new tab below opens
        // the custom home page.
        assertEquals("http://www.bing.com/search?q=tv+box", loaded());
        view(R.id.iv_add_tab).performClick();
        assertEquals("http://start.example/", loaded());
    }

    private void back() throws InterruptedException {
        // Calls onKeyDown on the launcher directly; each call takes down one layer, and settle
        // runs what that posts.
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void backClosesTheMenuThenThePageOverTheBrowserThenGoesBackInTheTabThenHidesTheWindow() throws Exception {
        openBrowser("http://example.com/first");
        pageLoads("First");
        view(R.id.iv_setting_menu).performClick();
        // With the menu open, Back only closes the menu.
        back();
        assertFalse(view(R.id.SettingMenu).isShown());

        menu(R.id.tv_history);
        assertNotNull(view(R.id.history_group_list));
        back();
        assertNull(view(R.id.history_group_list));

        // With history in the tab, Back goes back in the page and the window stays visible.
        Shadows.shadowOf(web()).setCanGoBack(true);
        back();
        assertEquals(1, Shadows.shadowOf(web()).getGoBackInvocations());
        assertEquals(View.VISIBLE, launcher.browserView.getVisibility());

        Shadows.shadowOf(web()).setCanGoBack(false);
        // With no history left, Back hides the browser window.
        back();
        assertEquals(View.GONE, launcher.browserView.getVisibility());
    }
}

/*
 * Exercises the cloud-PC client's file side against the StandInServer as the demo account. It
 * browses the cloud disk and downloads, plays and deletes a file, lists and installs plug-ins, and
 * checks the web view's sign-on, plain load and download hand-off. setUp signs demo in and empties
 * the task list of DownloadManager.getInstance(), so tasks left from earlier tests do not count.
 * pick and shown read lists and grids through their adapters, and later answers are awaited with
 * CloudTvTest.idleUntil. Started services and activities are read from shadows and then built by
 * hand.
 */
package com.lornelia.cloudtv;

import static com.lornelia.cloudtv.CloudTvTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadService;
import com.lornelia.standin.StandInServer;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The cloud-PC client's cloud disk, downloads, plug-ins and web view, as the stand-in's demo account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CloudTvFilesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        DialogUtils.saveUserInfo(DialogUtils.fetchServerData("demo", "demo1234", ""), app);
        DownloadManager.getInstance().getTasks().clear();
    }

    /** The row of list whose text is name, clicked as the user picks it. */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView label = row.findViewById(R.id.item_filedirectory_id_file_tray);
            if (name.equals(label.getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** The entries of the file grid shown. */
    private static String shown(CloudFileActivity files) {
        GridView grid = files.findViewById(R.id.filescreen_id_grid);
        StringBuilder names = new StringBuilder();
        for (int i = 0; grid != null && grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            names.append(((java.util.Map<?, ?>) grid.getAdapter().getItem(i)).get("filename")).append('\n');
        }
        return names.toString();
    }

    @Test
    public void theCloudDiskBrowsesTheCloudPcAndDownloadsAFile() throws Exception {
        CloudFileActivity files = Robolectric.buildActivity(CloudFileActivity.class).setup().get();
        // The folder list sits in a fragment, and the fragment and its list share the id
        // filescreen_id_file_directory; the wait is for the fragment's view.
        idleUntil(() -> files.getFragmentManager().findFragmentById(R.id.filescreen_id_file_directory).getView() != null);
        ListView folders = files.getFragmentManager().findFragmentById(R.id.filescreen_id_file_directory)
                .getView().findViewById(R.id.filescreen_id_file_directory);
        // Waits for more than one folder entry, so the list has loaded before a name is picked.
        idleUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() > 1);
        pick(folders, app.getString(R.string.file_list_screen_videos));
        // the drive C is opened at start; the video folders replace it, then the user's videos
        idleUntil(() -> shown(files).contains("Videos"));
        GridView grid = files.findViewById(R.id.filescreen_id_grid);
        // The first grid entry is the my_videos folder.
        View folder = grid.getAdapter().getView(0, null, grid);
        assertEquals(app.getString(R.string.file_list_screen_my_videos),
                ((TextView) folder.findViewById(R.id.item_filecontent_id_file_name)).getText().toString());
        folder.findViewById(R.id.item_filecontent_id_filelayout).performClick();
        idleUntil(() -> shown(files).contains("holiday.mp4"));
        grid = files.findViewById(R.id.filescreen_id_grid);
        View item = grid.getAdapter().getView(0, null, grid);
        // The file name is shown without its .mp4 extension, while shown lists the full filename.
        assertEquals("holiday", ((TextView) item.findViewById(R.id.item_filecontent_id_file_name)).getText().toString());

        // without a mounted storage nothing is downloaded
        item.findViewById(R.id.item_filecontent_id_download).performClick();
        // Confirming while storage is not mounted toasts download_failed and starts no service.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dlg_btn_update).performClick();
        assertEquals(app.getString(R.string.file_list_screen_download_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(app).peekNextStartedService());

        // Once storage is mounted, the same click goes ahead.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        item.findViewById(R.id.item_filecontent_id_download).performClick();
        // on a mobile network (Robolectric's default) the client asks first
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dlg_network_is_mobile_download),
                ((TextView) ask.findViewById(R.id.dlg_message)).getText().toString());
        ask.findViewById(R.id.dlg_btn_update).performClick();
        // The service start is only recorded, so the service is created and its start command run
        // by hand with flags 0 and start id 1.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The file is saved under Download/VMDIR, then the user, then the cloud PC path beginning
        // with drive C; a complete file is 64 bytes.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/VMDIR/demo/C/Users/demo/Videos/holiday.mp4");
        idleUntil(() -> saved.length() == 64);
        assertTrue(new String(Files.readAllBytes(saved.toPath())).startsWith("stand-in file of the cloud PC: holiday.mp4"));
        // The task is also saved to prefs as a single entry.
        assertEquals(1, PrefsStore.loadDownloadTasks(app).size());

        // My downloads: the finished video plays in the video player, then it is deleted
        idleUntil(() -> DownloadManager.getInstance().getTasks().get(0).getProgress() == 100);
        pick(folders, app.getString(R.string.cloudtv_my_downloads));
        // The grid's first item becomes a DownloadTask once My downloads replaces the folder
        // contents.
        idleUntil(() -> ((GridView) files.findViewById(R.id.filescreen_id_grid)).getAdapter() != null
                && ((GridView) files.findViewById(R.id.filescreen_id_grid)).getAdapter().getItem(0)
                        instanceof com.lornelia.entities.DownloadTask);
        GridView downloads = files.findViewById(R.id.filescreen_id_grid);
        View done = downloads.getAdapter().getView(0, null, downloads);
        View row = done.findViewById(R.id.item_filecontent_id_filelayout);
        // The focus listener is called directly with true, as a user moving onto the row, and the
        // play label is read after it.
        row.getOnFocusChangeListener().onFocusChange(row, true);
        assertEquals(app.getString(R.string.file_list_screen_action_play),
                ((TextView) done.findViewById(R.id.item_filecontent_id_play_text)).getText().toString());
        // Earlier started activities are cleared, so the next one read is the player.
        Shadows.shadowOf(files).clearNextStartedActivities();
        done.findViewById(R.id.item_filecontent_id_play).performClick();
        Intent player = Shadows.shadowOf(files).getNextStartedActivity();
        assertEquals("video/mpeg", player.getType());
        assertTrue(player.getData().toString().endsWith("Videos/holiday.mp4"));
        // On a finished task the download button deletes it: both the file and its saved task go.
        done.findViewById(R.id.item_filecontent_id_download).performClick();
        assertFalse(saved.exists());
        assertEquals(0, PrefsStore.loadDownloadTasks(app).size());
    }

    @Test
    public void thePlugInsListTheServersAppsAndInstallOneThroughTheInstaller() throws Exception {
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        android.widget.LinearLayout rows = tools.findViewById(R.id.menuscreen_id_gallery_apps);
        idleUntil(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        assertEquals("Remote desktop", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals("1.2", ((TextView) row.findViewById(R.id.app_version)).getText().toString());
        assertEquals("44B", ((TextView) row.findViewById(R.id.app_size)).getText().toString());
        android.widget.Button install = row.findViewById(R.id.btn_app_install);
        assertEquals(app.getString(R.string.plug_ins_install), install.getText().toString());

        install.performClick();
        // Install downloads the APK, then starts a VIEW intent with the package-archive type on
        // the saved file.
        idleUntil(() -> Shadows.shadowOf(tools).peekNextStartedActivity() != null);
        Intent installer = Shadows.shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().getPath().endsWith("com.example.remotedesk.apk"));
        // once the download has ended and its messages are handled, no second installer has started
        Thread download = ToolsActivity.appTasks.get(ToolsActivity.appTasks.size() - 1);
        idleUntil(() -> !download.isAlive());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, Shadows.shadowOf(tools).peekNextStartedActivity());

        // a package the server no longer has: the download fails and no installer starts
        StandInServer.start().route("/com.example.remotedesk.apk", request -> {
            throw new java.io.IOException("no such package");
        });
        // The same button again: the failure shows download_failed and no installer starts.
        install.performClick();
        idleUntil(() -> app.getString(R.string.file_list_screen_download_failed).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Shadows.shadowOf(tools).peekNextStartedActivity());
    }

    @Test
    public void theWebViewSignsOnByPostOrOpensThePageAndHandsDownloadsOn() throws Exception {
        // Without an action extra, the page is opened by a sign-on POST; with action "get", as
        // below, it is loaded by its URL.
        Intent post = new Intent(app, WebViewActivity.class).putExtra("url", "http://www.forum.example/forum.php?mod=viewthread&tid=9402");
        WebViewActivity signOn = Robolectric.buildActivity(WebViewActivity.class, post).setup().get();
        android.webkit.WebView web = signOn.findViewById(R.id.web);
        // the page comes through the sign-on POST (which Robolectric's WebView does not record), not by a plain load
        assertEquals(null, Shadows.shadowOf(web).getLastLoadedUrl());

        Intent get = new Intent(app, WebViewActivity.class).putExtra("action", "get").putExtra("url", "http://www.forum.example/help");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, get).setup().get();
        android.webkit.WebView web2 = page.findViewById(R.id.web);
        assertEquals("http://www.forum.example/help", Shadows.shadowOf(web2).getLastLoadedUrl());
        // The download listener passes the URL on as the data of a started activity; the empty
        // user agent and content disposition and the length 44 go in as given.
        Shadows.shadowOf(web2).getDownloadListener().onDownloadStart("http://www.cloudhost.example/cloudtv/com.example.remotedesk.apk", "", "", "application/vnd.android.package-archive", 44);
        assertEquals(Uri.parse("http://www.cloudhost.example/cloudtv/com.example.remotedesk.apk"),
                Shadows.shadowOf(page).getNextStartedActivity().getData());
    }
}

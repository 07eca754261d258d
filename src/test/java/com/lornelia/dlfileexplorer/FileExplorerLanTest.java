/*
 * Robolectric tests of the file explorer's LAN browser against a Samba share on the local machine
 * that SambaShare.start() brings up. setUp writes a small tree into the share folder and builds
 * MainActivity, whose explorer field is the FileExplorerActivity under test. addHost goes through
 * the add-host dialog, openHost opens the first host and then its share, and shown reads the names
 * the LAN fragment's grid currently lists, with folders ending in "/". Network work runs off the
 * main thread, so every step that needs a reply waits with FileExplorerWindowTest.idleUntil.
 */
package com.lornelia.dlfileexplorer;

import static com.lornelia.dlfileexplorer.FileExplorerWindowTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import com.lornelia.SambaShare;
import com.lornelia.dlfileexplorer.lan.FileexpLanService;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.LanStore;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The windowed file explorer's LAN jobs against a samba share on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FileExplorerLanTest {
    private MainActivity host;
    private FileExplorerActivity explorer;

    @Before
    public void setUp() throws Exception {
        SambaShare.start();
        // Docs holds a single file, so the folder test can compare its listing as an exact list.
        new File(SambaShare.FOLDER, "Docs").mkdirs();
        Files.write(new File(SambaShare.FOLDER, "Docs/readme.txt").toPath(), "shared text".getBytes());
        Files.write(new File(SambaShare.FOLDER, "song.mp3").toPath(), "ID3 not really music".getBytes());
        // External storage is reported as mounted so downloaded files can be written to it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The explorer is reached through the host activity's field rather than built separately.
        explorer = host.explorer;
    }

    private void addHost(String user, String password) throws Exception {
        explorer.findViewById(R.id.fileexp_nav_id_mynet).performClick();
        GridView hosts = explorer.findViewById(R.id.fileexp_lan_fileList);
        assertEquals(View.VISIBLE, hosts.getVisibility());
        // The last tile of the host grid is the add-host entry, whatever number of hosts is saved.
        hosts.performItemClick(null, hosts.getAdapter().getCount() - 1, 0);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.fileexp_add_lan_ip)).setText(SambaShare.HOST);
        ((EditText) add.findViewById(R.id.fileexp_add_lan_user)).setText(user);
        ((EditText) add.findViewById(R.id.fileexp_add_lan_pwd)).setText(password);
        // The count is taken before the click because a host is added only after the asynchronous
        // connect succeeds, and growth of lanUsers is the signal.
        int before = explorer.lanUsers.size();
        add.findViewById(R.id.fileexp_dialog_ok).performClick();
        idleUntil(() -> explorer.lanUsers.size() > before, 30);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        GridView grid = explorer.lanFragment.fileGrid;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Adapter items are FileItem objects; their name fields are the labels the tests look
            // up.
            names.add(((FileItem) grid.getAdapter().getItem(i)).name);
        }
        return names;
    }

    private void open(String name) {
        GridView grid = explorer.lanFragment.fileGrid;
        int position = shown().indexOf(name);
        // indexOf gives -1 for a missing name, and the failure message lists what is shown.
        assertTrue(name + " in " + shown(), position >= 0);
        grid.performItemClick(null, position, 0);
    }

    private void openHost() throws Exception {
        GridView hosts = explorer.findViewById(R.id.fileexp_lan_fileList);
        // Position 0 is the first saved host; each test adds exactly one.
        hosts.performItemClick(null, 0, 0);
        // lanFragment and its grid are created only after the host opens, so both are checked
        // before shown() touches them.
        idleUntil(() -> explorer.lanFragment != null && explorer.lanFragment.fileGrid != null
                && shown().contains(SambaShare.SHARE + "/"), 30);
        open(SambaShare.SHARE + "/");
        idleUntil(() -> shown().contains("song.mp3"), 30);
    }

    @Test
    public void anAddedHostIsSavedAndItsShareBrowses() throws Exception {
        addHost(SambaShare.USER, SambaShare.PASSWORD);
        List<LanUser> saved = LanStore.loadLanUsers(host);
        assertEquals(1, saved.size());
        assertEquals(SambaShare.HOST, saved.get(0).getIp());
        // Hosts added with a user and password are saved as needing authentication.
        assertTrue(saved.get(0).isNeedAuth());
        openHost();
        open("Docs/");
        idleUntil(() -> shown().contains("readme.txt"), 30);
        assertEquals(List.of("readme.txt"), shown());
        // Back returns from Docs to the share root, which is listed again from the server.
        explorer.findViewById(R.id.fileexp_title_id_back).performClick();
        idleUntil(() -> shown().contains("song.mp3"), 30);
        assertTrue(shown().contains("Docs/"));
    }

    @Test
    public void aSharedFileIsDownloadedAndOpenedWithItsType() throws Exception {
        addHost(SambaShare.USER, SambaShare.PASSWORD);
        openHost();
        open("Docs/");
        idleUntil(() -> shown().contains("readme.txt"), 30);
        open("readme.txt");
        // Opening a file first downloads it, so the view intent is started only after the copy
        // finishes.
        idleUntil(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null, 30);
        Intent view = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // The intent's data path is the downloaded local copy, and its bytes match the file on the
        // share.
        assertEquals("shared text", new String(Files.readAllBytes(new File(view.getData().getPath()).toPath())));
    }

    @Test
    public void mediaStreamsThroughTheLocalProxy() throws Exception {
        Files.write(new File(SambaShare.FOLDER, "rock & roll.mp3").toPath(), "rock and roll".getBytes());
        // The service starts the local HTTP proxy; LanConfig.serverPort stays 0 until it listens,
        // so the test waits for it before opening media.
        Robolectric.buildService(FileexpLanService.class).create();
        addHost(SambaShare.USER, SambaShare.PASSWORD);
        openHost();
        idleUntil(() -> com.lornelia.dlfileexplorer.lan.LanConfig.serverPort != 0, 30);
        open("song.mp3");
        // Media is not downloaded: the play intent is started at once with an http URL pointing at
        // the proxy.
        Intent play = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/mpeg", play.getType());
        HttpURLConnection http = (HttpURLConnection) new URL(play.getDataString()).openConnection();
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            assertEquals("ID3 not really music", new String(in.readAllBytes()));
        }
        open("rock & roll.mp3"); // an ampersand and spaces in the name
        play = Shadows.shadowOf(host).getNextStartedActivity();
        // The proxy must map the encoded URL back to the exact file name, or the response would
        // not be 200 with the right bytes.
        http = (HttpURLConnection) new URL(play.getDataString()).openConnection();
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            assertEquals("rock and roll", new String(in.readAllBytes()));
        }
    }

    @Test
    public void imagesShowThroughPicassoFromTheProxy() throws Exception {
        // A real PNG from the app's resources is copied so the image loader has data it can decode
        // into a drawable.
        Files.copy(new File("src/main/res/drawable/loading.png").toPath(), new File(SambaShare.FOLDER, "photo.png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Robolectric.buildService(FileexpLanService.class).create();
        addHost(SambaShare.USER, SambaShare.PASSWORD);
        openHost();
        idleUntil(() -> com.lornelia.dlfileexplorer.lan.LanConfig.serverPort != 0, 30);
        open("photo.png");
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image instanceof com.lornelia.dlfileexplorer.util.RemoteImageDialog);
        android.widget.ImageView view = image.findViewById(R.id.iv_show);
        idleUntil(() -> view.getDrawable() != null, 30);
        assertNotNull(view.getDrawable());
        // rl_reading is the loading indicator; it becomes GONE once the image is shown.
        idleUntil(() -> image.findViewById(R.id.rl_reading).getVisibility() != View.VISIBLE, 30);
        assertEquals(View.GONE, image.findViewById(R.id.rl_reading).getVisibility());
    }

    @Test
    public void aRefusedPasswordAsksForNewCredentialsAndKeepsThem() throws Exception {
        addHost(SambaShare.USER, SambaShare.PASSWORD);
        // Only the in-memory entry gets the wrong password; the saved list still has the right one
        // until the dialog below overwrites it.
        explorer.lanUsers.get(0).setPassword("stale");
        GridView hosts = explorer.findViewById(R.id.fileexp_lan_fileList);
        hosts.performItemClick(null, 0, 0);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog, 30);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof com.lornelia.dlfileexplorer.widget.ChangeLanPwdDialog);
        ((EditText) ask.findViewById(R.id.fileexp_add_lan_user)).setText(SambaShare.USER);
        ((EditText) ask.findViewById(R.id.fileexp_add_lan_pwd)).setText(SambaShare.PASSWORD);
        ask.findViewById(R.id.fileexp_dialog_ok).performClick();
        idleUntil(() -> !ask.isShowing(), 30);
        assertTrue(shown().contains(SambaShare.SHARE + "/"));
        // The new credentials are both used for the connection and saved, so the next load of the
        // saved hosts returns the correct password.
        assertEquals(SambaShare.PASSWORD, LanStore.loadLanUsers(host).get(0).getPassword());
    }
}

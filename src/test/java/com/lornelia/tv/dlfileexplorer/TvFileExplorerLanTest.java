package com.lornelia.tv.dlfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import com.lornelia.SambaShare;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The network neighbourhood against the local samba share (SambaShare). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TvFileExplorerLanTest {

    @BeforeClass
    public static void share() throws Exception {
        SambaShare.start();
        Files.write(new File(SambaShare.FOLDER, "notes.txt").toPath(), "remote notes".getBytes());
        new File(SambaShare.FOLDER, "photos").mkdirs();
        Files.write(new File(SambaShare.FOLDER, "clip.mp4").toPath(), "not really a video".getBytes());
        Files.write(new File(SambaShare.FOLDER, "old.log").toPath(), "old".getBytes());
    }

    private FileExplorerActivity start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileExplorerActivity.class)
                .putExtra("FileexpAppId", "7");
        return Robolectric.buildActivity(FileExplorerActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void addDevice(FileExplorerActivity activity, String user, String password) {
        activity.showAddLanDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_ip)).setText(SambaShare.HOST);
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_user)).setText(user);
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_pwd)).setText(password);
        dialog.findViewById(R.id.fileexp_dialog_ok).performClick();
    }

    @Test
    public void addingADeviceChecksItWithAListingAndSavesIt() throws Exception {
        FileExplorerActivity activity = start();

        addDevice(activity, SambaShare.USER, SambaShare.PASSWORD);
        waitFor(() -> LanPrefs.loadDevices(activity).size() == 1);

        FileItem saved = LanPrefs.loadDevices(activity).get(0);
        assertEquals(SambaShare.HOST, saved.getFileName());
        assertEquals(SambaShare.USER, saved.getMessage());
        assertTrue(saved.isChecked());
    }

    @Test
    public void aRefusedPasswordSavesNothingAndSaysSo() throws Exception {
        FileExplorerActivity activity = start();

        addDevice(activity, SambaShare.USER, "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.fileexp_add_lan_SmbExc), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LanPrefs.loadDevices(activity).size());
    }

    private FileExplorerActivity browseShare() throws Exception {
        FileExplorerActivity activity = start();
        addDevice(activity, SambaShare.USER, SambaShare.PASSWORD);
        waitFor(() -> activity.lanInfos.size() == 1);

        activity.findViewById(R.id.fileexp_nav_id_mynet).performClick();
        GridView devices = activity.findViewById(R.id.fileexp_lan_fileList);
        devices.performItemClick(null, 0, 0);
        waitFor(() -> activity.fileLanActivity != null && names(activity.fileLanActivity.getItems()).contains(SambaShare.SHARE + "/"));
        activity.fileLanActivity.openItem(names(activity.fileLanActivity.getItems()).indexOf(SambaShare.SHARE + "/"));
        waitFor(() -> names(activity.fileLanActivity.getItems()).contains("notes.txt"));
        return activity;
    }

    @Test
    public void openingASavedDeviceBrowsesItsShare() throws Exception {
        FileExplorerActivity activity = browseShare();

        assertTrue(names(activity.fileLanActivity.getItems()).contains("photos/"));
    }

    @Test
    public void aFileCopiedOnTheShareIsPastedIntoADeviceFolder() throws Exception {
        FileExplorerActivity activity = browseShare();
        FileLanActivity lan = activity.fileLanActivity;
        lan.getFileActionHelper().showForItem(new View(activity), SambaShare.url(),
                names(lan.getItems()).indexOf("notes.txt"), 2);
        lan.getFileActionHelper().onPositionChanged(4, 2); // copy

        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        GridView disks = activity.findViewById(R.id.fileexp_mypc_id_disklist);
        disks.performItemClick(null, 0, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.fileViewActivity.getController().onOperationLanSend(); // the menu's paste of a LAN copy

        File pasted = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        waitFor(() -> pasted.length() == "remote notes".length());
        assertEquals("remote notes", new String(Files.readAllBytes(pasted.toPath())));
    }

    private static List<String> names(List<FileItem> items) {
        List<String> names = new ArrayList<>();
        for (FileItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void aVideoOnTheShareIsStreamedThroughTheLocalProxy() throws Exception {
        Robolectric.buildService(com.lornelia.tv.dlfileexplorer.lan.FileexpLanService.class).create();
        waitFor(() -> com.lornelia.tv.dlfileexplorer.lan.LanState.activeCount != 0);
        FileExplorerActivity activity = browseShare();
        FileLanActivity lan = activity.fileLanActivity;

        lan.openItem(names(lan.getItems()).indexOf("clip.mp4"));

        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(view.getData().toString()).openConnection();
        try (java.io.InputStream in = http.getInputStream()) {
            assertEquals("not really a video", new String(in.readAllBytes()));
        }
    }

    @Test
    public void newFolderAndDeleteChangeTheShare() throws Exception {
        FileExplorerActivity activity = browseShare();
        FileLanActivity lan = activity.fileLanActivity;
        com.lornelia.tv.dlfileexplorer.download.FileOperationPopup menu = lan.getFileActionHelper();

        menu.showForItem(new View(activity), SambaShare.url(), names(lan.getItems()).indexOf("notes.txt"), 2);
        menu.onPositionChanged(8, 2); // new folder
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.fileexp_dialog_input)).setText("reports");
        create.findViewById(R.id.fileexp_dialog_ok).performClick();
        waitFor(() -> new File(SambaShare.FOLDER, "reports").isDirectory());

        menu.showForItem(new View(activity), SambaShare.url(), names(lan.getItems()).indexOf("old.log"), 2);
        menu.onPositionChanged(6, 2); // delete
        waitFor(() -> !new File(SambaShare.FOLDER, "old.log").exists());
    }
}

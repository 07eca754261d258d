/*
 * Robolectric tests that drive the file explorer's network screens against a local samba share,
 * which is started and seeded once for the whole class. Most tests start a fresh activity, add a
 * device through the add dialog or save one directly, open its share, and then act through
 * item-menu positions, the bottom bar, dialogs and the My PC paste controller. Transfers finish
 * asynchronously, so each test polls with waitFor on the share folder, external storage, toasts or
 * the latest dialog instead of asserting at once. The helpers must run in order: browseShare
 * before itemMenu, and a copy or cut before pasteOnFirstDisk. ShadowDialog's latest dialog is how
 * conflict prompts are detected, so tests that expect a second prompt first capture the earlier
 * one.
 */
package com.lornelia.tv.dlfileexplorer;

import static com.lornelia.tv.dlfileexplorer.TvFileExplorerTest.waitFor;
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
import com.lornelia.tv.dlfileexplorer.download.FileOperationPopup;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.model.FileItem;
import com.lornelia.tv.dlfileexplorer.widget.ConfirmDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * Runs once before any test in the class. It starts the share and empties its folder, so every
     * test begins from the same seeded entries.
     */
    @BeforeClass
    public static void share() throws Exception {
        SambaShare.start();
        // Files.walk yields the root first, and reversing the order deletes children before their
        // parents, so each directory is already empty when File.delete reaches it. The filter
        // keeps the share folder itself. A failed delete returns false and is not reported.
        try (java.util.stream.Stream<java.nio.file.Path> left = Files.walk(SambaShare.FOLDER.toPath())) { // by earlier runs
            left.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile)
                    .filter(file -> !file.equals(SambaShare.FOLDER)).forEach(File::delete);
        }
        // The contents are short fixed strings because tests judge a transfer finished by the
        // target's length. For example, "remote notes" is 12 bytes, so a pasted notes.txt of
        // length 12 means the copy is complete.
        Files.write(new File(SambaShare.FOLDER, "notes.txt").toPath(), "remote notes".getBytes());
        new File(SambaShare.FOLDER, "photos").mkdirs();
        Files.write(new File(SambaShare.FOLDER, "photos/dot.png").toPath(), png());
        Files.write(new File(SambaShare.FOLDER, "clip.mp4").toPath(), "not really a video".getBytes());
        Files.write(new File(SambaShare.FOLDER, "old.log").toPath(), "old".getBytes());
        // moved.txt is removed from the share by the cut test. old.log is removed by the delete
        // test, and draft.txt is renamed by the rename test.
        Files.write(new File(SambaShare.FOLDER, "moved.txt").toPath(), "cut me".getBytes());
        Files.write(new File(SambaShare.FOLDER, "draft.txt").toPath(), "a draft".getBytes());
    }

    /** A red PNG of 4 by 3 pixels. */
    private static byte[] png() throws java.io.IOException {
        // The 4 by 3 size is what the image test reads back as the drawable's intrinsic width and
        // height.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 3; y++) {
                image.setRGB(x, y, 0xff0000);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The image is encoded the same way on every call, and the folder-overwrite test relies on
        // png().length matching the size of the seeded dot.png.
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Marks external storage as mounted before the activity is built, so the first disk under My
     * PC exists. setup() takes the activity through create, start and resume, so its views can be
     * clicked right away.
     */
    private FileExplorerActivity start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileExplorerActivity.class)
                .putExtra("FileexpAppId", "7");
        return Robolectric.buildActivity(FileExplorerActivity.class, intent).setup().get();
    }

    /**
     * Fills the add-device dialog with the share's host and the given credentials, then presses
     * OK. The check that follows runs asynchronously, so callers must wait for its effect.
     */
    private static void addDevice(FileExplorerActivity activity, String user, String password) {
        activity.showAddLanDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_ip)).setText(SambaShare.HOST);
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_user)).setText(user);
        ((EditText) dialog.findViewById(R.id.fileexp_add_lan_pwd)).setText(password);
        // Pressing OK starts a listing of the host. The device is saved only if that listing
        // succeeds; a refusal ends in a toast instead.
        dialog.findViewById(R.id.fileexp_dialog_ok).performClick();
    }

    @Test
    public void addingADeviceChecksItWithAListingAndSavesIt() throws Exception {
        FileExplorerActivity activity = start();

        addDevice(activity, SambaShare.USER, SambaShare.PASSWORD);
        // Polls the saved list because it is written only after the asynchronous listing has
        // succeeded.
        waitFor(() -> LanPrefs.loadDevices(activity).size() == 1);

        FileItem saved = LanPrefs.loadDevices(activity).get(0);
        // A saved device keeps the host in fileName, the user in message and a checked flag. The
        // password-change test shows that the password is kept in title.
        assertEquals(SambaShare.HOST, saved.getFileName());
        assertEquals(SambaShare.USER, saved.getMessage());
        assertTrue(saved.isChecked());
    }

    @Test
    public void aRefusedPasswordSavesNothingAndSaysSo() throws Exception {
        FileExplorerActivity activity = start();

        addDevice(activity, SambaShare.USER, "wrong");
        // A refused login is reported only by a toast, so the test waits for one before comparing
        // its text.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.fileexp_add_lan_SmbExc), ShadowToast.getTextOfLatestToast());
        assertEquals(0, LanPrefs.loadDevices(activity).size());
    }

    /**
     * Waits until lanInfos holds the new device, because openShare clicks position 0 of the device
     * grid and would find nothing before that.
     */
    private FileExplorerActivity browseShare() throws Exception {
        FileExplorerActivity activity = start();
        addDevice(activity, SambaShare.USER, SambaShare.PASSWORD);
        waitFor(() -> activity.lanInfos.size() == 1);
        openShare(activity);
        return activity;
    }

    private static void openShare(FileExplorerActivity activity) throws Exception {
        // Switches to the network tab, opens the only device, and waits for the share root, which
        // is listed as its name with a trailing slash.
        activity.findViewById(R.id.fileexp_nav_id_mynet).performClick();
        GridView devices = activity.findViewById(R.id.fileexp_lan_fileList);
        devices.performItemClick(null, 0, 0);
        waitFor(() -> activity.fileLanActivity != null && names(activity.fileLanActivity.getItems()).contains(SambaShare.SHARE + "/"));
        // Enters the share and waits for the seeded notes.txt, so the caller starts in the share
        // root.
        openFolder(activity.fileLanActivity, SambaShare.SHARE + "/", "notes.txt");
    }

    /** Opens the folder entry named folder and waits until its listing shows the entry name. */
    private static void openFolder(FileLanActivity lan, String folder, String name) throws InterruptedException {
        // indexOf returns -1 when folder is not listed, so the folder must already appear in the
        // current listing.
        lan.openItem(names(lan.getItems()).indexOf(folder));
        waitFor(() -> names(lan.getItems()).contains(name));
    }

    /** Browses the share with the LAN service's local proxy running (the LAN screen asks for it). */
    private FileExplorerActivity browseShareWithProxy() throws Exception {
        // Creating the service starts the local proxy. activeCount becoming non-zero shows that it
        // is up before the share is browsed.
        Robolectric.buildService(com.lornelia.tv.dlfileexplorer.lan.FileexpLanService.class).create();
        waitFor(() -> com.lornelia.tv.dlfileexplorer.lan.LanState.activeCount != 0);
        return browseShare();
    }

    @Test
    public void openingASavedDeviceBrowsesItsShare() throws Exception {
        FileExplorerActivity activity = browseShare();

        assertTrue(names(activity.fileLanActivity.getItems()).contains("photos/"));
    }

    /** Picks the entry at position of the item menu (menutype 2) on the entry named name in the share folder. */
    private static FileOperationPopup itemMenu(FileExplorerActivity activity, String folder, String name, int position) {
        // Opens the item menu for the entry named name, with folder as the URL of the listing it
        // sits in. onPositionChanged then runs the menu entry at position; the comments at each
        // call give the action. The menu is returned, but no caller uses it.
        FileLanActivity lan = activity.fileLanActivity;
        FileOperationPopup menu = lan.getFileActionHelper();
        menu.showForItem(new View(activity), folder, names(lan.getItems()).indexOf(name), 2);
        menu.onPositionChanged(position, 2);
        return menu;
    }

    /** Opens the first disk of My PC and pastes what the LAN menu copied or cut there, as its menu does. */
    private static void pasteOnFirstDisk(FileExplorerActivity activity) {
        // Switches to My PC and opens the first disk. The tests then look for pasted files in the
        // external storage root.
        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        ((GridView) activity.findViewById(R.id.fileexp_mypc_id_disklist)).performItemClick(null, 0, 0);
        // Idling the main looper lets the disk's listing finish before fileViewActivity and its
        // controller are used.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Starts pasting whatever the LAN menu last copied or cut. The copy itself is
        // asynchronous.
        activity.fileViewActivity.getController().onOperationLanSend();
    }

    @Test
    public void aFileCopiedOnTheShareIsPastedIntoADeviceFolder() throws Exception {
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "notes.txt", 4); // copy

        pasteOnFirstDisk(activity);

        File pasted = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        // Waits for the full 12 bytes to arrive, because the file can exist before its content has
        // finished copying.
        waitFor(() -> pasted.length() == "remote notes".length());
        assertEquals("remote notes", new String(Files.readAllBytes(pasted.toPath())));
    }

    @Test
    public void aCutShareFileMovesToTheDeviceAndACopyGoesToAnotherShareFolder() throws Exception {
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "moved.txt", 3); // cut
        pasteOnFirstDisk(activity);
        // A cut deletes its source only after the copy has finished, so the source's absence shows
        // the move is complete before the target is read.
        waitFor(() -> !new File(SambaShare.FOLDER, "moved.txt").exists()); // the source goes once the copy is done
        File moved = new File(Environment.getExternalStorageDirectory(), "moved.txt");
        assertEquals("cut me", new String(Files.readAllBytes(moved.toPath())));

        // Pasting left the LAN screen, so the share has to be opened again before its menu can be
        // used.
        openShare(activity);
        itemMenu(activity, SambaShare.url(), "notes.txt", 4); // copy
        openFolder(activity.fileLanActivity, "photos/", "dot.png");
        // Pasting runs from the menu of any entry in the destination folder. Here dot.png is only
        // the anchor, and the target is the photos folder.
        itemMenu(activity, SambaShare.url() + "photos/", "dot.png", 5); // paste

        File copied = new File(SambaShare.FOLDER, "photos/notes.txt");
        waitFor(() -> copied.length() == "remote notes".length());
        // A copy keeps its source, unlike the cut above.
        assertTrue(new File(SambaShare.FOLDER, "notes.txt").exists());
    }

    @Test
    public void aFileAlreadyOnTheDeviceIsSkippedOrOverwrittenAsTheUserChooses() throws Exception {
        // A file already at the paste target makes the paste stop and ask, instead of replacing it
        // silently.
        File target = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(target.toPath(), "stale".getBytes());
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "notes.txt", 4); // copy

        pasteOnFirstDisk(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog skip = ShadowDialog.getLatestDialog();
        assertEquals("Overwrite", ((android.widget.Button) skip.findViewById(R.id.fileexp_dialog_ok)).getText().toString());
        assertEquals("Skip", ((android.widget.Button) skip.findViewById(R.id.fileexp_dialog_canel)).getText().toString());
        com.lornelia.dlfileexplorer.FileExplorerWindowTest.assertReadable(skip.getWindow().getDecorView());
        // The button with the id fileexp_dialog_canel is labelled Skip. Pressing it leaves the
        // existing file untouched, which the stale content then shows.
        skip.findViewById(R.id.fileexp_dialog_canel).performClick();
        waitFor(() -> !skip.isShowing());
        assertEquals("stale", new String(Files.readAllBytes(target.toPath())));

        pasteOnFirstDisk(activity);
        // getLatestDialog keeps returning the skipped dialog until another one is shown, so the
        // wait requires a different ConfirmDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != skip && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        // Overwriting replaces the 5-byte "stale" with the 12-byte share content, so the length
        // shows the new file is complete.
        waitFor(() -> target.length() == "remote notes".length());
    }

    /**
     * Collects the names shown in a listing. Folder names end in a slash, as in "photos/", and the
     * lookups above use that form.
     */
    private static List<String> names(List<FileItem> items) {
        List<String> names = new ArrayList<>();
        for (FileItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void aVideoOnTheShareIsStreamedThroughTheLocalProxy() throws Exception {
        FileExplorerActivity activity = browseShareWithProxy();
        FileLanActivity lan = activity.fileLanActivity;

        // A video is not downloaded. Opening it starts its view intent at once, so the intent is
        // read without waiting.
        lan.openItem(names(lan.getItems()).indexOf("clip.mp4"));

        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // The intent's data is a URL served by the local proxy. Reading it over HTTP returns the
        // share file's bytes.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(view.getData().toString()).openConnection();
        try (java.io.InputStream in = http.getInputStream()) {
            assertEquals("not really a video", new String(in.readAllBytes()));
        }
    }

    @Test
    public void anImageOnTheShareIsShownFromTheLocalProxy() throws Exception {
        FileExplorerActivity activity = browseShareWithProxy();
        FileLanActivity lan = activity.fileLanActivity;
        openFolder(lan, "photos/", "dot.png");

        lan.openItem(names(lan.getItems()).indexOf("dot.png"));

        Dialog shown = ShadowDialog.getLatestDialog();
        // The image dialog hides its reading indicator once the picture has loaded. Only then does
        // the ImageView hold the decoded drawable.
        waitFor(() -> shown.findViewById(R.id.rl_reading).getVisibility() == View.GONE); // loaded
        android.widget.ImageView image = shown.findViewById(R.id.iv_show);
        assertEquals(4, image.getDrawable().getIntrinsicWidth());
        assertEquals(3, image.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void anyOtherShareFileIsDownloadedAndOpenedWithItsType() throws Exception {
        FileExplorerActivity activity = browseShare();
        FileLanActivity lan = activity.fileLanActivity;

        lan.openItem(names(lan.getItems()).indexOf("notes.txt"));

        // Other file types are downloaded first, so the started intent appears only later. peek
        // waits without consuming it, and get then takes it.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // Here the intent's data is a local file path, not a proxy URL. Its content matches the
        // share file, which shows it is a downloaded copy.
        assertEquals("remote notes", new String(Files.readAllBytes(new File(view.getData().getPath()).toPath())));
    }

    @Test
    public void newFolderAndDeleteChangeTheShare() throws Exception {
        FileExplorerActivity activity = browseShare();

        // New folder creates the folder in the listing's folder, so notes.txt serves only as the
        // menu anchor.
        itemMenu(activity, SambaShare.url(), "notes.txt", 8); // new folder
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.fileexp_dialog_input)).setText("reports");
        create.findViewById(R.id.fileexp_dialog_ok).performClick();
        waitFor(() -> new File(SambaShare.FOLDER, "reports").isDirectory());

        itemMenu(activity, SambaShare.url(), "old.log", 6); // delete
        waitFor(() -> !new File(SambaShare.FOLDER, "old.log").exists());
    }

    @Test
    public void aShareFileIsRenamedKeepingItsExtension() throws Exception {
        FileExplorerActivity activity = browseShare();

        // Only "final" is typed, yet the result is final.txt, because renaming keeps the original
        // extension.
        itemMenu(activity, SambaShare.url(), "draft.txt", 7); // rename
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.fileexp_dialog_input)).setText("final");
        rename.findViewById(R.id.fileexp_dialog_ok).performClick();

        // Waits for both the dialog to close and the relisting to show the new name before
        // checking the share folder.
        waitFor(() -> !rename.isShowing() && names(activity.fileLanActivity.getItems()).contains("final.txt"));
        assertEquals("a draft", new String(Files.readAllBytes(new File(SambaShare.FOLDER, "final.txt").toPath())));
        assertTrue(!names(activity.fileLanActivity.getItems()).contains("draft.txt"));
    }

    @Test
    public void aDeviceFileCopiedIsPastedOntoTheShareAndOverwritesItThereWhenAsked() throws Exception {
        // The file is seeded in the device's Download folder, which the Downloads tab lists.
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        Files.write(new File(download, "upload.txt").toPath(), "from the box".getBytes());
        FileExplorerActivity activity = browseShare();
        copyInDownload(activity, "upload.txt");
        openShare(activity);
        itemMenu(activity, SambaShare.url(), "notes.txt", 5); // paste

        File pasted = new File(SambaShare.FOLDER, "upload.txt");
        // !copying() makes sure the loading dialog of the first paste has closed, so the second
        // paste is not started while the first is still running.
        waitFor(() -> pasted.length() == "from the box".length() && !copying()); // the first paste has ended

        Files.write(new File(download, "upload.txt").toPath(), "newer, from the box".getBytes());
        // The copied entry is still what a paste uses, so pasting again lands on the share's
        // existing upload.txt and raises a conflict.
        itemMenu(activity, SambaShare.url(), "notes.txt", 5); // paste again, onto the share's copy
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        // The new content is 19 bytes against the old 12, so the length shows the overwrite has
        // finished.
        waitFor(() -> pasted.length() == "newer, from the box".length());
    }

    /** Copies the entry named name of the device's Download folder with its long-press menu. */
    private static void copyInDownload(FileExplorerActivity activity, String name) {
        activity.findViewById(R.id.fileexp_nav_id_mydownload).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Opens the Downloads tab, waits for its listing, then picks the copy entry from the
        // long-press menu of the named item through the other test class's helper.
        TvFileExplorerTest.pick(activity, name, "复制");
    }

    @Test
    public void foldersPastedOntoTheShareKeepTheirSubfoldersAndReplaceTheFolderThereOnOverwrite() throws Exception {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "album");
        // The nested 2025 folder checks that subfolders, and not just top-level files, reach the
        // share.
        new File(album, "2025").mkdirs();
        Files.write(new File(album, "2025/beach.txt").toPath(), "sand".getBytes());
        FileExplorerActivity activity = browseShare();
        copyInDownload(activity, "album");
        openShare(activity);
        itemMenu(activity, SambaShare.url(), "notes.txt", 5); // paste
        File beach = new File(SambaShare.FOLDER, "album/2025/beach.txt");
        waitFor(() -> beach.length() == "sand".length() && !copying()); // the first paste has ended

        // The extra file exists only in the share's album. Its removal after an overwrite shows
        // that the whole folder was replaced, not merged.
        File stale = new File(SambaShare.FOLDER, "album/stale.txt");
        Files.write(stale.toPath(), "stale".getBytes());
        itemMenu(activity, SambaShare.url(), "notes.txt", 5); // paste again, onto the share's album
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        waitFor(() -> !stale.exists() && beach.length() == "sand".length());

        // The second half repeats the overwrite from one share folder to another, with an older
        // album already waiting under archive.
        File old = new File(SambaShare.FOLDER, "archive/album/old.txt"); // and from share to share
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), "old".getBytes());
        openShare(activity);
        // The dialog shown before is kept so that the wait below accepts only a newer conflict
        // prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        itemMenu(activity, SambaShare.url(), "album/", 4); // copy
        openFolder(activity.fileLanActivity, "archive/", "album/");
        itemMenu(activity, SambaShare.url() + "archive/", "album/", 5); // paste onto the album there
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        File copied = new File(SambaShare.FOLDER, "archive/album/2025/beach.txt");
        waitFor(() -> !old.exists() && copied.length() == "sand".length());
    }

    @Test
    public void aShareThatRefusesTheSavedPasswordAsksForANewOneAndKeepsIt() throws Exception {
        // Saves a device with credentials the share refuses, using the same fields as a device
        // added through the dialog: host in fileName, user in message, password in title.
        FileItem device = new FileItem();
        device.setFileName(SambaShare.HOST);
        device.setUrl("smb://" + SambaShare.HOST + "/");
        device.setChecked(true);
        device.setMessage("olduser");
        device.setTitle("an old password");
        LanPrefs.saveDevices(RuntimeEnvironment.getApplication(), List.of(device));
        FileExplorerActivity activity = start();

        activity.findViewById(R.id.fileexp_nav_id_mynet).performClick();
        ((GridView) activity.findViewById(R.id.fileexp_lan_fileList)).performItemClick(null, 0, 0);
        // Opening a device whose saved login is refused asks for new credentials in a
        // ChangePasswordDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.lornelia.tv.dlfileexplorer.widget.ChangePasswordDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.fileexp_add_lan_user)).setText(SambaShare.USER);
        ((EditText) ask.findViewById(R.id.fileexp_add_lan_pwd)).setText(SambaShare.PASSWORD);
        ask.findViewById(R.id.fileexp_dialog_ok).performClick();

        waitFor(() -> names(activity.fileLanActivity.getItems()).contains(SambaShare.SHARE + "/"));
        // Once the new login lists the share, it replaces the saved user and password.
        assertEquals(SambaShare.USER, LanPrefs.loadDevices(activity).get(0).getMessage());
        assertEquals(SambaShare.PASSWORD, LanPrefs.loadDevices(activity).get(0).getTitle());
    }

    /** Starts multi-select from the item menu, checks the entries named names and copies them with the bottom bar. */
    private static void copySelected(FileExplorerActivity activity, String... names) throws InterruptedException {
        FileLanActivity lan = activity.fileLanActivity;
        // The first item is kept to detect the relisting. A new listing holds new FileItem
        // objects, so a different first item means it has arrived.
        FileItem listed = lan.getItems().get(0);
        itemMenu(activity, SambaShare.url(), names[0], 0); // multi-select, which lists the folder again
        waitFor(() -> !lan.getItems().isEmpty() && lan.getItems().get(0) != listed);
        for (String name : names) {
            // In multi-select mode a grid click toggles the entry's check instead of opening it.
            lan.gridView.performItemClick(null, names(lan.getItems()).indexOf(name), 0);
        }
        // The bottom bar's copy holds every checked entry for one later paste.
        activity.findViewById(R.id.fileexp_bottom_id_copy_rltlyt).performClick();
    }

    @Test
    public void severalShareFilesSelectedAreCopiedToTheDeviceInOneGo() throws Exception {
        Files.write(new File(SambaShare.FOLDER, "one.txt").toPath(), "first".getBytes());
        Files.write(new File(SambaShare.FOLDER, "two.txt").toPath(), "second".getBytes());
        FileExplorerActivity activity = browseShare();

        copySelected(activity, "one.txt", "two.txt");
        pasteOnFirstDisk(activity);

        File two = new File(Environment.getExternalStorageDirectory(), "two.txt");
        waitFor(() -> two.length() == "second".length());
        assertEquals("first", new String(Files.readAllBytes(new File(two.getParentFile(), "one.txt").toPath())));
    }

    @Test
    public void cancellingAConflictStopsTheRemainingTransfersAndALaterPasteRuns() throws Exception {
        Files.write(new File(SambaShare.FOLDER, "one.txt").toPath(), "first".getBytes());
        Files.write(new File(SambaShare.FOLDER, "two.txt").toPath(), "second".getBytes());
        File one = new File(Environment.getExternalStorageDirectory(), "one.txt");
        File two = new File(one.getParentFile(), "two.txt");
        // Only one.txt conflicts, so cancelling at that prompt shows whether the transfer of
        // two.txt is stopped as well.
        Files.write(one.toPath(), "stale".getBytes());
        FileExplorerActivity activity = browseShare();
        copySelected(activity, "one.txt", "two.txt");

        pasteOnFirstDisk(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog conflict = ShadowDialog.getLatestDialog();
        // The third button cancels the whole paste, unlike Skip, which lets the rest continue.
        conflict.findViewById(R.id.fileexp_dialog_three).performClick(); // cancel
        waitFor(() -> !conflict.isShowing());
        // No loading dialog may stay visible after a cancel, and two.txt must not have been
        // copied.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!(shown instanceof com.lornelia.tv.dlfileexplorer.widget.OpenRemoteDialog) || !shown.isShowing());
        }
        assertTrue(!two.exists());

        pasteOnFirstDisk(activity);
        // The copied selection is still held, so a later paste runs again and meets the same
        // conflict on one.txt.
        waitFor(() -> ShadowDialog.getLatestDialog() != conflict && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        waitFor(() -> two.length() == "second".length());
        // After the overwrite, one.txt holds the share's content in place of "stale".
        assertEquals("first", new String(Files.readAllBytes(one.toPath())));
    }

    @Test
    public void aPasteWhoseShareFileIsGoneEndsAndALaterPasteRuns() throws Exception {
        File gone = new File(SambaShare.FOLDER, "gone.txt");
        Files.write(gone.toPath(), "gone".getBytes());
        Files.write(new File(SambaShare.FOLDER, "later.txt").toPath(), "later".getBytes());
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "gone.txt", 4); // copy
        // Deleting the source after the copy but before the paste makes the paste fail to read it.
        gone.delete();

        pasteOnFirstDisk(activity);
        // The failure is reported in a ConfirmDialog. The later paste below shows that this failed
        // paste has ended.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog); // the failure is told

        openShare(activity);
        itemMenu(activity, SambaShare.url(), "later.txt", 4); // copy
        pasteOnFirstDisk(activity);
        File later = new File(Environment.getExternalStorageDirectory(), "later.txt");
        waitFor(() -> later.length() == "later".length());
    }

    @Test
    public void aShareFolderAlreadyOnTheDeviceIsLeftOnCancelAndReplacedOnOverwrite() throws Exception {
        // The device already holds a photos folder with a file the share lacks. That file shows
        // whether the folder was left alone on cancel or replaced on overwrite.
        File photos = new File(Environment.getExternalStorageDirectory(), "photos");
        photos.mkdirs();
        Files.write(new File(photos, "kept.txt").toPath(), "kept".getBytes());
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "photos/", 4); // copy

        pasteOnFirstDisk(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        Dialog conflict = ShadowDialog.getLatestDialog();
        conflict.findViewById(R.id.fileexp_dialog_three).performClick(); // cancel
        waitFor(() -> !conflict.isShowing());
        assertTrue(!new File(photos, "dot.png").exists());

        pasteOnFirstDisk(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != conflict && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        // The expected size is recomputed from the same encoding used to seed dot.png.
        int size = png().length;
        waitFor(() -> new File(photos, "dot.png").length() == size);
        assertTrue(!new File(photos, "kept.txt").exists());
    }

    @Test
    public void anEmptyShareFolderPastedOnTheDeviceEndsThePasteAndSoDoesOverwritingIt() throws Exception {
        // A folder with nothing inside checks that a paste with no bytes to copy still ends.
        new File(SambaShare.FOLDER, "empty").mkdirs();
        FileExplorerActivity activity = browseShare();
        itemMenu(activity, SambaShare.url(), "empty/", 4); // copy

        pasteOnFirstDisk(activity);
        // Waiting for the loading dialog to close confirms that the paste ended, not merely that
        // the directory was created.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), "empty").isDirectory() && !copying());

        pasteOnFirstDisk(activity); // again, onto the device's empty folder
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dialog_ok).performClick(); // overwrite
        // Overwriting the empty folder must also end the paste and close its loading dialog.
        waitFor(() -> !copying());
    }

    /** Whether a paste's loading dialog shows. */
    private static boolean copying() {
        // Scans every dialog shown so far, not only the latest, because a conflict prompt can be
        // shown on top of the loading dialog.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof com.lornelia.tv.dlfileexplorer.widget.OpenRemoteDialog && shown.isShowing()) {
                return true;
            }
        }
        return false;
    }
}

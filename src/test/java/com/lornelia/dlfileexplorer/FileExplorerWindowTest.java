/*
 * Drives the windowed explorer through its host activity the way a user would. setUp puts
 * notes.txt, Movies/trip.mp4 and an empty Movies/holiday folder on the shadowed external storage,
 * registers disk figures and a TestMediaStore, then builds MainActivity and takes its explorer.
 * Helpers lay out the folder grid to find cells, fire clicks and long clicks, and press popup
 * labels. idle runs the main looper's due work, while idleUntil also lets real time pass for work
 * done on other threads. Each test then checks the grid's adapter, the title, dialogs, started
 * intents and the files on disk.
 */
package com.lornelia.dlfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.lornelia.dlfileexplorer.model.FileItem;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The windowed file explorer's local jobs, hosted by its own MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FileExplorerWindowTest {
    /**
     * Root of the shadowed external storage. setUp fills it before the activity is built, so the
     * first listing already holds the seeded files.
     */
    private File sd;
    /**
     * Host activity whose explorer field carries the explorer under test. Strings and started
     * intents are also read from it.
     */
    private MainActivity host;
    private FileExplorerActivity explorer;
    /**
     * Rows inserted here are what the category views and image selection query.
     */
    private TestMediaStore media;

    /**
     * The order matters. Storage is marked mounted before its directory is read, and the disk
     * figures and media provider are in place before MainActivity is built, because the explorer
     * reads them as it starts. The figures 1000, 250, 250 leave the system disk 750 of 1000 blocks
     * in use.
     */
    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        sd = Environment.getExternalStorageDirectory();
        new File(sd, "Movies/holiday").mkdirs();
        write(new File(sd, "notes.txt"), "hello");
        write(new File(sd, "Movies/trip.mp4"), "0123456789");
        ShadowStatFs.registerStats(sd, 1000, 250, 250);
        // Every other root that loadDiskRoots reports gets smaller figures of its own, so each
        // listed disk has space figures to show.
        for (String root : com.lornelia.dlfileexplorer.util.FileUtils.loadDiskRoots(RuntimeEnvironment.getApplication())) {
            if (!root.equals(sd.getPath())) {
                ShadowStatFs.registerStats(root, 500, 100, 100);
            }
        }
        // Registered under the authority media, so queries on MediaStore content URIs reach this
        // provider's in-memory table.
        media = Robolectric.setupContentProvider(TestMediaStore.class, "media");
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        explorer = host.explorer;
    }

    /**
     * Creates or overwrites the file with the text's bytes in the default charset: five bytes for
     * hello, ten for the digits.
     */
    static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
    }

    /** Runs the main looper until done holds, for at most the given seconds of real time. */
    static void idleUntil(java.util.function.BooleanSupplier done, int seconds) throws InterruptedException {
        // The condition is checked before each round, so one that already holds costs no time.
        // Otherwise there are up to seconds times ten rounds; each sleeps 100 ms of real time so
        // worker threads progress, then advances the looper 100 ms so their posted results run.
        // With 30 seconds that is at most 300 rounds. A timeout returns quietly, and callers
        // assert afterwards.
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs what the main looper has queued: the steps that finish on the main thread. */
    static void idle() {
        // Runs only what is due now and never waits. It suits steps that finish on the main
        // thread, but not copies or size counts done on other threads.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private GridView folderGrid() {
        return explorer.fileViewFragment.gridView;
    }

    /**
     * Reads names from the adapter rather than from child views, so it sees every item whether or
     * not it has been laid out.
     */
    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        GridView grid = folderGrid();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((FileItem) grid.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /**
     * Measures and lays out the grid at 1000 by 600 so it creates child views, then matches each
     * child's FileItem tag by name. Only items that fit in that area get children, so the name has
     * to be near the top. Otherwise the AssertionError lists what the adapter holds.
     */
    private View cell(String name) {
        GridView grid = folderGrid();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 600);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.equals(((FileItem) grid.getChildAt(i).getTag()).name)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + name + " in " + shownNames());
    }

    /**
     * Position 0 of the disk grid is the system disk, the one holding the seeded files. The click
     * passes no view, and the idle lets the folder listing appear.
     */
    private void openDisk() throws Exception {
        GridView disks = explorer.findViewById(R.id.fileexp_mypc_id_disklist);
        disks.performItemClick(null, 0, 0);
        idle();
    }

    /**
     * Passes the position the grid reports for the cell after layout, so the click matches the
     * item the cell shows.
     */
    private void click(String name) throws Exception {
        View cell = cell(name);
        GridView grid = folderGrid();
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        idle();
    }

    /** Long-clicks a file and picks a menu item by its label. */
    private void menu(String name, String item) throws Exception {
        View cell = cell(name);
        GridView grid = folderGrid();
        grid.getOnItemLongClickListener().onItemLongClick(grid, cell, grid.getPositionForView(cell), 0);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        clickText(popup.getContentView(), item);
        idle();
    }

    /**
     * Searches depth first and stops at the first TextView whose text equals the label. The label
     * itself may have no listener, so the click goes to the nearest ancestor that has one, or to
     * the top view if none does. The assertion fails when that view is not clickable. Returns
     * false when no view carries the text.
     */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View target = root;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            assertTrue(text + " is enabled", target.isClickable());
            target.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fails unless each shown text under root (a field's hint while it is empty) stands out from the
     * colour behind it by a contrast ratio of at least 3. Plain buttons draw their own background.
     */
    public static void assertReadable(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof TextView && (!(root instanceof android.widget.Button) || root instanceof android.widget.CompoundButton)) {
            TextView text = (TextView) root;
            boolean typed = text.length() > 0;
            // A view with neither text nor a hint is not measured itself, though its children
            // still are.
            if (typed || text.getHint() != null) {
                int behind = 0;
                // Walks up from the view itself to the first ColorDrawable background with a
                // non-zero colour. A fully transparent ColorDrawable counts as none, and with none
                // found behind stays 0, black.
                for (View at = root; behind == 0 && at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                    behind = at.getBackground() instanceof android.graphics.drawable.ColorDrawable
                            ? ((android.graphics.drawable.ColorDrawable) at.getBackground()).getColor() : 0;
                }
                // The ink is blended over the background by the ink's alpha only; the background's
                // alpha is ignored. White at alpha 128 over black gives a = 0.502 and channels of
                // about 128.
                int ink = typed ? text.getCurrentTextColor() : text.getCurrentHintTextColor();
                float a = Color.alpha(ink) / 255f;
                float shown = Color.luminance(Color.rgb(Math.round(Color.red(ink) * a + Color.red(behind) * (1 - a)),
                        Math.round(Color.green(ink) * a + Color.green(behind) * (1 - a)),
                        Math.round(Color.blue(ink) * a + Color.blue(behind) * (1 - a))));
                float back = Color.luminance(behind);
                // Ratio of the two relative luminances, each plus 0.05. White on black gives 1.05
                // / 0.05 = 21, and equal colours give 1, so 3 is the lowest contrast allowed.
                double ratio = (Math.max(shown, back) + 0.05) / (Math.min(shown, back) + 0.05);
                assertTrue((typed ? text.getText() : text.getHint()) + " readable: contrast " + ratio, ratio >= 3);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                assertReadable(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /**
     * Title bar text: the current folder path, or the name of a category.
     */
    private String title() {
        return ((TextView) explorer.findViewById(R.id.fileexp_title_id_dir)).getText().toString();
    }

    /**
     * The 75 comes from the 1000 blocks registered in setUp with 250 free, so 750 of 1000 are
     * used. The library grid holds seven entries.
     */
    @Test
    public void myPcShowsTheDisksWithTheirSpaceAndTheLibrary() {
        GridView disks = explorer.findViewById(R.id.fileexp_mypc_id_disklist);
        assertTrue(disks.getCount() >= 1);
        DiskInfo system = (DiskInfo) disks.getAdapter().getItem(0);
        assertEquals(host.getString(R.string.fileexp_mypc_mydisk_system_disk), system.getName());
        assertEquals(75, system.getUsedPercent());
        assertTrue(system.getSizeText(), system.getSizeText().contains(host.getString(R.string.fileexp_mypc_mydisk_total)));
        GridView library = explorer.findViewById(R.id.fileexp_mypc_id_liblist);
        assertEquals(7, library.getCount());
        assertEquals(View.VISIBLE, explorer.findViewById(R.id.fileexp_id_mypc_screen).getVisibility());
    }

    /**
     * The first back leaves Movies for the disk root, where notes.txt shows again. The second back
     * leaves the disk for the disk overview.
     */
    @Test
    public void aDiskOpensAsAFolderAndBackClimbsThePathStack() throws Exception {
        openDisk();
        assertTrue(shownNames().contains("notes.txt"));
        assertTrue(shownNames().contains("Movies"));
        click("Movies");
        assertTrue(shownNames().toString(), shownNames().contains("trip.mp4"));
        assertTrue(title(), title().endsWith("Movies"));
        explorer.findViewById(R.id.fileexp_title_id_back).performClick();
        idle();
        assertTrue(shownNames().contains("notes.txt"));
        explorer.findViewById(R.id.fileexp_title_id_back).performClick();
        idle();
        assertEquals(View.VISIBLE, explorer.findViewById(R.id.fileexp_id_mypc_screen).getVisibility());
    }

    /**
     * The dialog shown most recently, whichever step opened it.
     */
    private android.app.Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the dialog's input and presses OK. A refused name leaves the same dialog open, so the
     * next call can type into it again.
     */
    private void typeAndConfirm(String text) throws Exception {
        android.app.Dialog d = dialog();
        ((android.widget.EditText) d.findViewById(R.id.fileexp_dialog_input)).setText(text);
        d.findViewById(R.id.fileexp_dialog_ok).performClick();
        idle();
    }

    /**
     * Pasting does not finish on the main thread, so the test waits until the copy reaches the
     * five bytes of hello before reading it. A cut drops the file from the list at once but moves
     * nothing until the paste. After the paste the test waits for the source file to vanish.
     */
    @Test
    public void copyAndCutPasteIntoAFolderFromTheLongClickMenu() throws Exception {
        openDisk();
        menu("notes.txt", "复制");
        menu("Movies", "粘贴");
        File copied = new File(sd, "Movies/notes.txt");
        idleUntil(() -> copied.length() == 5, 30);
        assertTrue(new File(sd, "notes.txt").exists());
        assertEquals("hello", new String(Files.readAllBytes(copied.toPath())));
        menu("notes.txt", "剪切");
        assertFalse("a cut file leaves the list", shownNames().contains("notes.txt"));
        menu("Movies", "粘贴");
        idleUntil(() -> !new File(sd, "notes.txt").exists(), 30);
        assertFalse(new File(sd, "notes.txt").exists());
        click("Movies");
        assertTrue(shownNames().contains("notes.txt"));
    }

    /**
     * Pasting through the blank-area popup targets the open folder, which already holds notes.txt.
     * The wait ends when the hub's progress dialog closes, and the file must still read hello.
     */
    @Test
    public void aCopyPastedIntoItsOwnFolderKeepsItsContent() throws Exception {
        openDisk();
        menu("notes.txt", "复制");
        FileViewInteractionHub hub = explorer.fileViewFragment.getFileModel();
        hub.showBlankPopup(folderGrid(), 10, 10);
        clickText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "粘贴");
        idleUntil(() -> !hub.progressDialog.isShowing(), 30);
        assertEquals("hello", new String(Files.readAllBytes(new File(sd, "notes.txt").toPath())));
    }

    /**
     * A first delete shows the move-to-recycle heading and moves the file to Recycle under the
     * storage root. The dialog's decor view gets its width only once the looper lays it out, hence
     * the wait before the width and readability checks. From the recycle view, the plain delete
     * heading applies and the file leaves the disk.
     */
    @Test
    public void deleteMovesToTheRecycleBinOrDeletesForGood() throws Exception {
        openDisk();
        menu("notes.txt", "删除");
        TextView heading = dialog().findViewById(R.id.fileexp_dlg_title);
        assertEquals(host.getString(R.string.fileexp_dlg_title_remove_to_recycle), heading.getText().toString());
        View shown = dialog().getWindow().getDecorView();
        idleUntil(() -> shown.getWidth() > 0, 30);
        assertTrue("the dialog is as wide as its content", shown.getWidth() >= host.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width));
        assertReadable(shown);
        dialog().findViewById(R.id.fileexp_dlg_btn_confirm).performClick();
        idleUntil(() -> !shownNames().contains("notes.txt"), 30);
        assertFalse(new File(sd, "notes.txt").exists());
        assertTrue(new File(sd, "Recycle/notes.txt").exists());
        assertFalse(shownNames().contains("notes.txt"));

        explorer.findViewById(R.id.fileexp_nav_id_myrecycle).performClick();
        idle();
        assertEquals(List.of("notes.txt"), shownNames());
        menu("notes.txt", "删除");
        heading = dialog().findViewById(R.id.fileexp_dlg_title);
        assertEquals(host.getString(R.string.fileexp_dlg_title_delete), heading.getText().toString());
        dialog().findViewById(R.id.fileexp_dlg_btn_confirm).performClick();
        idleUntil(() -> shownNames().isEmpty(), 30);
        assertFalse(new File(sd, "Recycle/notes.txt").exists());
        assertTrue(shownNames().isEmpty());
    }

    /**
     * Refused names keep the dialog open. A blank name shows a toast, and a name already taken by
     * the Movies folder is refused too; diary.txt survives both. The new-folder dialog refuses a
     * blank name the same way before Letters is made.
     */
    @Test
    public void renameAndNewFolderAndATakenName() throws Exception {
        openDisk();
        menu("notes.txt", "重命名");
        typeAndConfirm("diary.txt");
        assertTrue(new File(sd, "diary.txt").exists());
        assertTrue(shownNames().contains("diary.txt"));
        menu("diary.txt", "重命名");
        typeAndConfirm("   ");
        assertEquals("输入框不能为空！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue("a blank name is refused", new File(sd, "diary.txt").exists());
        assertTrue(dialog().isShowing());
        typeAndConfirm("Movies");
        assertTrue("a taken name is refused", new File(sd, "diary.txt").exists());

        explorer.fileViewFragment.getFileModel().showCreateFolderDialog();
        typeAndConfirm("   ");
        assertFalse(new File(sd, "   ").exists());
        assertTrue(dialog().isShowing());
        typeAndConfirm("Letters");
        assertTrue(new File(sd, "Letters").isDirectory());
        assertTrue(shownNames().contains("Letters"));
    }

    /**
     * beach.jpg is written inside the holiday subfolder after the listing shows. The 15 bytes
     * reported for Movies are therefore 10 for trip.mp4 plus 5 counted through the subfolder.
     * Share and open both take video/mp4 from the mp4 file.
     */
    @Test
    public void detailsCountAFoldersSizeAndShareAndOpenUseTheFilesType() throws Exception {
        openDisk();
        write(new File(sd, "Movies/holiday/beach.jpg"), "12345");
        menu("Movies", "详情");
        TextView total = dialog().findViewById(R.id.information_size);
        String fifteen = host.getString(R.string.fileexp_file_size, 15L);
        idleUntil(() -> fifteen.contentEquals(total.getText()), 30);
        assertEquals("a folder's size is counted", fifteen, total.getText().toString());
        dialog().dismiss();
        click("Movies");
        menu("trip.mp4", "详情");
        TextView size = dialog().findViewById(R.id.information_size);
        idleUntil(() -> size.getText().toString().contains("10"), 30);
        assertTrue(size.getText().toString(), size.getText().toString().contains("10"));
        dialog().dismiss();

        menu("trip.mp4", "分享");
        Intent share = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        assertEquals(Uri.fromFile(new File(sd, "Movies/trip.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));

        click("trip.mp4");
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/mp4", open.getType());
    }

    /**
     * With no known type, the click starts nothing and a type chooser dialog appears. Choosing its
     * text entry opens the file with a text MIME type.
     */
    @Test
    public void aFileOfUnknownTypeAsksWhatToOpenItAs() throws Exception {
        write(new File(sd, "data.xyz"), "?");
        openDisk();
        click("data.xyz");
        assertNull(Shadows.shadowOf(host).getNextStartedActivity());
        dialog().findViewById(R.id.fileexp_select_type_text).performClick();
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getType(), open.getType().startsWith("text/"));
    }

    /**
     * Fills the columns of TestMediaStore's files table, with the size taken from the file's real
     * length. Inserting through the Files URI puts the row where the typed media URIs can filter
     * it by MIME type.
     */
    private void addMedia(String path, String mime) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", path);
        row.put("_size", new File(path).length());
        row.put("date_modified", 1700000000L);
        row.put("mime_type", mime);
        row.put("title", new File(path).getName());
        media.insert(android.provider.MediaStore.Files.getContentUri("external"), row);
    }

    /**
     * Names come from the explorer's getFile for each adapter position, not from the adapter's
     * items.
     */
    private List<String> categoryNames() {
        GridView grid = explorer.findViewById(R.id.fileexp_fileList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(explorer.getFile(i).name);
        }
        return names;
    }

    /**
     * The document, video and APK lists come from the media rows, one file per category. The
     * download and the last library button list real folders: the download folder shows setup.apk,
     * and the folder made just before that click shows its single subfolder.
     */
    @Test
    public void navigationShowsMediaStoreCategoriesAndTheLibraryFolders() throws Exception {
        write(new File(sd, "report.pdf"), "%PDF");
        File download = new File(FileExplorerActivity.downloadPath);
        download.mkdirs();
        write(new File(download, "setup.apk"), "PK");
        addMedia(new File(sd, "report.pdf").getPath(), "application/pdf");
        addMedia(new File(sd, "Movies/trip.mp4").getPath(), "video/mp4");
        addMedia(new File(download, "setup.apk").getPath(), "application/vnd.android.package-archive");

        explorer.findViewById(R.id.fileexp_nav_id_mydoc).performClick();
        idle();
        assertEquals(View.VISIBLE, explorer.findViewById(R.id.fileexp_fileList).getVisibility());
        assertEquals(List.of("report.pdf"), categoryNames());
        assertEquals(host.getString(R.string.fileexp_category_document), title());
        explorer.findViewById(R.id.fileexp_nav_id_myvideo).performClick();
        idle();
        assertEquals(List.of("trip.mp4"), categoryNames());
        explorer.findViewById(R.id.fileexp_nav_id_myapk).performClick();
        idle();
        assertEquals(List.of("setup.apk"), categoryNames());

        explorer.findViewById(R.id.fileexp_nav_id_mydownload).performClick();
        idle();
        assertEquals(List.of("setup.apk"), shownNames());
        assertEquals(host.getString(R.string.fileexp_category_download), title());
        new File(sd, "Tencent/QQfile_recv").mkdirs();
        explorer.findViewById(R.id.fileexp_nav_id_QQ).performClick();
        idle();
        assertEquals(List.of("QQfile_recv"), shownNames());
        explorer.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        idle();
        assertEquals(View.VISIBLE, explorer.findViewById(R.id.fileexp_id_mypc_screen).getVisibility());
    }

    /**
     * usb lies under the cache directory, with its own figures registered before the mount
     * broadcast. The mounted volume is added after the existing disks, and the unmount broadcast
     * brings the count back.
     */
    @Test
    public void aMountedVolumeJoinsTheDisksAndAnUnmountedOneLeaves() throws Exception {
        File usb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "usb");
        usb.mkdirs();
        ShadowStatFs.registerStats(usb, 2000, 1000, 1000);
        GridView disks = explorer.findViewById(R.id.fileexp_mypc_id_disklist);
        int before = disks.getAdapter().getCount();
        host.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb)));
        idle();
        assertEquals(before + 1, disks.getAdapter().getCount());
        assertEquals(usb.getPath(), ((DiskInfo) disks.getAdapter().getItem(before)).getPath());
        host.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(usb)));
        idle();
        assertEquals(before, disks.getAdapter().getCount());
    }

    /**
     * Of the three rows, only the two image rows reach the grid. Position 1 is expected to be
     * dog.jpg, the second image inserted. Tapping it sets result code 100 with its path under
     * ResultPath and finishes the activity.
     */
    @Test
    public void imageSelectShowsTheMediaStoreImagesAndReturnsTheTappedOne() throws Exception {
        write(new File(sd, "cat.png"), "png");
        write(new File(sd, "dog.jpg"), "jpg");
        addMedia(new File(sd, "cat.png").getPath(), "image/png");
        addMedia(new File(sd, "dog.jpg").getPath(), "image/jpeg");
        addMedia(new File(sd, "Movies/trip.mp4").getPath(), "video/mp4");
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        GridView grid = select.findViewById(R.id.gv_show_image);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 0);
        assertEquals(100, Shadows.shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        assertTrue(Shadows.shadowOf(select).getResultIntent().getStringExtra("ResultPath").endsWith("dog.jpg"));
    }

    /**
     * A back key from a mouse source is consumed by the host instead of finishing it.
     */
    @Test
    public void theHostSwallowsTheMouseBackKey() {
        android.view.KeyEvent mouseBack = new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, 0, android.view.InputDevice.SOURCE_MOUSE);
        assertTrue(host.dispatchKeyEvent(mouseBack));
        assertFalse(host.isFinishing());
    }
}

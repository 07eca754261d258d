/*
 * Robolectric tests that drive FileExplorerActivity and its helpers through their views and
 * listeners, against files written to the shadow external storage, on a landscape 1280x720 mdpi
 * screen. Each test builds the activity with start, clicks a navigation item, then acts the way a
 * user would, often opening the long-press menu through pick and pasting through
 * EmptyAreaMenuListener. It then checks file lists, dialogs, started intents, broadcasts and the
 * files on disk. Work posted to the main looper is flushed with idle, and work that finishes on
 * other threads is polled with waitFor. names and shown turn FileInfo lists into ordered name
 * lists for comparison.
 */
package com.lornelia.tv.dlfileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;

/**
 * The qualifiers fix a 1280x720 landscape mdpi screen, so the dialog-width and grid-layout checks
 * below are measured against that configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TvFileExplorerTest {

    /**
     * Builds and resumes FileExplorerActivity with app id "7" and the given device type
     * ("simulator" or "box" in these tests), then flushes the main looper so work the activity
     * posts during startup has run.
     */
    private FileExplorerActivity start(String deviceType) {
        // Storage must read as mounted before setup, because the activity reads storage while it
        // is created.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The "FileexpAppId" extra "7" is the value the close broadcast is expected to echo in the
        // first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileExplorerActivity.class)
                .putExtra("FileexpAppId", "7").putExtra("deviceType", deviceType);
        FileExplorerActivity activity = Robolectric.buildActivity(FileExplorerActivity.class, intent).setup().get();
        // Without this flush, lists and views filled by posted work would still be empty when a
        // test first inspects them.
        idle();
        return activity;
    }

    /**
     * Runs the main-looper tasks that are due now. Tasks delayed into the future, or work still
     * running on other threads, need waitFor instead.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps the adapter's order, so a comparison against a List also checks how the entries are
     * sorted.
     */
    private static List<String> names(List<FileInfo> files) {
        List<String> names = new ArrayList<>();
        for (FileInfo file : files) {
            names.add(file.name);
        }
        return names;
    }

    @Test
    public void theSimulatorShowsTheShareDiskHideMovesTheTaskBackAndCloseBroadcastsTheAppId() {
        // The "simulator" device type is the case where the share-disk nav item and the hide
        // button are expected to be visible.
        FileExplorerActivity activity = start("simulator");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fileexp_nav_id_sharedisk).getVisibility());

        View hide = activity.findViewById(R.id.fileexp_id_window_hide);
        assertEquals(View.VISIBLE, hide.getVisibility());
        hide.performClick();
        // The task is moved to the back and the activity is not finished; finishing is checked
        // only after close.
        assertTrue(Shadows.shadowOf(activity).isTaskMovedToBack());

        activity.findViewById(R.id.fileexp_id_window_close).performClick();

        // The test reads the most recent broadcast recorded by WindowDemoTest.broadcasts, which is
        // expected to be the one sent by close.
        List<Intent> sent = com.lornelia.windowtest.WindowDemoTest.broadcasts();
        Intent close = sent.get(sent.size() - 1);
        assertEquals("com.localapp.close", close.getAction());
        // The id extra carries the "FileexpAppId" value that start passed in.
        assertEquals("7", close.getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadListsTheFolderSortedByName() throws Exception {
        // The files are created before start, so the download listing built after the click
        // already contains them.
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        // b.txt is written before a.txt, so the expected order cannot come from creation order.
        Files.write(new File(download, "b.txt").toPath(), "bb".getBytes());
        Files.write(new File(download, "a.txt").toPath(), "a".getBytes());
        new File(download, "c").mkdir();
        FileExplorerActivity activity = start("box");

        activity.findViewById(R.id.fileexp_nav_id_mydownload).performClick();
        idle();

        // The folder "c" comes before both files, and the files are in name order. This shows
        // folders are listed first and each group is sorted by name.
        assertEquals(List.of("c", "a.txt", "b.txt"), names(activity.fileViewActivity.getFileItems()));
    }

    /**
     * Writes each name as the file's own contents, so every file's length equals its name's
     * length. Later tests rely on this: "a.txt" is 5 bytes and "size12bytes!" is 12 bytes.
     */
    private static FileExplorerActivity openDownload(TvFileExplorerTest test, String... files) throws Exception {
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        for (String name : files) {
            Files.write(new File(download, name).toPath(), name.getBytes());
        }
        FileExplorerActivity activity = test.start("box");
        activity.findViewById(R.id.fileexp_nav_id_mydownload).performClick();
        idle();
        return activity;
    }

    /** Runs the main looper until done holds, failing after 30 s of real time. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // There are at most 600 rounds of 50 ms, which gives 30 s. The real sleep lets other
        // threads progress, and idleFor moves the looper clock on 50 ms so delayed tasks posted by
        // that work also run.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // The condition is checked again after the loop, so running out of rounds ends in a
        // failure with the message "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Long-presses the entry's view and picks the menu item with the given label. */
    static FileViewInteractionHub pick(FileExplorerActivity activity, String name, String label) {
        FileViewInteractionHub hub = activity.fileViewActivity.getController();
        // If no entry has the name, entry stays null. If several match, the last one is used.
        FileInfo entry = null;
        for (FileInfo file : activity.fileViewActivity.getFileItems()) {
            if (file.name.equals(name)) {
                entry = file;
            }
        }
        // A fresh View carries the entry as its tag in place of a real list row, since
        // showActionPopWindow is given the view rather than the entry.
        View item = new View(activity);
        item.setTag(entry);
        hub.showActionPopWindow(item);
        // The label's index in LongClickMenuView.fileMenuItems is the menu position chosen. A
        // label that is not in the array gives -1.
        new ItemMenuListener(hub, entry, item).onPositionChanged(
                java.util.Arrays.asList(com.lornelia.tv.dlfileexplorer.widget.LongClickMenuView.fileMenuItems).indexOf(label), 0);
        idle();
        return hub;
    }

    @Test
    public void deleteInAFolderMovesTheFileToTheRecycleBin() throws Exception {
        // The "docs" folder sits at the storage root, which the first disk in My PC lists; that is
        // why "docs" can be found right after clicking disk 0.
        File docs = new File(Environment.getExternalStorageDirectory(), "docs");
        docs.mkdirs();
        Files.write(new File(docs, "old.txt").toPath(), "old".getBytes());
        FileExplorerActivity activity = start("box");
        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        android.widget.GridView disks = activity.findViewById(R.id.fileexp_mypc_id_disklist);
        disks.performItemClick(null, 0, 0);
        idle();
        // The index of "docs" in the current items is the list position to click, so the click
        // enters that folder.
        activity.fileViewActivity.getController().onListItemClick(null, null,
                names(activity.fileViewActivity.getFileItems()).indexOf("docs"), 0);
        idle();
        assertEquals(List.of("old.txt"), names(activity.fileViewActivity.getFileItems()));

        // Picks the menu entry whose label the test looks up in fileMenuItems; the result expected
        // below is the file moving to the recycle bin.
        pick(activity, "old.txt", "删除");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        // The dialog's decor view has width 0 until the looper has laid it out, so the width check
        // has to wait for layout.
        waitFor(() -> shown.getWidth() > 0); // laid out
        assertTrue("the dialog is as wide as its content",
                shown.getWidth() >= activity.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width));
        dialog.findViewById(R.id.fileexp_dlg_btn_confirm).performClick();

        // The deleted file is expected under FileExplorerActivity.recyclePath with its original
        // name.
        File recycled = new File(FileExplorerActivity.recyclePath, "old.txt");
        // The move completes off the main looper, so existence is polled rather than checked once.
        waitFor(recycled::exists);
        assertTrue(!new File(docs, "old.txt").exists());
    }

    @Test
    public void theTitleBackButtonGoesUpToTheParentFolderAndFromTheDiskRootToMyPc() throws Exception {
        File docs = new File(Environment.getExternalStorageDirectory(), "docs");
        // "old" is created empty, so the third folder level lists nothing, and the first back step
        // has a known listing of "old" then "note.txt".
        new File(docs, "old").mkdirs();
        Files.write(new File(docs, "note.txt").toPath(), "note".getBytes());
        FileExplorerActivity activity = start("box");
        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        ((android.widget.GridView) activity.findViewById(R.id.fileexp_mypc_id_disklist)).performItemClick(null, 0, 0);
        idle();
        FileViewInteractionHub hub = activity.fileViewActivity.getController();
        hub.onListItemClick(null, null, names(activity.fileViewActivity.getFileItems()).indexOf("docs"), 0);
        hub.onListItemClick(null, null, names(activity.fileViewActivity.getFileItems()).indexOf("old"), 0);
        idle();
        // Entering "docs" and then "old" leaves an empty list, which confirms the two clicks went
        // two levels deep.
        assertEquals(List.of(), names(activity.fileViewActivity.getFileItems()));
        View back = activity.findViewById(R.id.fileexp_title_id_back);

        assertTrue(back.isClickable());
        back.performClick();
        idle();
        // The first back returns to docs, with the folder listed before the file.
        assertEquals(List.of("old", "note.txt"), names(activity.fileViewActivity.getFileItems()));
        assertTrue(activity.getCurPath().endsWith("/docs"));
        back.performClick();
        idle();
        // The second back reaches the disk root, where "docs" is listed again.
        assertTrue(names(activity.fileViewActivity.getFileItems()).contains("docs"));
        back.performClick();
        idle();
        // The third back, from the disk root, leaves folder browsing. The current path then
        // becomes the My PC category string rather than a file path.
        assertEquals(activity.getString(R.string.fileexp_category_pc), activity.getCurPath());
        assertEquals(View.GONE, activity.findViewById(R.id.fileexp_id_fragment).getVisibility()); // the folder view gives way to My PC
    }

    @Test
    public void aMountedDiskJoinsMyPcAndLeavesItWhenUnmounted() {
        FileExplorerActivity activity = start("box");
        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        android.widget.GridView disks = activity.findViewById(R.id.fileexp_mypc_id_disklist);
        // The "usb" folder is a sibling of the external storage directory, so its path differs
        // from the disk already listed.
        File usb = new File(Environment.getExternalStorageDirectory().getParentFile(), "usb");
        usb.mkdirs();

        // A media-mounted broadcast whose data is the folder's file URI should add that folder as
        // a second disk after the main-looper flush.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, android.net.Uri.fromFile(usb)));
        idle();
        assertEquals(2, disks.getAdapter().getCount());
        // The new disk is appended after the existing one, at index 1.
        assertEquals(usb.getPath(), ((DiskInfo) disks.getAdapter().getItem(1)).getPath());

        // Unmounting the same path removes that disk, and the count goes back to one.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, android.net.Uri.fromFile(usb)));
        idle();
        assertEquals(1, disks.getAdapter().getCount());
    }

    @Test
    public void renameAndNewFolderChangeTheFolder() throws Exception {
        FileExplorerActivity activity = openDownload(this, "draft.txt");
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        pick(activity, "draft.txt", "重命名");
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.fileexp_dialog_input)).setText("   ");
        rename.findViewById(R.id.fileexp_dialog_ok).performClick();
        idle();
        assertEquals("输入框不能为空！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue("a blank name is refused", new File(download, "draft.txt").exists() && rename.isShowing());
        ((android.widget.EditText) rename.findViewById(R.id.fileexp_dialog_input)).setText("final.txt");
        com.lornelia.dlfileexplorer.FileExplorerWindowTest.assertReadable(rename.getWindow().getDecorView());
        rename.findViewById(R.id.fileexp_dialog_ok).performClick();
        idle();
        assertTrue(new File(download, "final.txt").exists());

        // The new-folder action is reached through a file's long-press menu here; the folder is
        // created in the current directory, Download.
        pick(activity, "final.txt", "新建文件夹");
        android.app.Dialog create = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) create.findViewById(R.id.fileexp_dialog_input)).setText("   ");
        create.findViewById(R.id.fileexp_dialog_ok).performClick();
        idle();
        // The blank-name check is made on disk, so it confirms that no folder named with spaces
        // was created.
        assertTrue("a blank name is refused", !new File(download, "   ").exists() && create.isShowing());
        ((android.widget.EditText) create.findViewById(R.id.fileexp_dialog_input)).setText("letters");
        create.findViewById(R.id.fileexp_dialog_ok).performClick();
        idle();
        assertTrue(new File(download, "letters").isDirectory());
        // The new folder shows in the list as well as on disk, so the list is refreshed after
        // creation.
        assertTrue(names(activity.fileViewActivity.getFileItems()).contains("letters"));
    }

    @Test
    public void withoutTheCloudDiskAppItsPackageIsOfferedAndDownloaded() throws Exception {
        // StandInServer is started before the activity, ahead of the cloud-disk action that leads
        // to the download below.
        com.lornelia.standin.StandInServer.start();
        FileExplorerActivity activity = start("box");

        // With no "com.qq.qcloud" package installed, clicking the cloud-disk nav item offers the
        // package in a dialog instead of opening it.
        activity.findViewById(R.id.fileexp_nav_id_clouddisk).performClick();
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.fileexp_dialog_ok).performClick();
        // Confirming dismisses the offer at once, while the download continues in the background.
        assertTrue(!offer.isShowing());

        File apk = new File(Environment.getExternalStorageDirectory(), "download/weiyun.apk");
        // Three conditions are waited on: the apk has bytes, the isCloudInstalling flag is
        // cleared, and an activity has been started. Together they mark the install hand-off.
        waitFor(() -> apk.length() > 0 && !FileExplorerActivity.isCloudInstalling
                && Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the downloaded apk at download/weiyun.apk under the storage
        // root.
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    @Test
    public void theFirstRunGuideShowsUntilItIsTurnedOff() {
        // The shared GuideDialog is released before start, so the guide checked below is the one
        // this start produces.
        GuideDialog.getInstance(RuntimeEnvironment.getApplication()).release();
        FileExplorerActivity activity = start("box");
        GuideDialog guide = GuideDialog.getInstance(activity);
        assertTrue(guide.isShowing());

        guide.findViewById(R.id.ll_cb).performClick();
        // The two clicks toggle the box off and back on. Because the box starts checked, it ends
        // checked.
        guide.findViewById(R.id.ll_cb).performClick(); // off and on again: the box starts checked
        guide.findViewById(R.id.tv_ok).performClick();

        assertTrue(!guide.isShowing());
        // Confirming with the box checked stores "yes" under "guide_mydevice" in LanPrefs and
        // hides the guide.
        assertEquals("yes", com.lornelia.tv.dlfileexplorer.download.LanPrefs.getString("guide_mydevice", activity));
    }

    @Test
    public void theMultiSelectBarSelectsAllAndCancels() throws Exception {
        FileExplorerActivity activity = openDownload(this, "one.txt", "two.txt");
        View bar = activity.findViewById(R.id.fileexp_id_bottom);

        // Picking select-all from one file's menu enters multi-select mode, which brings up the
        // bottom bar.
        FileViewInteractionHub hub = pick(activity, "one.txt", "全选");
        assertEquals(View.VISIBLE, bar.getVisibility());
        com.lornelia.dlfileexplorer.FileExplorerWindowTest.assertReadable(bar);
        android.view.ViewGroup exit = activity.findViewById(R.id.fileexp_bottom_id_exit_rltlyt);
        assertEquals("Cancel", ((android.widget.TextView) exit.getChildAt(0)).getText().toString()); // the exit button says what it does
        activity.findViewById(R.id.fileexp_bottom_id_select_all_rltlyt).performClick();
        // Select-all marks every listed item, so the hub's selection size equals the number of
        // file items (two here).
        assertEquals(activity.fileViewActivity.getFileItems().size(), hub.getCurrentFiles().size());

        activity.findViewById(R.id.fileexp_bottom_id_exit_rltlyt).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        // Exiting hides the bar and empties the selection.
        assertEquals(0, hub.getCurrentFiles().size());
    }

    @Test
    public void theImagePickerShowsTheImagesAndReturnsTheTappedOne() throws Exception {
        com.lornelia.dlfileexplorer.TestMediaStore media =
                Robolectric.setupContentProvider(com.lornelia.dlfileexplorer.TestMediaStore.class, "media");
        // Every thumbnail is this 4x3 stub, so an intrinsic width of 4 shows that the grid cell
        // displays a loaded thumbnail.
        org.robolectric.shadows.ShadowMediaStore.setStubBitmapForThumbnails(
                android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888));
        // The images are inserted as cat then dog, so dog ends up at grid position 1 as long as
        // the picker keeps insertion order.
        for (String name : new String[] {"cat.png", "dog.png"}) {
            File picture = new File(Environment.getExternalStorageDirectory(), name);
            Files.write(picture.toPath(), name.getBytes());
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("_data", picture.getPath());
            values.put("mime_type", "image/png");
            values.put("title", name);
            media.insert(android.provider.MediaStore.Files.getContentUri("external"), values);
        }
        ImageSelectActivity picker = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        // The picker hides its progress text when loading ends, so that visibility change marks
        // that the images are ready.
        waitFor(() -> picker.progressText.getVisibility() == View.GONE); // the loading task has finished

        android.widget.GridView grid = picker.findViewById(R.id.gv_show_image);
        // Measuring and laying out the grid by hand makes it create its child views, which are
        // needed to inspect the image and click a cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1280, 720);
        assertEquals(2, grid.getChildCount());
        android.widget.ImageView shown = grid.getChildAt(1).findViewById(R.id.iv_show_image);
        assertEquals(4, shown.getDrawable().getIntrinsicWidth());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Tapping a cell sets result code 100 with the picked path under "ResultPath" and finishes
        // the picker.
        assertEquals(100, Shadows.shadowOf(picker).getResultCode());
        assertTrue(Shadows.shadowOf(picker).getResultIntent().getStringExtra("ResultPath").endsWith("dog.png"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theQqScanListsTencentFilesOutsideWeChatAndKeepsThemForTheNextStart() throws Exception {
        // Set here because this test builds FileScanner directly instead of going through start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File tencent = new File(Environment.getExternalStorageDirectory(), "Tencent");
        new File(tencent, "QQfile_recv").mkdirs();
        // The MicroMsg download folder sits inside the same Tencent tree, so the scan is expected
        // to leave its files out.
        new File(tencent, "MicroMsg/Download").mkdirs();
        Files.write(new File(tencent, "QQfile_recv/plan.txt").toPath(), "plan".getBytes());
        Files.write(new File(tencent, "MicroMsg/Download/chat.txt").toPath(), "chat".getBytes());
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.lornelia.tv.dlfileexplorer.download.FileScanner scanner = new com.lornelia.tv.dlfileexplorer.download.FileScanner(context);
        // The status callback may be called from the scan's own thread while waitFor reads on the
        // test thread, so a thread-safe list is used.
        List<String> statuses = new java.util.concurrent.CopyOnWriteArrayList<>();

        scanner.startScan(com.lornelia.tv.dlfileexplorer.download.FileScanner.qqFileType, statuses::add);
        // The scan reports a completion status, and the test waits for it before reading the
        // results.
        waitFor(() -> statuses.contains("QQFile加载完成"));

        assertEquals(List.of("plan.txt"), names(scanner.getQqDocs()));
        // A second, fresh scanner returns the same result without scanning, so the scan results
        // are kept beyond the first instance.
        assertEquals(List.of("plan.txt"), names(new com.lornelia.tv.dlfileexplorer.download.FileScanner(context).getQqDocs()));
    }

    @Test
    public void shareAndSaveToTheCloudDiskSendTheFile() throws Exception {
        FileExplorerActivity activity = openDownload(this, "memo.txt");
        File memo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "memo.txt");

        pick(activity, "memo.txt", "分享");
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends the file's file URI as EXTRA_STREAM in an ACTION_SEND intent.
        assertEquals(android.net.Uri.fromFile(memo), share.getParcelableExtra(Intent.EXTRA_STREAM));

        android.content.pm.PackageInfo cloudDisk = new android.content.pm.PackageInfo();
        cloudDisk.packageName = "com.qq.qcloud";
        // Installing a package named "com.qq.qcloud" in the shadow package manager is what makes
        // the save-to-cloud action target that app directly.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(cloudDisk);
        pick(activity, "memo.txt", "保存到云盘");
        Intent save = Shadows.shadowOf(activity).getNextStartedActivity();
        // The save intent names OpenInWeiyunActivity as its component and carries the same stream
        // URI as the share.
        assertEquals("com.qq.qcloud.activity.OpenInWeiyunActivity", save.getComponent().getClassName());
        assertEquals(android.net.Uri.fromFile(memo), save.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void detailsShowTheFilesSizeAndFolder() throws Exception {
        // The name has 12 characters, and openDownload writes the name as the contents, so the
        // file is 12 bytes.
        FileExplorerActivity activity = openDownload(this, "size12bytes!");

        pick(activity, "size12bytes!", "详情");

        android.app.Dialog details = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("size12bytes!", ((android.widget.TextView) details.findViewById(R.id.fileexp_dialog_title)).getText().toString());
        // Sizes under a kilobyte are shown in bytes: 12 bytes becomes "12 B".
        assertEquals("12 B", ((android.widget.TextView) details.findViewById(R.id.information_size)).getText().toString());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(),
                ((android.widget.TextView) details.findViewById(R.id.information_location)).getText().toString());
        assertEquals("Got it", ((android.widget.TextView) details.findViewById(R.id.fileexp_dialog_ok)).getText().toString());
    }

    @Test
    public void theFavoritesDatabaseOpensAndKeepsARow() {
        // FavoriteDbHelper.getInstance needs no context argument here, and its database must
        // already have the "favorite" table.
        android.database.sqlite.SQLiteDatabase db = FavoriteDbHelper.getInstance().getWritableDatabase();
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("title", "Download");
        row.put("location", Environment.getExternalStorageDirectory() + "/Download");
        db.insert("favorite", null, row);
        // The count is exactly one, so the table holds nothing before this insert in a fresh test.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "favorite"));
    }

    @Test
    public void theLibraryListsEachCategoryFromTheMediaStoreSortedByTitle() throws Exception {
        com.lornelia.dlfileexplorer.TestMediaStore media =
                Robolectric.setupContentProvider(com.lornelia.dlfileexplorer.TestMediaStore.class, "media");
        File sd = Environment.getExternalStorageDirectory();
        // Only the MIME type separates the categories. The zip must stay out of the documents
        // list, and the titles are given out of order to test sorting.
        String[][] rows = {{"b.txt", "text/plain"}, {"a.pdf", "application/pdf"}, {"c.zip", "application/zip"}};
        for (String[] row : rows) {
            File file = new File(sd, row[0]);
            Files.write(file.toPath(), row[0].getBytes());
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("_data", file.getPath());
            values.put("mime_type", row[1]);
            values.put("title", row[0]);
            media.insert(android.provider.MediaStore.Files.getContentUri("external"), values);
        }
        FileExplorerActivity activity = start("box");

        activity.findViewById(R.id.fileexp_nav_id_mydoc).performClick();
        // My Documents lists the pdf and the text file sorted by title, with a.pdf before b.txt,
        // and leaves out the zip.
        assertEquals(List.of("a.pdf", "b.txt"), shown(activity));

        activity.findViewById(R.id.fileexp_nav_id_mypc).performClick();
        ((android.widget.GridView) activity.findViewById(R.id.fileexp_mypc_id_liblist)).performItemClick(null, 5, 5);
        assertEquals(List.of("c.zip"), shown(activity));
    }

    /**
     * Reads entries through the activity's own accessors, taking getCurrentPosition as the count
     * of entries shown, and keeps their order.
     */
    private static List<String> shown(FileExplorerActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.getCurrentPosition(); i++) {
            names.add(activity.getFile(i).name);
        }
        return names;
    }

    @Test
    public void bigFilesListsOnlyFilesOverTenMegabytes() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "movies");
        movies.mkdirs();
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(new File(movies, "big.mp4"), "rw");
                java.io.RandomAccessFile edge = new java.io.RandomAccessFile(new File(movies, "edge.mp4"), "rw")) {
            // 10 * 1024 * 1024 is 10485760. big.mp4 is one byte over that and edge.mp4 is exactly
            // that, so only a size strictly greater than ten megabytes qualifies.
            big.setLength(10 * 1024 * 1024 + 1);
            edge.setLength(10 * 1024 * 1024);
        }
        FileExplorerActivity activity = start("box");

        View bigFiles = activity.findViewById(R.id.fileexp_nav_id_bigfile);
        assertEquals(View.VISIBLE, bigFiles.getVisibility());
        bigFiles.performClick();

        android.widget.ListAdapter list = ((android.widget.GridView) activity.findViewById(R.id.fileexp_bigfile_fileList)).getAdapter();
        // The big-file list fills in the background, so the test waits for its first entry before
        // checking the count.
        waitFor(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        // edge.mp4 is absent, which confirms the limit excludes files of exactly ten megabytes.
        assertEquals("big.mp4", ((FileInfo) list.getItem(0)).name);
    }

    @Test
    public void aFolderCopyAndAFileCutArePastedIntoAnotherFolder() throws Exception {
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File box = new File(download, "box");
        box.mkdirs();
        // The album folder has an empty subfolder, so the copy must recreate empty directories as
        // well as files.
        new File(download, "album/empty").mkdirs();
        Files.write(new File(download, "album/photo.txt").toPath(), "photo".getBytes());
        FileExplorerActivity activity = openDownload(this, "moved.txt");

        FileViewInteractionHub hub = pick(activity, "album", "复制");
        // After copying, the test enters "box", and the paste goes into the folder currently
        // shown.
        hub.onListItemClick(null, null, names(activity.fileViewActivity.getFileItems()).indexOf("box"), 0);
        idle();
        // Empty-area menu position 0 is paste.
        new EmptyAreaMenuListener(hub).onPositionChanged(0, 0); // paste
        waitFor(() -> new File(box, "album/photo.txt").exists() && new File(box, "album/empty").isDirectory());
        // A copy leaves the source folder in place.
        assertTrue(new File(download, "album/photo.txt").exists());

        // goUpLevel returns from box to Download, where moved.txt can be picked.
        hub.goUpLevel();
        idle();
        pick(activity, "moved.txt", "剪切");
        hub.onListItemClick(null, null, names(activity.fileViewActivity.getFileItems()).indexOf("box"), 0);
        idle();
        new EmptyAreaMenuListener(hub).onPositionChanged(0, 0);
        waitFor(() -> new File(box, "moved.txt").exists());
        // A cut removes the source once it has been pasted into box.
        assertTrue(!new File(download, "moved.txt").exists());
        // The view is still inside box, so the list there should end up with the copied folder
        // first and then the moved file.
        waitFor(() -> names(activity.fileViewActivity.getFileItems()).equals(List.of("album", "moved.txt")));
    }

    @Test
    public void aFileOpensWithItsTypeAndAnUnknownTypeIsChosenInTheDialog() throws Exception {
        FileExplorerActivity activity = openDownload(this, "song.mp3", "notes.abcd");
        FileViewInteractionHub hub = activity.fileViewActivity.getController();
        List<String> shown = names(activity.fileViewActivity.getFileItems());

        // A known extension opens straight away as an ACTION_VIEW intent with the matching MIME
        // type, which is "audio/mpeg" for mp3.
        hub.onListItemClick(null, null, shown.indexOf("song.mp3"), 0);
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("audio/mpeg", open.getType());

        // An unknown extension opens a type-choice dialog instead. Picking the text option then
        // opens the file's URI as "text/plain".
        hub.onListItemClick(null, null, shown.indexOf("notes.abcd"), 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_select_type_text).performClick();
        Intent asText = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("text/plain", asText.getType());
        assertEquals(android.net.Uri.fromFile(new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.abcd")), asText.getData());
    }

    @Test
    public void clearingTheRecycleBinDeletesItsFiles() throws Exception {
        // This is the folder the recycle-bin nav item lists in this test.
        File recycle = new File(Environment.getExternalStorageDirectory(), "Recycle");
        recycle.mkdirs();
        Files.write(new File(recycle, "gone.txt").toPath(), "gone".getBytes());
        Robolectric.setupContentProvider(com.lornelia.dlfileexplorer.TestMediaStore.class, "media");
        FileExplorerActivity activity = start("box");
        activity.findViewById(R.id.fileexp_nav_id_myrecycle).performClick();
        idle();
        assertEquals(List.of("gone.txt"), names(activity.fileViewActivity.getFileItems()));

        // Empty-area menu position 2 is the action that clears the bin, and it asks for
        // confirmation first.
        new EmptyAreaMenuListener(activity.fileViewActivity.getController()).onPositionChanged(2, 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fileexp_dlg_btn_confirm).performClick();

        // The deletion happens off the main looper, so the file's absence is polled.
        waitFor(() -> !new File(recycle, "gone.txt").exists());
    }

    @Test
    public void aCopyOrCutPastedIntoItsOwnFolderKeepsTheFile() throws Exception {
        FileExplorerActivity activity = openDownload(this, "a.txt");
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Copying a.txt and pasting it into its own folder must not overwrite it, so the copy is
        // written under a numbered name.
        FileViewInteractionHub hub = pick(activity, "a.txt", "复制");
        new EmptyAreaMenuListener(hub).onPositionChanged(0, 0);
        // The copy is "a 1.txt", and a length of 5 matches the five-byte contents "a.txt" that
        // openDownload wrote.
        waitFor(() -> new File(download, "a 1.txt").length() == 5); // the copy gets a number
        // The original keeps its contents after the copy.
        assertEquals("a.txt", new String(Files.readAllBytes(new File(download, "a.txt").toPath())));

        pick(activity, "a.txt", "剪切");
        // A cut entry is hidden from the list until it is pasted.
        assertTrue(!names(activity.fileViewActivity.getFileItems()).contains("a.txt")); // hidden while cut
        new EmptyAreaMenuListener(hub).onPositionChanged(0, 0);
        // Pasting the cut back into the same folder brings the entry back, and its length of 5
        // shows the file was neither emptied nor replaced.
        waitFor(() -> names(activity.fileViewActivity.getFileItems()).contains("a.txt"));
        assertEquals(5, new File(download, "a.txt").length());
    }
}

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TvFileExplorerTest {

    private FileExplorerActivity start(String deviceType) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileExplorerActivity.class)
                .putExtra("FileexpAppId", "7").putExtra("deviceType", deviceType);
        FileExplorerActivity activity = Robolectric.buildActivity(FileExplorerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(List<FileInfo> files) {
        List<String> names = new ArrayList<>();
        for (FileInfo file : files) {
            names.add(file.name);
        }
        return names;
    }

    @Test
    public void theSimulatorShowsTheShareDiskAndCloseBroadcastsTheAppId() {
        FileExplorerActivity activity = start("simulator");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fileexp_nav_id_sharedisk).getVisibility());

        activity.findViewById(R.id.fileexp_id_window_close).performClick();

        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent close = sent.get(sent.size() - 1);
        assertEquals("com.localapp.close", close.getAction());
        assertEquals("7", close.getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadListsTheFolderSortedByName() throws Exception {
        File download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        download.mkdirs();
        Files.write(new File(download, "b.txt").toPath(), "bb".getBytes());
        Files.write(new File(download, "a.txt").toPath(), "a".getBytes());
        new File(download, "c").mkdir();
        FileExplorerActivity activity = start("box");

        activity.findViewById(R.id.fileexp_nav_id_mydownload).performClick();
        idle();

        assertEquals(List.of("c", "a.txt", "b.txt"), names(activity.fileViewActivity.getFileItems()));
    }
}

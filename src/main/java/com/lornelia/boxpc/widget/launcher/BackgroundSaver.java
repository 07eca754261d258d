package com.lornelia.boxpc.widget.launcher;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the chosen custom background to /sdcard/dalongdownload/background.jpg, the file that the
 * key "background.jpg" stands for when the launcher loads its background. Runs on its own thread.
 */
class BackgroundSaver implements Runnable {
    private final Bitmap bitmap;

    BackgroundSaver(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/dalongdownload/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, "background.jpg"));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

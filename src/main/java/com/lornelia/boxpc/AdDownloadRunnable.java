/*
 * Copies the body at adUrl into a file named controller.zipFileName inside controller.unzipPath,
 * then calls controller.unzipAd. Both fields are read from the controller when run starts. Any
 * exception while connecting or copying is logged and ends the run before unzipAd.
 */
package com.lornelia.boxpc;

import com.lornelia.utils.common.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the splash-ad archive into the controller's unzip folder as ad.zip, then unpacks it.
 * Runs on its own thread; a failed download leaves the stored ads as they were.
 */
class AdDownloadRunnable implements Runnable {
    private final LauncherAdController controller;
    private final String adUrl;

    AdDownloadRunnable(LauncherAdController controller, String adUrl) {
        this.controller = controller;
        this.adUrl = adUrl;
    }

    @Override
    public void run() {
        // If the folder still cannot be made, opening the output file throws, and the catch below
        // ends the run.
        File folder = new File(controller.unzipPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File zip = new File(folder, controller.zipFileName);
        try {
            // openConnection does not connect yet; getInputStream below does, so the timeouts set
            // next still apply.
            HttpURLConnection connection = (HttpURLConnection) new URL(adUrl).openConnection();
            try {
                // These wait at most 10 s to connect and 30 s for each read; a timeout throws into
                // the catch.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                // try-with-resources closes both streams before disconnect and before unzipAd, so
                // the archive is fully flushed when it is unpacked.
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(zip)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of stream, and only the n bytes just read are
                    // written.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            LogUtil.debug("BY", "ad download failed: " + e);
            return;
        }
        controller.unzipAd();
    }
}

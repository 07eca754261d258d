/*
 * Background thread that downloads one HTTP resource into a file under a save directory and
 * reports to an optional Handler by message code: 1 when the storage check fails, 2 with a
 * percentage in arg1 for progress, 3 on any exception. run() ensures the directory exists, removes
 * any old file, requests once to learn the length, then requests again with a Range header and
 * streams that body to disk.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class DownloadThread extends Thread {

    private String sourceUrl;
    private String targetName;
    private String saveDir;
    private Handler handler;
    /**
     * Checked before each read; while it stays true the copy ends only at end of stream or on an
     * exception.
     */
    private boolean running = true;
    /**
     * Time in ms of the last progress message; starting at 0 lets the first chunk report at once.
     */
    private long lastUpdate = 0;

    public DownloadThread(String url, String targetName, String saveDir, Handler handler) {
        this.sourceUrl = url;
        this.targetName = targetName;
        this.handler = handler;
        this.saveDir = saveDir;
    }


    @Override
    public void run() {

        // Holds -1 or 0 when the length is unknown, which skips the Range header and keeps
        // progress at 0 until the final 100.
        Long totalSize = 0l;
        try {
            File f = new File(saveDir);
            if (!f.exists() || !f.isDirectory()) {
                f.mkdirs();
            }
            File file = new File(saveDir + File.separator + targetName);
            // The old file is removed so the download starts from an empty file, matching the seek
            // to 0 below.
            if (file.exists()) {
                file.delete();
            }

            boolean mountState = FileUtils.isStorageMounted();
            // On failure only code 1 is sent; no HTTP request is made and no new file is created.
            if (!mountState) {
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
                return;
            }

            file.createNewFile();
            long count = 0;

            String url = sourceUrl;
            // Only spaces are escaped; "a b.mp4" becomes "a%20b.mp4", other characters pass
            // through unchanged.
            url = url.replaceAll(" ", "%20");
            HttpClient client = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            HttpParams httpParams = get.getParams();
            get.setParams(httpParams);
            HttpResponse response = client.execute(get);
            response.setParams(httpParams);
            // This first response's length, when known, sets both the Range end and the progress
            // denominator.
            totalSize = response.getEntity()
                    .getContentLength();
            // The client holds one connection: the first answer is released before the second.
            EntityUtils.consume(response.getEntity());
            if (totalSize > 0) {
                // The same HttpGet is reused, so the second request carries this header.
                get.addHeader(new BasicHeader("Range", "bytes=0-" + totalSize));
            }
            response = client.execute(get);
            InputStream stream = response.getEntity()
                    .getContent();
            if (stream != null) {
                try (stream; RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                    // count is still 0 here, so writing starts at the beginning of the file.
                    raf.seek(count);
                    int len = 0;
                    byte[] buf = new byte[1024];
                    while (running) {
                        len = stream.read(buf);
                        if (len == -1)
                            break;
                        raf.write(buf, 0, len);
                        count += len;
                        // Example: 512 of 2048 bytes gives 512*100/2048 = 25; count is a long, so
                        // the multiply does not overflow for large files.
                        int progress = totalSize > 0 ? (int) ((count * 100) / totalSize) : 0;
                        // Throttle progress updates to at most one every 200 ms
                        if (handler != null) {
                            long currentTime = System.currentTimeMillis();
                            if (currentTime - lastUpdate > 200) {
                                lastUpdate = currentTime;
                                Message msg = handler.obtainMessage();
                                msg.arg1 = progress;
                                msg.what = 2;
                                handler.sendMessage(msg);
                            }

                        }
                    }
                }
                // Sent after the loop whether or not a length was known, so a handler sees 100 on
                // normal completion.
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.arg1 = 100;
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            } else {
                // Caught below, so a null body is reported as code 3.
                throw new RuntimeException("stream is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 3;
                handler.sendMessage(msg);
            }
        }
    }

}

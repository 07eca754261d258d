/*
 * Downloads a zip from an HTTP URL into the activity's launcher directory and then has the
 * activity unpack it; it is meant to run on a background thread. It wipes and recreates the
 * directory, then sends one GET only to learn the content length. It repeats the same request with
 * a Range header and streams that body into the file. Any failure is only printed, so the activity
 * is not told and unzipLauncher is not called.
 */
package com.lornelia.cloudtv;

import com.lornelia.utils.DebugLog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.Header;
import org.apache.http.util.EntityUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class DownloadRunnable
  implements Runnable
{
  final LauncherActivity activity;
  private final String url;

  DownloadRunnable(LauncherActivity activity, String url)
  {
    this.activity = activity;
    this.url = url;
  }

  public void run()
  {
    // Only URLs beginning with "http" are fetched; for any other value run does nothing.
    if (this.url.startsWith("http"))
    {
      try
      {
        File dir = new File(this.activity.launcherDir);
        // The whole directory is cleared first, so files from an earlier download never mix with
        // the new one.
        this.activity.deleteRecursively(dir);
        dir.mkdirs();
        this.activity.adFile = new File(this.activity.launcherDir + File.separator + "cloudtvad.zip");
        if (this.activity.adFile.exists())
          this.activity.adFile.delete();
        this.activity.adFile.createNewFile();
        // Spaces are the only characters escaped; for example "a b.zip" becomes "a%20b.zip".
        String encodedUrl = this.url.contains(" ") ? this.url.replaceAll(" ", "%20") : this.url;
        DefaultHttpClient client = new DefaultHttpClient();
        HttpGet request = new HttpGet(encodedUrl);
        HttpParams params = request.getParams();
        HttpConnectionParams.setConnectionTimeout(params, 30000);
        HttpConnectionParams.setSoTimeout(params, 30000);
        request.setParams(params);
        HttpResponse response = client.execute(request);
        response.setParams(params);
        Long fileSize = Long.valueOf(response.getEntity().getContentLength());
        // The first response body is consumed so the client's connection is released before the
        // same client runs the second request.
        EntityUtils.consume(response.getEntity());
        DebugLog.log("BY", "filesize: " + fileSize);
        Header rangeHeader = new BasicHeader("Range", "bytes=" + 0 + "-" + fileSize);
        request.addHeader(rangeHeader);
        InputStream input = client.execute(request).getEntity().getContent();
        if (input == null)
        {
          throw new RuntimeException("stream is null");
        }
        try (RandomAccessFile file = new RandomAccessFile(this.activity.adFile, "rw"))
        {
          file.seek(0L);
          byte[] buffer = new byte[1024];
          int i;
          while ((i = input.read(buffer)) != -1)
            file.write(buffer, 0, i);
        }
        finally
        {
          input.close();
        }
        DebugLog.log("BY", "DOWNLOAD FINISH...");
        this.activity.unzipLauncher();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}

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
    if (this.url.startsWith("http"))
    {
      try
      {
        File localFile = new File(this.activity.launcherDir);
        this.activity.deleteRecursively(localFile);
        localFile.mkdirs();
        this.activity.adFile = new File(this.activity.launcherDir + File.separator + "cloudtvad.zip");
        if (this.activity.adFile.exists())
          this.activity.adFile.delete();
        this.activity.adFile.createNewFile();
        String encodedUrl = this.url.contains(" ") ? this.url.replaceAll(" ", "%20") : this.url;
        DefaultHttpClient localDefaultHttpClient = new DefaultHttpClient();
        HttpGet localHttpGet = new HttpGet(encodedUrl);
        HttpParams localHttpParams = localHttpGet.getParams();
        HttpConnectionParams.setConnectionTimeout(localHttpParams, 30000);
        HttpConnectionParams.setSoTimeout(localHttpParams, 30000);
        localHttpGet.setParams(localHttpParams);
        HttpResponse response = localDefaultHttpClient.execute(localHttpGet);
        response.setParams(localHttpParams);
        Long fileSize = Long.valueOf(response.getEntity().getContentLength());
        EntityUtils.consume(response.getEntity());
        DebugLog.log("BY", "filesize: " + fileSize);
        Header localHeader = new BasicHeader("Range", "bytes=" + 0 + "-" + fileSize);
        localHttpGet.addHeader(localHeader);
        InputStream localInputStream = localDefaultHttpClient.execute(localHttpGet).getEntity().getContent();
        if (localInputStream == null)
        {
          throw new RuntimeException("stream is null");
        }
        try (RandomAccessFile localRandomAccessFile = new RandomAccessFile(this.activity.adFile, "rw"))
        {
          localRandomAccessFile.seek(0L);
          byte[] arrayOfByte = new byte[1024];
          int i;
          while ((i = localInputStream.read(arrayOfByte)) != -1)
            localRandomAccessFile.write(arrayOfByte, 0, i);
        }
        finally
        {
          localInputStream.close();
        }
        DebugLog.log("BY", "DOWNLOAD FINISH...");
        this.activity.unzipLauncher();
      }
      catch (Exception localException1)
      {
        localException1.printStackTrace();
      }
    }
  }
}

/*
 * Downloads an app's APK from its "apppath" URL to external storage on a background thread, naming
 * the file by the "package" entry. run makes a first GET only to learn the content length, then a
 * second GET that streams the body in 1 KB chunks. Progress goes to the handler as throttled what
 * 9 messages, with arg1 as the percent and arg2 as notifyId. A final 100 follows, or what 10 on
 * any exception. setProgressTarget may swap the handler and id mid-download, because both are read
 * at each report. isFinished turns true only after both streams close normally.
 */
package com.lornelia.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ApkDownloadThread extends Thread
{
	int notifyId = 0; 
	Map<String,Object> appInfo ;
	private Handler handler;
	Context context;
	private boolean running = true;
	private long lastUpdateTime = 0; 
	private boolean finished = false;
	
	
	
	public ApkDownloadThread(Map<String,Object> appInfo, int notifyId,   Context ctx, Handler handler )
	{
		this.appInfo = appInfo;
		this.notifyId = notifyId;
		this.context = ctx;
		this.handler = handler;
	}
	
	public Map<String,Object>  getAppInfo()
	{
		return appInfo;
	}
	
	public void setProgressTarget(int notifyId,  Handler handler )
	{
		this.notifyId = notifyId;
		this.handler = handler;
	}
	
	public boolean isFinished()
	{
		return finished;
	}
	/**
	 * Resolves name under dir and rejects it when its canonical parent is not dir itself, so
	 * "../x.apk" or "sub/x.apk" throws IOException. The returned File keeps the non-canonical dir
	 * path.
	 */
	private static File fileInDir(String dir, String name) throws IOException
	{
		File base = new File(dir).getCanonicalFile();
		File target = new File(base, name).getCanonicalFile();
		if (!base.equals(target.getParentFile())) {
			throw new IOException("invalid file name: " + name);
		}
		return new File(dir, name);
	}

	
	public void run()
	{
		long downloadFileSize = 0L;
		Long fileSize = 0L;
		HttpClient client = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try{
			// Removes any earlier copy in the private files directory; the new download is written
			// to external storage further down.
			File file = fileInDir(context.getFilesDir().getAbsolutePath(), (String)appInfo.get("package") + ".apk");
			if(file.exists())  file.delete();
			
			String urlString = (String) appInfo.get("apppath");
			// Escapes only spaces; every other character of the URL is sent as it is.
			if (urlString.contains(" ")) {
				urlString = urlString.replaceAll(" ", "%20");
			}
			DebugLog.log("JP", "url:" + urlString);
			client = new DefaultHttpClient();
            HttpGet get = new HttpGet(urlString);
            HttpParams httpParams = get.getParams(); 

            //连接超时30秒
            HttpConnectionParams.setConnectionTimeout(httpParams,30000);
            //传输数据时的超时30秒
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            //为get设置连接参数 
            get.setParams(httpParams);

            HttpResponse response = client.execute(get);

            response.setParams(httpParams);

            HttpEntity entity = response.getEntity();
            fileSize = entity.getContentLength();
            // consume releases the first response's entity so that the same client can send the
            // second request.
            EntityUtils.consume(entity);
            DebugLog.log("JP", "filesize: " + fileSize );
            
            // A length of -1 (unknown) or 0 sends no Range header, and progress stays 0 until the
            // final 100.
            if (fileSize > 0) {
                get.addHeader(new BasicHeader("Range", "bytes=0-" + fileSize));
            }
            response = client.execute(get);
            int status = response.getStatusLine().getStatusCode();
            // Any non-2xx reply becomes an IOException and therefore a what 10 message.
            if (status < 200 || status >= 300) {
                throw new IOException("unexpected status: " + status);
            }
            entity = response.getEntity();
            is = entity.getContent();
            if(is==null) {
                throw new RuntimeException("stream is null");
            }
            File newFile = fileInDir(Environment.getExternalStorageDirectory().getAbsolutePath(), (String)appInfo.get("package") + ".apk");
            fos = new FileOutputStream(newFile);
            byte[] buf = new byte[1024];
            int ch = -1;
            
            while(running && ((ch = is.read(buf)) != -1))
            {
                fos.write(buf, 0, ch);
                downloadFileSize += ch;
                // The percent is bytes so far over the total; e.g. 512000 of 2048000 bytes gives
                // 25. Reports go out at most once per 200 ms, and 100 is held back for the message
                // after the loop.
                int p = fileSize > 0 ? (int) (downloadFileSize * 100 / fileSize) : 0;
                if(handler!=null && p < 100) {
                	long current = System.currentTimeMillis();
                	if(current - lastUpdateTime > 200){
                		lastUpdateTime = current;
                		Message msg = handler.obtainMessage();
	            		DebugLog.log("JP", "downloadFileSize: "+ downloadFileSize);
	            		msg.arg1 = p;
	            		msg.arg2 = notifyId;
	            		msg.what = 9;
	            		handler.sendMessage(msg);
                	}
            	}
            }
            is.close();
            fos.close();
            finished = true;
            if(handler!=null) {
        		Message msg = handler.obtainMessage();
        		DebugLog.log("JP", "downloadFileSize: "+ downloadFileSize);
        		msg.arg1 = 100;
        		msg.arg2 = notifyId;
        		msg.what = 9;
        		handler.sendMessage(msg);
        	}
		}catch(Exception ex){
			ex.printStackTrace();
			if(handler!=null ) {
        		Message msg = handler.obtainMessage();
        		msg.what = 10;
        		msg.arg2 = notifyId;
        		handler.sendMessage(msg);
        	} 
		}finally{
			if(fos!=null) try{ fos.close(); }catch(IOException e){}
			if(is!=null) try{ is.close(); }catch(IOException e){}
			if(client!=null) client.getConnectionManager().shutdown();
		}
		
	}
	
	
}

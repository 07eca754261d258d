/*
 * Downloads a URL into saveDir/fileName on a background thread and reports progress to an optional
 * Handler. run makes sure the directory exists and recreates the file empty. It reads the content
 * length with a first GET, then streams a second GET into the file in 1 KB chunks. Progress and
 * the final 100 use what 60 when source is "launcherActivity" and what 9 otherwise; any exception
 * sends what 10 instead.
 */
package com.lornelia.utils;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class FileDownloadThread extends Thread {

	private String url;
	private String fileName;
	private String saveDir;
	/**
	 * Defaults to empty, so the four-argument constructor always reports progress with what 9.
	 */
	private String source = "";

	private Handler handler;
	private boolean running = true;
	private long lastUpdateTime = 0;
	

	public FileDownloadThread(String url, String fileName, String saveDir, Handler handler) {
		this.url = url;
		this.fileName = fileName;
		this.handler = handler;
		this.saveDir = saveDir;
	}

	public FileDownloadThread(String source, String url, String fileName, String saveDir, Handler handler) {
		this.url = url;
		this.fileName = fileName;
		this.handler = handler;
		this.saveDir = saveDir;
		this.source = source;
	}
	public void run() {
		long downloadFileSize = 0L;
		Long fileSize = 0L;
		HttpClient client = null;
		InputStream is = null;
		RandomAccessFile randomAccessFile = null;
		try{
			File path = new File(saveDir);
			// Creates the save directory, including parents, when it is missing, then replaces any
			// old file with an empty one.
			if(!path.exists() || !path.isDirectory()) path.mkdirs(); 
			File file = new File(saveDir + File.separator + fileName );
			if (file.exists())  file.delete();
			file.createNewFile();
			
			String urlString = this.url;
			if (this.url.contains(" ")) {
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
            // The first response is used only for its length and is released so that the client
            // can send the second request.
            EntityUtils.consume(entity);
            DebugLog.log("JP", "filesize: " + fileSize );
            
            // An unknown length (-1) sends no Range header and leaves every in-loop percent at 0.
            if (fileSize > 0) {
                get.addHeader(new BasicHeader("Range", "bytes=0-" + fileSize));
            }
            response = client.execute(get);
            int status = response.getStatusLine().getStatusCode();
            if (status < 200 || status >= 300) {
                throw new IOException("unexpected status: " + status);
            }
            entity = response.getEntity();
            is = entity.getContent();
            if(is==null) {
                throw new RuntimeException("stream is null");
            }
            randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.seek(0);
            byte[] buf = new byte[1024];
            int ch = -1;
            
            while(running && ((ch = is.read(buf)) != -1))
            {
                randomAccessFile.write(buf, 0, ch);
                downloadFileSize += ch;
                // e.g. 300000 of 1200000 bytes gives 25. Reports are spaced more than 200 ms
                // apart, and 100 can also be sent from inside the loop.
                int p = fileSize > 0 ? (int) (downloadFileSize * 100 / fileSize) : 0;
                if(handler!=null ) {
                	long current = System.currentTimeMillis();
                	if(current - lastUpdateTime > 200){
                		lastUpdateTime = current;
		            	Message msg = handler.obtainMessage();
		        		DebugLog.log("JP", "downloadFileSize: "+ downloadFileSize);
		        		msg.arg1 = p;
			        	// The source string only chooses the message code; arg2 is never set in
			        	// any message.
			        	if (source.equals("launcherActivity")) {
			        		msg.what = 60;
			        	} else {
			        		msg.what = 9;
			        	}
		        		handler.sendMessage(msg);
                	}
            	} 
            }
            is.close();
            randomAccessFile.close(); 
            if(handler!=null) {
        		Message msg = handler.obtainMessage();
        		DebugLog.log("JP", "downloadFileSize: "+ downloadFileSize);
        		msg.arg1 = 100;
	        	if (source.equals("launcherActivity")) {
	        		msg.what = 60;
	        	} else {
	        		msg.what = 9;
	        	}
        		handler.sendMessage(msg);
        	}
		}catch(Exception ex){
			ex.printStackTrace();
			if(handler!=null ) {
        		Message msg = handler.obtainMessage();
        		// The failure message carries no percent and no source-specific code, so every
        		// caller sees what 10.
        		msg.what = 10;
        		handler.sendMessage(msg);
        	} 
		}finally{
			if(randomAccessFile!=null) try{ randomAccessFile.close(); }catch(IOException e){}
			if(is!=null) try{ is.close(); }catch(IOException e){}
			if(client!=null) client.getConnectionManager().shutdown();
		}
		
	}

}

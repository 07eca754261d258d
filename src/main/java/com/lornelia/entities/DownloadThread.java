/*
 * Worker thread that downloads one DownloadTask's url to directory/fileName, resuming from the
 * bytes already on disk. It first sends a plain GET only to learn the content length, then
 * compares that with the local file: an equal size is reported as done and a larger file is
 * deleted. It then repeats the request with a Range header, writes from the resume offset and
 * updates the task's byte count and progress, posting Handler messages with what 9 for progress
 * and completion, 2 on an exception and 10 when the file cannot be prepared. The read loop ends at
 * end of stream, when the task status leaves 0, or after setRunning(false).
 */
package com.lornelia.entities;

import android.content.Context;
import android.os.Message;

import com.lornelia.utils.DebugLog;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.Header;
import org.apache.http.util.EntityUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;

public class DownloadThread extends Thread {
	
	/**
	 * Volatile so that setRunning called from another thread through cancel is seen by the read
	 * loop.
	 */
	private volatile boolean running = true;
	private DownloadTask task;
	/**
	 * Starting at 0 makes the first chunk send a progress message at once.
	 */
	long lastUpdateTime = 0;

	/**
	 * The context is not stored.
	 */
	public DownloadThread(Context context, DownloadTask task) {
		this.task = task;
	}
	
	public void setRunning(boolean run) {
		this.running = run;
	}
	@Override
	public void run() {
		try {
			String url = this.task.getUrl();
			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet(url);
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();
			// HttpEntity reports -1 when the length is unknown, which skips the size checks below.
			long length = entity.getContentLength();
			// Releases the first response body so the same client can run the ranged request.
			EntityUtils.consume(entity);
			this.task.setTotalLength(length);
			File filePanther = new File(this.task.getDirectory());
			DebugLog.log("JP", "fike father path:" + this.task.getDirectory());
			DebugLog.log("JP", "file path:" + this.task.getDirectory() + File.separator + this.task.getFileName());
			// 将要下载的目标文件
			File file = new File(this.task.getDirectory() + File.separator
					+ this.task.getFileName());
			// 已经下载的内容大小
			long downloadLength = 0;
			if (file.exists()) {
				// 如果文件存在，则获取文件大小
				downloadLength = file.length();
			}
			// A total of 0 or less (unknown) skips the size check. A file of equal size is reported as complete
			// without a second request. A larger file is deleted and fetched from the start.
			if (this.task.getTotalLength() > 0) {

				if (this.task.getTotalLength() == downloadLength) {
					// 已经下载完全
					this.task.setProgress(100);
					this.task.setDownloadedBytes(this.task.getTotalLength());
					if(this.task.getHandler() != null){
						Message message = this.task.getHandler().obtainMessage();
						message.arg1 = this.task.getPosition();
						message.what = 9;
						this.task.getHandler().sendMessage(message);
					}
					
					return;
				} else if (this.task.getTotalLength() < downloadLength) {
					// The file no longer exists afterwards, so the block below recreates it and
					// resets the offset to 0.
					file.delete();
				}
			}
			
			try{
				if ((!filePanther.exists()) || (!filePanther.isDirectory())) {
					filePanther.mkdirs();
				}
				
				if (!file.exists()) {
					file.createNewFile();
					downloadLength = 0;
				}
			}catch(Exception e){
				e.printStackTrace();
				this.task.setStatus(3);
				if(this.task.getHandler() != null){
					Message message = this.task.getHandler().obtainMessage();
					message.what = 10;
					this.task.getHandler().sendMessage(message);
				}
				return;
			}
			// With 400 bytes on disk and a total of 1000, this sends "bytes=400-1000".
			Header header = new BasicHeader("Range", "bytes=" + downloadLength
					+ "-" + this.task.getTotalLength());
			DebugLog.log("JP", "Download!!!!!!!!!bytes=" + downloadLength+"-" +this.task.getTotalLength());
			// The same HttpGet is reused, now carrying the Range header.
			get.addHeader(header);
			response = client.execute(get);
			entity = response.getEntity();
			InputStream inputStream = entity.getContent();
			if (inputStream == null) {
				throw new RuntimeException("stream is null");
			}
			// A server that ignores Range sends the whole body, so the file is written from the start.
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_PARTIAL_CONTENT) {
				downloadLength = 0;
			}
			RandomAccessFile fileOutputStream = new RandomAccessFile(file, "rw");
			try {
				// Truncating to the offset drops any bytes past it, so an offset of 0 empties the
				// file before the full body is written.
				fileOutputStream.setLength(downloadLength);
				fileOutputStream.seek(downloadLength);
				byte buf[] = new byte[1024];
				int readCount = 0;
				long readLength = 0;
				// Read happens before the status and running checks, so a chunk read just as the
				// task stops is not written.
				while ((readCount = inputStream.read(buf)) != -1
						&& this.task.getStatus() == 0 && running) {
					fileOutputStream.write(buf, 0, readCount);
					readLength = readLength + readCount;
					this.task.setDownloadedBytes(downloadLength + readLength);
					if (length > 0) {
						// Uses the full length from the first request: offset 400 plus 100 read of
						// 1000 gives 50.
						int currentLength = (int)((downloadLength + readLength) * 100 / length);
						this.task.setProgress(currentLength);
					}
					long currentTime = System.currentTimeMillis();
					// Throttles messages to one per 500 ms; the completion message below covers a
					// final chunk that falls inside the window.
					if(currentTime - lastUpdateTime > 500){
						lastUpdateTime = currentTime;
						if(this.task.getHandler() != null){
							Message message = this.task.getHandler().obtainMessage();
							message.arg1 = this.task.getPosition();
							message.what = 9;
							this.task.getHandler().sendMessage(message);
						}
					}

				}
			} finally {
				fileOutputStream.close();
				// The nested finally shuts down the client even if closing the stream throws.
				try {
					inputStream.close();
				} finally {
					client.getConnectionManager().shutdown();
				}
			}
			// A stopped download returns without any message, leaving the status set by cancel.
			if (this.task.getStatus() != 0 || !running) {
				return;
			}
			
			// Completion reuses what 9 with progress 100; unlike the early-complete path,
			// downloadedBytes is left at the count written.
			this.task.setProgress(100);
			if(this.task.getHandler() != null){
				Message message = this.task.getHandler().obtainMessage();
				message.arg1 = this.task.getPosition();
				message.what = 9;
				this.task.getHandler().sendMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// These failure messages carry no arg1 position, unlike the progress messages.
			this.task.setStatus(1);
			if(this.task.getHandler() != null){
				Message message = this.task.getHandler().obtainMessage();
				message.what = 2;
				this.task.getHandler().sendMessage(message);
			}
		}
	}
}

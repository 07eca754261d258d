/*
 * Holds the state of one download: source url, target directory and file name, byte counts,
 * percent progress, a status code and its worker thread. start resets status to 0 and spawns a
 * DownloadThread, which writes the byte counts and progress back here and posts messages to the
 * optional Handler. cancel sets status 1 and asks the thread to stop.
 */
package com.lornelia.entities;

import android.content.Context;
import android.os.Handler;

public class DownloadTask {
	
	private int progress;				// 当前下载的进度
	private long totalLength = 0L;		// 任务总共的大小
	private long downloadedBytes = 0L;	// 已经下载的大小
	private String url;						// 下载地址
	private String name;					// 名称
	private String directory;				// 待保存文件的文件夹路径
	private String fileName;				// 待保存文件的文件名
	/**
	 * Sent as arg1 in the thread's progress messages so the Handler can tell which task changed.
	 */
	private int position;
	/**
	 * The thread keeps reading only while this is 0; cancel and the thread's failure paths set 1
	 * or 3.
	 */
	private int status = 0;
	/**
	 * May stay null; the thread then sends no messages.
	 */
	private Handler handler;
	private DownloadThread thread;
	
	public DownloadTask(String fileName, String url, String name,String directory){
		this.fileName = fileName;
		this.url = url;
		this.name = name;
		this.directory = directory;
	}
	
	/**
	 * Overwrites any existing thread reference without stopping it; DownloadService calls this
	 * only when getThread() is null.
	 */
	public void start(Context context){
		this.status = 0;
		thread = new DownloadThread(context, this);
		thread.start();
	}
	
	/**
	 * Status 1 alone also ends the read loop, since the thread checks status after every read;
	 * clearing the reference lets a later start create a new thread.
	 */
	public void cancel(){
		this.status = 1;
		if(thread != null){
			thread.setRunning(false);
			thread = null;
		}
	}
	
	public void setPosition(int pos){
		this.position = pos;
	}
	
	public void setHandler(Handler handler){
		this.handler = handler;
	}
	
	public void setThread(DownloadThread thread){
		this.thread = thread;
	}
	
	public void setStatus(int status){
		this.status = status;
	}
	
	public void setProgress(int progress){
		this.progress = progress;
	}
	
	public void setTotalLength(long length){
		this.totalLength = length;
	}
	
	public void setDownloadedBytes(long length){
		this.downloadedBytes = length;
	}
	
	public int getProgress(){
		return this.progress;
	}
	
	public long getTotalLength(){
		return this.totalLength;
	}
	
	public String getUrl() {
		return url;
	}

	public long getDownloadedBytes() {
		return downloadedBytes;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getDirectory() {
		return this.directory;
	}
	
	public int getPosition() {
		return this.position;
	}
	
	public String getName(){
		return name;
	}
	
	public Handler getHandler(){
		return this.handler;
	}
	
	public int getStatus() {
		return status;
	}
	
	public DownloadThread getThread(){
		return thread;
	}

}

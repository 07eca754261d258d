/*
 * Android service that, on each start, launches a DownloadThread for every shared task with status
 * 0 and no thread, and stops itself when no task has status 0.
 */
package com.lornelia.entities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service{
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	@Deprecated
	public void onStart(android.content.Intent intent, int startId) {
		super.onStart(intent, startId);
		// Any status-0 task keeps the service alive, including one whose thread is already
		// running.
		boolean mustStopSelf = true;
		for(int i = 0; i < DownloadManager.getInstance().getTasks().size();i++){
			if(DownloadManager.getInstance().getTasks().get(i).getStatus() 
					== 0){
				// A null thread guards against starting a second thread for a task that is already
				// downloading.
				if(DownloadManager.getInstance().getTasks().get(i).getThread() == null){
					DownloadManager.getInstance().getTasks().get(i).start(this);
				}
				mustStopSelf = false;
			}
		}
		if(mustStopSelf){
			//下载任务完成，停止自己
			stopSelf();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}

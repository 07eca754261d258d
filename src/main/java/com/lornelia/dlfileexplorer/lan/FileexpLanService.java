/*
 * Keeps a LanHttpServer thread running while this service exists: onCreate starts a new one, and
 * onDestroy calls d(), a() and clear() on its server before interrupting the thread.
 */
package com.lornelia.dlfileexplorer.lan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.a.a.i;

public class FileexpLanService extends Service {
	private LanHttpServer lanServer = null;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		lanServer = new LanHttpServer();
		lanServer.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		i httpServer = lanServer.getServer();
		httpServer.d();
		httpServer.a();
		httpServer.clear();
		lanServer.interrupt();
	}

}

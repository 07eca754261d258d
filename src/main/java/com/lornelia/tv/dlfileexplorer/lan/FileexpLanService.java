/*
 * Starts a ProxyServerThread when created. On destruction it calls d, a and clear on that thread's
 * server object and then interrupts the thread. onBind returns null.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// 运行后台http服务
public class FileexpLanService extends Service {
	
	private ProxyServerThread server =null;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		server = new ProxyServerThread();
		server.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		org.a.a.i httpserver = server.getServer();
		httpserver.d();
		httpserver.a();
		httpserver.clear();
		server.interrupt();
	}
	
}

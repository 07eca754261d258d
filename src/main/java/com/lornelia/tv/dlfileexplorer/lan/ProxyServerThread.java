/*
 * A thread that owns an org.a.a.i, calls its b method on ports from 2222 upward, and registers
 * itself with it. It then handles the sessions passed to a(session): paths under /smb are opened
 * as SMB files and answered through session.a. All other paths, and all failures, go to
 * session.I().
 */
package com.lornelia.tv.dlfileexplorer.lan;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

// http服务器
public class ProxyServerThread extends Thread implements org.a.a.f {
	private int port = 2222;
	private org.a.a.i server = null;
	private String rootPath = null;

	public ProxyServerThread(){
		server = new org.a.a.i();
	}
	
	public void setPort(int port) {
		this.port = port;
	}
	
	public int getPort() {
		return port;
	}
	
	public org.a.a.i getServer() {
		return server;
	}

	@Override
	public void run() {
		super.run();
		int port = getPort();
		org.a.a.i serverInstance = getServer();

		// Port could be used by another application
		int tryCount = 0;
		// Tries ports 2222 through 2322 while b returns false, and gives up after the 101st
		// failure. setPort records each step, so getPort returns the last port tried.
		while (!serverInstance.b(port)){
			if(100 < ++tryCount){
				return;
			}
			setPort(++port);
		}
		
		// Register this thread as the request listener and start serving
		serverInstance.a(this);
		serverInstance.c();
		
		LanState.serverHost = serverInstance.a(0).b();
		LanState.activeCount = serverInstance.a(0).c();
	}

	@Override
	public void a(org.a.a.e session) {
		String path = session.B();
		if (path.startsWith("/smb")) {
			path = "smb://" + path.substring(5);
			int position = path.indexOf("&");
			if(position != -1){
				path = path.substring(0, position);
			}
			try {
				path = URLDecoder.decode(path, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			boolean success = true;
			SmbFile smbFile = null;
			try {
				if(LanState.isLoggedIn()){
					// 被授权访问的共享文件
					NtlmPasswordAuthentication auth = FileUtils.createAuth(LanState.getUserName(), LanState.getPassword(), LanState.getDomain());
					smbFile = FileUtils.getSmbFile(path, auth);
				}else{
					smbFile = FileUtils.getAnonymousSmbFile(path);
				}
				long fileLength = smbFile.length();
				String mimeType = LanState.getMimeType(path);
				InputStream fileContent = smbFile.getInputStream();
				try {
					// A zero or negative length, an empty MIME type or a null stream counts as
					// failure.
					if(fileLength <= 0 || mimeType.length() <= 0 || fileContent == null){
						success = false;
					}else{
						org.a.a.g mediaResponse = new org.a.a.g();
						mediaResponse.g(mimeType);
						mediaResponse.c(200);
						mediaResponse.a(fileLength);
						mediaResponse.b(fileContent);
						session.a(mediaResponse);
					}
				} finally {
					if (fileContent != null) {
						fileContent.close();
					}
				}
			} catch (MalformedURLException e) {
				success = false;
			} catch (SmbException e) {
				success = false;
			} catch (IOException e) {
				success = false;
			}

			if (success == false) {
				session.I();
			}
		} else {
			session.I();
		}
	}

}

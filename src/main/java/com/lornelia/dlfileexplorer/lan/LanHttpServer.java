package com.lornelia.dlfileexplorer.lan;

import com.lornelia.dlfileexplorer.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.a.a.i;

/**
 * 描述 lan的服务
 */
public class LanHttpServer extends Thread implements org.a.a.f {
	private i httpServer = new i();
	private int port = 2222;
	private String address = null;

	public LanHttpServer() {
	}

	public i getServer() {
		return httpServer;
	}

	public void setPort(int serverPort) {
		port = serverPort;
	}

	@Override
	public void a(org.a.a.e sessionStruct) {
		String path = sessionStruct.B();
		if (!path.startsWith("/smb")) {
			sessionStruct.I();
		} else {
			String smbUrl = "smb://" + path.substring(5);
			String cookie = "&";
			int position = smbUrl.indexOf(cookie);
			if (position != -1) {
				smbUrl = smbUrl.substring(0, position);
			}
			try {
				// Decoding after the cut keeps an encoded %26 inside a name; a literal + becomes a
				// space.
				smbUrl = URLDecoder.decode(smbUrl, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			try {
				SmbFile smbFile = null;
				if (LanConfig.isAuthEnabled()) {
					NtlmPasswordAuthentication auth = FileUtils.createAuth(
							LanConfig.getDomain(),
							LanConfig.getUserName(),
							LanConfig.getPassword());
					smbFile = FileUtils.createSmbFile(smbUrl, auth);
				} else {
					smbFile = FileUtils.createSmbFileNoAuth(smbUrl);
				}
				long length = smbFile.length();
				String mimeType = LanConfig.getMimeType(smbUrl);
				InputStream stream = smbFile.getInputStream();
				try {
					// A zero-length file also goes to I() instead of a 200 response.
					if (length > 0 && mimeType.length() > 0 && stream != null) {
						org.a.a.g response = new org.a.a.g();
						response.g(mimeType);
						response.c(200);
						response.a(length);
						response.b(stream);
						sessionStruct.a(response);
					} else {
						sessionStruct.I();
					}
				} finally {
					if (stream != null) {
						stream.close();
					}
				}
			} catch (MalformedURLException e) {
				sessionStruct.I();
			} catch (SmbException e) {
				sessionStruct.I();
			} catch (IOException e) {
				sessionStruct.I();
			}
		}
	}

	public int getPort() {
		return port;
	}

	@Override
	public void run() {
		super.run();
		int clientport = getPort();
		int tries = 0;
		i server = getServer();
		while (true) {
			// Ports rise by one from port: after 101 false results from b(), covering 2222 to
			// 2322, run returns without calling a(this) or c().
			boolean isBound = server.b(clientport);
			if (!isBound) {
				tries++;
				if (100 < tries) {
					return;
				} else {
					setPort(++clientport);
					clientport = getPort();
				}
			} else {
				break;
			}
		}
		server.a(this);
		server.c();

		// Reached only once a port was taken, so otherwise LanConfig keeps its defaults.
		LanConfig.serverAddress = server.a(0).b();
		LanConfig.serverPort = server.a(0).c();
	}
}

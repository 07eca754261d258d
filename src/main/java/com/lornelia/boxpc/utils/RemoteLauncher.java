package com.lornelia.boxpc.utils;

import android.content.Context;

/**
 * Starts a Windows app on the cloud PC: the connection is written as an RDP file
 * ({@link RdpFileWriter}) that the remote-desktop app (com.lornelia.rdc.android) opens.
 */
public class RemoteLauncher extends RdpFileWriter {

	/**
	 * (= writeRdpFileForDisplay) user, password, server address, port (the writer's gateway
	 * argument), program, its command line and its display name.
	 */
	public static void setConnectInfo(Context context, String username, String password, String address,
			String port, String programName, String cmdLine, String programDisplayName) {
		writeRdpFileForDisplay(context, username, password, address, port, programName, cmdLine,
				programDisplayName);
	}

	/**
	 * (= launchRdpFile) hands the RDP file to the remote-desktop app.
	 */
	public static void start(Context context) {
		launchRdpFile(context);
	}
}

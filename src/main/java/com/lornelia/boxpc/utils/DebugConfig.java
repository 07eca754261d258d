package com.lornelia.boxpc.utils;

/**
 * Debug switches of the launcher.
 */
public class DebugConfig {

	/**
	 * When true, LauncherUtils.logPost also writes every request it is given to a log file.
	 */
	public static boolean logToFile = false;
}

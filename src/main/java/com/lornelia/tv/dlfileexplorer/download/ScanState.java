/*
 * Holds static scan state for the whole process: currentType starts at -1 and isScanning starts
 * false.
 */
package com.lornelia.tv.dlfileexplorer.download;

public abstract class ScanState {
    public static boolean isScanning=false;
    public static int fileCount;
    public static int dirCount;
    public static int currentType=-1;
}

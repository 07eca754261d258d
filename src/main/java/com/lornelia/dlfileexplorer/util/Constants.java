/*
 * Process-wide mutable mode values; defaultMode starts at -1 and the other two at 0.
 */
package com.lornelia.dlfileexplorer.util;

public abstract class Constants {
    public static int currentMode;
    public static int pendingMode;
    public static int defaultMode = -1;
}

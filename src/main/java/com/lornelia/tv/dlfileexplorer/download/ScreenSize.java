package com.lornelia.tv.dlfileexplorer.download;

import android.content.res.Resources;

/**
 * The screen's size in pixels, which keeps the pop-up menus on screen.
 */
public class ScreenSize {
    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int height = Resources.getSystem().getDisplayMetrics().heightPixels;
}

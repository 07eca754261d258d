/*
 * Holds integer constants for the drawables the window frame uses: background, border, focus,
 * close, hide, maximize, minimize, launcher icon and title selector.
 */
package com.lornelia.windowtest;

public final class R$drawable {
    public static final int base_window_back=2130837510;
    public static final int base_window_border=2130837511;
    public static final int base_window_btn_focus=2130837512;
    public static final int base_window_close=2130837513;
    public static final int base_window_hide=2130837514;
    public static final int base_window_ic_launcher=2130837515;
    public static final int base_window_max=2130837516;
    public static final int base_window_min=2130837517;
    public static final int selector_window_title_bg=2130838110;
}

/*
 * Holds integer constants for the dimension resources: activity margins and the window title
 * height, title text size and window margins.
 */
package com.lornelia.windowtest;

public final class R$dimen {
    public static final int activity_horizontal_margin=2131296393;
    public static final int activity_vertical_margin=2131296394;
    public static final int base_window_title_height=2131296486;
    public static final int base_window_title_text_size=2131296487;
    public static final int base_window_margin_x=2131296488;
    public static final int base_window_margin_y=2131296489;
}

/*
 * Holds integer constants for the layouts of the two activities, the window view, the window title
 * and the first window content.
 */
package com.lornelia.windowtest;

public final class R$layout {
    public static final int activity_main=2130903061;
    public static final int base_window_title=2130903092;
    public static final int base_window_view=2130903093;
    public static final int activity_two=2130903085;
    public static final int window_view_first=2130903296;
}

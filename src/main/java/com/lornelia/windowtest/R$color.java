/*
 * Holds integer constants for two color resources used by the window views.
 */
package com.lornelia.windowtest;

public final class R$color {
    public static final int base_window_line=2131230769;
    public static final int base_activity_bg=2131230770;
}

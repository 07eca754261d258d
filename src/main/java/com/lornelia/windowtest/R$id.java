/*
 * Holds integer view id constants for the base activity layout and the window's parts, such as the
 * title, icon, close, hide and maximize buttons, body and lines.
 */
package com.lornelia.windowtest;

public final class R$id {
    public static final int base_window_title=2131755331;
    public static final int base_window_icon=2131755332;
    public static final int base_app_title=2131755333;
    public static final int base_window_close=2131755334;
    public static final int action_settings=2131756083;
    public static final int base_activity_layout=2131755329;
    public static final int base_window=2131755330;
    public static final int base_window_line=2131755335;
    public static final int base_window_body=2131755336;
    public static final int base_window_hide=2131755059;
    public static final int base_window_maximize=2131755060;
    public static final int base_window_splitLine=2131755337;
}

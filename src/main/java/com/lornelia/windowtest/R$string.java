/*
 * Holds integer constants for the string resources: app name, greeting, settings, window icon and
 * the close, hide, maximize and corner labels.
 */
package com.lornelia.windowtest;

public final class R$string {
    public static final int app_name=2131361792;
    public static final int hello_world=2131361793;
    public static final int action_settings=2131361929;
    public static final int window_icon=2131361957;
    public static final int close=2131361959;
    public static final int hide=2131361958;
    public static final int maximize=2131361961;
    public static final int corner=2131361960;
}

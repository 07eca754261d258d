/*
 * Named integer ids for animation resources, held as compile-time constants that Java inlines into
 * every class reading them.
 */
package com.lornelia.dlgame;

public final class R$anim {
    public static final int game_loading_animation = 2130968579;
    public static final int loading_animation = 2130968581;
    public static final int loading_animation1 = 2130968582;
    public static final int reverse_anim = 2130968593;
    public static final int rotating = 2130968594;
}

/*
 * Holds the single int identifier for fileexp_loading_animation.
 */
package com.lornelia.dlfileexplorer;

public final class R$anim {
    public static final int fileexp_loading_animation = 2130968578;
}

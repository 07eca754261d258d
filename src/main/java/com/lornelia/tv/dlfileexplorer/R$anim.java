/*
 * Integer ID of an animation resource, as AnimationUtils.loadAnimation accepts.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$anim {
		public static final int fileexp_loading_animation = 0x7f040002;
}

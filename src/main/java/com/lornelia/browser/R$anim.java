/*
 * Holds two int constants one apart in value: 2130968590 for popup_enter and 2130968591 for
 * popup_exit.
 */
package com.lornelia.browser;

public final class R$anim {
        public static final int popup_enter = 2130968590;
        public static final int popup_exit = 2130968591;

        public R$anim() {
        }
    }

/*
 * Gives fade_in and fade_out the fixed int values 2131034112 and 2131034113, one apart.
 */
package com.lornelia.browser;

/**
 * 动画相关
 */
public final class R$animator {
        public static final int fade_in = 2131034112;
        public static final int fade_out = 2131034113;

        public R$animator() {
        }
    }

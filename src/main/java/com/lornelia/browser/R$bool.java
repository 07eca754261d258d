/*
 * Holds one constant, isTablet, whose value 2131492864 is an int, not a boolean.
 */
package com.lornelia.browser;

public final class R$bool {
        public static final int isTablet = 2131492864;

        public R$bool() {
        }
    }

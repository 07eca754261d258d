/*
 * Ten int constants take each value from 2130771968 to 2130771977 once, with tabletMode lowest and
 * checked_text_color highest.
 */
package com.lornelia.browser;

/**
 * 样式
 */
public final class R$attr {
        public static final int checked_text_color = 2130771977;
        public static final int html = 2130771973;
        /**
         * maxValue is 2130771970, one above minValue, so the number it holds is not itself an
         * upper bound.
         */
        public static final int maxValue = 2130771970;
        public static final int minValue = 2130771969;
        public static final int sg_border_width = 2130771975;
        public static final int sg_corner_radius = 2130771974;
        public static final int stepValue = 2130771971;
        public static final int symbol = 2130771972;
        public static final int tabletMode = 2130771968;
        public static final int tint_color = 2130771976;

        public R$attr() {
        }
    }

/*
 * Maps 34 colour names to distinct ints: base_window_line and base_activity_bg take 2131361792 and
 * 2131361793, and the other 32 fill every value from 2131361814 to 2131361845. The values follow a
 * running count rather than any shade, so white is 2131361828 and black_txt is 2131361829. As
 * compile-time constants they are copied into the classes that read them, and those classes must
 * be recompiled after any value here changes.
 */
package com.lornelia.browser;

public final class R$color {
        /**
         * 基础窗口背景色
         */
        public static final int base_activity_bg = 2131361793;
        /**
         * 基础窗口边框
         */
        public static final int base_window_line = 2131361792;
        /**
         * 背景色
         */
        public static final int bg_layout = 2131361830;
        public static final int black_de = 2131361822;
        public static final int black_txt = 2131361829;
        public static final int blue_button = 2131361834;
        public static final int blue_focus = 2131361836;
        public static final int bookmarkListFaviconBackground = 2131361814;
        /**
         * btn_pressed (2131361816) is one below btn_normal (2131361817) though listed after it, so
         * list order does not give value order.
         */
        public static final int btn_normal = 2131361817;
        public static final int btn_pressed = 2131361816;
        public static final int card_background = 2131361819;
        public static final int card_shadow = 2131361820;
        public static final int colorPrimaryOrange = 2131361844;
        public static final int colorPrimaryOrangeTrans = 2131361845;
        /**
         * 公共背景颜色
         */
        public static final int common_bg = 2131361831;
        /**
         * 公共头部标题栏的背景颜色
         */
        public static final int common_top_bar_bg = 2131361825;
        /**
         * 公共头部标题栏的标题颜色
         */
        public static final int common_top_bar_title = 2131361826;
        /**
         * 分割线
         */
        public static final int divider_color = 2131361835;
        public static final int gray = 2131361833;
        public static final int gray_dark = 2131361815;
        public static final int gray_inactive = 2131361837;
        public static final int item_bg = 2131361827;
        /**
         * item选中的蓝色背景色
         */
        public static final int item_focus_blue = 2131361842;
        /**
         * item_focus_translutcent is 2131361841, one below item_focus_blue at 2131361842, which is
         * declared after it.
         */
        public static final int item_focus_translutcent = 2131361841;
        public static final int lite_blue = 2131361821;
        public static final int menu_normal = 2131361823;
        public static final int menu_press = 2131361824;
        public static final int pop_qr_bg = 2131361843;
        /**
         * 单选框（单选按钮）默认选中颜色
         */
        public static final int radio_button_selected_color = 2131361838;
        /**
         * 单选框（单选按钮）默认取消选中颜色
         */
        public static final int radio_button_unselected_color = 2131361839;
        public static final int semipermeable_black = 2131361840;
        public static final int submit_button_color = 2131361832;
        public static final int white = 2131361828;
        public static final int window_background = 2131361818;

        /**
         * Instances carry no state; every field is static, so reading a colour never needs an
         * object.
         */
        public R$color() {
        }
    }

/*
 * Assigns 35 dimension names distinct int values: six take 2131427328 to 2131427333 and the other
 * 29 take every value from 2131427383 to 2131427411. These are compile-time constants, so Java
 * copies them into any class that reads them, and those classes need recompiling after a change
 * here. The file lists the names alphabetically, but their values are not in that order.
 */
package com.lornelia.browser;

public final class R$dimen {
        public static final int activity_horizontal_margin = 2131427328;
        public static final int activity_vertical_margin = 2131427329;
        public static final int base_window_margin_x = 2131427332;
        public static final int base_window_margin_y = 2131427333;
        /**
         * base_window_title_height is 2131427330, below base_window_margin_x (2131427332), which
         * is declared just before it.
         */
        public static final int base_window_title_height = 2131427330;
        public static final int base_window_title_text_size = 2131427331;
        public static final int bookmarks_fragment_breadcrumb_margin_left_right = 2131427389;
        public static final int bookmarks_fragment_column_width = 2131427390;
        public static final int bookmarks_fragment_horizontal_spacing = 2131427392;
        public static final int bookmarks_fragment_margin_left_right = 2131427388;
        public static final int bookmarks_fragment_margin_top_bottom = 2131427387;
        public static final int bookmarks_fragment_vertical_spacing = 2131427391;
        public static final int dimen_phone_nave_bar_height = 2131427402;
        public static final int dimen_phone_url_bar_height = 2131427403;
        public static final int history_row_padding_left_right = 2131427398;
        public static final int history_row_padding_top_bottom = 2131427399;
        /**
         * small, middle, large and large_large take 2131427406 to 2131427409 in that order of
         * value, though the file lists them as large, large_large, middle and small.
         */
        public static final int large = 2131427408;
        public static final int large_large = 2131427409;
        public static final int list_favicon_corner_radius = 2131427386;
        public static final int list_favicon_padding = 2131427385;
        public static final int lv_download_item_height = 2131427404;
        public static final int middle = 2131427407;
        public static final int pop_qrcode_h = 2131427384;
        public static final int radio_button_conner_radius = 2131427400;
        public static final int radio_button_stroke_border = 2131427401;
        public static final int small = 2131427406;
        public static final int startpage_fragment_column_width = 2131427395;
        public static final int startpage_fragment_horizontal_spacing = 2131427397;
        public static final int startpage_fragment_margin_left_right = 2131427394;
        public static final int startpage_fragment_margin_top_bottom = 2131427393;
        public static final int startpage_fragment_vertical_spacing = 2131427396;
        public static final int tablet_history_fragment_header_margin_left = 2131427410;
        public static final int tablet_history_fragment_values_margin_right = 2131427411;
        /**
         * textSize_18 holds 2131427405, so the 18 in its name is not its value.
         */
        public static final int textSize_18 = 2131427405;
        public static final int topbar_height = 2131427383;

        /**
         * No instance state; every field is read through the class.
         */
        public R$dimen() {
        }
    }

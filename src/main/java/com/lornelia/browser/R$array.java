/*
 * Names 18 int constants that together take every value from 2131623936 to 2131623953 once, so no
 * two names share a value. Each is a static final int set from a literal, so Java copies the
 * number into any class that reads it. Changing a value here takes effect there only after those
 * classes are recompiled too.
 */
package com.lornelia.browser;

public final class R$array {
        public static final int ClearHistoryBookmarksChoice = 2131623944;
        /**
         * 默认收藏标题
         */
        public static final int DefaultBookmarksTitles = 2131623946;
        /**
         * 默认收藏URL
         */
        public static final int DefaultBookmarksUrls = 2131623947;
        public static final int FontPreviewText = 2131623948;
        /**
         * Declared out of numeric order: HistoryItemMenu (2131623945) falls between
         * ClearHistoryBookmarksChoice (2131623944) and DefaultBookmarksTitles (2131623946), so
         * callers must go by name, not by place in this list.
         */
        public static final int HistoryItemMenu = 2131623945;
        /**
         * 主页标题
         */
        public static final int HomepageTitles = 2131623942;
        public static final int PreferenceBubblePositionEntries = 2131623936;
        public static final int PreferenceBubblePositionValues = 2131623937;
        public static final int PreferencePluginsEntries = 2131623940;
        public static final int PreferencePluginsValues = 2131623941;
        public static final int PreferenceRestoreTabsEntries = 2131623949;
        public static final int PreferenceRestoreTabsValues = 2131623950;
        public static final int PreferenceSwitchTabsMethodEntries = 2131623938;
        public static final int PreferenceSwitchTabsMethodValues = 2131623939;
        public static final int PreferenceUITypeEntries = 2131623951;
        public static final int PreferenceUITypeValues = 2131623952;

        public static final int serach_engine_name = 2131623953;
        /**
         * 用户代理的名称（标题）
         */
        public static final int UserAgentsTitles = 2131623943;

        public R$array() {
        }
    }

package com.lornelia.windowtest;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0b0000;
        public static final int activity_vertical_margin=0x7f0b0001;
        public static final int base_window_margin_x=0x7f0b0004;
        public static final int base_window_margin_y=0x7f0b0005;
        public static final int base_window_title_height=0x7f0b0002;
        public static final int base_window_title_text_size=0x7f0b0003;
    }
    public static final class drawable {
        public static final int base_window_back=0x7f020003;
        public static final int base_window_border=0x7f020004;
        public static final int base_window_btn_focus=0x7f020005;
        public static final int base_window_close=0x7f020006;
        public static final int base_window_hide=0x7f020007;
        public static final int base_window_ic_launcher=0x7f020008;
        public static final int base_window_max=0x7f020009;
        public static final int base_window_min=0x7f02000a;
        public static final int selector_window_title_bg=0x7f02018f;
    }
    public static final class color {
        public static final int base_activity_bg=0x7f0a0001;
        public static final int base_window_line=0x7f0a0000;
    }
    public static final class id {
        public static final int action_settings=0x7f1002be;
        public static final int base_activity_layout=0x7f10009c;
        public static final int base_app_title=0x7f1000a0;
        public static final int base_window=0x7f10009d;
        public static final int base_window_body=0x7f1000a3;
        public static final int base_window_close=0x7f1000a1;
        public static final int base_window_hide=0x7f100009;
        public static final int base_window_icon=0x7f10009f;
        public static final int base_window_line=0x7f1000a2;
        public static final int base_window_maximize=0x7f10000a;
        public static final int base_window_splitLine=0x7f1000a4;
        public static final int base_window_title=0x7f10009e;
    }
    public static final class layout {
        public static final int activity_main=0x7f03000c;
        public static final int activity_two=0x7f030019;
        public static final int base_window_title=0x7f03001e;
        public static final int base_window_view=0x7f03001f;
        public static final int window_view_first=0x7f0300ba;
    }
    public static final class menu {
        public static final int main=0x7f0f0001;
    }
    public static final class string {
        public static final int action_settings=0x7f080005;
        public static final int app_name=0x7f080004;
        public static final int close=0x7f080009;
        public static final int corner=0x7f08000a;
        public static final int hello_world=0x7f080006;
        public static final int hide=0x7f080008;
        public static final int maximize=0x7f08000b;
        public static final int window_icon=0x7f080007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090002;
        public static final int AppTheme=0x7f090003;
    }
}

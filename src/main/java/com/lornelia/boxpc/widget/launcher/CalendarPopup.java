/*
 * Popup that hosts a new CalendarView inside an ActionPopupWindow and uses the launcher page
 * animation.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.CalendarView;
import com.lornelia.boxpc.widget.notificationbox.ActionPopupWindow;

/**
 * Calendar Popup
 */
public class CalendarPopup extends ActionPopupWindow{

    public CalendarPopup(Context context) {
        super(context, new CalendarView(context));
        setAnimationStyle(R.style.am_launcher_page_anim);
    }
}

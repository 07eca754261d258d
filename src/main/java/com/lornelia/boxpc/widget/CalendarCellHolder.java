/*
 * Holds a calendar cell's day TextView, tied to its owning CalendarView.
 */
package com.lornelia.boxpc.widget;

import android.widget.TextView;

class CalendarCellHolder {
    final CalendarView calendarView;
    TextView dayText;

    CalendarCellHolder(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}

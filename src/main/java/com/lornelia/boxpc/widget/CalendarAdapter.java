/*
 * Grid adapter over a CalendarView's prebuilt day views; counts, positions and the disable rule
 * all come from that view's fields.
 */
package com.lornelia.boxpc.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class CalendarAdapter extends BaseAdapter {
    final CalendarView calendarView;

    CalendarAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public int getCount() {
        return calendarView.totalCells;
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // convertView is ignored and the stored view is returned, so dayViews must hold at least
        // totalCells entries.
        return calendarView.dayViews.get(pos);
    }

    @Override
    public boolean isEnabled(int pos) {
        if (calendarView.beforeTodayDisable) {
            // todayKey must begin with a yyyyMM prefix to compare against the shown month.
            String todayYearMonth = calendarView.todayKey.substring(0, 6);
            String currentYearMonth = calendarView.formatDate(calendarView.calendar, "yyyyMM");
            // In today's month, every cell before today's cell is disabled.
            if (todayYearMonth.equals(currentYearMonth) && pos < calendarView.todayPosition) {
                return false;
            }
        }

        // With leadingBlanks 3 and daysInMonth 30, positions 3 through 32 are enabled and the
        // blank cells around them are not.
        return pos >= calendarView.leadingBlanks && pos < calendarView.leadingBlanks + calendarView.daysInMonth;
    }
}

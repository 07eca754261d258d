/*
 * Feeds a calendar grid with the day cells a CalendarView has already built, and decides which
 * cells can be picked. Every answer comes from the view's shared fields, so the view must fill
 * dayViews, totalCells, leadingBlanks and daysInMonth before the grid asks.
 */
package com.lornelia.boxpc.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class CalendarGridAdapter extends BaseAdapter {
    final CalendarView calendarView;

    CalendarGridAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Past days are blocked only when beforeTodayDisable is set and the shown month matches
        // the first six characters of todayKey; then every cell before todayPosition is disabled.
        if (calendarView.beforeTodayDisable
                && calendarView.todayKey.substring(0, 6).equals(
                calendarView.formatDate(calendarView.calendar,
                        "yyyyMM")) && position < calendarView.todayPosition) {
            return false;
        }
        // Otherwise only real days are enabled: with 3 leading blanks and 30 days, positions 3 to
        // 32.
        return position >= calendarView.leadingBlanks
                && position < calendarView.leadingBlanks + calendarView.daysInMonth;
    }

    @Override
    public int getCount() {
        return calendarView.totalCells;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; the prebuilt cell for the position is returned each time.
        return calendarView.dayViews.get(position);
    }

}

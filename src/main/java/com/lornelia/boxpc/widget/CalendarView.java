/*
 * Shows one month as a Sunday-first grid of day cells, lets the user step between months and pick
 * a day, and reports the picked date to a listener. Forty-two day views are built once and then
 * reused. refreshCalendar rewrites their numbers and colors for the month held in calendar, and
 * day d of that month sits at grid position leadingBlanks + d - 1. The selection is kept as a grid
 * position plus the month key it was made in, so month navigation can hide or restore the
 * highlight. initView runs from the constructor and creates the views and the first month before
 * anything else can be called.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarView extends LinearLayout implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private ImageView prevButton;
    private ImageView nextButton;
    private TextView titleView;
    private GridView gridView;
    private CalendarGridAdapter adapter;
    /**
     * The month being shown; the arrow buttons shift it and setDate replaces it.
     */
    Calendar calendar;
    /**
     * Today as yyyyMMdd, fixed when the view is built; its first six characters give today's month
     * for the previous-month guard.
     */
    String todayKey;
    /**
     * Grid index of the highlighted cell, -1 while nothing is highlighted; it is a position, not a
     * date, so after a month change it points at a different day.
     */
    private int selectedPosition = -1;
    /**
     * Grid index selected before the latest tap; setDate resets it to -1.
     */
    private int previousPosition = -1;
    /**
     * When true, the previous-month button stops at today's month.
     */
    Boolean beforeTodayDisable = false;
    /**
     * Grid index whose date equals todayKey, set by refreshCalendar.
     */
    int todayPosition = -1;
    /**
     * yyyyMM of the month shown when the selection was made; onClick compares it with the shown
     * month to decide whether the highlight belongs there.
     */
    private String selectedMonthKey;
    int daysInMonth;
    int totalCells;
    private int trailingBlanks;
    /**
     * Cells before day 1, equal to day 1's DAY_OF_WEEK minus one, since SUNDAY is 1.
     */
    int leadingBlanks;
    /**
     * Forty-two reusable cell views, each tagged with its DayViewHolder.
     */
    ArrayList<View> dayViews;
    private OnDateSetListener dateListener;

    public CalendarView(Context context) {
        super(context);
        initView(context);
    }

    String formatDate(Calendar c, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format,
                Locale.getDefault());
        return sdf.format(c.getTime());
    }

    /**
     * Rebuilds cell texts and colors for the month in calendar without touching the selection
     * highlight; it works on a copy so calendar keeps its day of month.
     */
    private void refreshCalendar() {
        Calendar dayCursor = Calendar.getInstance();
        dayCursor.setTime(calendar.getTime());
        titleView.setText(formatDate(dayCursor, "yyyy") + "年"
                + formatDate(dayCursor, "MM") + "月");
        daysInMonth = dayCursor.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayCursor.set(Calendar.DAY_OF_MONTH, daysInMonth);
        // Fills the last row out to Saturday, which is 7.
        trailingBlanks = Calendar.SATURDAY - dayCursor.get(Calendar.DAY_OF_WEEK);
        dayCursor.set(Calendar.DAY_OF_MONTH, 1);
        leadingBlanks = dayCursor.get(Calendar.DAY_OF_WEEK) - 1;
        // For a 31-day month starting on Wednesday, day 1 has DAY_OF_WEEK 4, so leadingBlanks is
        // 3, day 31 falls on Friday (6), trailingBlanks is 7 - 6 = 1 and totalCells is 35.
        totalCells = leadingBlanks + daysInMonth + trailingBlanks;

        // Steps back so the first cells show the previous month's closing days; the loop then
        // advances one day per cell and runs into the next month after the last day.
        dayCursor.add(Calendar.DAY_OF_MONTH, -leadingBlanks);

        for (int i = 0; i < totalCells; i++) {
            DayViewHolder holder = (DayViewHolder) dayViews.get(i).getTag();
            holder.dayText.setText(dayCursor.get(Calendar.DAY_OF_MONTH) + "");

            // Only cells inside the shown month get the month text color; neighboring days are
            // grey.
            if (i >= leadingBlanks && i < leadingBlanks + daysInMonth) {
                int textColor = getResources().getColor(
                        R.color.calendar_current_month_text_color);
                holder.dayText.setTextColor(textColor);
            } else {
                holder.dayText.setTextColor(0xff919191);
            }

            // Today's cell gets the current-month color even in a leading or trailing cell, and
            // its index is recorded.
            if (todayKey.equals(formatDate(dayCursor, "yyyyMMdd"))) {
                int textColor = getResources().getColor(
                        R.color.calendar_current_month_text_color);
                holder.dayText.setTextColor(textColor);
                todayPosition = i;

            }
            dayCursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Tells the grid to redraw the cells changed above.
        adapter.notifyDataSetChanged();
    }

    private void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.date_picker, this, true);

        prevButton = (ImageView) findViewById(R.id.prev_month);
        nextButton = (ImageView) findViewById(R.id.next_month);
        titleView = (TextView) findViewById(R.id.current_month);
        gridView = (GridView) findViewById(R.id.calendar);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        adapter = new CalendarGridAdapter(this);

        dayViews = new ArrayList<View>();

        // Calendar.DAY_OF_WEEK is the field index 7, so this builds 42 cells, six rows of seven,
        // enough for any month layout.
        for (int i = 0; i < Calendar.DAY_OF_WEEK * 6; i++) {
            View view = inflater.inflate(R.layout.layout_calendar_day_text,
                    null);
            final DayViewHolder holder = new DayViewHolder(this);
            holder.dayText = (TextView) view.findViewById(R.id.day_text);
            // The day text views are neither clickable nor focusable, so taps reach the GridView's
            // item-click handler.
            holder.dayText.setClickable(false);
            holder.dayText.setFocusable(false);
            view.setTag(holder);
            dayViews.add(view);
        }

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setFocusable(false);

        calendar = Calendar.getInstance();

        // todayKey must be set before refreshCalendar, which compares every cell against it.
        todayKey = formatDate(calendar, "yyyyMMdd");

        refreshCalendar();

        // Highlights today by calling the tap handler directly; for day 15 with 3 leading blanks
        // that is position 17. No listener is set yet, so no date is reported here.
        onItemClick(null, null,
                leadingBlanks + calendar.get(Calendar.DAY_OF_MONTH) - 1, 0);
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    private Calendar parseDate(String date, String format) {
        final SimpleDateFormat formatter = new SimpleDateFormat(format,
                Locale.getDefault());
        Calendar tCalendar;
        try {
            final Date parseDate = formatter.parse(date);
            tCalendar = Calendar.getInstance();
            tCalendar.setTime(parseDate);
        } catch (final ParseException e) {
            tCalendar = null;
        }
        return tCalendar;
    }

    /**
     * Accepts only an eight-character string, and an unparsable one leaves the view unchanged.
     * Unlike a tap, this highlights the day without notifying the listener.
     */
    public void setDate(String dateStr, String format) {
        if (null != dateStr && dateStr.length() == 8) {
            Calendar parsed = parseDate(dateStr, format);
            if (parsed == null) {
                return;
            }
            calendar = parsed;
            refreshCalendar();

            int position = leadingBlanks
                    + calendar.get(Calendar.DAY_OF_MONTH) - 1;

            if (selectedPosition != -1) {
                DayViewHolder oldHolder = (DayViewHolder) dayViews.get(
                        selectedPosition).getTag();
                // The old highlight is cleared to opaque white here, while a tap clears it to
                // transparent.
                oldHolder.dayText.setBackgroundColor(0xffffffff);
            }

            DayViewHolder selectedHolder = (DayViewHolder) dayViews.get(position)
                    .getTag();
            selectedHolder.dayText.setBackgroundResource(R.drawable.item_daye_day_bg);

            previousPosition = -1;
            selectedPosition = position;
            selectedMonthKey = formatDate(calendar, "yyyyMM");
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // Next always advances a month; previous is refused while beforeTodayDisable is set and
        // today's month is shown.
        if (id == R.id.next_month) {
            calendar.add(Calendar.MONTH, 1);
            refreshCalendar();
        } else if (id == R.id.prev_month) {
            if (beforeTodayDisable) {
                String todayMonthKey = todayKey.substring(0, 6);
                String currentMonthKey = formatDate(calendar, "yyyyMM");
                if (todayMonthKey.equals(currentMonthKey)) {
                    return;
                }
            }
            calendar.add(Calendar.MONTH, -1);
            refreshCalendar();
        }

        // Because cells are reused across months, the highlight is kept only when the shown month
        // is the month of the selection, and is cleared otherwise.
        if (selectedPosition != -1) {
            DayViewHolder selectedHolder = (DayViewHolder) dayViews.get(
                    selectedPosition).getTag();
            String currentMonthKey = formatDate(calendar, "yyyyMM");
            if (selectedMonthKey.equals(currentMonthKey)) {
                selectedHolder.dayText
                        .setBackgroundResource(R.drawable.item_daye_day_bg);
            } else {
                selectedHolder.dayText.setBackgroundColor(0x00000000);
            }
        }
    }

    /**
     * Moves the highlight to position, records the prior one, and stamps the selection with the
     * shown month even when the tapped cell belongs to a neighboring month.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (selectedPosition != -1) {
            DayViewHolder oldHolder = (DayViewHolder) dayViews.get(
                    selectedPosition).getTag();
            oldHolder.dayText.setBackgroundColor(0x00000000);
        }
        DayViewHolder selectedHolder = (DayViewHolder) dayViews.get(position).getTag();

        selectedHolder.dayText.setBackgroundResource(R.drawable.item_daye_day_bg);

        previousPosition = selectedPosition;
        selectedPosition = position;
        selectedMonthKey = formatDate(calendar, "yyyyMM");

        if (dateListener != null) {
            // The cell's date is counted from day 1 of the displayed month, so leading and
            // trailing cells report the previous or next month.
            final Calendar cellDate = (Calendar) calendar.clone();
            cellDate.set(Calendar.DAY_OF_MONTH, 1);
            // With 3 leading blanks, position 1 moves day 1 back by 2, giving the second-to-last
            // day of the previous month.
            cellDate.add(Calendar.DAY_OF_MONTH, position - leadingBlanks);
            final int year = cellDate.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to report January as 1.
            final int month = cellDate.get(Calendar.MONTH) + 1;
            final int day = cellDate.get(Calendar.DAY_OF_MONTH);
            dateListener.onDateSet(year, month, day);
        }
    }

    /**
     * Affects previous-month navigation only; earlier days can still be tapped or set.
     */
    public void setBeforeTodayDisable(Boolean disable) {
        beforeTodayDisable = disable;
    }

    public void setOnDateSelectedListener(OnDateSetListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * Shortcut for setDate with the yyyyMMdd pattern.
     */
    public void setSelectDate(String selectDate) {
        if (null != selectDate && selectDate.length() == 8) {
            setDate(selectDate, "yyyyMMdd");
        }
    }
}

package com.lornelia.boxpc.widget;

import android.widget.TextView;

/**
 * 日期视图持有者
 * 
 * <p>持有日历日期数字的TextView引用。
 * 
 */
class DayViewHolder {
  
  /** 日期文本视图 */
  TextView dayText;
  
  /** 日历视图的最终引用 */
  final CalendarView calendarView;

  /**
   * 构造方法
   * 
   * @param view 日历视图实例
   */
  DayViewHolder(CalendarView view) {
    // dayText is not set here and stays null until the caller assigns it.
    this.calendarView = view;
  }
}

/*
 * Callback that receives a picked date as separate year, month and day numbers.
 */
package com.lornelia.boxpc.widget;

public interface DateSelectListener {
    void onDateSelected(int year, int month, int day);
}

/*
 * Callback delivering a chosen date as year, month and day.
 */
package com.lornelia.boxpc.widget;

public interface OnDateSetListener {
    void onDateSet(int year, int month, int day);
}

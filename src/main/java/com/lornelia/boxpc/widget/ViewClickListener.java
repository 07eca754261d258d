/*
 * Callback reporting which view was clicked.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View v);
}

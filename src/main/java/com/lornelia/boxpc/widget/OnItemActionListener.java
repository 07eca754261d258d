/*
 * Callbacks for an item acted on, either as a view or as text.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

public interface OnItemActionListener {
    void onItemView(View view);
    void onItemText(String text);
}

/*
 * Long-press callbacks, with the touch point and optionally the view pressed.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.View;

public interface OnLongPressListener {
    void onLongPressPoint(Point touchPoint);
    void onLongPressViewPoint(View view, Point touchPoint);
}

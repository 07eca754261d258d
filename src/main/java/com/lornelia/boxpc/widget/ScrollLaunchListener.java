/*
 * Long-press callbacks that give the pressed point, one of them also the view.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.View;

public interface ScrollLaunchListener {
    void onLongPress(Point position);

    void onLongPressAt(View view, Point position);
}

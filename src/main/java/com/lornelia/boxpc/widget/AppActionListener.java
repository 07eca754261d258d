/*
 * Callback contract for app-entry events: a menu request at a screen point, a plain action, or an
 * action with a position.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface AppActionListener {
    void onAppMenuRequested(View view, Point point);
    void onAppAction(AppInfo info, View view);
    void onAppActionAt(AppInfo info, View view, int pos);
}

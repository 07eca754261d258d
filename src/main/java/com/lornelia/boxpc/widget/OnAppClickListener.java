/*
 * Callbacks for an app view being clicked, with an optional touch point or list position.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.View;

import com.lornelia.boxpc.mode.bean.AppInfo;

public interface OnAppClickListener {
    void onAppView(AppInfo appInfo, View view);
    void onViewPoint(View view, Point point);
    void onAppViewIndex(AppInfo appInfo, View view, int position);
}

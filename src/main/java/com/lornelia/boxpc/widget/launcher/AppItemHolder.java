/*
 * Caches one notification row's views, found once in AppListAdapter.getView, so a recycled row
 * skips findViewById. settings is the NotifyPopup that owns the list.
 */
package com.lornelia.boxpc.widget.launcher;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class AppItemHolder {
    final com.lornelia.boxpc.widget.launcher.NotifyPopup settings;
    TextView title;
    TextView subtitle;
    TextView status;
    LinearLayout row;
    RelativeLayout container;
    ImageView icon;
    ImageView check;

    AppItemHolder(NotifyPopup popup) {
        this.settings = popup;
    }
}

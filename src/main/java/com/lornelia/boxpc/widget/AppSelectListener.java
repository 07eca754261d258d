package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.data.model.AppEntry;

/**
 * Notified with the app entry that was selected.
 */
public interface AppSelectListener {
    void onAppSelected(AppEntry entry);
}

/*
 * Caches the child views of one file row for LanFileListAdapter so a recycled row can be rebound
 * without repeated findViewById lookups; owner records the adapter that created it.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FileViewHolder {
    ImageView frameImage;
    ImageView image;
    TextView nameView;
    TextView countView;
    TextView sizeView;
    View divider;
    TextView timeView;
    FrameLayout checkboxArea;
    ImageView checkbox;
    LinearLayout infoLayout;
    final LanFileListAdapter owner;

    FileViewHolder(LanFileListAdapter adapter) {
        owner = adapter;
    }
}

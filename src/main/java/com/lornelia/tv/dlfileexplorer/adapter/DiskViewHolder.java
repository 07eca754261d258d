/*
 * Caches the four child views of one disk row so a recycled row skips the findViewById lookups;
 * owner records the creating adapter.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class DiskViewHolder {
    TextView nameView;
    TextView memoryView;
    ProgressBar progressBar;
    ImageView iconView;
    final DiskListAdapter owner;

    DiskViewHolder(DiskListAdapter adapter) {
        owner = adapter;
    }
}

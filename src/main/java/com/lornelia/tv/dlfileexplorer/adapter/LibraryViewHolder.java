/*
 * Holds the icon and label of one category row for reuse; owner records the creating
 * LibraryAdapter.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LibraryViewHolder {
    ImageView icon;
    TextView label;
    final LibraryAdapter owner;

    LibraryViewHolder(LibraryAdapter lbadapter) {
        owner = lbadapter;
    }
}

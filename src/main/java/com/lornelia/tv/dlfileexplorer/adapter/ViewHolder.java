/*
 * Holds the child views of one LAN row, so LanListAdapter looks them up once per inflated view
 * instead of on every bind; the holder is stored as the row's tag.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder{
    final LanListAdapter owner;
    ViewHolder(LanListAdapter owner) { this.owner = owner; }
    ImageView frameView;
    ImageView iconView;
    TextView nameView;
    TextView countView;
    TextView sizeView;
    View dividerView;
    TextView timeView;
    FrameLayout checkboxArea;
}

/*
 * Holds one directory row's icon and name views so DirectoryAdapter looks them up only once per
 * row.
 */
package com.lornelia.filelist;

import android.widget.ImageView;
import android.widget.TextView;

class DirectoryViewHolder {
    final DirectoryAdapter outer;
    ImageView icon;
    TextView nameText;

    DirectoryViewHolder(DirectoryAdapter outer) {
        this.outer = outer;
    }
}

/*
 * Caches the views of one FileContentAdapter row so focus and click listeners can change their
 * visibility, text and colors directly. Fields start null and must be set before any listener that
 * reads them runs.
 */
package com.lornelia.filelist;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class FileItemHolder {
    final FileContentAdapter outer;
    TextView nameText;
    FrameLayout focusBackground;
    TextView playText;
    TextView deleteText;
    TextView downloadText;
    LinearLayout deleteRow;
    RelativeLayout threeIconDeleteRow;
    RelativeLayout threeIconPlayRow;
    RelativeLayout downloadBar;
    ImageView icon;
    FrameLayout focusFrame;
    TextView formatText;
    TextView sizeText;
    ImageView playIcon;
    ImageView downloadIcon;
    ImageView deleteIcon;

    FileItemHolder(FileContentAdapter outer) {
        this.outer = outer;
    }
}

/*
 * Holds the widgets of one download row for the download listeners, which show or hide its
 * layouts, recolour its texts and read its action label. Only the adapter is set at construction;
 * the view fields start null and are assigned from outside the class.
 */
package com.lornelia.filelist;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class FileDownloadViewHolder {
    ImageView icon;

    TextView fileName;

    TextView fileFormat;

    TextView fileSize;

    ProgressBar progressBar;

    /**
     * Every view field stays null until it is assigned by the code that builds the row.
     */
    FileDownloadViewHolder(ContentAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView playImage;

    ImageView pauseImage;

    TextView statusText;

    /**
     * This label is read by the download listeners as the row's state (play, open, pause or
     * continue).
     */
    TextView actionText;

    TextView deleteText;

    FrameLayout actionLayout;

    LinearLayout deleteLayout;

    RelativeLayout focusLayout;

    RelativeLayout deleteButtonLayout;

    FrameLayout fileLayout;

    RelativeLayout downloadButtonLayout;

    ImageView playDownloadIcon;

    TextView downloadBarText;

    ImageView downloadBarIcon;

    TextView deleteBarText;

    ImageView deleteBarIcon;

    TextView playBarText;

    final ContentAdapter adapter;
}

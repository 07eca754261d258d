/*
 * Thumbnail click: stores the position in BackgroundChooser.selectedIndex, which the confirm
 * button later reads. It also loads that entry's large picture into the preview image.
 */
package com.lornelia.boxpc.widget.popup;

import android.view.View;

import com.lornelia.utils.common.ImageLoader;

/**
 * 缩略图点击事件监听
 */
class ThumbnailClickListener implements View.OnClickListener {
    final BackgroundAdapter adapter;
    private final int position;

    ThumbnailClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BackgroundChooser.selectedIndex = position;
        ImageLoader.getInstance().loadUrlWithListener(BackgroundChooser.context, BackgroundChooser.previewImage, BackgroundChooser.backgrounds.get(position).getLargepic());
    }
}

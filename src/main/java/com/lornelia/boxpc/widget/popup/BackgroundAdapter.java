/*
 * Feeds the background grid from the shared BackgroundChooser.backgrounds list. Each cell shows
 * that entry's thumbnail and hands clicks to a ThumbnailClickListener bound to the cell's
 * position.
 */
package com.lornelia.boxpc.widget.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.ImageLoader;

/**
 * 背景适配器
 */
class BackgroundAdapter extends BaseAdapter {
    @Override
    public int getCount() {
        // The count follows the shared list, so entries appended by BackgroundLoadTask appear once
        // notifyDataSetChanged runs.
        return BackgroundChooser.backgrounds.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 1. 加载布局
        View view = LayoutInflater.from(BackgroundChooser.context
        ).inflate(R.layout.item_background_chooser, null);

        // 2. 加载缩略图
        ImageView img = (ImageView) view.findViewById(R.id.thumbnail);
        ImageLoader.getInstance().loadUrlWithListener(BackgroundChooser.context, img, BackgroundChooser.backgrounds.get(position).getThumbnail());

        // 3. 监听点击事件
        ImageView rootView = (ImageView) view.findViewById(R.id.img_selected);
        rootView.setFocusable(true);
        // The listener captures this position, so a click selects the entry at that index of the
        // shared list.
        rootView.setOnClickListener(new ThumbnailClickListener(this, position));
        return view;
    }
}

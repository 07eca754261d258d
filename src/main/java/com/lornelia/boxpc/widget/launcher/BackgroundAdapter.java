/*
 * Grid adapter over BackgroundPicker's static list, with one extra slot at the end for the
 * custom-image option.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.ImageLoader;

class BackgroundAdapter extends BaseAdapter
{
    public int getCount()
    {
        // The extra count is the custom slot, at index backgrounds.size().
        return BackgroundPicker.backgrounds.size() + 1;
    }

    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int position)
    {
        return 0L;
    }

    /**
     * Inflates a new item view on every call. The custom slot reveals the "other" view and loads
     * no image.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = LayoutInflater.from(BackgroundPicker.context).inflate(R.layout.background_selector_item, null);
        ImageView iv = (ImageView) view.findViewById(R.id.background_image);

        if (position == BackgroundPicker.backgrounds.size())
        {
            view.findViewById(R.id.other).setVisibility(View.VISIBLE);

        } else {

            ImageLoader.getInstance().displayImage(BackgroundPicker.context, iv, BackgroundPicker.backgrounds.get(position).getThumbnail());
        }

        return view;
    }
}

/*
 * Grid adapter over the shared BackgroundPicker.backgrounds list that shows each entry's thumbnail
 * through ImageLoader.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.ImageLoader;

class BackgroundAdapter extends BaseAdapter
{
	@Override
	public int getCount()
	{
		// The count follows the static list, so items appear once BackgroundLoadTask appends to it
		// and notifies.
		return BackgroundPicker.backgrounds.size();
	}

	@Override
	public Object getItem(int position)
	{
		// getItem and getItemId carry no data; the click listener reads the list by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View root = LayoutInflater.from(BackgroundPicker.appContext).inflate(R.layout.launcher_background_item, null);
		ImageView thumbView = (ImageView) root.findViewById(R.id.iv_thumbnail);
		ImageLoader.getInstance().display(BackgroundPicker.appContext, thumbView,
				BackgroundPicker.backgrounds.get(position).getThumbnail());
		return root;
	}
}

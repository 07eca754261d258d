/*
 * Supplies the popup's message list with one row per AdData in items, inflating the row layout on
 * each getView call and filling three text views from the item's title, content and time. Row
 * height and the highlighted row come from the owning NotificationBox's itemHeight and
 * selectedIndex, so the box sets those before calling notifyDataSetChanged for a redraw to show
 * them.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;

class NotificationAdapter extends BaseAdapter {
	final NotificationBox notificationBox;
	public ArrayList<AdData> items = new ArrayList<AdData>();

	public NotificationAdapter(NotificationBox notificationbox,
			ArrayList<AdData> clickitem) {
		super();
		this.notificationBox = notificationbox;
		// Keeps the caller's list itself, not a copy, so removals made later in NotificationBox's
		// groups show up here on the next redraw.
		items = clickitem;
		LogUtil.d("NotificationBox", "notfication_date=" + items.size());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = LayoutInflater.from(notificationBox.context).inflate(
				R.layout.lv_item, null);
		AdData item = items.get(position);
		((TextView) v.findViewById(R.id.tvCName)).setText(item.getTitle());
		((TextView) v.findViewById(R.id.tvCTime)).setText(item.getContent());
		((TextView) v.findViewById(R.id.tvCTitle)).setText(item.getTime());
		// Only the row at the box's selectedIndex gets the darker line colour; e.g. selectedIndex
		// 2 darkens row 2 and leaves rows 0, 1 and 3 with the lighter one.
		if (notificationBox.selectedIndex == position) {
			v.findViewById(R.id.line).setBackgroundColor(
					Color.parseColor("#171717"));
		} else {
			v.findViewById(R.id.line).setBackgroundColor(
					Color.parseColor("#373737"));
		}
		if (position == 0) {
			v.findViewById(R.id.bgItem).setBackgroundColor(
					Color.parseColor("#171717"));
		}
		// Every row gets the box's itemHeight and the full list width.
		v.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, notificationBox.itemHeight));
		return v;
	}

}

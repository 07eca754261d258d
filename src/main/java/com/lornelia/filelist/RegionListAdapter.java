/*
 * Lists regions as single text rows labelled area-region and highlights the row whose index equals
 * selectedIndex. Each row gets its own click listener, which updates selectedIndex and refreshes
 * the list, so the highlight is recomputed on the next getView pass.
 */
package com.lornelia.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornelia.cloudtv.R;

import java.util.List;
import java.util.Map;

public class RegionListAdapter extends BaseAdapter {

	// 当前选中的下标
	int selectedIndex = -1;

	/**
	 * Each map is read by the keys area, region and city.
	 */
	List<Map<String, String>> regionList = null;
	Context context;

	public RegionListAdapter(List<Map<String, String>> regionlist,Context context) {
		super();
		this.regionList = regionlist;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		return regionList.size();
	}

	@Override
	public Object getItem(int position) {
		return regionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so background, text
		// and listener are always set from scratch.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_region, null);
		TextView region_item = (TextView) convertView.findViewById(R.id.item_region);
		// selectedIndex starts at -1, which matches no position, so nothing is highlighted until a
		// row is clicked.
		if (selectedIndex == position) {
			region_item.setBackgroundResource(R.drawable.selector_region_selected);
		} else {
			region_item.setBackgroundResource(R.drawable.selector_region_select);
		}
		// Either branch yields "area-region". For example, area "A" and region "R" give "A-R"
		// whatever the city value is.
		if (regionList.get(position).get("region").equals(regionList.get(position).get("city"))) {
			region_item.setText(regionList.get(position).get("area") + "-" + regionList.get(position).get("region"));
		} else {
			region_item.setText(regionList.get(position).get("area") + "-" + regionList.get(position).get("region"));
		}
		// The listener captures this call's position, which becomes selectedIndex when the row is
		// clicked.
		region_item.setOnClickListener(new RegionClickListener(this,position));
		return convertView;
	}

}

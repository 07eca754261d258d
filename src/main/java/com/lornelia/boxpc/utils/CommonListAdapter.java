/*
 * Serves list items by position to an AdapterView. getView reuses a row view whose tag is a
 * ViewHolder and otherwise inflates layoutId, then calls bindView with the item and position so
 * the subclass can fill the row.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one row layout: rows are inflated once and kept with a {@link ViewHolder};
 * subclasses fill a row in bindView.
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> list;
	protected int layoutId;
	protected LayoutInflater inflater;

	public CommonListAdapter(Context context, List<T> list, int layoutId) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 instead of failing.
		this.list = list != null ? list : new ArrayList<T>();
		this.layoutId = layoutId;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view without a ViewHolder tag is not reused, so the cast below cannot fail.
		if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindView(holder, getItem(position), position);
		return convertView;
	}

	public abstract void bindView(ViewHolder holder, T item, int position);
}

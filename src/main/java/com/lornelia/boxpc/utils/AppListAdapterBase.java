package com.lornelia.boxpc.utils;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * {@link CommonListAdapter} for the adapters that fill a row through a {@link ListItemHolder}.
 */
public abstract class AppListAdapterBase<T> extends CommonListAdapter<T> {

	public AppListAdapterBase(Context context, List<T> list, int layoutId) {
		super(context, list, layoutId);
	}

	@Override
	protected ViewHolder createViewHolder(View rowView) {
		return new ListItemHolder(rowView);
	}

	@Override
	public void bindView(ViewHolder holder, T item, int position) {
		bindView((ListItemHolder) holder, item, position);
	}

	public abstract void bindView(ListItemHolder holder, T item, int position);
}

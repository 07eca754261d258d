package com.lornelia.boxpc.utils;

import android.content.Context;

import java.util.List;

/**
 * {@link CommonListAdapter} for the adapters that fill a row in convert.
 */
public abstract class BaseListAdapter<T> extends CommonListAdapter<T> {

	public BaseListAdapter(Context context, List<T> data, int layoutId) {
		super(context, data, layoutId);
	}

	@Override
	public void bindView(ViewHolder holder, T item, int position) {
		convert(holder, item, position);
	}

	public abstract void convert(ViewHolder helper, T item, int position);
}

package com.lornelia.boxpc.utils;

import android.view.View;

/**
 * The name {@link AppListAdapterBase} gives its row holder; the same {@link ViewHolder}.
 */
public class ListItemHolder extends ViewHolder {

	public ListItemHolder(View rootView) {
		super(rootView);
	}
}

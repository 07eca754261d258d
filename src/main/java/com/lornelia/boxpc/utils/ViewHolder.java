package com.lornelia.boxpc.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row view of a list adapter and the child views looked up in it, so a recycled row
 * finds them again without findViewById. Both naming sets the adapters use are here.
 */
public class ViewHolder {

	private final View rootView;
	private final SparseArray<View> views = new SparseArray<View>();

	public ViewHolder(View rootView) {
		this.rootView = rootView;
		rootView.setTag(this);
	}

	public View getRootView() {
		return rootView;
	}

	public View getConvertView() {
		return rootView;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V findView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = rootView.findViewById(id);
			views.put(id, view);
		}
		return (V) view;
	}

	public View getView(int id) {
		return findView(id);
	}

	public ImageView findImageView(int id) {
		return (ImageView) findView(id);
	}

	public ImageView getImageView(int id) {
		return findImageView(id);
	}

	public TextView findTextView(int id) {
		return (TextView) findView(id);
	}

	public TextView getTextView(int id) {
		return findTextView(id);
	}
}

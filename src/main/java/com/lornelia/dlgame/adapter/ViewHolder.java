/*
 * Holds a row's root view and memoizes findViewById lookups by id, so rebinding a recycled row
 * skips repeated tree searches.
 */
package com.lornelia.dlgame.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

	private View root;
	private SparseArray<View> views = new SparseArray<>();

	public ViewHolder(View root) {
		this.root = root;
	}

	public View getRoot() {
		return root;
	}

	/**
	 * The return type comes from the caller's target type, so asking for the wrong view class
	 * throws ClassCastException at the call site.
	 */
	@SuppressWarnings({"unchecked" })
	public <U extends View> U findView(int viewId) {
		View view = views.get(viewId);
		// A lookup that found nothing is stored as null and searched again on the next call.
		if(view==null){
			view=root.findViewById(viewId);
			views.put(viewId, view);
		}
		return (U) view;
	}
	
	public TextView getTextView(int tvId){
		return (TextView) findView(tvId);
	}
	public ImageView getImageView(int ivId){
		return (ImageView) findView(ivId);
	}

}

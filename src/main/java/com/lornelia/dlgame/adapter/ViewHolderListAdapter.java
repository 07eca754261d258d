/*
 * Generic base for list adapters that inflate one layout per row and recycle rows. It keeps a
 * ViewHolder in each row's tag, and subclasses only fill in data through bindView.
 */
package com.lornelia.dlgame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ViewHolderListAdapter<T> extends BaseAdapter {
	
	private LayoutInflater inflater;
	private ArrayList<T> items;
	private int layoutId;

	public ViewHolderListAdapter(Context context, ArrayList<T> items,int layoutId) {
		this.inflater=LayoutInflater.from(context);
		this.items = items;
		this.layoutId=layoutId;
	}

	
	/**
	 * Called for every visible row, fresh or recycled, so implementations must set every view they
	 * use, or old values remain.
	 */
	public abstract void bindView(ViewHolder viewHolder,T item,int position);
	
	
	public int getCount() {
		// A null list counts as empty instead of failing.
		return items == null ? 0 : items.size();
	}

	
	public T getItem(int position) {
		return items.get(position);
	}

	
	public long getItemId(int position) {
		return position;
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView==null) {
			// Passing false inflates with the parent's layout params but leaves attaching to the
			// list view, which adds the row itself.
			convertView=inflater.inflate(layoutId, parent,false);
			viewHolder=new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		// Runs on both branches, so recycled rows are re-bound with the current position's item.
		bindView(viewHolder, items.get(position), position);

		return convertView;
	}

}

/*
 * Shows one row per CloudShopSearchMenuItem with its cname. The row whose position equals
 * selectedPosition has its name view set selected, so its selected-state drawable shows.
 * setSelectedPosition redraws the rows, but setItems does not notify, so callers refresh after it
 * themselves.
 */
package com.lornelia.boxpc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the cloud shop category drop-down: one category name per row, the selected row marked
 * as selected.
 */
public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<CloudShopSearchMenuItem> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is marked before any choice is made; a position outside
     * 0..count-1 marks no row.
     */
    private int selectedPosition;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference and must not be null; no change notice is sent here.
     */
    public void setItems(List<CloudShopSearchMenuItem> items) {
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CloudShopSearchMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // parent supplies layout params only; the view is not attached here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cloud_shop_menu, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.cloud_shop_menu_name);
        name.setText(items.get(position).getCname());
        // Set on every bind, because a recycled view may still be selected from an earlier row.
        name.setSelected(position == selectedPosition);
        return convertView;
    }
}

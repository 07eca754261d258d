/*
 * Fills one row per OldOrderInfo from a layout the caller chooses. That layout must hold all five
 * payinfo_item_id_* TextViews, because each one is looked up and cast on every bind. The getter
 * strings are shown as given, with no formatting. getCount reads the list size on each call, so
 * changes to the list appear only after notifyDataSetChanged.
 */
package com.lornelia.boxpc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;

import java.util.List;

/**
 * Rows of the order history in the account window: type, start and end time, length and the time
 * left of each past order. The list is the caller's and is changed in place.
 */
public class OrderHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<OldOrderInfo> orders;
    private int layoutId;

    /**
     * Passing layoutId in lets different row layouts share this adapter, as long as they carry the
     * same view ids; orders must be non-null.
     */
    public OrderHistoryAdapter(Context context, List<OldOrderInfo> orders, int layoutId) {
        this.context = context;
        this.orders = orders;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public OldOrderInfo getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse; it gets the parent's layout
            // params but is not attached.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // All five fields are rewritten on each bind, so nothing from a recycled row's earlier
        // order stays visible.
        OldOrderInfo order = orders.get(position);
        ((TextView) convertView.findViewById(R.id.payinfo_item_id_type)).setText(order.getSubject());
        ((TextView) convertView.findViewById(R.id.payinfo_item_id_startTime)).setText(order.getBuytime());
        ((TextView) convertView.findViewById(R.id.payinfo_item_id_endTime)).setText(order.getEtime());
        ((TextView) convertView.findViewById(R.id.payinfo_item_id_timeLen)).setText(order.getTimeLen());
        ((TextView) convertView.findViewById(R.id.payinfo_item_id_beforeEndTime)).setText(order.getBeforeEndTime());
        return convertView;
    }
}

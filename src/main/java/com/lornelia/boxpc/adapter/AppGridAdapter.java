/*
 * Binds each AppInfo to a cloud shop item view. The icon is loaded through ImageLoader from a
 * fixed host prefix plus the app's pngurl, and the name is set as text. Click listeners are added
 * only when a view is first inflated. Recycled views keep those listeners, so the handlers learn
 * which app was hit from the view's tag, which is refreshed on every bind. Events go to the one
 * AppItemListener given to setItemListener; with none set, clicks do nothing.
 */
package com.lornelia.boxpc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud shop app grid: one icon with its name per app. The list given to setData is kept, so the
 * caller changes it in place and then calls notifyDataSetChanged. Each item view carries its
 * AppInfo as tag for the click and long-click handlers.
 */
public class AppGridAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {
    private Context context;
    private GridView gridView;
    private List<AppInfo> apps = new ArrayList<>();
    private AppItemListener itemListener;

    public AppGridAdapter(Context context, GridView gridView) {
        this.context = context;
        this.gridView = gridView;
    }

    /**
     * The list is kept by reference, not copied; getCount and getView read it on every call, so it
     * must not be null.
     */
    public void setData(List<AppInfo> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    public void setItemListener(AppItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only fresh views get listeners; a convertView already has them from when it was made.
        if (convertView == null) {
            // The grid supplies layout params, but the view is not attached (false) because the
            // grid adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cloud_shop_list, gridView, false);
            convertView.setOnClickListener(this);
            convertView.setOnLongClickListener(this);
        }
        AppInfo app = apps.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.cloud_shop_app_icon);
        TextView name = (TextView) convertView.findViewById(R.id.cloud_shop_app_name);
        // pngurl is treated as a path and appended to the host prefix, not used as a full address.
        ImageLoader.getInstance().displayImage(context, icon, "http://appstore.example" + app.getPngurl());
        name.setText(app.getName());
        // Rebinding overwrites the tag, so a recycled view reports the app it shows now, not the
        // one it was first made for.
        convertView.setTag(app);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onAppClick((AppInfo) v.getTag(), v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemListener != null) {
            itemListener.onAppLongClick((AppInfo) v.getTag(), v);
        }
        // Returns true even with no listener, so a long press is always consumed and no plain
        // click follows it.
        return true;
    }
}

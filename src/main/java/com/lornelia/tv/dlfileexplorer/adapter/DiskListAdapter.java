/*
 * Shows a list of DiskInfo entries as rows, each with a name, a capacity text, a usage progress
 * bar and an icon. The first getView call for a new row looks up its four child views and stores
 * them in a DiskViewHolder tag, and later calls on a recycled row reuse that holder. The list is
 * held by reference, so edits to it show only after observers are notified.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.DiskInfo;
import com.lornelia.tv.dlfileexplorer.R;

import java.util.List;

public class DiskListAdapter extends BaseAdapter {
    private List<DiskInfo> disks;
    private Context context;

    public DiskListAdapter(List<DiskInfo> disks, Context context) {
        this.disks = disks;
        this.context = context;
    }

    @Override
    public int getCount() {
        return disks.size();
    }

    @Override
    public Object getItem(int position) {
        return disks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        DiskInfo item = disks.get(index);
        DiskViewHolder holder = null;
        // A null view means no recycled row is available; otherwise the tag set below is read back
        // as a DiskViewHolder.
        if (null == view) {
            view = LayoutInflater.from(context).inflate(R.layout.fileexp_item_mypc_mydisk, null);
            holder = new DiskViewHolder(this);
            holder.nameView = (TextView) view.findViewById(R.id.fileexp_item_mydisk_id_name);
            holder.memoryView = (TextView) view.findViewById(R.id.fileexp_item_mydisk_id_memoryinfo);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.fileexp_item_mydisk_id_progressbar);
            holder.iconView = (ImageView) view.findViewById(R.id.fileexp_item_mydisk_id_icon);
            view.setTag(holder);
        } else {
            holder = (DiskViewHolder) view.getTag();
        }

        holder.nameView.setText(item.getName());
        holder.memoryView.setText(item.getCapacity());
        // The usage value goes straight to setProgress, which clamps it into the bar's range.
        holder.progressBar.setProgress(item.getUsage());
        holder.iconView.setImageResource(item.getIcon());

        return view;
    }
}

/*
 * Lists LAN locations plus one extra trailing row for adding a new location, so the count is
 * devices.size()+1 and getItem returns null for that last position. Rows reuse the browser layout
 * through a ViewHolder stored as the view's tag. Unused parts of the layout are hidden on every
 * bind. Each device row shows a private or public label according to its checked state, and shows
 * its summary, or its file name when the summary is empty.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.util.List;

public class LanListAdapter extends BaseAdapter{

    private Context context;
    private List<FileItem> devices;

    public LanListAdapter(Context context, List<FileItem> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // Adds the extra row: for example, 3 devices give 4 rows, with the add row at position 3.
        return devices.size()+1;
    }

    @Override
    public Object getItem(int position) {
        // Null for the add row, so callers must check before casting.
        return position < devices.size() ? devices.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // First use inflates the row and caches its child views in the tag; recycled rows just
        // read the tag back.
        if(convertView==null){
            holder = new ViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.fileexp_item_category_browser, null);
            holder.frameView=(ImageView)convertView.findViewById(R.id.file_image_frame);
            holder.iconView=(ImageView)convertView.findViewById(R.id.file_image);
            holder.nameView=(TextView)convertView.findViewById(R.id.file_name);
            holder.countView=(TextView)convertView.findViewById(R.id.file_count);
            holder.sizeView=(TextView)convertView.findViewById(R.id.file_size);
            holder.dividerView=convertView.findViewById(R.id.fileexp_category_item_line);
            holder.timeView=(TextView)convertView.findViewById(R.id.modified_time);
            holder.checkboxArea=(FrameLayout)convertView.findViewById(R.id.category_file_checkbox_area);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Hidden on every bind so the layout's file-only parts never show, whether the view is new
        // or recycled.
        holder.frameView.setVisibility(View.GONE);
        holder.countView.setVisibility(View.GONE);
        holder.sizeView.setVisibility(View.GONE);
        holder.dividerView.setVisibility(View.GONE);
        holder.checkboxArea.setVisibility(View.GONE);
        // True for every device row; only the final position, which equals devices.size(), takes
        // the add branch.
        if(position<getCount()-1) {
            FileItem d = devices.get(position);
            // Set back to visible because a recycled add row leaves it invisible.
            holder.timeView.setVisibility(View.VISIBLE);
            // Both states use the same icon; only the label text differs.
            if (d.isChecked()) {
                holder.iconView.setBackgroundResource(R.drawable.fileexp_lan_private);
                holder.timeView.setText(context.getString(R.string.fileexp_lan_private));
            } else {
                holder.iconView.setBackgroundResource(R.drawable.fileexp_lan_private);
                holder.timeView.setText(context.getString(R.string.fileexp_lan_public));
            }
            // An empty summary falls back to the file name; getSummary must not return null here.
            if(d.getSummary().equals(""))
                holder.nameView.setText(d.getFileName());
            else
                holder.nameView.setText(d.getSummary());
        }else{
            // last row: add a new LAN location
            holder.iconView.setBackgroundResource(R.drawable.fileexp_lan_add);
            // INVISIBLE keeps the label's space, so the add row lines up with the device rows.
            holder.timeView.setVisibility(View.INVISIBLE);
            holder.nameView.setText(context.getString(R.string.fileexp_lan_add));
        }
        return convertView;
    }

}

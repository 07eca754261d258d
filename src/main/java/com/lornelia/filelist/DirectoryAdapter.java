/*
 * Shows directory entries, each a map with "filetype" and "filename" keys, as rows with a type
 * icon and a name, and highlights the row whose position equals
 * FileDirectoryFragment.selectedIndex. Row views are reused through a DirectoryViewHolder kept as
 * the view tag.
 */
package com.lornelia.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.cloudtv.fragment.FileDirectoryFragment;

import java.util.List;
import java.util.Map;

public class DirectoryAdapter extends BaseAdapter {

    List<Map<String, Object>> items;
    Context context;

    public DirectoryAdapter(List<Map<String, Object>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DirectoryViewHolder holder;
        // Inflates and looks up views once per new row; recycled rows take their holder from the
        // tag.
        if (convertView == null) {
            holder = new DirectoryViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_file_directory, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.item_filedirectory_id_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_filedirectory_id_file_tray);
            convertView.setTag(holder);
        } else {
            holder = (DirectoryViewHolder) convertView.getTag();
        }

        Map item = items.get(position);
        // filetype is cast to String and compared below, so it must be a non-null String; filename
        // may be any non-null object and is shown through toString.
        String filetype = (String) item.get("filetype");
        String filename = item.get("filename").toString();

        holder.nameText.setText(filename);
        // Codes "0" to "6" each pick an icon; any other code leaves whatever icon a recycled row
        // already had.
        if (filetype.equals("5")) {
            holder.icon.setImageResource(R.drawable.file_file_tray);
        } else if (filetype.equals("6")) {
            holder.icon.setImageResource(R.drawable.file_share_tray);
        } else if (filetype.equals("4")) {
            holder.icon.setImageResource(R.drawable.file_my_document);
        } else if (filetype.equals("3")) {
            holder.icon.setImageResource(R.drawable.file_my_picture);
        } else if (filetype.equals("2")) {
            holder.icon.setImageResource(R.drawable.file_my_video);
        } else if (filetype.equals("1")) {
            holder.icon.setImageResource(R.drawable.file_my_music);
        } else if (filetype.equals("0")) {
            holder.icon.setImageResource(R.drawable.file_my_download);
        }

        // Both branches set a background so a reused row never keeps an old highlight; the static
        // index is read at bind time, so a new selection appears once rows are bound again.
        if (position == FileDirectoryFragment.selectedIndex) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.file_bule_focus));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.no_color));
        }

        return convertView;
    }
}

/*
 * Shows a fixed set of six file categories from categoryTable, each row pairing an icon with a
 * localized name. Row views are reused through a LibraryViewHolder tag, and getItem returns the
 * row's icon resource id boxed as an Integer.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.FileExplorerActivity;
import com.lornelia.tv.dlfileexplorer.R;

public class LibraryAdapter extends BaseAdapter {

    private Context context;
    private FileExplorerActivity activity;

    public LibraryAdapter(FileExplorerActivity activity, Context context) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * id is a row index into categoryTable, not a resource id; for example, 1 returns the picture
     * category string, and any value outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public String getCategoryName(int id) {
        return context.getString(
                categoryTable[id][1]);
    }

    // Each row: icon resource, name string resource.
    int[][] categoryTable = new int[][]{
            {R.drawable.fileexp_mypc_document_, R.string.fileexp_category_document},
            {R.drawable.fileexp_mypc_picture, R.string.fileexp_category_picture},
            {R.drawable.fileexp_mypc_music, R.string.fileexp_category_music},
            {R.drawable.fileexp_mypc_video, R.string.fileexp_category_video},
            {R.drawable.fileexp_mypc_apk, R.string.fileexp_category_apk},
            {R.drawable.fileexp_navigation_my_zip, R.string.fileexp_category_zip}
    };


    @Override
    public int getCount() {
        // The count is the table length, so a row added to the table becomes a new category here.
        return categoryTable.length;
    }

    @Override
    public Object getItem(int position) {
        return (categoryTable[position][0]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LibraryViewHolder holder = null;
        // Only a new row inflates the layout and finds its icon and label; recycled rows get both
        // from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_mypc_mylib, null);
            holder = new LibraryViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(R.id.fileexp_item_mylib_id_icon);
            holder.label = (TextView) convertView.findViewById(R.id.fileexp_item_mylib_id_name);
            convertView.setTag(holder);
        } else {
            holder = (LibraryViewHolder) convertView.getTag();
        }

        holder.icon.setImageResource(categoryTable[position][0]);
        holder.label.setText(context.getString(categoryTable[position][1]));
        return convertView;
    }
}

/*
 * Lists LAN file entries and keeps a selection. Each FileItem's checked flag and the selectedItems
 * list are updated together by toggleItem, toggleAll and clearSelection, and getSelectedItems
 * hands out that list itself. getView reuses rows through a FileViewHolder tag. It reads the
 * shared static FileUtils.isSelectionMode flag to decide whether checkboxes appear, so a change of
 * mode shows only after a redraw.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.util.ArrayList;
import java.util.List;

public class LanFileListAdapter extends BaseAdapter {

    private List<FileItem> items;
    private Context context;
    private FileIconHelper thumbLoader;
    /**
     * Mirrors the items whose checked flag is true; its contains and remove calls rely on
     * FileItem's equals.
     */
    private List<FileItem> selectedItems;

    public LanFileListAdapter(Context context,
                            List<FileItem> items, FileIconHelper loader) {
        this.context = context;
        thumbLoader = loader;
        this.items = items;
        this.selectedItems = new ArrayList<FileItem>();
    }


    // If every item has the same checked state, invert them all; otherwise check all.
    public void toggleAll() {
        // Scans neighbouring pairs; the first mismatch sets temp to false and moves i past the end
        // to stop the loop. An empty or one-item list keeps temp true.
        boolean temp = true;
        for (int i = 0; i < items.size(); i++) {
            if (i + 1 < items.size() && items.get(i).checked != items.get(i + 1).checked) {
                temp = false;
                i = items.size();
            }
        }
        Log.d("Pan", temp ? "全相同" : "不相同");
        // For example, flags [true, true] become [false, false], while [true, false] become [true,
        // true]; selectedItems is then made to match each new flag, skipping duplicates on add.
        for (FileItem item : items) {
            if (temp) {
                item.checked = !item.checked;
            } else {
                item.checked = true;
            }
            if (item.checked) {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            } else {
                selectedItems.remove(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips one item and updates selectedItems to match; position must lie within the list or get
     * throws.
     */
    public void toggleItem(int position) {
        if (items.get(position).checked) {
            items.get(position).checked = false;
            selectedItems.remove(items.get(position));
        } else {
            items.get(position).checked = true;
            selectedItems.add(items.get(position));
        }
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        return (selectedItems.size() > 0);
    }

    public List<FileItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Unchecks every item and empties the selection without notifying observers, so rows already
     * on screen keep their checkbox image until they are redrawn.
     */
    public void clearSelection() {
        for (FileItem item : items) {
            item.checked = false;
        }
        this.selectedItems.clear();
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
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileItem fitem = items.get(position);
        FileViewHolder holder = null;
        // A null convertView means a new row: its child views are looked up once and kept in the
        // tag, and a recycled row reuses them.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_category_browser, null);
            holder = new FileViewHolder(this);
            holder.frameImage = (ImageView) convertView.findViewById(R.id.file_image_frame);
            holder.image = (ImageView) convertView.findViewById(R.id.file_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.file_name);
            holder.countView = (TextView) convertView.findViewById(R.id.file_count);
            holder.sizeView = (TextView) convertView.findViewById(R.id.file_size);
            holder.divider = convertView.findViewById(R.id.fileexp_category_item_line);
            holder.timeView = (TextView) convertView.findViewById(R.id.modified_time);
            holder.checkboxArea = (FrameLayout) convertView.findViewById(R.id.category_file_checkbox_area);
            holder.checkbox = (ImageView) convertView.findViewById(R.id.file_checkbox);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.file_info_lnrlyt);

            convertView.setTag(holder);
        } else {
            holder = (FileViewHolder) convertView.getTag();
        }

        holder.nameView.setText(FileUtils.getFileName(fitem.name));
        holder.countView.setText("");
        // A modified date of zero hides the whole info block, time included.
        if (fitem.modifiedDate == 0l) {
            holder.infoLayout.setVisibility(View.GONE);
        } else {
            holder.infoLayout.setVisibility(View.VISIBLE);
            holder.timeView.setText(
                    FileUtils.formatTime(context, fitem.modifiedDate));
        }
        // Directories show no size and no divider, and get the folder icon with the frame hidden;
        // files get their icon and frame from the thumbnail helper.
        holder.sizeView.setText(fitem.isDirectory ? "" : FileUtils.formatSize(fitem.size));
        holder.divider.setVisibility(fitem.isDirectory ? View.GONE : View.VISIBLE);
        if (fitem.isDirectory) {
            holder.frameImage.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.fileexp_icon_folder);
        } else {
            thumbLoader.bindIcon(fitem, holder.image, holder.frameImage);
        }
        // Both the area and the checkbox follow the static selection flag; in selection mode the
        // image reflects the item's checked flag.
        holder.checkboxArea.setVisibility(
                (FileUtils.isSelectionMode ? View.VISIBLE : View.GONE));
        if (FileUtils.isSelectionMode) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setImageResource(fitem.checked
                    ? R.drawable.fileexp_file_selected
                    : R.drawable.fileexp_file_no_select);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
        return convertView;
    }
}

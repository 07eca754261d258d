/*
 * Shows a list of FileInfo entries, building each row from the category browser layout and handing
 * all field binding to FileItemViewBinder, along with the thumbnail helper and the interaction
 * hub. The hub is package-visible so that each row's MouseButtonListener can reach it and open the
 * action popup. The list is stored by reference; setFiles swaps it and notifies observers so
 * visible rows redraw.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.tv.dlfileexplorer.FileItemViewBinder;
import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.ArrayList;

public class FileArrayAdapter2 extends BaseAdapter {
    private Context context;
    FileViewInteractionHub callback;
    private ArrayList<FileInfo> files;
    private FileIconHelper thumbLoader;

    public FileArrayAdapter2(Context context,
                             ArrayList<FileInfo> files, FileIconHelper loader,
                             FileViewInteractionHub callback) {
        this.context = context;
        this.files = files;
        this.callback = callback;
        this.thumbLoader = loader;

        // Logs each entry's selected flag and name; this changes no state.
        for (int i = 0; i < this.files.size(); i++) {
            DebugLog.log("Pan", "--------" + files.get(i).selected + "     " + files.get(i).name);
        }
    }

    /**
     * Returns the live list, so edits made through it need notifyDataSetChanged before they show.
     */
    public ArrayList<FileInfo> getFiles() {
        DebugLog.log("Pan", "mFilelist=" + files.size());
        return files;
    }

    public void setFiles(ArrayList<FileInfo> files) {
        this.files = files;
        notifyDataSetChanged();
        DebugLog.log("Pan", "ChangeDate");
    }


    public int getCount() {
        return files.size();
    }

    public Object getItem(int position) {
        return files.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileInfo item = files.get(position);
        // The path needs at least two '/'-separated parts or indexing throws; e.g. "/a/Recycle/x"
        // gives ["", "a", "Recycle", "x"], so parts[2] is "Recycle".
        String[] parts = item.path.split("/");
        if (parts[parts.length - 2].equals("Recycle")) {
            DebugLog.log("Pan", "-----------" + parts[parts.length - 2] + "-----------");
        }
        // A new row is inflated on every call and convertView is not reused, so each row gets a
        // fresh binding and a fresh listener.
        convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_category_browser, null);
        FileItemViewBinder.bindView(context, convertView, item, thumbLoader, callback);
        convertView.setOnGenericMotionListener(
                new MouseButtonListener(this));
        return convertView;
    }
}

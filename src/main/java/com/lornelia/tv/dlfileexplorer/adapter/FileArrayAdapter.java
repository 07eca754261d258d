/*
 * ArrayAdapter for file rows whose items are fetched from the FileViewInteractionHub by position,
 * not from the list given to the constructor; that list only sets the row count through
 * ArrayAdapter. Each row reuses a recycled view when one is offered, is filled by
 * FileItemViewBinder, and gets a pointer listener that opens the action popup.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lornelia.tv.dlfileexplorer.FileExplorerActivity;
import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.FileItemViewBinder;
import com.lornelia.tv.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class FileArrayAdapter extends ArrayAdapter<FileInfo> {
    private LayoutInflater inflater;
    private Context context;

    private FileExplorerActivity activity;
    private FileIconHelper iconLoader;
    FileViewInteractionHub selector;

    public FileArrayAdapter(Context context,
                            int textViewResourceId, List<FileInfo> objects, FileViewInteractionHub select, FileIconHelper icon, FileExplorerActivity parent) {
        // textViewResourceId is passed only to ArrayAdapter; getView below inflates its own
        // layout.
        super(context, textViewResourceId, objects);
        this.inflater = LayoutInflater.from(context);
        this.selector = select;
        iconLoader = icon;
        this.context = context;
        this.activity = parent;

    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(
                    R.layout.fileexp_item_category_browser, parent, false);

        // The hub and the constructor list must hold the same files in the same order, since one
        // gives the items and the other the count.
        FileInfo fileitems = selector.getFileAt(position);
        FileItemViewBinder.bindView(context, convertView, fileitems, iconLoader, selector);
        // A new listener is attached on every call, including for recycled views.
        convertView.setOnGenericMotionListener(new FileArrayMotionListener(this));

        return convertView;
    }

}

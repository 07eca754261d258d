/*
 * BaseAdapter over an ArrayList of FileInfo that can be swapped with setFiles, which notifies the
 * list so it redraws. Each getView inflates a fresh browser row, binds it with FileItemViewBinder
 * and attaches a pointer listener that opens the action popup. The row id is simply the position.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.FileItemViewBinder;
import com.lornelia.tv.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.ArrayList;

public class FileListAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<FileInfo> files;
    private FileIconHelper iconLoader;
    FileViewInteractionHub selector;

    public FileListAdapter(Context context, ArrayList<FileInfo> files,FileIconHelper iconLoader, FileViewInteractionHub select){
        this.context = context;
        this.files = files;
        this.selector = select;
        this.iconLoader = iconLoader;
    }

    public ArrayList<FileInfo> getFiles() {
        return files;
    }

    public void setFiles(ArrayList<FileInfo> files) {
        this.files = new ArrayList<FileInfo>();
        // Keeps the caller's list itself, so changes the caller makes to it later show up after
        // the next notify.
        this.files = files;
        this.notifyDataSetChanged();
        DebugLog.log("Pan","数据刷新");
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileInfo file = files.get(position);
        // The second-to-last segment is the parent directory name, used here only for logging.
        // file.path needs at least one "/": "/a" splits into ["", "a"], while "a" yields a single
        // segment.
        String[] code = file.path.split("/");
        if (code[code.length-2].equals("Recycle")) {
            DebugLog.log("Pan", "-----------" + code[code.length-2] + "-----------");
        }
        // convertView is not reused; every call inflates a new row with no parent.
        View convertView2= LayoutInflater.from(context).inflate(R.layout.fileexp_item_category_browser, null);

        FileItemViewBinder.bindView(context, convertView2, file, iconLoader, selector);

        convertView2.setOnGenericMotionListener(new FileListMotionListener(this));

        return convertView2;
    }

}

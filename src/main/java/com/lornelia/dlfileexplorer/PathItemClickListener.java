package com.lornelia.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;

class PathItemClickListener implements AdapterView.OnItemClickListener {
    final FileExplorerActivity activity;

    PathItemClickListener(FileExplorerActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileExplorerActivity.libraryMode = false;
        FileExplorerActivity.inCategory = true;
        // position indexes diskList directly, so that list must keep the same order as the shown
        // adapter.
        activity.openFolder(FileExplorerActivity.diskList.get(position).getPath());
    }
}

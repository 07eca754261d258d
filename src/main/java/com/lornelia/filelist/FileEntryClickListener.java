/*
 * On click, passes a folder entry's path to the hosting context when that context implements
 * FileSelectCallback; entries of other types are ignored.
 */
package com.lornelia.filelist;

import android.view.View;

import java.util.Map;

class FileEntryClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final Map data;

    FileEntryClickListener(FileContentAdapter outer, Map data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        String filetype = (String) data.get("filetype");
        if (filetype.equals("9")) {
            // The path gets slashes between parts and at the end: fileinputdir "/data" and
            // filename "music" give "/data/music/".
            String filepath = data.get("fileinputdir") + "/" + data.get("filename") + "/";
            if (outer.context instanceof FileSelectCallback) {
                FileSelectCallback callback = (FileSelectCallback) outer.context;
                callback.onDirectoryChosen(filepath);
            }
        }
    }
}

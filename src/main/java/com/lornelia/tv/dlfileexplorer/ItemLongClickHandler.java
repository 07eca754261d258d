/*
 * Handles a long press on a list item. In selection mode it toggles the item: its FileInfo is
 * added to or removed from the hub's selectedFiles, the checkbox image is swapped and the
 * activity's action buttons are refreshed. Outside selection mode it opens the hub's action popup
 * for the item. The event is consumed in both cases.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    final FileViewInteractionHub hub;

    ItemLongClickHandler(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (FileUtils.isSelectionMode) {
            // The FileInfo comes from the view's tag, so the item view must carry one for
            // selection to work.
            FileInfo mFileInfo = (FileInfo) view.getTag();
            boolean selected = !mFileInfo.selected;
            ImageView imgCheckBox = (ImageView) view.findViewById(R.id.file_checkbox);

            if (selected) {
                this.hub.selectedFiles.add(mFileInfo);
                imgCheckBox.setImageResource(R.drawable.fileexp_file_selected);
            } else {
                this.hub.selectedFiles.remove(mFileInfo);
                imgCheckBox.setImageResource(R.drawable.fileexp_file_no_select);
            }
            if (this.hub.activity != null) {
                this.hub.activity.updateActionButtons();
            }
            mFileInfo.selected = selected;
        } else {
            this.hub.showActionPopWindow(view);
        }
        return true;
    }
}

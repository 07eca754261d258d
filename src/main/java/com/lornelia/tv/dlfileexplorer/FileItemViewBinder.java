/*
 * Fills one file row view from a FileInfo: checkbox state and visibility, name, child count for
 * folders, modified time, size for files, a separator line and the icon. The hub decides move and
 * pick behaviour, and the icon loader fills the icons of non-folders.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

@SuppressLint("NewApi")
public class FileItemViewBinder {
    public static void bindView(Context context, View view, FileInfo fileInfo, FileIconHelper iconLoader, FileViewInteractionHub hub) {
        if (hub.isMoveState()) {
            // In move state the selected flag is overwritten with whether the hub allows a move to
            // this path, so the checkbox shows move targets rather than the user's picks.
            fileInfo.selected = hub.canMoveTo(fileInfo.path);
        }
        ImageView checkBox = (ImageView) view.findViewById(R.id.file_checkbox);
        // Pick mode hides the checkbox and leaves the view's selected state untouched.
        if (hub.getViewMode() == ExplorerMode.Pick) {
            checkBox.setVisibility(View.GONE);
            view.setTag(fileInfo);
        } else {
            int checkVisibility = View.GONE;
            if (FileUtils.isSelectionMode) {
                checkVisibility = View.VISIBLE;
            }
            checkBox.setVisibility(checkVisibility);
            int checkImage = R.drawable.fileexp_file_no_select;
            if (fileInfo.selected) {
                checkImage = R.drawable.fileexp_file_selected;
            }
            checkBox.setImageResource(checkImage);
            checkBox.setTag(fileInfo);
            view.setTag(fileInfo);
            view.setSelected(fileInfo.selected);
        }
        FileUtils.setText(view, R.id.file_name, fileInfo.name);
        String countText = "";
        if (fileInfo.isDirectory) {
            // For example, a folder with count 3 shows "(3)", while files show an empty count.
            countText = "(" + fileInfo.count + ")";
        }
        FileUtils.setText(view, R.id.file_count, countText);
        FileUtils.setText(view, R.id.modified_time, FileUtils.formatTime(context, fileInfo.modifiedDate));
        String sizeText = "";
        if (!fileInfo.isDirectory) {
            sizeText = FileUtils.formatSize(fileInfo.size);
        }
        FileUtils.setText(view, R.id.file_size, sizeText);
        View lineView = view.findViewById(R.id.fileexp_category_item_line);
        // 0 and 8 are View.VISIBLE and View.GONE, so the line is hidden for folders.
        int lineVisibility = 0;
        if (fileInfo.isDirectory) {
            lineVisibility = 8;
        }
        lineView.setVisibility(lineVisibility);
        ImageView fileImage = (ImageView) view.findViewById(R.id.file_image);
        ImageView fileImageFrame = (ImageView) view.findViewById(R.id.file_image_frame);
        if (fileInfo.isDirectory) {
            fileImageFrame.setVisibility(View.GONE);
            fileImage.setImageResource(R.drawable.fileexp_icon_folder);
        } else {
            iconLoader.bindIcon(fileInfo, fileImage, fileImageFrame);
        }
    }
}

/*
 * Updates a file row's look when it gains or loses focus. Folder rows (type "9") switch their
 * background between a focus shape and plain white. Other rows, on gaining focus, show the focus
 * frame and a single action group, then push focus onto an icon inside it. Losing focus on a
 * non-folder row changes nothing.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.DialogUtils;

class ItemFocusListener implements View.OnFocusChangeListener {
    final FileContentAdapter outer;
    private final String fileType;
    private final FileItemHolder holder;
    private final String path;

    ItemFocusListener(FileContentAdapter outer, String fileType, FileItemHolder holder, String path) {
        this.outer = outer;
        this.fileType = fileType;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onFocusChange(View v, boolean focused) {
        if (focused && fileType.equals("9")) {
            holder.focusBackground.setBackgroundResource(R.drawable.shape_file_content_folder_focus);
        } else if (!focused && fileType.equals("9")) {
            holder.focusBackground.setBackgroundColor(Color.parseColor("#ffffff"));
        }else if (focused && !fileType.equals("9")) {
            // All four groups are hidden first so only the group picked below stays visible.
            holder.focusFrame.setVisibility(View.VISIBLE);
            holder.deleteRow.setVisibility(View.INVISIBLE);
            holder.downloadBar.setVisibility(View.INVISIBLE);
            holder.threeIconPlayRow.setVisibility(View.INVISIBLE);
            holder.threeIconDeleteRow.setVisibility(View.INVISIBLE);

            // Video files get deleteRow with playIcon focused; other files get downloadBar with
            // deleteIcon focused.
            boolean isMedia = DialogUtils.isVideoFile(path);
            if (isMedia) {
                holder.deleteRow.setVisibility(View.VISIBLE);
                // 强制获焦
                holder.playIcon.requestFocus();
                // requestFocusFromTouch leaves touch mode before asking, so the icon can take
                // focus where requestFocus alone is refused in touch mode.
                holder.playIcon.requestFocusFromTouch();
            } else {
                holder.downloadBar.setVisibility(View.VISIBLE);
                // 强制获焦
                holder.deleteIcon.requestFocus();
                holder.deleteIcon.requestFocusFromTouch();
            }
        }
    }
}

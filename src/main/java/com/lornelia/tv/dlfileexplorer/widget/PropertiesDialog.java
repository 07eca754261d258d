/*
 * Fills an information layout from a FileInfo and shows it in a dialog window. show(info) does the
 * work for any listed entry and returns the inflated view, so showProperties can then add the icon
 * through FileIconHelper. Each call inflates a new layout, and the OK button closes the dialog.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

/**
 * The details of a file or folder: icon, size, location, modified time, readable, writable, hidden.
 */
public class PropertiesDialog extends AlertDialog {

    public PropertiesDialog(Context context) {
        super(context, R.style.fileexp_loading_dialog);
    }

    /** A local file, with the icon its loader gives it. */
    public void showProperties(FileInfo info, FileIconHelper iconLoader) {
        View content = show(info);
        // The icon view comes from the returned layout; the extra ImageView is created only for
        // this call and is never added to the layout.
        iconLoader.bindIcon(info, (ImageView) content.findViewById(R.id.fileexp_info_dlg_icon), new ImageView(getContext()));
    }

    /** A file as listed (also a file on a share): shows its fields. */
    public View show(FileInfo info) {
        View content = getLayoutInflater().inflate(R.layout.fileexp_information_dialog, null);
        // The dialog is shown before its content is set, and its width comes from the shared
        // dialog dimension.
        show();
        getWindow().setContentView(content);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(lp);
        Context context = getContext();
        ((TextView) content.findViewById(R.id.fileexp_dialog_title)).setText(info.name);
        ((TextView) content.findViewById(R.id.information_size)).setText(FileUtils.formatSize(info.size));
        ((TextView) content.findViewById(R.id.information_location)).setText(FileUtils.parentOf(info.path));
        ((TextView) content.findViewById(R.id.information_modified)).setText(FileUtils.formatTime(context, info.modifiedDate));
        ((TextView) content.findViewById(R.id.information_canread)).setText(yesNo(info.canRead));
        ((TextView) content.findViewById(R.id.information_canwrite)).setText(yesNo(info.canWrite));
        ((TextView) content.findViewById(R.id.information_ishidden)).setText(yesNo(info.isHidden));
        content.findViewById(R.id.fileexp_dialog_ok).setOnClickListener(v -> dismiss());
        return content;
    }

    /**
     * Maps a flag to the localized yes or no string, which fills the readable, writable and hidden
     * rows.
     */
    private String yesNo(boolean value) {
        return getContext().getString(value ? R.string.fileexp_yes : R.string.fileexp_no);
    }
}

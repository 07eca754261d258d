/*
 * Builds Android intents for sharing or opening local files, choosing a MIME type from the file
 * name's extension. Sharing skips directories and switches between single and multiple send.
 * Opening falls back to a FileTypeDialog when no specific type is known or starting the view
 * intent throws.
 */
package com.lornelia.dlfileexplorer.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.widget.FileTypeDialog;

import java.io.File;
import java.util.ArrayList;

public class FileIntentUtil {
    public static Intent createShareIntent(ArrayList<FileItem> items) {
        Intent retval = null;
        String type = "*/*";
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (FileItem item : items) {
            if (!item.isDirectory) {
                File file = new File(item.path);
                // Overwritten for each file, so only the last file's type is kept, and it is used
                // only in the single-file case.
                type = getMimeType(item.name);
                Uri uri = Uri.fromFile(file);
                uris.add(uri);
            }
        }
        if (uris.size() == 0) {
            // Null when every item was a directory or the list was empty, so callers must check.
            retval = null;
        } else {
            boolean multiple = uris.size() > 1;
            Intent intent = new Intent(multiple ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            if (multiple) {
                // Several files always get the wildcard type, even if they share an extension.
                intent.setType("*/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            } else {
                intent.setType(type);
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            }
            retval = intent;
        }
        return retval;
    }

    private static String getMimeType(String name) {
        String retval = "*/*";
        int lastindex = name.lastIndexOf('.');
        if (lastindex == -1) {
            return retval;
        }
        // Example: Photo.JPG gives jpg, and a name ending in a dot gives an empty extension; a
        // name with no dot at all already returned the wildcard above.
        String ext = name.substring(lastindex + 1, name.length()).toLowerCase();
        retval = MimeTypes.getMimeTypeByExtension(ext);
        if (ext.equals("mtz")) {
            retval = "application/miui-mtz";
        }
        // A null result from the extension lookup also falls back to the wildcard, which openFile
        // treats as an unknown type.
        if (retval == null) {
            retval = "*/*";
        }

        return retval;
    }

    public static void openFile(Context context, String filePath) {
        String type = FileIntentUtil.getMimeType(filePath);
        if (TextUtils.isEmpty(type) || TextUtils.equals(type, "*/*")) {
            DebugLog.log("Pan", "22222" + type);
            FileTypeDialog fileTypeDialog = new FileTypeDialog(context);
            fileTypeDialog.showDialog(filePath);
        } else {
            DebugLog.log("Pan", "11111" + type);
            try {
                Intent intent = new Intent();

                // Needed because the context may not be an Activity, and starting an activity from
                // another kind of context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.intent.action.VIEW");
                intent.setDataAndType(Uri.fromFile(new File(filePath)), type);
                context.startActivity(intent);
            } catch (Exception e) {
                new FileTypeDialog(context).showDialog(filePath);
            }
        }
    }
}

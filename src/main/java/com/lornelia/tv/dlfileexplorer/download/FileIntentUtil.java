/*
 * Builds share and view intents for local files, taking the MIME type from the extension. List
 * sharing skips directories and switches to a multiple-send intent with a wildcard type once more
 * than one file remains. Opening falls back to a type-picker dialog when the type is unknown or
 * starting the viewer throws.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lornelia.tv.dlfileexplorer.model.FileInfo;
import com.lornelia.tv.dlfileexplorer.widget.SelectTypeDialog;

import java.io.File;
import java.util.ArrayList;

public class FileIntentUtil {

	public static Intent createShareIntent(String filePath) {
		// Keeps the leading slash, which getMimeType ignores; a path without any slash makes
		// substring(-1) throw.
		String fileName = filePath.substring(filePath.lastIndexOf("/"));
		DebugLog.log("Pan", "分享文件：  "+filePath);
		DebugLog.log("Pan", "分享文件：  "+fileName);
		
		Uri uri = Uri.fromFile(new File(filePath));

		Intent shareIntent = new Intent();

		String mimetype = getMimeType(fileName);

		shareIntent.setAction(android.content.Intent.ACTION_SEND);
		shareIntent.setType(mimetype);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

		return shareIntent;
	}

	public static Intent createShareIntent(ArrayList<FileInfo> selectedFileList) {
		ArrayList<Uri> imageUris = new ArrayList<Uri>();  
		String mimetype = "*/*";  
		// 转换FileInfo为Uri  
		for (FileInfo f : selectedFileList) {  
		   if (!f.isDirectory) {  
		    File file = new File(f.path);  
		    // mimetype ends up with the last file's type, but it is only used when exactly one
		    // file is shared.
		    mimetype = getMimeType(f.name);   
		    imageUris.add(Uri.fromFile(file));  
		   }  
		}  
		  
		Intent shareIntent = null;  
		// Returns null when the list is empty or holds only directories, so callers must check
		// before starting it.
		if (imageUris.size() == 0) {  
		    shareIntent = null;  
		} else {  
		    boolean multiple = imageUris.size() > 1;  
		    shareIntent = new Intent((multiple) ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);  
		    if (multiple) {  
		     shareIntent.setType("*/*"); // 可能含有多个文件,文件类型未知  
		     shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);  
		    } else {  
		     shareIntent.setType(mimetype); // 单个文件,则传递实际类型  
		     shareIntent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));  
		    }  
		}  
		
		return shareIntent;  
	}

	public static void openFile(Context context, String filepath) {
		String mimetype = getMimeType(filepath);
		
		// Either value means there is no dot in the name or the extension is one the lookup does
		// not know.
		if (TextUtils.isEmpty(mimetype) || TextUtils.equals(mimetype, "*/*")) {
			SelectTypeDialog selectTypeDialog = new SelectTypeDialog(context);
			selectTypeDialog.showForFile(filepath);
		}
		else {
			try {
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(android.content.Intent.ACTION_VIEW);
				Uri uri = Uri.fromFile(new File(filepath));
				intent.setDataAndType(uri, mimetype);
				// If no app handles the type, the user picks a type to open it as instead.
				context.startActivity(intent);
			} catch (Exception e) {
				DebugLog.log("Pan", "打开文件失败：  "+filepath);
				new SelectTypeDialog(context).showForFile(filepath);
			}
		}
	}


	
	public static String getMimeType(String filename) {  
        int singleDotPos = filename.lastIndexOf('.');
        if (singleDotPos == -1) return "*/*";
        
        // Lower-cases the text after the last dot, e.g. "Photo.JPG" gives "jpg"; a trailing dot
        // gives an empty extension.
        String s = filename.substring(singleDotPos + 1, filename.length()).toLowerCase();
        String ret = MimeTypeUtil.getMimeType(s);  
          
        // mtz is forced to its own type, whatever the lookup returned.
        if(s.equals("mtz")){   
            ret = "application/miui-mtz";   
              
        }   
        if(ret == null) ret = "*/*";  
        return ret;  
    }  
	
}

/*
 * Picks the icon shown for a file row. A static map gives an icon resource for each lowercase
 * extension, and for pictures, videos and APKs a ThumbnailLoader is asked for a real thumbnail. On
 * a cache miss a type icon stays in place and the row's overlay view is parked in pendings. When
 * the loader later calls resetIcon for that view, the overlay is shown and the entry is dropped.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.FileCategory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.FileUtils;

import java.util.HashMap;

public class FileIconLoader implements IconResetCallback {
  /**
   * Shared by all instances. The static block fills it once, and afterwards it is only read.
   */
  private static HashMap<String, Integer> icons = new HashMap();
  /**
   * Keys are thumbnail views and values are the overlay views to reveal once their thumbnail is
   * settled. A reused view replaces its old entry.
   */
  private static HashMap<ImageView, ImageView> pendings = new HashMap();
  private ThumbnailLoader thumbs;

  static {
    register(new String[]{"mp3", "wma", "wav", "mid"}, R.drawable.fileexp_icon_music);
    register(new String[]{"mp4", "wmv", "mpeg", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "asf"}, R.drawable.fileexp_icon_video);
    register(new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp"}, R.drawable.fileexp_icon_picture);
    register(new String[]{"txt", "log", "xml", "ini", "lrc", "doc", "docx"}, R.drawable.fileexp_icon_txt);
    register(new String[]{"ppt", "pptx"}, R.drawable.fileexp_icon_ppt);
    register(new String[]{"xls", "xlsx"}, R.drawable.fileexp_icon_excel);
    register(new String[]{"pdf"}, R.drawable.fileexp_icon_pdf);
    register(new String[]{"zip"}, R.drawable.fileexp_icon_zip);
    register(new String[]{"mtz"}, R.drawable.file_icon_theme);
    register(new String[]{"rar"}, R.drawable.fileexp_icon_rar);
    register(new String[]{"apk"}, R.drawable.fileexp_icon_apk);
  }

  public FileIconLoader(Context ctx) {
    this.thumbs = new ThumbnailLoader(ctx, this);
  }

  /**
   * A null ext throws here. Unknown extensions get the default icon, while "JPG" is lowercased to
   * "jpg" and gets the picture icon.
   */
  public static int getIconResId(String ext) {
    Integer value = icons.get(ext.toLowerCase());
    return value != null ? value.intValue() : R.drawable.file_icon_default;
  }

  /**
   * A null array is ignored. If an extension is registered twice, the later icon overwrites the
   * earlier one.
   */
  private static void register(String[] exts, int drawable) {
    if (exts == null) {
      return;
    }

    String[] extensions = exts; 
    int count = extensions.length;
    for (int i = 0; i < count; i++) {
        String ext = extensions[i];
        icons.put(ext.toLowerCase(), Integer.valueOf(drawable));
    }
  }

  @Override
  public void resetIcon(ImageView v) {
    // A view with no parked overlay, such as one already reset, is left unchanged.
    ImageView ready = pendings.get(v);
    if (ready != null) {
      ready.setVisibility(View.VISIBLE);
      pendings.remove(v);
    }
  }

  public void setIcon(FileItem f, ImageView v, ImageView ready) {
    String path = f.path;
    long modified = f.modified;
    String ext = FileUtils.getExtension(path);
    FileCategory type = FileTypeResolver.resolveType(path);
    boolean done = false;
    // Hides the overlay and sets the extension icon first, so a reused view never
    // keeps the previous file's look.
    ready.setVisibility(View.GONE);

    v.setImageResource(getIconResId(ext));

    // Clears the view's queued request before the new lookup. loadThumbnail then either leaves it
    // cleared on a cache hit or queues a fresh request for this path.
    this.thumbs.removeRequest(v);

    switch (type) {
    case Video:
    case Picture:
    case Apk:
      // done is true only when the cache entry was settled, either drawn into the view or known to
      // be empty, and then the overlay shows at once.
      done = this.thumbs.loadThumbnail(v, path, modified, type);
      if (done) {
        ready.setVisibility(View.VISIBLE);
      }else
      {
      	// A miss swaps in the type icon. A file typed as Picture whose extension is not in the map
      	// would otherwise keep the default icon.
      	if(type == FileCategory.Picture ){
      		v.setImageResource(R.drawable.fileexp_icon_picture);
      	}else if(type == FileCategory.Video){
      		v.setImageResource(R.drawable.fileexp_icon_video);
      	}else if(type == FileCategory.Apk){
      		v.setImageResource(R.drawable.fileexp_icon_apk);
      	}
      	// Parking the overlay lets resetIcon reveal it later. Setting done to true keeps the final
      	// fallback from replacing the type icon.
      	pendings.put(v, ready);
      	done = true;
      }
      break;
    default:
      done = true;
      break;
    }
    if (!done) {
        v.setImageResource(R.drawable.file_icon_default);
    }
  }
}

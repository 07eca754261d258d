/*
 * Chooses the icon for a file row and, for videos, pictures and APKs, asks a ThumbnailLoader for a
 * real thumbnail. Extension icons come from a static table keyed by lowercase extension, filled
 * once when the class loads. bindIcon hides the frame view, sets the extension icon, drops any
 * earlier request for the same recycled ImageView, then requests a thumbnail. On a cache hit the
 * frame shows at once; otherwise a category icon stands in and the thumbnail-to-frame pair is
 * remembered, so that setImage, called back by the loader, can show the frame later. Both maps are
 * static, so every instance shares them.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.HashMap;

public class FileIconHelper implements ImageSink {
    // thumbnail view -> its frame view, shown once the thumbnail is loaded
    private static HashMap<ImageView, ImageView> gViewMap = new HashMap<ImageView, ImageView>();
    /**
     * Keys are stored lowercase by registerExtensions, which is why lookups lowercase their
     * argument too.
     */
    private static HashMap<String, Integer> sExtionsMap = new HashMap<String, Integer>();

    static {
        registerExtensions(new String[]{"mp3", "wma", "wav", "mid"}, R.drawable.fileexp_icon_music);
        registerExtensions(new String[]{"mp4", "wmv", "mpeg", "m4v", // video
                "3gp", "3gpp", "3g2", "3gpp2", "asf"}, R.drawable.fileexp_icon_video);
        registerExtensions(new String[]{"jpg", "jpeg", "gif", "png", "bmp", "wbmp"}, R.drawable.fileexp_icon_picture);
        registerExtensions(new String[]{"txt", "log", "xml", "ini", "lrc", "doc", "docx", "cfg"}, R.drawable.fileexp_icon_txt);
        registerExtensions(new String[]{"ppt", "pptx"}, R.drawable.fileexp_icon_ppt);
        registerExtensions(new String[]{"xls", "xlsx"}, R.drawable.fileexp_icon_excel);
        registerExtensions(new String[]{"pdf"}, R.drawable.fileexp_icon_pdf);
        registerExtensions(new String[]{"zip"}, R.drawable.fileexp_icon_zip);
        registerExtensions(new String[]{"mtz"}, R.drawable.file_icon_theme);
        registerExtensions(new String[]{"rar"}, R.drawable.fileexp_icon_rar);
        registerExtensions(new String[]{"apk"}, R.drawable.fileexp_icon_apk);
    }

    private ThumbnailLoader thumbnailLoader;

    public FileIconHelper(Context context) {
        // Passes itself as the loader's ImageSink, so pending thumbnails resolved later come back
        // through setImage.
        thumbnailLoader = new ThumbnailLoader(context, this);

    }

    /**
     * Lowercases before the lookup, so "JPG" finds the picture icon; an extension not registered,
     * such as "exe", gets file_icon_default. The argument must not be null.
     */
    public static int iconForExtension(String fileExtension) {
        Integer integer = sExtionsMap.get(fileExtension.toLowerCase());
        if (integer != null)
            return integer.intValue();
        else
            return R.drawable.file_icon_default;
    }

    /**
     * A null array is ignored; registering the same extension twice keeps the last id.
     */
    private static void registerExtensions(String[] extensionArray, int id) {
        if (extensionArray != null) {
            for (String ext : extensionArray) {
                sExtionsMap.put(ext.toLowerCase(), id);
            }
        }
    }

    @Override
    public void setImage(ImageView imageView) {
        // Only views left waiting by bindIcon have an entry; other views are ignored. Removing the
        // entry stops a later callback for a reused view from showing a stale frame.
        ImageView progress = gViewMap.get(imageView);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            gViewMap.remove(imageView);
        }
    }

    public void bindIcon(FileInfo info, ImageView thumbnail,
                         ImageView padding) {
        String filePath = info.path;
        long fileId = info.dbId;
        boolean setDefaultIcon = false;

        String ext = FileUtils.getExtension(filePath);
        FileCategory curCategory = FileCategoryHelper.getCategoryForFile(filePath);

        // A recycled row may still show the frame from an earlier file, so the frame stays hidden
        // until a thumbnail is actually available.
        padding.setVisibility(View.GONE);
        thumbnail.setImageResource(iconForExtension(ext));

        // Drops any queued request from this view's previous file, so a late load cannot put the
        // wrong thumbnail here.
        thumbnailLoader.cancelPending(thumbnail);
        switch (curCategory) {
            case Video:
            case Picture:
            case Apk:
                // True means a cached thumbnail was already applied to the view.
                boolean result = thumbnailLoader.requestThumbnail(thumbnail, filePath, fileId, curCategory);

                if (result) {
                    padding.setVisibility(View.VISIBLE);
                } else {
                    if (curCategory == FileCategory.Picture) {
                        thumbnail.setImageResource(R.drawable.fileexp_icon_picture);
                    } else if (curCategory == FileCategory.Video) {
                        thumbnail.setImageResource(R.drawable.fileexp_icon_video);
                    } else if (curCategory == FileCategory.Apk) {
                        thumbnail.setImageResource(R.drawable.fileexp_icon_apk);
                    }

                    // Paired so that setImage can show this frame once the loader resolves the
                    // request.
                    gViewMap.put(thumbnail, padding);
                }
                break;
            default:
                break;
        }

        if (setDefaultIcon) {
            thumbnail.setImageResource(R.drawable.file_icon_default);
        }
    }
}

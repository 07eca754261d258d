package com.lornelia.tv.dlfileexplorer.download;

import android.webkit.MimeTypeMap;

/**
 * MIME types by file extension, from the platform's table.
 */
public class MimeTypeUtil {
    /** The type of an extension (without the dot), or null when it is unknown. */
    public static String getMimeType(String extension) {
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}

package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.download.MimeTypeUtil;

/**
 * The media kind of a file by its extension: an IndexedName of a kind index and the MIME type.
 */
public class FileTypeMatcher {
    static final int OTHER = 0;
    static final int AUDIO = 1;
    static final int VIDEO = 2;
    static final int IMAGE = 3;

    /** The kind and MIME type of the file, or null when its extension has no known type. */
    public static IndexedName getFileType(String fileName) {
        String mimeType = MimeTypeUtil.getMimeType(FileUtils.getExtension(fileName));
        if (mimeType == null) {
            return null;
        }
        int kind = mimeType.startsWith("audio/") ? AUDIO
                : mimeType.startsWith("video/") ? VIDEO
                : mimeType.startsWith("image/") ? IMAGE : OTHER;
        return new IndexedName(kind, mimeType);
    }

    public static boolean isAudioFileType(int kind) {
        return kind == AUDIO;
    }

    public static boolean isVideoFileType(int kind) {
        return kind == VIDEO;
    }

    public static boolean isImageFileType(int kind) {
        return kind == IMAGE;
    }
}

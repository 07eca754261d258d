/*
 * Maps file extensions to MIME types through a static table that is filled once, when the class is
 * first used. Lookups lowercase the extension, so "JPG" and "jpg" match, while unknown extensions
 * and null give null. FileUtils passes the extension without its dot and then checks the prefix of
 * the type: "image/" for images, and "audio/" or "video/" for streamed media.
 */
package com.lornelia.dlfileexplorer.util;

import java.util.HashMap;

/**
 * MIME types by file extension (lower case, without the dot).
 */
public class MimeTypes {
    /**
     * Each extension maps to exactly one type. A later add of the same extension would replace the
     * earlier entry.
     */
    private static final HashMap<String, String> types = new HashMap<String, String>();

    static {
        add("text/plain", "txt", "log", "ini", "lrc", "conf", "prop", "rc", "sh", "csv");
        add("text/html", "html", "htm", "xhtml");
        add("text/xml", "xml");
        add("text/css", "css");
        add("application/pdf", "pdf");
        add("application/msword", "doc", "dot");
        add("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        add("application/vnd.ms-excel", "xls", "xlt");
        add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        add("application/vnd.ms-powerpoint", "ppt", "pps", "pot");
        add("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
        add("application/zip", "zip");
        add("application/x-rar-compressed", "rar");
        add("application/x-7z-compressed", "7z");
        add("application/x-tar", "tar");
        add("application/x-gzip", "gz", "tgz");
        add("application/vnd.android.package-archive", "apk");
        add("application/java-archive", "jar");
        // Every "audio/" and "video/" type counts as streamable media in FileUtils.isMediaFile, so
        // adding an extension here changes how such files are opened.
        add("audio/mpeg", "mp3", "mpga", "mp2");
        add("audio/x-ms-wma", "wma");
        add("audio/x-wav", "wav");
        add("audio/midi", "mid", "midi", "kar");
        add("audio/aac", "aac");
        add("audio/mp4", "m4a");
        add("audio/ogg", "ogg", "oga");
        add("audio/flac", "flac");
        add("audio/amr", "amr");
        add("audio/x-ape", "ape");
        add("video/mp4", "mp4", "m4v");
        add("video/x-ms-wmv", "wmv");
        add("video/mpeg", "mpeg", "mpg", "mpe", "vob");
        add("video/3gpp", "3gp", "3gpp");
        add("video/3gpp2", "3g2", "3gpp2");
        add("video/x-ms-asf", "asf");
        add("video/x-msvideo", "avi");
        add("video/x-matroska", "mkv");
        add("video/x-flv", "flv");
        add("video/quicktime", "mov");
        add("video/webm", "webm");
        add("video/mp2t", "ts", "m2ts");
        add("video/x-ms-rmvb", "rmvb");
        add("video/vnd.rn-realvideo", "rm");
        // The "image/" prefix is what makes FileUtils.isImageFile true for these extensions.
        add("image/jpeg", "jpg", "jpeg", "jpe");
        add("image/gif", "gif");
        add("image/png", "png");
        add("image/bmp", "bmp");
        add("image/vnd.wap.wbmp", "wbmp");
        add("image/webp", "webp");
    }

    /**
     * Keys are stored exactly as given. They must be lowercase, because the lookup lowercases its
     * argument, so an uppercase key could never match.
     */
    private static void add(String type, String... extensions) {
        for (String ext : extensions) {
            types.put(ext, type);
        }
    }

    /**
     * Returns null for an unknown extension.
     */
    public static String getMimeTypeByExtension(String extension) {
        if (extension == null) {
            return null;
        }
        // For example, "MKV" becomes "mkv" and gives "video/x-matroska". An empty extension is no
        // key, so it gives null.
        return types.get(extension.toLowerCase());
    }
}

package com.lornelia.boxpc.utils;

/**
 * The shop's name for {@link DownloadProgressListener}.
 */
public interface DownloadProgressCallback extends DownloadProgressListener {
}

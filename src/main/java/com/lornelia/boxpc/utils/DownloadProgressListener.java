/*
 * Receives a download's id, tag, percent and byte status code.
 */
package com.lornelia.boxpc.utils;

/**
 * 下载进度监听器
 */
public interface DownloadProgressListener {
    void onDownloadProgress(int downloadId, String downloadTag, int progress, byte status);
}

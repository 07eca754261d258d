/*
 * Background thread that loads thumbnails for the host's pending requests. requestLoad posts a
 * message to this thread. handleMessage then walks every pending FileEntry and loads a bitmap for
 * each holder still at kind 0. It marks that holder loaded and puts it back in the shared
 * ThumbnailLoader.thumbnailCache. At the end it sends MESSAGE_PRELOAD_SCHEDULED to the host
 * handler.
 */
package com.lornelia.tv.dlfileexplorer;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;

import java.util.Iterator;

class FileIconLoader extends HandlerThread implements Handler.Callback {
    private Handler handler;
    final ThumbnailLoader host;

    public FileIconLoader(ThumbnailLoader host) {
        super("FileIconLoader");
        this.host = host;
    }

    private Bitmap getImageThumbnail(long mediaId) {
        return MediaStore.Images.Thumbnails.getThumbnail(host.context.getContentResolver(), mediaId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
    }

    private Bitmap getVideoThumbnail(long mediaId) {
        return MediaStore.Video.Thumbnails.getThumbnail(host.context.getContentResolver(), mediaId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
    }

    @Override
    public boolean handleMessage(Message message) {
        Iterator iterator = this.host.pendingRequests.values().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Sent once per pass, even when nothing needed loading.
                this.host.handler.sendEmptyMessage(ThumbnailLoader.MESSAGE_PRELOAD_SCHEDULED);
                return true;
            }
            FileEntry fileEntry = (FileEntry) iterator.next();
            ImageHolder holder = ThumbnailLoader.thumbnailCache.get(fileEntry.path);
            // kind: 0 = not loaded, 1 = loading, 2 = loaded
            if ((holder == null) || (holder.kind != 0))
                continue;
            holder.kind = 1;
            boolean isVideo;
            switch (fileEntry.type) {
                case Video:
                case Picture:
                    if (fileEntry.type == FileCategory.Video) {
                        isVideo = true;
                    } else {
                        isVideo = false;
                    }
                    // The size field is reused to store the media id; 0 means not looked up yet,
                    // so an id that was found is never queried again.
                    if (fileEntry.size == 0L) {
                        fileEntry.size = this.host.queryMediaId(fileEntry.path, isVideo);
                    }
                    // A failed lookup is only logged, and the thumbnail query below still runs
                    // with id 0.
                    if (fileEntry.size == 0L) {
                        DebugLog.log("FileIconLoader", "Fail to get dababase id for:" + fileEntry.path);
                    }
                    if (isVideo) {
                        holder.setValue(getVideoThumbnail(fileEntry.size));
                    } else {
                        holder.setValue(getImageThumbnail(fileEntry.size));
                    }
                    break;
                // An APK without an icon keeps an unset value but is still marked loaded, so it is
                // not retried.
                case Apk:
                    if (FileUtils.hasApkIcon(fileEntry.path)) {
                        holder.setValue(FileUtils.getApkIcon(this.host.context, fileEntry.path));
                    }
                    break;
                default:
                    break;
            }
            // Types outside the cases above are marked loaded with no bitmap.
            holder.kind = 2;
            ThumbnailLoader.thumbnailCache.put(fileEntry.path, holder);
        }
    }

    public void requestLoad() {
        // Made on first use; getLooper returns null until the thread is started, so start must
        // come before requestLoad.
        if (this.handler == null)
            this.handler = new Handler(getLooper(), this);
        this.handler.sendEmptyMessage(0);
    }
}

/*
 * Tracks ImageViews that are waiting for thumbnails and drives a background FileIconLoader through
 * a Handler on the thread that created this object. A request is served straight from a static,
 * path-keyed cache of ImageHolders when possible. Otherwise the view and its FileEntry go into
 * pendingRequests and a single MESSAGE_PRELOAD_DATA is posted. Handling that message starts the
 * loader thread on first use and asks it to load. MESSAGE_PRELOAD_SCHEDULED rechecks the cache for
 * each pending view, tells the ImageSink about every view now shown, and schedules another round
 * while any remain.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class ThumbnailLoader implements Handler.Callback {
    final Context context;
    final ConcurrentHashMap<ImageView, FileEntry> pendingRequests = new ConcurrentHashMap<ImageView, FileEntry>();
    /**
     * Static, so cached holders are shared by every loader and outlive any one of them.
     */
    static final ConcurrentHashMap<String, ImageHolder> thumbnailCache = new ConcurrentHashMap<String, ImageHolder>();

    /**
     * While true, no load is scheduled or processed; requests just stay pending.
     */
    private boolean paused;
    final private static int MESSAGE_PRELOAD_DATA = 1;
    final static int MESSAGE_PRELOAD_SCHEDULED = 2;
    private FileIconLoader loaderThread;
    /**
     * Guards against posting a second MESSAGE_PRELOAD_DATA before the first one is handled.
     */
    private boolean scheduled;
    private ImageSink listener;
    /**
     * Created on the constructor's thread, so that thread needs a Looper, and all messages run on
     * it.
     */
    final Handler handler = new Handler(this);

    public ThumbnailLoader(Context context, ImageSink listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns true when nothing more is needed, that is, when a holder in kind 2 is empty or
     * applies itself to the view. A file whose category yields no holder returns false and gets no
     * cache entry. A new holder is cached, and any holder that gave no result, including a kind-2
     * holder that failed to apply, is set to kind 0 before false is returned.
     */
    private boolean loadFromCache(ImageView thumbnail, String filePath, FileCategory fc) {
        ImageHolder holder = thumbnailCache.get(filePath);

        if (holder == null) {
            holder = ImageHolder.createFor(fc);
            if (holder == null) {
                return false;
            }
            thumbnailCache.put(filePath, holder);
        } else if (holder.kind == 2) {
            if (holder.isEmpty()) {
                // Already loaded, nothing to show for this file.
                return true;
            } else {
                if (holder.applyTo(thumbnail)) {
                    return true;
                }
            }
        }

        holder.kind = 0;
        return false;
    }

    public void cancelPending(ImageView thumbnail) {
        pendingRequests.remove(thumbnail);
    }

    public boolean requestThumbnail(ImageView thumbnail, String filePath,
                                    long fileId, FileCategory fc) {

        boolean result = loadFromCache(thumbnail, filePath, fc);
        if (result) {
            pendingRequests.remove(thumbnail);
        } else {
            FileEntry entry = new FileEntry(filePath, fileId, fc);

            // Replaces any earlier entry for this view, so each view waits for at most one file.
            pendingRequests.put(thumbnail, entry);
            if (!paused) {
                scheduleLoader();
            }
        }

        return result;
    }

    private void scheduleLoader() {
        if (!scheduled) {
            scheduled = true;
            // Does nothing while a message is already queued; the flag is cleared when that
            // message is handled.
            handler.sendEmptyMessage(MESSAGE_PRELOAD_DATA);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_PRELOAD_DATA:
                scheduled = false;
                if (!paused) {
                    if (loaderThread == null) {
                        loaderThread = new FileIconLoader(this);
                        // The thread is created and started once, then reused for later rounds.
                        loaderThread.start();
                    }

                    loaderThread.requestLoad();
                }
                return true;
            case MESSAGE_PRELOAD_SCHEDULED:
                if (!paused)
                    processPending();
                return true;
        }
        // Unknown codes return false, so the Handler falls back to its own handling.
        return false;
    }

    private void processPending() {
        // The ConcurrentHashMap iterator tolerates entries being added or removed during the loop
        // and supports iter.remove.
        Iterator<ImageView> iter = pendingRequests.keySet().iterator();

        while (iter.hasNext()) {
            ImageView request = iter.next();
            FileEntry entry = pendingRequests.get(request);

            boolean result = loadFromCache(request, entry.path, entry.type);
            if (result) {
                iter.remove();
                // The sink is told only after the view already shows its thumbnail.
                listener.setImage(request);
            }
        }

        if (!pendingRequests.isEmpty()) {
            // Leftover requests start another load round instead of being dropped.
            scheduleLoader();
        }
    }

    /**
     * Looks up the MediaStore row whose _data column equals filePath in the external video or
     * image table. Returns the _ID of the first row, or 0 when the query gives no cursor or no
     * row.
     */
    public long queryMediaId(String filePath, boolean isVideo) {
        // media file path --> id
        long id = 0L;
        Uri uri = isVideo ? MediaStore.Video.Media.getContentUri("external")
                : MediaStore.Images.Media.getContentUri("external");

        ContentResolver cR = context.getContentResolver();

        String[] selectionArgs = new String[]{filePath};

        String[] projection = new String[]{BaseColumns._ID,
                MediaStore.MediaColumns.DATA};

        Cursor cur = cR.query(uri, projection, "_data=?", selectionArgs, null);

        if (cur != null) {
            if (cur.moveToNext()) {
                id = cur.getLong(0);
            }

            cur.close();
        }

        return id;
    }

}

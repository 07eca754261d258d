/*
 * Coordinates thumbnail loading for list views. A static cache maps file paths to entries, and
 * each loader keeps the latest request for each ImageView. loadThumbnail serves hits at once and
 * queues misses. Handler message 1 starts or wakes a worker thread, and message 2 sweeps queued
 * requests against the cache, reports each settled view through the IconResetCallback, and
 * reschedules while any remain.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.FileCategory;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class ThumbnailLoader implements Handler.Callback
{
  final Context context;
  /**
   * Static, so all loaders share entries by path. The key ignores the modified time carried by
   * requests.
   */
  static final ConcurrentHashMap<String, ThumbnailEntry> cache = new ConcurrentHashMap();

  /**
   * Holds one request per view, so a newer request for a view replaces the older one.
   */
  final ConcurrentHashMap<ImageView, ThumbnailRequest> requests = new ConcurrentHashMap();

  final Handler handler = new Handler(this);
  /**
   * Keeps at most one message 1 in the handler queue, and is cleared when that message is handled.
   */
  private boolean messagePending;
  private boolean paused;
  private ThumbnailThread thread;
  private IconResetCallback callback;

  public ThumbnailLoader(Context context, IconResetCallback callback)
  {
    this.context = context;
    this.callback = callback;
  }

  /**
   * Returns true when the entry is in state 2 and is either empty or drawn into the view. A type
   * with no entry class returns false without caching. Any other case, including a cleared soft
   * reference, leaves the entry in state 0 and returns false.
   */
  private boolean fetchFromCache(ImageView view, String path, FileCategory type) {
    ThumbnailEntry entry = cache.get(path);
    if (entry == null) {
      entry = ThumbnailEntry.create(type);
      if (entry == null) {
        return false;
      }
      cache.put(path, entry);
    } else if (entry.state == 2) {
      if (entry.isEmpty())
        return true;
      if (entry.loadInto(view))
        return true;
    }

    entry.state = 0;
    return false;
  }

  private void scheduleProcessing() {
    if (!this.messagePending) {
      this.messagePending = true;
      this.handler.sendEmptyMessage(1);
    }
  }

  private void processRequests()
  {
    // The ConcurrentHashMap key set can be iterated and trimmed while loadThumbnail adds or
    // removes requests, without throwing.
    Iterator<ImageView> iterator = requests.keySet().iterator();

    while (iterator.hasNext()) {
      ImageView v = iterator.next();
      ThumbnailRequest req = requests.get(v);
      if (fetchFromCache(v, req.path, req.type)) {
        iterator.remove();
        callback.resetIcon(v);
      }
    }
    // Any request still unsettled triggers another round through message 1.
    if (!requests.isEmpty())
      scheduleProcessing();
  }

  /**
   * Returns the _id of the first MediaStore row whose _data column equals the path. It returns 0
   * when the query returns no cursor or no row matches.
   */
  public long getMediaId(String path, boolean isVideo)
  {
    long id = 0L;
    Uri uri = isVideo ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Images.Media.getContentUri("external");
    String[] selectionArgs = { path };
    String[] projection = { "_id", "_data" };
    Cursor cursor = this.context.getContentResolver().query(uri, projection, "_data=?", selectionArgs, null);

    if (cursor == null)
    {
      return id;
    }
    if (cursor.moveToNext()) {
      id = cursor.getLong(0);
    }
    cursor.close();

    return id;
  }

  public void removeRequest(ImageView v) {
    this.requests.remove(v);
  }

  public boolean loadThumbnail(ImageView v, String p, long m, FileCategory type) {
    // A hit also drops any earlier request for the view. A miss stores the new request and
    // replaces the old one.
    boolean ret = fetchFromCache(v, p, type);

    if (ret) {
      this.requests.remove(v);
    } else {
      ThumbnailRequest request = new ThumbnailRequest(p, m, type);
      this.requests.put(v, request);

      // While paused, misses are still queued but no message is sent.
      if (!this.paused) {
        scheduleProcessing();
      }
    }

    return ret;
  }

  @Override
  public boolean handleMessage(Message msg) {
    boolean ret = true;
    switch (msg.what) {
    case 1:
      this.messagePending = false;
      if (!this.paused) {
        // The worker thread is created on the first message 1 and only woken after that.
        if (this.thread == null) {
          this.thread = new ThumbnailThread(this);
          this.thread.start();
        }
        this.thread.wake();
      }
      break;
    case 2:
      if (!this.paused) {
        // Message 2 does nothing while paused, so queued requests wait.
        processRequests();
      }
      break;
    default:
      ret = false;
    }

    return ret;
  }
}

package com.lornelia.utils.cache;

import android.os.Handler;
import android.os.Looper;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of locally installed apps placed for one account, kept as a List<AppInfo> under keys
 * like "0hhhhLocalAppKey". Results are delivered on the main thread.
 */
public class LocalAppCache {
  private final Handler handler = new Handler(Looper.getMainLooper());
  /** Apps waiting to be added per key while a read for that key is in flight. */
  private final Map<String, List<AppInfo>> pendingAdds = new HashMap<>();

  LocalAppCache() {
  }

  public static LocalAppCache getInstance() {
    return SharedHolder.INSTANCE;
  }

  /** Delivers the cached list, or null when nothing is cached under key. */
  public void get(String key, ResultCallback<List<AppInfo>> callback) {
    DiskCacheManager.getAsync(key, new AppInfoListTokenB(this).getType(), handler,
            BoxPcApplication.getAppContext(), callback);
  }

  /** Adds app to the list under key (starting a list when none is cached), once per id. */
  public void addApp(final String key, final AppInfo app) {
    synchronized (pendingAdds) {
      List<AppInfo> queued = pendingAdds.get(key);
      if (queued != null) {
        queued.add(app);
        return;
      }
      queued = new ArrayList<>();
      queued.add(app);
      pendingAdds.put(key, queued);
    }
    get(key, new ResultCallback<List<AppInfo>>() {
      @Override
      public void onResult(List<AppInfo> previous) {
        List<AppInfo> added;
        synchronized (pendingAdds) {
          added = pendingAdds.remove(key);
        }
        List<AppInfo> list = new ArrayList<>();
        if (previous != null) {
          list.addAll(previous);
        }
        boolean changed = false;
        for (AppInfo toAdd : added) {
          if (!containsId(list, toAdd)) {
            list.add(toAdd);
            changed = true;
          }
        }
        if (!changed) {
          return;
        }
        DiskCacheManager.putAsync(key, list, new AppInfoListTokenC(LocalAppCache.this).getType(),
                BoxPcApplication.getAppContext());
      }
    });
  }

  private static boolean containsId(List<AppInfo> list, AppInfo app) {
    for (AppInfo each : list) {
      if (each.getId() != null && each.getId().equals(app.getId())) {
        return true;
      }
    }
    return false;
  }

  /** Removes the first entry with app's id from the list under key. */
  public void removeApp(String key, AppInfo app) {
    get(key, new AppListRemover(this, app, key));
  }
}

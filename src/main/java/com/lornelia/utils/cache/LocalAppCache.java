package com.lornelia.utils.cache;

import android.os.Handler;
import android.os.Looper;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of locally installed apps placed for one account, kept as a List<AppInfo> under keys
 * like "0hhhhLocalAppKey". Results are delivered on the main thread.
 */
public class LocalAppCache {
  private final Handler handler = new Handler(Looper.getMainLooper());

  LocalAppCache() {
  }

  public static LocalAppCache getInstance() {
    return SharedHolder.INSTANCE;
  }

  /** Delivers the cached list, or null when nothing is cached under key. */
  public void get(String key, ResultCallback<List<AppInfo>> callback) {
    DiskCacheManager.getAsync(key, new LocalAppListReadToken(this).getType(), handler,
            BoxPcApplication.getAppContext(), callback);
  }

  /**
   * Adds app to the list under key (starting a list when none is cached), once per id. The read,
   * the add and the write run as one task on the cache worker, so a second add cannot read the
   * list before the first one has written it.
   */
  public void addApp(final String key, final AppInfo app) {
    DiskCacheManager.execute(new Runnable() {
      @Override
      public void run() {
        DiskCache cache = DiskCacheManager.getDiskCache(BoxPcApplication.getAppContext());
        if (cache == null) {
          return;
        }
        Type type = new LocalAppListAddToken(LocalAppCache.this).getType();
        List<AppInfo> previous = cache.getObjectOrNull(key, type);
        List<AppInfo> list = new ArrayList<>();
        if (previous != null) {
          list.addAll(previous);
        }
        for (AppInfo each : list) {
          if (each.getId() != null && each.getId().equals(app.getId())) {
            return;
          }
        }
        list.add(app);
        cache.putObjectQuietly(key, list, type);
      }
    });
  }

  /** Removes the first entry with app's id from the list under key. */
  public void removeApp(String key, AppInfo app) {
    get(key, new AppListRemover(this, app, key));
  }
}

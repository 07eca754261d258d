package com.lornelia.dlfileexplorer;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.tv.dlfileexplorer.FileCategory;

/**
 * Background thread that loads the thumbnails of the loader's pending requests into its cache:
 * MediaStore thumbnails for pictures and videos, the app icon for APK files. Each pass ends with
 * message 2 to the loader, which then applies what is ready.
 */
class ThumbnailThread extends HandlerThread implements Handler.Callback {
	private final ThumbnailLoader loader;
	private Handler handler;

	ThumbnailThread(ThumbnailLoader loader) {
		super("ThumbnailThread");
		this.loader = loader;
	}

	/**
	 * Asks for one loading pass. Must be called after start().
	 */
	public void wake() {
		if (handler == null) {
			handler = new Handler(getLooper(), this);
		}
		handler.sendEmptyMessage(0);
	}

	@Override
	public boolean handleMessage(Message msg) {
		for (ThumbnailRequest request : loader.requests.values()) {
			ThumbnailEntry entry = ThumbnailLoader.cache.get(request.path);
			// state: 0 not loaded, 1 loading, 2 loaded
			if (entry == null || entry.state != 0) {
				continue;
			}
			entry.state = 1;
			if (request.type == FileCategory.Video || request.type == FileCategory.Picture) {
				boolean isVideo = request.type == FileCategory.Video;
				long id = loader.getMediaId(request.path, isVideo);
				if (id == 0) {
					DebugLog.log("ThumbnailThread", "no media id for " + request.path);
					entry.set(null);
				} else {
					entry.set(isVideo ? videoThumbnail(id) : imageThumbnail(id));
				}
			} else if (request.type == FileCategory.Apk) {
				entry.set(apkIcon(request.path));
			}
			// Also when nothing was found, so the entry is not tried again.
			entry.state = 2;
		}
		loader.handler.sendEmptyMessage(2);
		return true;
	}

	private Bitmap imageThumbnail(long id) {
		return MediaStore.Images.Thumbnails.getThumbnail(loader.context.getContentResolver(), id,
				MediaStore.Images.Thumbnails.MICRO_KIND, null);
	}

	private Bitmap videoThumbnail(long id) {
		return MediaStore.Video.Thumbnails.getThumbnail(loader.context.getContentResolver(), id,
				MediaStore.Video.Thumbnails.MICRO_KIND, null);
	}

	private Drawable apkIcon(String path) {
		PackageManager pm = loader.context.getPackageManager();
		PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if (info == null || info.applicationInfo == null) {
			return null;
		}
		ApplicationInfo app = info.applicationInfo;
		app.sourceDir = path;
		app.publicSourceDir = path;
		try {
			return app.loadIcon(pm);
		} catch (OutOfMemoryError e) {
			DebugLog.log("ThumbnailThread", "icon too large: " + path);
			return null;
		}
	}
}

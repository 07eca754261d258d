package com.lornelia.utils.common;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lornelia.boxpc.R;

/**
 * Loads pictures into ImageViews for the launcher, over Glide 3.7.0. Urls may be http addresses
 * or local file paths. A load that Glide refuses (no view, a destroyed Activity) is dropped.
 */
public class ImageLoader {

	private static final String TAG = "ImageLoader";

	/**
	 * Radius big enough that RoundedCornerTransform draws a square picture as a circle.
	 */
	private static final int CIRCLE_RADIUS = 1000;

	private volatile static ImageLoader instance = null;

	private final RequestListener<Object, GlideDrawable> failLogger = new RequestListener<Object, GlideDrawable>() {
		@Override
		public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
			LogUtil.d(TAG, "load failed: " + model + " " + e);
			return false;
		}

		@Override
		public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
				boolean isFromMemoryCache, boolean isFirstResource) {
			return false;
		}
	};

	private ImageLoader() {
	}

	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null)
					instance = new ImageLoader();
			}
		}
		return instance;
	}

	private static boolean isEmpty(String url) {
		return url == null || "".equals(url);
	}

	/**
	 * Shows the picture at url, with the default app icon while it loads or when it fails.
	 */
	public void displayImage(Context context, ImageView imageView, String url) {
		if (context == null || imageView == null || isEmpty(url))
			return;
		try {
			Glide.with(context).load(url)
					.placeholder(R.drawable.ic_app_default)
					.error(R.drawable.ic_app_default)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.dontAnimate()
					.into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "displayImage: " + e);
		}
	}

	public void display(Context context, ImageView imageView, String url) {
		displayImage(context, imageView, url);
	}

	public void loadImage(Context context, ImageView imageView, String url) {
		displayImage(context, imageView, url);
	}

	public void loadUrl(Context context, ImageView imageView, String url) {
		displayImage(context, imageView, url);
	}

	/**
	 * Like displayImage, and a failed load is logged.
	 */
	public void loadUrlWithListener(Context context, ImageView imageView, String url) {
		if (context == null || imageView == null || isEmpty(url))
			return;
		try {
			Glide.with(context).load((Object) url)
					.placeholder(R.drawable.ic_app_default)
					.error(R.drawable.ic_app_default)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.listener(failLogger)
					.dontAnimate()
					.into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "loadUrlWithListener: " + e);
		}
	}

	/**
	 * Shows a drawable resource.
	 */
	public void display(Context context, ImageView imageView, int resId) {
		if (context == null || imageView == null)
			return;
		try {
			Glide.with(context).load(resId).dontAnimate().into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "display: " + e);
		}
	}

	public void loadPlaceholder(Context context, ImageView imageView, int resId) {
		display(context, imageView, resId);
	}

	/**
	 * Shows a drawable resource without keeping it in Glide's caches.
	 */
	public void loadResourceNoCache(Context context, ImageView imageView, int resId) {
		if (context == null || imageView == null)
			return;
		try {
			Glide.with(context).load(resId)
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.dontAnimate()
					.into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "loadResourceNoCache: " + e);
		}
	}

	/**
	 * Shows the "add" picture (the last tile of a grid).
	 */
	public void displayDefault(Context context, ImageView imageView) {
		display(context, imageView, R.drawable.launcher_screen_img_add);
	}

	/**
	 * Shows an encoded picture held in memory (a web page's icon).
	 */
	public void loadBytes(Context context, ImageView imageView, byte[] bytes) {
		if (context == null || imageView == null || bytes == null)
			return;
		try {
			Glide.with(context).load(bytes)
					.placeholder(R.drawable.icon_web)
					.error(R.drawable.icon_web)
					.dontAnimate()
					.into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "loadBytes: " + e);
		}
	}

	/**
	 * Shows a user's avatar cut to a circle; the not-logged-in head stands in for a missing one.
	 */
	public void loadUrlCircle(Context context, ImageView imageView, String url) {
		if (context == null || imageView == null)
			return;
		try {
			if (isEmpty(url)) {
				Glide.with(context).load(R.drawable.default_avatar)
						.transform(new RoundedCornerTransform(context, CIRCLE_RADIUS))
						.dontAnimate()
						.into(imageView);
				return;
			}
			Glide.with(context).load(url)
					.placeholder(R.drawable.default_avatar)
					.error(R.drawable.default_avatar)
					.transform(new RoundedCornerTransform(context, CIRCLE_RADIUS))
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.dontAnimate()
					.into(imageView);
		} catch (Exception e) {
			Log.w(TAG, "loadUrlCircle: " + e);
		}
	}

	public void loadAvatar(Context context, ImageView imageView, String url) {
		loadUrlCircle(context, imageView, url);
	}
}

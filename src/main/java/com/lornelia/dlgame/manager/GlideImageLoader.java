/*
 * Loads remote images into ImageViews through Glide, behind a lazily created shared instance. Each
 * request shows a placeholder, caches on disk, skips the crossfade and gets its own
 * GlideRequestListener for one retry.
 */
package com.lornelia.dlgame.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lornelia.dlgame.R;

public class GlideImageLoader {

	/**
	 * volatile makes the double-checked creation in getInstance publish a fully built instance to
	 * other threads.
	 */
	private volatile static GlideImageLoader instance = null;

	public GlideImageLoader() {}

	public static GlideImageLoader getInstance() {
		if (instance == null) {
			synchronized (GlideImageLoader.class) {
				if (instance == null)
					instance = new GlideImageLoader();
			}
		}
		return instance;
	}

	public void loadImage(Context context, ImageView imageView,
			String imageUrl) {
		// Missing arguments or an empty URL return silently and leave the view unchanged.
		if (context == null || imageView == null
				|| imageUrl== null || "".equals(imageUrl))
			return;

		try {
			// A new listener per request means its retry set covers only this URL. Any exception
			// while starting the load is swallowed.
			Glide.with(context).load(imageUrl + "")
					.placeholder(R.drawable.pictures_no) // 设置占位图
					.diskCacheStrategy(DiskCacheStrategy.ALL)// 设置缓存
					.listener(new GlideRequestListener(this))
					.dontAnimate()//防止 Glide 的 Crossfade 动画
					.into(imageView);
		} catch (Exception e) {
			
		}
	}
	
}

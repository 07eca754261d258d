/*
 * Full-screen popup that shows an image from a content URI or a file path, scaled down to fit a
 * landscape screen. Each load starts two threads: one decodes into the shared bitmap field and
 * posts a runnable that scales the bitmap and sets it on the image view; the other polls until the
 * view has a drawable or showing is false, then hides the progress bar through the handler.
 * refresh() re-measures the screen and reloads from the last source.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.lornelia.tv.dlfileexplorer.CompletionCallback;
import com.lornelia.tv.dlfileexplorer.PathCallback;
import com.lornelia.tv.dlfileexplorer.R;

import java.io.FileInputStream;
import java.io.IOException;

public class ImagePopupWindow extends PopupWindow implements View.OnClickListener {
	Context context;
	ImageView imageView;
	/**
	 * Set by show(); the polling threads loop only while it is true.
	 */
	boolean showing = false;
	CompletionCallback completionCallback;
	/**
	 * Written by the load threads and read on the UI thread by the set-bitmap runnables and the
	 * recycle listener.
	 */
	Bitmap bitmap;
	ProgressBar progressBar;
	private final int sourceSystem = 0;
	private final int sourceBoxPc = 1;
	/**
	 * refresh() reloads from the URI for "System" and from imageUrl for "BoxPC"; an empty value
	 * reloads nothing.
	 */
	private String source = "";

	private Uri uri;
	private String imageUrl;
	private PathCallback pathCallback;
	
	private ImageView okButton;

	private int screenWidth;
	private int screenHeight;

	public ImagePopupWindow(Context context) {
		super();
		this.context = context;

		setContentView(this.createContentView());
		updateSize();
		initPopup();
		this.setOnDismissListener(new ImagePopupDismissListener(this));
	}

	public Handler handler = new ImagePopupHandler(this);

	/**
	 * Returns a factor that fits the image on screen and is never above 1. When both sides
	 * overflow, the side with the larger ratio to the screen decides. Example: 2000x1500 on
	 * 1920x1080 has ratios 1.04 and 1.39, so 1080/1500 = 0.72 gives 1440x1080.
	 */
	private double computeScale(double bw, double bh, double screenW, double screenH) {
		DebugLog.log("Pan", "bw=" + bw + "   bh=" + bh);
		DebugLog.log("Pan", "screenW=" + screenW + "   screenH=" + screenH);
		double proportion = 1;
		if (bw > screenW && bh > screenH) {
			DebugLog.log("Pan", "宽高超出");
			if (bw / screenW > bh / screenH) {
				DebugLog.log("Pan", "宽占比大于高");
				proportion = screenW / bw;
			} else {
				DebugLog.log("Pan", "高占比大于宽");
				proportion = screenH / bh;
			}
		} else if (bw > screenW) {
			DebugLog.log("Pan", "宽超出");
			proportion = screenW / bw;
		} else if (bh > screenH) {
			DebugLog.log("Pan", "高超出");
			proportion = screenH / bh;
		} else {
			proportion = 1;
		}
		return proportion;
	}

	Bitmap scaleBitmap(Bitmap bitmap) {
		// A null argument is replaced by decoding imageUrl as a file path.
		if (bitmap == null) bitmap = decodeBitmap(imageUrl);

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		if (screenWidth > screenHeight && w > h) {	//	横屏时，宽大于高的图片按屏幕缩放
			double proportion = computeScale(w, h, screenWidth, screenHeight);

			w = (int) (w * proportion);
			h = (int) (h * proportion);

			DebugLog.log("Pan", "w=" + w + "   h=" + h);
			DebugLog.log("Pan", "proportion=" + proportion);

			Bitmap bmp = Bitmap.createScaledBitmap(bitmap, w, h, true);

			return bmp;
		}
		// Portrait screens and images that are not wider than tall come back unscaled.
		return bitmap;
	}
	
	private void loadFromUri(Uri uri) {
		// Loader and poller run with no ordering between them; the poller only waits for the
		// drawable that the loader's posted runnable sets.
		Thread thread = new Thread(new UriLoadTask(this, uri));
		thread.start();
		
		thread = new Thread(new WaitForDrawableTask(this));
		thread.start();
	}
	
	private void loadFromUrl(String url) {
		Thread thread = new Thread(new UrlLoadTask(this, url));
		thread.start();
		
		// Unlike the URI poller, this one re-decodes and re-posts the image on every 500 ms pass
		// until a drawable appears.
		thread = new Thread(new WaitForUrlImageTask(this, url));
		thread.start();
	}

	private View createContentView() {
		View view = LayoutInflater.from(context)
				.inflate(R.layout.fileexp_show_image, null);
		imageView = (ImageView) view.findViewById(R.id.iv_show_image);
		progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
		ImageView backButton = (ImageView) view.findViewById(R.id.iv_image_select_back);
		backButton.setOnClickListener(this);
		okButton = (ImageView) view.findViewById(R.id.iv_image_select_ok);
		okButton.setOnClickListener(this);

		return view;
	}

	private void initPopup() {
		updateSize();
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(false);
		this.setBackgroundDrawable(new ColorDrawable());
		// The interceptor returns false, so every touch still reaches the popup's views.
		this.setTouchInterceptor(new TouchIgnoreListener(this));
	}

	public Bitmap decodeBitmap(String path) {
		Bitmap bm = null;
		// try-with-resources closes the stream on every path. An OutOfMemoryError retries through
		// MediaStore with the path parsed as a URI; an IOException leaves the result null.
		try (FileInputStream in = new FileInputStream(path)) {
			bm = BitmapFactory.decodeStream(in);
		} catch (OutOfMemoryError e) {
			try {
				bm = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(path));
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	public void updateSize() {
		DisplayMetrics display = context.getResources().getDisplayMetrics();
		int width = display.widthPixels;
		int height = display.heightPixels;
		screenWidth	= width;
		screenHeight = height;
		
		this.setWidth(width);
		this.setHeight(height);
		imageView.setMaxWidth(width);
		imageView.setMaxHeight(height);
	}

	public void show(View parent, Uri uri, CompletionCallback callback) {
		source = "System";
		this.uri = uri;
		completionCallback = callback;
		showing = true;
		updateSize();

		// The OK button, which hands imageUrl to the path callback, is hidden for system images.
		okButton.setVisibility(View.GONE);

		// Replaces the constructor's dismiss listener with one that recycles the bitmap and fires
		// the completion callback.
		this.setOnDismissListener(new BitmapRecycleListener(this));
		this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
		
		// Loading starts after the window is on screen, so the progress bar is visible while
		// decoding runs.
		loadFromUri(uri);

		this.update();
	}

	/**
	 * 重新加载当前图片，并刷新popwindows的大小。
	 */
	public void refresh() {
		DebugLog.log("Pan", "mUpDate");
		updateSize();
		if ("System".equals(source)) {
			loadFromUri(uri);
		}
		else if ("BoxPC".equals(source)) {
			loadFromUrl(imageUrl);
		}
		this.update(screenWidth, screenHeight);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.iv_image_select_back) {
			dismiss();
		}
		else if(id == R.id.iv_image_select_ok) {
			pathCallback.onPathSelected(imageUrl);
			dismiss();
		}
	}
}

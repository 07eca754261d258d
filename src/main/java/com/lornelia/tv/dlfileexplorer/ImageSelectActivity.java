/*
 * Activity that queries the external MediaStore images and shows their thumbnails in a grid.
 * onCreate inflates the layout and progress popup, then initViews finds the views, starts loading
 * and sizes the grid. Loading runs in LoadImagesTask, with progress text and an ImageLoadHandler
 * tied to this activity. The column count follows the screen orientation and is worked out again
 * on configuration changes.
 */
package com.lornelia.tv.dlfileexplorer;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.ImageItem;
import com.lornelia.tv.dlfileexplorer.download.ImagePopupWindow;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectActivity extends Activity {
	Intent launchIntent;
	ArrayList<ImageItem> mediaFiles;
	Context appContext;
	ArrayList<Bitmap> thumbnails;
	ImageGridAdapter imageAdapter;
	private GridView imageGrid;
	private int screenWidth;
	private int screenHeight;
	int itemSize;
	private int columnCount;
	int loadedCount = 0;
	TextView progressText;
	ImagePopupWindow progressDialog;
	Handler handler = new ImageLoadHandler(this);
	int fullRowCount = 0;
	int remainderCount = 0;
	View contentView;

	/**
	 * Asks MediaStore for the micro-size thumbnail of the image with this id.
	 */
	Bitmap loadThumbnail(long imageId) {
		return MediaStore.Images.Thumbnails.getThumbnail(appContext.getContentResolver(),
				imageId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
	}

	public void initViews() {
		imageGrid = (GridView) findViewById(R.id.gv_show_image);
		progressText = (TextView) findViewById(R.id.tv_Progress);

		// The back button is looked up on the contentView kept from onCreate.
		ImageView back = (ImageView) contentView
				.findViewById(R.id.iv_image_select_back);
		back.setOnClickListener(new BackClickListener(this));

		imageGrid.setOnItemClickListener(new ImageItemClickListener(this));

		// Loading starts before the column count is set; updateLayoutMetrics then sizes the grid.
		loadImages();
		updateLayoutMetrics();
	}

	/**
	 * 计算媒体图片的行数、多余图片数量
	 * 
	 * @param mediaFileCount
	 */
	public void computeRows(int mediaFileCount) {
		// Splits counts above 20 into full groups of 20 and a remainder, e.g. 47 gives 2 and 7; at
		// 20 or fewer both fields keep their previous values.
		if (mediaFileCount > 20) {
			fullRowCount = mediaFileCount / 20;
			remainderCount = mediaFileCount % 20;
			DebugLog.log("Pan", "merchant=" + fullRowCount + "   remainder="
					+ remainderCount);
		}
	}

	public void loadImages() {
		mediaFiles = new ArrayList<ImageItem>();
		thumbnails = new ArrayList<Bitmap>();
		imageAdapter = new ImageGridAdapter(this, appContext);
		imageGrid.setAdapter(imageAdapter);
		// Both lists were just recreated, so this first shows zero items; the asynchronous task
		// does the actual loading.
		progressText.setText("正在加载：" + loadedCount + "/" + mediaFiles.size());
		new LoadImagesTask(this).execute("GO");
	}

	public ArrayList<ImageItem> queryMediaFiles() {
		ArrayList<ImageItem> files = null;
		ContentResolver cr = appContext.getContentResolver();
		// Queries the external volume ordered by title; returns null when no content URI is
		// available.
		Uri mediaUri = Media.getContentUri("external");

		if (mediaUri != null) {
			files = new ArrayList<ImageItem>();
			String[] projection = { Media._ID, Media.DATA, Media.SIZE,
					Media.DATE_MODIFIED };
			String sortOrder = Media.TITLE + " asc";
			Cursor cur = cr.query(mediaUri, projection, null, null, sortOrder);
			if (cur.moveToFirst()) {
				do {
					int _id = cur.getInt(cur.getColumnIndex(Media._ID));
					String filePath = cur.getString(cur
							.getColumnIndex(Media.DATA));
					// Size and modification time are read as int values.
					int _size = cur.getInt(cur.getColumnIndex(Media.SIZE));
					int _modified = cur.getInt(cur
							.getColumnIndex("date_modified"));
					File f = new File(filePath);
					// Entries whose path is a directory are skipped.
					if (!f.isDirectory())
						files.add(new ImageItem(_id, filePath, _size, _modified));
				} while (cur.moveToNext());
			}
			cur.close();
		}
		return files;
	}

	public void updateLayoutMetrics() {
		Resources resources = appContext.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		// Landscape gets 8 columns and portrait 4; each cell is the screen width divided by that
		// count, e.g. 1920 / 8 = 240 pixels.
		if (screenWidth > screenHeight) {
			columnCount = 8;
		} else {
			columnCount = 4;
		}
		itemSize = screenWidth / columnCount;
		imageGrid.setNumColumns(columnCount);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		DebugLog.log("Pan", "SCREEN_WID=" + screenWidth + "  SCREEN_HEIGHT="
				+ screenHeight + "  ITEM_WH=" + itemSize);
		// The grid is laid out again only once the adapter exists; the progress popup is redrawn
		// if it is showing.
		if (imageAdapter != null) {
			updateLayoutMetrics();
			imageAdapter.notifyDataSetChanged();
		}
		if (progressDialog.isShowing()) {
			progressDialog.refresh();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is kept in a field so initViews can find the back button on it;
		// initViews runs after setContentView and after the progress popup is created.
		appContext = getApplicationContext();
		contentView = LayoutInflater.from(appContext).inflate(
				R.layout.fileexp_activity_image, null);
		setContentView(contentView);
		progressDialog = new ImagePopupWindow(this);

		initViews();
	}
}

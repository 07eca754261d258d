/*
 * Lists the images in the MediaStore external volume, sorted by title, in a grid of equal cells.
 * onCreate sets the application context before initView. initView queries the images, sizes the
 * grid, and attaches an adapter and a click listener that both receive this activity. On a
 * configuration change the columns and cell size are recomputed and the adapter redrawn.
 */
package com.lornelia.dlfileexplorer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.ItemInfo;

import java.util.ArrayList;

public class ImageSelectActivity extends Activity{

	private Context context;
	private GridView gridView;
	private ImageGridAdapter adapter;
	private int screenWidth;
	private int screenHeight;
	int itemSize;

	ArrayList<ItemInfo> images;

	/**
	 * Returns the MediaStore mini thumbnail for the image id, with no decoding options.
	 */
	Bitmap loadThumbnail(long image_id) {
		return MediaStore.Images.Thumbnails.getThumbnail(
				context.getContentResolver(), image_id,
				MediaStore.Images.Thumbnails.MINI_KIND, null);
	}

	public void SelectBack(View view){
		finish();
	}

	/**
	 * Rounds half up: 5 dp at density 1.5 gives (int)(7.5 + 0.5) = 8 px.
	 */
	public int dpToPx(int dp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int px = (int)(dp*displayMetrics.density + 0.5f);
		return px;
	}

	public void initView(){
		images = new ArrayList<ItemInfo>();
		// The query result replaces the empty list; it is null when the external content URI is
		// null.
		images = queryImages();
		gridView = (GridView)findViewById(R.id.gv_show_image);
		updateColumns();

		adapter = new ImageGridAdapter(this, context,images);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ImageItemClickListener(this));

	}

	public ArrayList<ItemInfo> queryImages(){
        Uri images = null;
        ArrayList<ItemInfo> result = null;
        ArrayList<ItemInfo> file = new ArrayList<ItemInfo>();
        images = MediaStore.Images.Media.getContentUri("external");

        if(images != null){
            String[] thumbColumns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED};
            Cursor cur = context.getContentResolver().query(images, thumbColumns, null, null, MediaStore.Images.Media.TITLE + " asc");
            // moveToFirst is false when there are no rows, so no images give an empty list.
            if(cur.moveToFirst()){
                do{
                    int imageId = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media._ID));
                    String imagePath = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                    int imageSize = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.SIZE));
					int imageLastModified = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    file.add(new ItemInfo(imageId,imagePath,imageSize,imageLastModified));
                }while(cur.moveToNext());
            }
            cur.close();
            result = file;
        }

        return result;
	}

	/**
	 * Landscape gets three columns and portrait two, and itemSize is the screen width divided by
	 * the column count, so a 1920x1080 screen gives 640. gridView must already be set.
	 */
	public void updateColumns() {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		if (screenWidth > screenHeight) {
			itemSize = screenWidth/3;
			gridView.setNumColumns(3);
		} else {
			itemSize = screenWidth/2;
			gridView.setNumColumns(2);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateColumns();
		DebugLog.log("Pan", "SCREEN_WID="+screenWidth+"  SCREEN_HEIGHT="+screenHeight+"  ITEM_WH="+itemSize);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fieexp_activity_image);
		context = getApplicationContext();
		initView();
	}

}

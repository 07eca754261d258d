/*
 * Tile view that shows an app's name over a stack of image pages and switches pages on each
 * rollNext call. setData builds one page per image URL: the first is a centered thumbnail of the
 * app's own image and the rest are cropped full-size images, with page 0 put on screen. rollNext
 * paints the current container into a bitmap, sets it as the container background and adds the
 * next page on top, so the old page stays visible behind the entering one. Pages wrap from the
 * last back to the first.
 */
package com.lornelia.boxpc.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.TileAdApp;
import com.lornelia.browser.utils.ViewCompat;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VerticalRoll extends RelativeLayout {
	int backgroundColor;
	private TextView nameView;
	/**头部图片*/
	private List<String> imageUrls = new ArrayList<String>();
	private int width;
	private int height;
	private Context context;
	private AppInfo appInfo = new AppInfo();
	private Random random = new Random();
	private int pageCount;
	private List<LinearLayout> pageLayouts = new ArrayList<>();
	/**
	 * Index of the page on screen; rollNext advances and wraps it.
	 */
	private int currentIndex = 0;
	private BitmapDrawable pageDrawable;
	private Bitmap pageBitmap;
	private FrameLayout rollContainer;
	private View rootView;

	public VerticalRoll(Context context, int width, int height, int position) {
		super(context);
		this.context=context;
		initLayout(context,width,height,position);
	}
	/**
	 * The random pick favours blue: six of the eight entries are the same blue, so it comes up
	 * three times in four.
	 */
	String[] colorPalette = new String[]{
			"#258fc9",
			"#258fc9",
			"#0f873d",
			"#258fc9",
			"#258fc9",
			"#82367e",
			"#258fc9",
			"#258fc9",
	};
	private void initLayout(Context context, int width, int height, int position) {
		this.width = width;
		this.height = height;
		setLayoutParams(new LayoutParams(width,height));
		// Position 8 always gets the fixed green; other positions draw from the palette.
		if (position == 8){
			backgroundColor = Color.parseColor("#00b934");
		}else {
			backgroundColor = Color.parseColor(colorPalette[random.nextInt(colorPalette.length)]);
		}
		rootView = LayoutInflater.from(context).inflate(R.layout.item_vertical_roll, this, true);
		nameView = (TextView) rootView.findViewById(R.id.name);
		rollContainer = (FrameLayout) rootView.findViewById(R.id.container);
		rootView.setLayoutParams(new FrameLayout.LayoutParams(width,height));
		setBackgroundColor(backgroundColor);
	}
	public void rollNext(){
		if (pageBitmap != null && !pageBitmap.isRecycled()){
			pageBitmap = null;
		}
		// With three pages, index 2 moves to 3 and resets to 0. Before setData, a pageCount of 0
		// keeps the index at 0, and the empty list skips drawing.
		currentIndex++;
		if (currentIndex >= pageCount){
			currentIndex = 0;
		}
		if (pageLayouts !=null && pageLayouts.size() > 0) {
			// Snapshot sized to the tile, drawn from the container before its child is removed.
			pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(pageBitmap);
			rollContainer.draw(canvas);
			pageDrawable = new BitmapDrawable(null, pageBitmap);
			ViewCompat.setBackground(rollContainer,pageDrawable);
			rollContainer.removeAllViews();
			View view = pageLayouts.get(currentIndex);
			view.clearAnimation();
			view.setAnimation(AnimationUtils.loadAnimation(context,R.anim.anim_leboxpc_vertical_in));
			rollContainer.setLayoutParams(new LayoutParams(width, height));
			rollContainer.addView(view);
		}
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}
	/***
	 * 设置 提示内容
	 */
	public void setData(TileAdApp app) {
		List<String> pngurls = new ArrayList<>();
		imageUrls.clear();
		if (app != null) {
			pngurls = app.getPngpath();
			appInfo = app.getAppinfo();
		}
		imageUrls.clear();
		// The app's own image always comes first. When the ad has no extra images it is added
		// twice, so there are still two pages, giving imageUrls like [a, a].
		imageUrls.add(appInfo.getPngurl());
		if (pngurls != null && pngurls.size() > 0) {
			imageUrls.addAll(pngurls);
		} else {
			imageUrls.add(appInfo.getPngurl());
		}
		int thumbWidth = context.getResources().getDimensionPixelSize(R.dimen.home_tile_recommend_ad_width);
		int thumbHeight = context.getResources().getDimensionPixelSize(R.dimen.home_tile_recommend_ad_height);
		// One full-tile page layout per URL, backed by the tile color so pages match the
		// background.
		int pageSize = imageUrls.size();
		for (int i = 0; i < pageSize; i++) {
			LinearLayout linearLayout = new LinearLayout(context);
			ViewCompat.setBackground(linearLayout,new ColorDrawable(backgroundColor));
			linearLayout.setLayoutParams(new FrameLayout.LayoutParams(width,height));
			pageLayouts.add(linearLayout);
		}
		nameView.setText(appInfo.getName());
		pageCount = imageUrls.size();
		for (int index = 0; index < pageCount; index++) {
			View pageLayout = pageLayouts.get(index);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pageLayout.getLayoutParams();
			if (lp != null) {
				lp.width = LayoutParams.MATCH_PARENT;
				lp.height = height;
				pageLayout.setLayoutParams(lp);
			}
			((LinearLayout)pageLayout).setGravity(Gravity.CENTER);
			ImageView image = new ImageView(context);
			// With exactly two equal URLs both pages use the thumbnail size; otherwise only page 0
			// is a thumbnail and later pages are cropped to fill.
			if(pageCount == 2 && imageUrls.get(0).equals(imageUrls.get(1))){
				image.setLayoutParams(new ViewGroup.LayoutParams(thumbWidth, thumbHeight));
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}else if(index == 0){
				image.setScaleType(ImageView.ScaleType.FIT_CENTER);
				image.setLayoutParams(new ViewGroup.LayoutParams(thumbWidth, thumbHeight));
			}else{
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			}
			((LinearLayout)pageLayout).removeAllViews();
			((LinearLayout)pageLayout).addView(image);
			// Stored paths are relative and get a fixed host prefix before loading.
			String imgUrl = "http://images.example" + imageUrls.get(index);
			ImageLoader.getInstance().displayImage(context, image, imgUrl);

		}
		// Shows page 0 without animation. There are at least two pages, so the next rollNext moves
		// to page 1.
		rollContainer.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		rollContainer.removeAllViews();
		rollContainer.addView(pageLayouts.get(0));
	}

}

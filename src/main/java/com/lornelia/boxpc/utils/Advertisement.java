/*
 * Builds an ad view from one AdData record, using a tile layout for type "5" or a banner for type
 * "6". The constructor marks the record "old" and hands it to AdActionHandler before inflating.
 * Clicking the action text or action image runs the ad's action, then asks the hosting
 * LauncherActivity to remove the ad. Clicking the left image only removes the ad.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;

/**
 * 广告View的展示
 */
public class Advertisement extends LinearLayout implements View.OnClickListener {

	private Context context;
	private ImageView imageLeft;
	private RelativeLayout layoutTile;
	private ImageView imageBanner;
	private ImageView imageAction;
	private TextView textAction;
	private AdData adData;
	

	/**
	 * The status is set before the handler sees the record, so the handler receives it already
	 * marked "old". Views are bound only after inflation attaches the layout to this view.
	 */
	public Advertisement(Context context, AdData adData) {
		super(context);
		this.context = context;
		adData.setStatus("old");
		
		AdActionHandler handler = new AdActionHandler(this.context);
		handler.handle(adData);
		handler.finish();
		
		this.adData = adData;
		inflate(context, R.layout.layout_advertisement, this);
		bindViews();
	}

	public void bindViews() {
		layoutTile = (RelativeLayout) findViewById(R.id.layout_advertisement);
		imageLeft = (ImageView) findViewById(R.id.image_advertisement_left);
		imageBanner = (ImageView) findViewById(R.id.image_advertisement_banner);
		imageAction = (ImageView) findViewById(R.id.image_advertisement_action);
		textAction = (TextView) findViewById(R.id.text_advertisement_action);
		imageLeft.setOnClickListener(this);
		imageAction.setOnClickListener(this);
		textAction.setOnClickListener(this);
		imageLeft.setFocusable(true);
		imageAction.setFocusable(true);
		textAction.setFocusable(true);
		
		// Any type other than "5" or "6" leaves each view's visibility as the layout defines it.
		if("5".equals(adData.getType())){
			layoutTile.setVisibility(View.VISIBLE);
			imageBanner.setVisibility(View.GONE);
			imageAction.setVisibility(View.GONE);
			imageAction.setEnabled(false);
			TextView textTitle = (TextView) findViewById(R.id.text_advertisement_title);
			textTitle.setText(this.adData.getTitle());
			TextView textDesc = (TextView) findViewById(R.id.text_advertisement_desc);
			textDesc.setText(this.adData.getDescription());
			ImageView imageTile = (ImageView) findViewById(R.id.image_advertisement_tile);
			ImageLoader.getInstance().displayImage(context, imageTile, this.adData.getImageUrl());
		}else if("6".equals(adData.getType())){
			layoutTile.setVisibility(View.GONE);
			imageBanner.setVisibility(View.VISIBLE);
			imageAction.setVisibility(View.VISIBLE);
			imageAction.setEnabled(true);
			// In banner mode, right and up focus from the action image lead back to the left
			// image.
			imageAction.setNextFocusRightId(R.id.image_advertisement_left);
			imageAction.setNextFocusUpId(R.id.image_advertisement_left);
			ImageLoader.getInstance().displayImage(context, imageBanner, this.adData.getImageUrl());
		}
	}
	
	/**
	 * Action type "1" opens the action URL as an AppInfo with apptype "101" and screen "0"; type
	 * "2" shows the URL in the cloud shop. Every type, including unknown ones, ends by removing
	 * the ad. The context must be a LauncherActivity for the casts to succeed.
	 */
	public void handleAction(){
		if("1".equals(adData.getActionType())){
			LogUtil.log("JPush", "Uri=" + adData.getActionUrl());
			AppInfo appInfo = new AppInfo();
			appInfo.setUrl(adData.getActionUrl());
			appInfo.setApptype("101");
			appInfo.setScreen("0");
			OpenAppUtil.openApp(context, appInfo, null,null);
		}else if("2".equals(adData.getActionType())){
			((LauncherActivity) context).showCloudShop(adData.getActionUrl());
		}
		((LauncherActivity) context).removeAdvertise();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.text_advertisement_action:
			handleAction();
			break;
		case R.id.image_advertisement_action:
			handleAction();
			break;
		case R.id.image_advertisement_left:
			((LauncherActivity)context).removeAdvertise();
			break;
		}
		
	}

}

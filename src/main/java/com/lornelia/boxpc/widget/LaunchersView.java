/*
 * Wraps one full-size LauncherView in a RelativeLayout and forwards app, progress, mode and
 * listener calls to it. It can also add a weather panel at the top right. Setting the launcher
 * type decides whether that panel shows, matching the area LauncherView keeps free for type 1 with
 * weather on.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class LaunchersView extends RelativeLayout {
	private LauncherView launcherView;
	private Context context;
	private View weatherView;

	public LaunchersView(Context context){
		this(context, null);
	}

	public LaunchersView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LaunchersView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		
		createLauncherView(context);
		
	}

	private void createLauncherView(Context context) {
		launcherView = new LauncherView(context);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(launcherView, layoutParams);
	}

	public int getChildIndexAt(int x, int y) {
		return launcherView.getChildIndexAt(x, y);
	}

	public AppInfo getAppAt(int index) {
		return launcherView.getAppAt(index);
	}

	/**
	 * 
	 * @param app
	 * @param type 1 已存在时不添加，其他 直接添加
	 */
	public void addAppAt(AppInfo app, int type) {
		// Type 1 uses insertApp, which skips apps already present by start name and stores
		// nothing; any other type uses addApp, which places and persists the app.
		if(type==1){
			launcherView.insertApp(app);
		}else{
			launcherView.addApp(app);			
		}
	}

	public void updateProgress(String id, int progress, byte progressStatus) {
		launcherView.updateProgress(id, progress, progressStatus);
	}

	public void setApps(ArrayList<AppInfo> apps) {
		launcherView.setApps(apps);
	}

	public boolean isLastSlotFilled() {
		return launcherView.isLastSlotFilled();
	}

	public boolean removeApp(AppInfo app) {
		return launcherView.removeApp(app);
	}

	public boolean removeAppByStartName(String startName) {
		return launcherView.removeAppByStartName(startName);
	}
	
	/***
	 * 显示天气view
	 */
	public void showWeatherView() {
		// Created once, two cells wide and one tall, at the top right with the grid's top and left
		// padding as margins; later calls only make it visible again.
		if(weatherView==null){
			int width = context.getResources().getDimensionPixelSize(R.dimen.outer_width);
			int height = context.getResources().getDimensionPixelSize(R.dimen.outer_height);
			LayoutParams weatherParam = new LayoutParams(width*2, height);
			int top = context.getResources().getDimensionPixelSize(R.dimen.padding_top);
			int right = context.getResources().getDimensionPixelSize(R.dimen.padding_left);
			weatherParam.topMargin = top;
			weatherParam.rightMargin = right;
			weatherParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			weatherView = new WeatherView(context);
			addView(weatherView, weatherParam);
		}
		weatherView.setVisibility(VISIBLE);
	}

	public void replaceAppAt(AppInfo app, int index) {
		launcherView.replaceAppAt(app, index);
	}

	public List<AppInfo> getLauncherApps() {
		return launcherView.getLauncherApps();
	}

	public void setEditMode(boolean editMode) {
		launcherView.setEditMode(editMode);
	}
	
	public void setLauncherClickListener(OnAppClickListener listener){
		launcherView.setLauncherClickListener(listener);
	}

	public void setLauncherType(int launcherType) {
		launcherView.setLauncherType(launcherType);
		// The weather view is shown for type 1 with weather on, and hidden otherwise.
		if(launcherType==1 && BoxPcApplication.isWeatherOpen()){
			showWeatherView();
		}else if(weatherView!=null){
			weatherView.setVisibility(GONE);
		}
	}
	
}

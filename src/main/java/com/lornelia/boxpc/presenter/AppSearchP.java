/*
 * Runs a game search for the search view: it checks the keyword and the network, shows local
 * matches at once as recommendations, then starts a remote search whose result AppSearchCallback
 * delivers to the same view.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;

import com.lornelia.boxpc.mode.AppSearchRequest;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppInfoManager;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.view.AppSearchView;

import java.util.ArrayList;

/** 
 * 搜索游戏
 */
public class AppSearchP {

	private Context mContext;
	/**
	 * Package-private so AppSearchCallback can reach the view.
	 */
	AppSearchView mView;
	private AppSearchRequest mModel;

	public AppSearchP(Context context, AppSearchView view) {
		this.mContext = context;
		this.mView = view;
		this.mModel = new AppSearchRequest();
	}
	
	// 搜索本地游戏列表
	private ArrayList<AppInfo> searchLocalApps (String keyWord){
		
		ArrayList<AppInfo> appList = AppInfoManager.getInstance(mContext).getApps();
		
		ArrayList<AppInfo> tempList = new ArrayList<AppInfo>();
		
		for (AppInfo app : appList) {
			// Case-insensitive substring match; apps with no name are skipped, and an empty list
			// comes back when nothing matches.
			if(app.getName() != null && app.getName().toLowerCase().contains(keyWord.toLowerCase())){
				tempList.add(app);
			}
		}
		
		return tempList;
	}

	// 启动游戏
	public void openApp(AppInfo mApp) {
		OpenAppUtil.openApp(mContext, mApp, null, null);
	}

	// 搜索游戏接口
	public void searchApps(String keyword) {

		// A blank or whitespace-only keyword stops here with a tip; the keyword must not be null.
		if("".equals(keyword.trim())){
			mView.showTip("搜索内容不能为空！");
			return;
		} else if (!NetworkUtils.isNetworkConnected(mContext)){
			mView.showTip("您的网络已断开，请检查网络！");
			return;
		}
		
		mView.setResultTitle("搜索中...");
		
		mView.showRecommendations(searchLocalApps(keyword));

		mModel.searchApps(keyword, new AppSearchCallback(this));
	}

}

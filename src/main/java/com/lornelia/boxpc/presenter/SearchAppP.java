/*
 * Runs an app search for a view: it checks the query, calls AppSearchRequest and pushes the
 * results to the view; a tapped result is handed to OpenAppUtil.
 */
package com.lornelia.boxpc.presenter;

import android.content.Context;

import com.lornelia.boxpc.mode.AppSearchRequest;
import com.lornelia.boxpc.mode.ResponseCallback;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.view.AppListView;

import java.util.ArrayList;

public class SearchAppP {

    AppListView mSearchAppView;
    private AppSearchRequest mSearchAppModel;
    private Context mContext;

    public SearchAppP(Context context, AppListView searchAppView ) {
        mContext = context;
        mSearchAppView = searchAppView;
        mSearchAppModel = new AppSearchRequest();
    }

    public void onAppClick(AppInfo appInfo){
        OpenAppUtil.openApp(mContext, appInfo, null, null);
    }

    public void search(String content){
        // Blank or whitespace-only queries stop here; a non-blank query is sent untrimmed.
        if("".equals(content.trim())){
            mSearchAppView.showMessage("搜索内容不能为空！");
        }else if(!NetworkUtils.isNetworkAvailable(mContext)){
            mSearchAppView.showMessage("您的网络已断开，请检查网络！");
        }else{
            mSearchAppView.setStatus("搜索中...");
            mSearchAppModel.searchApps(content, new ResponseCallback<ArrayList<AppInfo>>() {
                                          @Override
                                          public void onResult(NetResponse<ArrayList<AppInfo>> response) {
                                              // The status label is replaced on every reply before
                                              // the outcome is checked, so it stops saying
                                              // searching even when nothing is shown.
                                              mSearchAppView.setStatus("搜索应用结果:");
                                              if(response.getSuccess()){
                                                  // Results are shown only when the status is 100; a
                                                  // successful reply with any other status only
                                                  // updates the label.
                                                  if(100 == response.getStatus()){
                                                      mSearchAppView.showResults(response.getData());
                                                  }
                                              }else{
                                                  // Every failed reply gets the same not-found
                                                  // message, whatever the cause.
                                                  mSearchAppView.showMessage("您搜的应用未能找到!");
                                              }
                                          }
                                      }
            );
        }
    }
}

/*
 * Opens a recent notification entry according to its type, marks it "old" in memory and in
 * storage, then dismisses the popup. Type "1" opens the URL as an app of type "101", "2" shows it
 * in the cloud shop, and "101" or "102" go to the launcher's data-change popup. Any other type
 * opens nothing but is still marked.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.OpenAppUtil;

/**
 * 最近应用点击监听器
 * 
 * <p>点击最近使用的应用时，根据类型执行不同的操作：
 * <ul>
 *   <li>"1": 以应用类型"101"打开其地址</li>
 *   <li>"2": 在云商店中显示其地址</li>
 *   <li>"101"/"102": 交给LauncherActivity打开</li>
 * </ul>
 * 之后将该项标记为"old"并保存，关闭弹出窗口。
 * 
 */
class RecentAppClickListener implements View.OnClickListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;
  
  /** 广告数据对象 */
  private final AdData appItem;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   * @param appItem 广告数据对象
   */
  RecentAppClickListener(QuickSettingsPopup popup, AdData appItem) {
    this.popup = popup;
    this.appItem = appItem;
  }

  @Override
  public void onClick(View v) {
    // The later branches cast popup.context, so it must be a LauncherActivity or those casts
    // throw.
    if ("1".equals(appItem.getType())) {
      AppInfo appShopItem = new AppInfo();
      appShopItem.setUrl(appItem.getUrl());
      appShopItem.setApptype("101");
      appShopItem.setScreen("0");
      OpenAppUtil.openApp(popup.context, appShopItem, null, null);
    } else if ("2".equals(appItem.getType())) {
      ((LauncherActivity) popup.context).showCloudShop(appItem.getUrl());
    }else if ("101".equals(appItem.getType()) || "102".equals(appItem.getType())){
      ((LauncherActivity) popup.context).showDataChangePopup(appItem);
    }

    //点击后将这个notification项标记为old
    appItem.setStatus("old");
    // Marks every application-wide finished task with the same id, so duplicate entries are all
    // updated.
    for (int i = 0; i < ((BoxPcApplication) (popup.context
        .getApplicationContext())).finishedTasks.size(); i++) {
      if (appItem.getId() == ((BoxPcApplication) (popup.context.getApplicationContext()))
          .finishedTasks.get(i).getId()) {
        ((BoxPcApplication) (popup.context.getApplicationContext()))
            .finishedTasks.get(i).setStatus("old");
      }
    }
    // Persists the status set above, so that assignment must stay before update; the handler is
    // closed right after.
    AdActionHandler adActionHandler = new AdActionHandler(popup.context);
    adActionHandler.update(appItem);
    adActionHandler.close();
    popup.popupWindow.dismiss();
  }
}

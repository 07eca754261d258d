package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.utils.LauncherUtils;

/**
 * 移除最近应用点击监听器
 * 
 * <p>点击移除按钮，将应用项从列表中移除。
 * 执行以下操作：
 * <ul>
 *   <li>从应用全局列表中移除相同id的项</li>
 *   <li>通过AdActionHandler删除该项</li>
 *   <li>从本地列表中移除</li>
 *   <li>刷新应用列表视图</li>
 *   <li>按当前页重新加载数据</li>
 * </ul>
 * 
 */
class RemoveRecentAppClickListener implements View.OnClickListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;
  
  /** 应用项位置 */
  private final int position;
  
  /** 应用项数据 */
  private final AdData appItem;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   * @param position 应用项位置
   * @param appItem 应用项数据
   */
  RemoveRecentAppClickListener(QuickSettingsPopup popup, int position,
      AdData appItem) {
    this.popup = popup;
    this.position = position;
    this.appItem = appItem;
  }

  @Override
  public void onClick(View v) {
    // Reads appItems at position, so this must run before that item is removed from appItems
    // below. Every global entry with a matching id is dropped.
    for (int i = 0; i < ((BoxPcApplication) (popup.context
        .getApplicationContext())).finishedTasks.size(); i++) {
      if (popup.appItems.get(position).getId() == ((BoxPcApplication) (popup.context
          .getApplicationContext())).finishedTasks.get(i).getId()) {
        ((BoxPcApplication) (popup.context.getApplicationContext())).finishedTasks
            .remove(i);
        i--;
      }
    }

    // The handler is opened per click and closed right after deleting the stored item.
    AdActionHandler adActionHandler = new AdActionHandler(popup.context);
    adActionHandler.delete(appItem);
    adActionHandler.close();

    popup.appItems.remove(position);
    popup.appAdapter.notifyDataSetChanged();
    // After the list changes, the messages are reloaded for the signed-in account's type.
    LauncherUtils.refreshAppData(popup.launcher());
  }
}

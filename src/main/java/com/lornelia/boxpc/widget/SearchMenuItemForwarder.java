/*
 * Forwards a clicked search menu item unchanged to the search view's menu listener, and does
 * nothing when that listener is unset.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

/**
 * 搜索菜单项转发器
 * 
 * <p>菜单项选择转发：当收到菜单项选择事件时，
 * 将事件转发给外部设置的菜单项监听器。
 * 用于处理搜索菜单中的项目选择。
 * 
 */
class SearchMenuItemForwarder implements MenuItemClickListener {
  
  final WinCloudShopSearchView searchView;

  /**
   * 构造方法
   * 
   * @param searchView 云商店搜索视图实例
   */
  SearchMenuItemForwarder(WinCloudShopSearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void onItemClick(CloudShopSearchMenuItem item) {
    // Read at click time, so a listener set after construction is still used.
    if (searchView.cloudMenuListener != null)
      searchView.cloudMenuListener.onMenuItemSelected(item);
  }
}

package com.lornelia.boxpc.utils;

/**
 * 菜单关闭监听器
 */
public interface MenuCloseListener {
	/**
	 * 当菜单关闭时调用
	 * @param close 是否关闭
	 */
	void onMenuClosed(boolean close);
}

package com.lornelia.boxpc.widget;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
	final CloudShopSearchView searchView;
	private final AlertDialog dialog;

	/**
	 * 构造方法
	 *
	 * @param searchView
	 *            云商店搜索视图实例
	 * @param dialog
	 *            用来关闭调用的AlertDialog
	 */
	DialogDismissListener(CloudShopSearchView searchView, AlertDialog dialog)
	{
	  this.searchView = searchView;
		this.dialog = dialog;
	}

	/**
	 * 默认点击监听器重写的抽象方法
	 * 
	 * <p>点击后关闭对话框。
	 * 
	 * @param v 被点击的视图
	 */
	@Override
	public void onClick(View v)
	{
		// Closes the dialog without reading the input, so nothing reaches the submit listener.
		dialog.dismiss();
	}
}

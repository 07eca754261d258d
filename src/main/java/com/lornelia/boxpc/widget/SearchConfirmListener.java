/*
 * Dialog confirm handler: passes the trimmed input text to the search view's item-text listener,
 * then closes the dialog.
 */
package com.lornelia.boxpc.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SearchConfirmListener implements View.OnClickListener
{
	final CloudShopSearchView searchView;
	private final EditText inputText;
	private final AlertDialog dialog;

	/**
	 * 构造方法
	 *
	 * @param searchView
	 *            云商店搜索视图实例
	 * @param inputText
	 *            即将处理的输入框
	 * @param dialog
	 *            处理完毕后用来关闭调用的AlertDialog
	 */
	SearchConfirmListener(CloudShopSearchView searchView, EditText inputText, AlertDialog dialog)
	{
	  this.searchView = searchView;
		this.inputText = inputText;
		this.dialog = dialog;
	}

	/**
	 * 默认点击监听器重写的抽象方法
	 * 
	 * <p>点击后将输入框的内容传递给外部回调，同时关闭对话框。
	 * 
	 * @param v 被点击的视图
	 */
	@Override
	public void onClick(View v)
	{
	  // Trimmed, so input "  abc " yields "abc" and blank input yields an empty string; the
	  // listener is called without a null check.
	  searchView.searchViewListener.onItemText(inputText.getText().toString().trim());
		dialog.dismiss();
	}
}

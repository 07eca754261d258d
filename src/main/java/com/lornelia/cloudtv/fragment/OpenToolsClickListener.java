/*
 * Dismisses its dialog, then starts ToolsActivity through the fragment, so the launch goes through
 * the fragment's host. The context passed in is used only to build the explicit intent.
 */
package com.lornelia.cloudtv.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lornelia.cloudtv.ToolsActivity;

/**
 * 打开工具箱的点击事件
 *
 */
class OpenToolsClickListener implements View.OnClickListener {
	final FragmentMain mainFragment;
	private final Dialog dialog;
	private final Context context;
	OpenToolsClickListener(FragmentMain fragmentMain, Dialog dialog, Context context) {
		mainFragment = fragmentMain;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent toolsIntent = new Intent(context, ToolsActivity.class);
		mainFragment.startActivity(toolsIntent);
	}
}

/*
 * Click listener that closes the image selection screen by finishing its activity, whatever view
 * was clicked.
 */
package com.lornelia.tv.dlfileexplorer;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	BackClickListener(final ImageSelectActivity activity)
	{
		this.activity = activity;
	}
	final ImageSelectActivity activity;

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}

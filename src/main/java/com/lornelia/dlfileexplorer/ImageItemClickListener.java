package com.lornelia.dlfileexplorer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped image's path to the caller, as extra "ResultPath" with result code 100.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final ImageSelectActivity activity;

	ImageItemClickListener(ImageSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("ResultPath", activity.images.get(position).getName());
		activity.setResult(100, intent);
		activity.finish();
	}
}

/*
 * Grid item click handler that returns the path of the chosen image. It reads the media file at
 * the clicked cell's position and puts its path in the "ResultPath" extra. It then sets result
 * code 100 and finishes the activity.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	ImageItemClickListener(final ImageSelectActivity activity)
	{
		this.activity = activity;
	}
	final ImageSelectActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		DebugLog.log("Pan", "图片路径       " + activity.mediaFiles.get(position).getPath());
		intent.putExtra("ResultPath", activity.mediaFiles.get(position).getPath());
		activity.setResult(100, intent);

		activity.finish();

	}

}

/*
 * Background loader for the image grid. The constructor queries the media files and computes row
 * counts on the activity. doInBackground copies its arguments into a String array and loads one
 * thumbnail per file into the activity's thumbnails list, posting message 1 to the activity
 * handler to refresh progress. onPostExecute hides the progress text.
 */
package com.lornelia.tv.dlfileexplorer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

import java.util.ArrayList;

class LoadImagesTask extends AsyncTask {
	LoadImagesTask(final ImageSelectActivity activity)
	{
		this.activity = activity;
		// This runs on the thread that creates the task, so the media list is ready before execute
		// is called.
		activity.mediaFiles = activity.queryMediaFiles();
		activity.computeRows(activity.mediaFiles.size());
	}
	final ImageSelectActivity activity;

	protected ArrayList<Bitmap> loadBitmaps(String... data) {

		// Loading happens only when the first argument is "GO"; any other value returns the list
		// unchanged, and calling with no argument throws an index error.
		if ("GO".equals(data[0])) {
			DebugLog.log("Pan",
					"params=" + data[0] + "   " + activity.mediaFiles.size());
			for (int i = 0; i < activity.mediaFiles.size(); i++) {

				// 加载图片缩放图
				activity.loadedCount = i;
				activity.thumbnails.add(activity.loadThumbnail(activity.mediaFiles
						.get(i).getId()));
				// While fullRowCount is positive, every 20th index (0, 20, 40 and so on) uses up
				// one count and sends a refresh.
				if (activity.fullRowCount > 0 && i % 20 == 0) {
					activity.fullRowCount--;
					activity.handler.sendEmptyMessage(1);
					DebugLog.log("Pan", "merchant=" + activity.fullRowCount);
				} else if (activity.fullRowCount == 0
						&& i == activity.mediaFiles.size() - 1) {
					activity.handler.sendEmptyMessage(1);
					DebugLog.log("Pan", "最后一次" + activity.remainderCount);
				}
				if (activity.isFinishing()) {
					// Setting i to the size ends the loop after this file when the activity is
					// finishing.
					i = activity.mediaFiles.size();
				}
			}
		}
		return activity.thumbnails;
	}

	protected void onBitmapsLoaded(ArrayList<Bitmap> result) {
		super.onPostExecute(result);
		DebugLog.log("Pan", "result.size=" + result.size());
		activity.progressText.setVisibility(View.GONE);

	}

	@Override
	protected Object doInBackground(Object... params) {
		// Every argument must be a String, or Arrays.copyOf with String[].class throws
		// ArrayStoreException.
		return loadBitmaps(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {

		onBitmapsLoaded((ArrayList<Bitmap>)result);
	}
}

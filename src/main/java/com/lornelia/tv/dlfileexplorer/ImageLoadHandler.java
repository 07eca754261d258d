/*
 * Main-thread handler for the image selection screen. Message 0 hides the back image and shows the
 * activity's progress dialog for the launch intent's data URI, finishing the activity when that
 * completes. Message 1 refreshes the loading progress text and notifies the grid adapter. Any
 * other code is ignored.
 */
package com.lornelia.tv.dlfileexplorer;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;

class ImageLoadHandler extends Handler
{
	ImageLoadHandler(final ImageSelectActivity activity)
	{
		this.activity = activity;
	}
	final ImageSelectActivity activity;
	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:

			Uri originalUri = activity.launchIntent.getData();
			DebugLog.log("Pan", "originalUri=" + originalUri);
			ImageView view = (ImageView) activity.contentView
					.findViewById(R.id.iv_image_select_back);
			view.setVisibility(View.GONE);
			activity.progressDialog.show(activity.contentView, originalUri,
					new ActivityFinisher(this));
			break;
		case 1:
			// Shows loadedCount over the total, e.g. 40/120; loadedCount is the index of the file
			// being loaded, so it trails the number of finished thumbnails by one.
			activity.progressText.setText("正在加载："
					+ (activity.loadedCount) + "/"
					+ activity.mediaFiles.size());
			activity.imageAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

}

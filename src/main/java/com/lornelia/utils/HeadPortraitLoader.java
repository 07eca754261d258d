/*
 * Fetches the user's avatar in the background and shows it, or a default image, in an ImageView.
 */
package com.lornelia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.lornelia.cloudtv.R;

import java.io.File;

public class HeadPortraitLoader {

	/**
	 * The task's thread only starts a second thread for the download, so this call returns at
	 * once.
	 */
	public static void fetchHeadPortrait(Context ctx, Handler handler) {
		new Thread(new HeadPortraitDownloadTask(ctx, handler)).start();
	}

	public static void setHeadPortrait(Context ctx, ImageView imageView) {
		Bitmap bitmap = null;
		// Tries only a logged-in user's saved file, and applies the same zoom and rounding as the
		// fallback.
		if(AppConfig.isLoggedIn) {
			try {
				String imgPath = ctx.getFilesDir().getAbsolutePath()
						+ File.separator
						+ PrefsStore.getDesk("user_name", ctx) + ".jpg";
				File file = new File(imgPath);
				if (file.exists()) {
					DebugLog.log("BY", "MainMenu-->setHeadPortrait-->file = "
							+ file);
					bitmap = BitmapFactory.decodeFile(imgPath);
					Bitmap portrait = DialogUtils.zoomBitmap(bitmap, 85, 90);
					portrait = DialogUtils.roundBitmap(portrait, 3);
					imageView.setImageBitmap(portrait);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				DebugLog.log("BY", "headportrait.jpg is not exist...");
			}
		}

		// The fallback runs when the user is not logged in, when the file is missing, or when
		// decodeFile returns null. If decoding succeeded but a later step threw, bitmap is already
		// set and neither image is applied.
		if (bitmap == null){
			bitmap = BitmapFactory.decodeResource(ctx.getResources(),
					R.drawable.menu_head_portrait_not_login);
			bitmap = DialogUtils.zoomBitmap(bitmap, 85, 90);
			bitmap = DialogUtils.roundBitmap(bitmap, 3);
			imageView.setImageBitmap(bitmap);
		}
	}

}

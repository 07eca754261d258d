/*
 * Draws a captured page picture into a bitmap of the requested capture size on a background
 * thread. It then stores that bitmap as the thumbnail for the page through BookmarksWrapper. The
 * picture is scaled to the capture width; any part below the capture height is cut off, and any
 * gap left below a short picture stays white.
 */
package com.lornelia.browser.tasks;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.os.AsyncTask;

import com.lornelia.browser.providers.BookmarksWrapper;

/**
 * 保存网页截图
 */
public class ThumbnailSaver extends AsyncTask<Void, Void, Void> {
    private ContentResolver mContentResolver;
    private String mUrl;
    private String mOriginalUrl;
    private Picture mPicture;

    private int mCaptureWidth;
    private int mCaptureHeight;

    public ThumbnailSaver(ContentResolver contentResolver, String url, String originalUrl, Picture picture, int[] capSize) {
        this.mContentResolver = contentResolver;
        this.mUrl = url;
        this.mOriginalUrl = originalUrl;
        this.mPicture = picture;

        // capSize must hold at least two entries: the width first, then the height.
        this.mCaptureWidth = capSize[0];
        this.mCaptureHeight = capSize[1];
    }

    @Override
    protected Void doInBackground(Void... params) {
        // With no picture, nothing is drawn and no thumbnail is stored.
        if (mPicture != null) {
            Bitmap bitmap = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888); //Bitmap.Config: ARGB_8888，每个像素四字节
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Fills the bitmap with white so that areas the picture does not cover are not
            // transparent.
            canvas.drawRect(0, 0, mCaptureWidth, mCaptureHeight, paint);
            // The cast avoids integer division. For example, a capture width of 300 and a picture
            // width of 1200 give a scale of 0.25, so a 1200x4000 picture draws as 300x1000, and
            // only its top part fits the capture height.
            float scale = (float) mCaptureWidth / mPicture.getWidth();
            canvas.scale(scale, scale);
            mPicture.draw(canvas);

            BookmarksWrapper.updateThumbnail(mContentResolver, mUrl, mOriginalUrl, bitmap);
        }
        return null;
    }

}

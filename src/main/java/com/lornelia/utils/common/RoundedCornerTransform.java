/*
 * A Glide bitmap transformation that paints the incoming bitmap, through a clamped shader, into a
 * square bitmap with its corners rounded by the radius passed to the constructor.
 */
package com.lornelia.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

class RoundedCornerTransform extends BitmapTransformation {

    /**
     * Corner radius of this instance, set by its constructor.
     */
    private float radius = 0f; // 默认圆角的弧度

    public RoundedCornerTransform(Context context,int round) {
        super(context);
        radius = round;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return roundBitmap(pool, bitmap);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        // A null input is passed straight through as null.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The output is a square whose side is the shorter edge; a 200x120 bitmap gives 120x120,
        // and since the shader draws from the top-left corner, the extra 80 columns on the right
        // are cut off.
        int size = Math.min(width, height);
        Bitmap source = bitmap;

        // A bitmap from Glide's pool is reused when one of the right size and config is available;
        // otherwise a new ARGB_8888 bitmap is created.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, size, size);
        // Only the rounded rectangle is painted, so the corner areas outside it stay as they were
        // in the result bitmap.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}

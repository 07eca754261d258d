/*
 * Horizontal grid that can fade its left and right edges when children extend past them. On each
 * draw it checks both sides for overflowing children; with none it draws normally. Otherwise it
 * draws the body clipped short of the fade strips, then for each overflowing side renders the
 * whole view again into a cached off-screen bitmap, multiplies that strip's alpha by a gradient
 * and blits it back in place. Attribute reading runs from the constructor through initFade, after
 * the helper's orientation is set.
 */
package com.lornelia.boxpc.widget.horizontalgridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lornelia.homecloudpc.R;

public class HorizontalGridView extends GridRecyclerView {

    private boolean leftFadeEnabled;
    private boolean rightFadeEnabled;
    private LinearGradient leftFadeGradient;
    private LinearGradient rightFadeGradient;
    /**
     * Shifts the left strip and the left overflow threshold this many pixels further left of the
     * left padding edge.
     */
    private int leftFadeOffset;
    private int rightFadeOffset;
    /**
     * Strip widths in pixels; a side whose width is not positive draws no strip even when it
     * overflows.
     */
    private int leftFadeWidth;
    private int rightFadeWidth;
    private Paint paint;
    /**
     * Cached strip bitmaps, reused across frames while their size matches and dropped when that
     * side stops overflowing.
     */
    private Bitmap leftFadeBitmap;
    private Bitmap rightFadeBitmap;
    /**
     * Reused as both source and destination rect when blitting a strip, so no Rect is allocated
     * per frame.
     */
    private Rect clipBounds;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        paint = new Paint();
        clipBounds = new Rect();
        layoutHelper.setOrientation(0);
        initFade(context, attributeset);
    }

    /**
     * True as soon as one child's left edge, as reported by the helper, lies left of paddingLeft
     * minus leftFadeOffset; false when the left fade is off or there are no children. Example:
     * paddingLeft 40 and offset 10 make a child at x 25 overflow, but not one at x 30.
     */
    private boolean hasLeftOverflow() {
        boolean flag = false;
        if (leftFadeEnabled) {
            int i = getChildCount();
            int j = 0;
            do {
                if (j >= i) break;
                View view = getChildAt(j);
                if (layoutHelper.getViewLeft(view) < getPaddingLeft() - leftFadeOffset) {
                    return true;
                }
                j++;
            } while (true);
        }
        return flag;
    }

    /**
     * Mirror for the right side, scanning from the last child backwards; a child overflows when
     * its right edge passes width minus paddingRight plus rightFadeOffset, e.g. beyond 970 for
     * width 1000, padding 40 and offset 10.
     */
    private boolean hasRightOverflow() {
        boolean flag = false;
        if (rightFadeEnabled) {
            int i = getChildCount();
            int j = i - 1;
            do {
                if (j < 0) break;
                View view = getChildAt(j);
                if (layoutHelper.getViewRight(view) > (getWidth() - getPaddingRight()) + rightFadeOffset) {
                    return true;
                }
                j--;
            } while (true);
        }
        return flag;
    }

    /**
     * Allocates a new ARGB_8888 bitmap, which has the alpha channel the fade needs, only when none
     * is cached or its size differs from leftFadeWidth by the view height, as after a resize;
     * callers ensure the width is positive.
     */
    private Bitmap getLeftFadeBitmap() {
        if (leftFadeBitmap == null ||
                leftFadeBitmap.getWidth() != leftFadeWidth ||
                leftFadeBitmap.getHeight() != getHeight()) {
            leftFadeBitmap = Bitmap.createBitmap(leftFadeWidth, getHeight(), Bitmap.Config.ARGB_8888);
        }
        return leftFadeBitmap;
    }

    /**
     * Same caching rule for the right strip, keyed on rightFadeWidth and the view height.
     */
    private Bitmap getRightFadeBitmap() {
        if (rightFadeBitmap == null ||
                rightFadeBitmap.getWidth() != rightFadeWidth ||
                rightFadeBitmap.getHeight() != getHeight()) {
            rightFadeBitmap = Bitmap.createBitmap(rightFadeWidth, getHeight(), Bitmap.Config.ARGB_8888);
        }
        return rightFadeBitmap;
    }

    /**
     * Index 0 may be given either as a dimension, converted to whole pixels (8dp at density 2
     * gives 16), or as a plain integer used unchanged; either result becomes the column spacing.
     */
    void readFadeAttributes(TypedArray typedarray) {
        TypedValue typedvalue = typedarray.peekValue(0);
        int spacing;
        if (typedvalue != null && typedvalue.type == TypedValue.TYPE_DIMENSION) {
            spacing = typedarray.getDimensionPixelSize(0, 0);
        } else {
            spacing = typedarray.getInt(0, 0);
        }
        setColumnSpacing(spacing);
    }

    protected void initFade(Context context, AttributeSet attributeset) {
        // Base attributes are applied before this class's own values, so where both touch the same
        // helper setting the later calls below win.
        readAttributes(context, attributeset);
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.HorizontalGridView);
        readFadeAttributes(typedarray);
        setRowSpacing(typedarray.getInt(1, 1));
        typedarray.recycle();
        // Clearing the will-not-draw flag makes the framework call draw on this view group rather
        // than going straight to its children, which the fade override depends on.
        setWillNotDraw(false);
        paint = new Paint();
        // DST_IN keeps the pixels already in the strip bitmap and scales their alpha by the alpha
        // of what is drawn over them, which is how the gradient fades the strip.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * Each spacing setter forwards to the helper and requests layout so the new value is used on
     * the next pass.
     */
    public void setRowSpacing(int spacing) {
        layoutHelper.setRowSpacing(spacing);
        requestLayout();
    }

    public void setColumnSpacing(int spacing) {
        layoutHelper.setColumnSpacing(spacing);
        requestLayout();
    }

    /**
     * Each overflowing side costs one extra full super.draw into its bitmap per frame, on top of
     * the clipped main pass.
     */
    public void draw(Canvas canvas) {
        boolean leftOverflow = hasLeftOverflow();
        boolean rightOverflow = hasRightOverflow();
        // Dropping the cached bitmap lets it be reclaimed while that side has nothing to fade; it
        // is recreated on demand.
        if (!leftOverflow) {
            leftFadeBitmap = null;
        }
        if (!rightOverflow) {
            rightFadeBitmap = null;
        }
        int leftStart;
        int rightEnd;
        int saveCount;
        int height;
        int leftInset;
        // With no overflow the view draws once, with no clipping and no strips.
        if (!leftOverflow && !rightOverflow) {
            super.draw(canvas);
        } else {
        // Example: paddingLeft 40, leftFadeOffset 10 and leftFadeWidth 20 give leftStart = 10, so the left
        // strip covers x 10..30.
        if (leftFadeEnabled) {
            leftStart = (getPaddingLeft() - leftFadeOffset) - leftFadeWidth;
        } else {
            leftStart = 0;
        }
        // Example: width 1000, paddingRight 40, rightFadeOffset 10 and rightFadeWidth 20 give rightEnd =
        // 990, so the right strip covers x 970..990.
        if (rightFadeEnabled) {
            rightEnd = getWidth() - getPaddingRight() + rightFadeOffset + rightFadeWidth;
        } else {
            rightEnd = getWidth();
        }
        // Saving first lets restoreToCount remove the clip after the main pass; otherwise the
        // strips drawn later would be clipped out of view.
        saveCount = canvas.save();
        height = getHeight();
        leftInset = 0;
        if (leftFadeEnabled) {
            leftInset = leftFadeWidth;
        }
        // The main pass stops at the strips so they are not painted at full opacity beneath the
        // faded copies. Anything outside leftStart..rightEnd is not drawn at all.
        canvas.clipRect(leftInset + leftStart, 0, rightEnd - (rightFadeEnabled ? rightFadeWidth : 0), height);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
        // A single off-screen canvas is reused, pointed at each strip's bitmap in turn.
        Canvas stripCanvas = new Canvas();
        clipBounds.top = 0;
        clipBounds.bottom = getHeight();
        if (leftOverflow && leftFadeWidth > 0) {
            Bitmap bitmap = getLeftFadeBitmap();
            // Clearing to fully transparent removes the previous frame's pixels from the reused
            // bitmap before redrawing.
            bitmap.eraseColor(0);
            stripCanvas.setBitmap(bitmap);
            int stripSaveCount = stripCanvas.save();
            // Clipping to the bitmap's own size limits the full redraw to the strip's columns.
            stripCanvas.clipRect(0, 0, leftFadeWidth, getHeight());
            // Shifting by -leftStart lands exactly the strip's columns at bitmap x 0.
            stripCanvas.translate(-leftStart, 0.0F);
            super.draw(stripCanvas);
            // Restoring before the gradient pass lets the rect cover the whole strip without the
            // translation.
            stripCanvas.restoreToCount(stripSaveCount);
            paint.setShader(leftFadeGradient);
            // With the DST_IN paint, the gradient's alpha multiplies the strip's content, turning
            // it into the faded copy.
            stripCanvas.drawRect(0.0F, 0.0F, leftFadeWidth, getHeight(), paint);
            clipBounds.left = 0;
            clipBounds.right = leftFadeWidth;
            canvas.translate(leftStart, 0.0F);
            // With the canvas translated by leftStart, the same source and destination rect puts the strip
            // back at x = leftStart.
            canvas.drawBitmap(bitmap, clipBounds, clipBounds, null);
            // Undoing the translation leaves the main canvas as it was before the right strip is
            // drawn.
            canvas.translate(-leftStart, 0.0F);
        }
        // The right strip follows the same steps, positioned at rightEnd minus rightFadeWidth.
        if (rightOverflow && rightFadeWidth > 0) {
            Bitmap bitmap = getRightFadeBitmap();
            bitmap.eraseColor(0);
            stripCanvas.setBitmap(bitmap);
            int stripSaveCount = stripCanvas.save();
            stripCanvas.clipRect(0, 0, rightFadeWidth, getHeight());
            // The shift is the strip's start, rightEnd - rightFadeWidth; in the example above, 970.
            stripCanvas.translate(-(rightEnd - rightFadeWidth), 0.0F);
            super.draw(stripCanvas);
            stripCanvas.restoreToCount(stripSaveCount);
            paint.setShader(rightFadeGradient);
            stripCanvas.drawRect(0.0F, 0.0F, rightFadeWidth, getHeight(), paint);
            clipBounds.left = 0;
            clipBounds.right = rightFadeWidth;
            // Translating the main canvas to the strip's start puts the bitmap back over the same
            // columns it was drawn from.
            canvas.translate(rightEnd - rightFadeWidth, 0.0F);
            canvas.drawBitmap(bitmap, clipBounds, clipBounds, null);
            canvas.translate(-(rightEnd - rightFadeWidth), 0.0F);
        }
    }
    }
}

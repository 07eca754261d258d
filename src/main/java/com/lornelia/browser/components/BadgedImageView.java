package com.lornelia.browser.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with a number drawn over its centre; the URL bars use it to show how many tabs are
 * open.
 */
public class BadgedImageView extends ImageView {

	private int mValue = 0;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BadgedImageView(Context context) {
		this(context, null);
	}

	public BadgedImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BadgedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPaint.setColor(Color.BLACK);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setFakeBoldText(true);
		mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	/** Sets the number shown; 0 or less shows none. */
	public void setValue(int value) {
		mValue = value;
		invalidate();
	}

	public int getValue() {
		return mValue;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mValue > 0) {
			float x = getWidth() / 2f;
			// Centres the text vertically on the view.
			float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
			canvas.drawText(String.valueOf(mValue), x, y, mPaint);
		}
	}
}

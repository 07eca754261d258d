/*
 * Draws the TextView's text itself, one line at a time, using the line breaks of the platform
 * layout. Each line that does not end in a newline is stretched to the view's measured width by
 * adding an equal gap after every character. Lines ending in a newline are drawn left-aligned.
 * onDraw sets viewWidth and baseline, which drawJustifiedLine reads, so drawJustifiedLine is only
 * meaningful when called from onDraw.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

	private int viewWidth;
	private int baseline;

	public JustifyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r,
			int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();

		viewWidth = getMeasuredWidth();
		String txt = getText().toString();

		// The first baseline sits one text size below the top of the view, and each later line
		// moves it down by textHeight.
		baseline = 0;
		baseline += getTextSize();

		Layout layout = getLayout();
		if(layout == null){
			return;
		}
		Paint.FontMetrics fm = paint.getFontMetrics();
		// The line step is the font height scaled the way the layout scales its own spacing. For
		// example, ascent -20 and descent 5 give 25, and a multiplier of 1.2 with an add of 0
		// turns that into 30.
		int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
		textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

		int lineCount = layout.getLineCount();
		for(int i=0; i<lineCount; i++){
			int lineStart = layout.getLineStart(i);
			int lineEnd = layout.getLineEnd(i);
			//get per line's width
			float lineWidth = StaticLayout.getDesiredWidth(txt, lineStart, lineEnd, getPaint());
			String line = txt.substring(lineStart, lineEnd);
			if(isJustifiable(line)){
				drawJustifiedLine(canvas, lineStart, line, lineWidth);
			}else{
				canvas.drawText(line, 0, baseline, paint);
			}
			baseline += textHeight;
		}

	}

	/**
	 * Spreads the unused width, viewWidth - lineWidth, over line.length() - 1 gaps, where the
	 * length is taken after any two-space indent is removed. For example, viewWidth 300, lineWidth
	 * 270 and an 11-character line give perX = 30 / 10 = 3, so each character advances x by its
	 * own width plus 3.
	 */
	private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {
		float x = 0;
		float w = 0;
		if(hasIndent(lineStart, line)){
			String s = "  ";
			w = StaticLayout.getDesiredWidth(s, getPaint());
			canvas.drawText(s, x, baseline, getPaint());
			x += w;
			line = line.substring(2);
		}
		int skip = 0;
		int l = line.length() - 1;

		// Two leading U+3000 characters are drawn together as one block with no added gap, and the
		// per-character loop then starts at index 2.
		if(line.length() > 2 && line.charAt(0) == 0x3000 && line.charAt(1) == 0x3000 ){
			String s = line.substring(0, 2);
			w = StaticLayout.getDesiredWidth(s, getPaint());
			canvas.drawText(s, x , baseline, getPaint());
			x += w;
			skip = 2;
		}
		float perX =(float)(viewWidth - lineWidth) / l;

		for(int i=skip; i<line.length(); i++){
			String c =  String.valueOf(line.charAt(i));
			w = StaticLayout.getDesiredWidth(c, getPaint());
			canvas.drawText(c, x , baseline, getPaint());
			x += w + perX;
		}
	}

	/**
	 * A line counts as indented only when it is longer than three characters and starts with two
	 * ASCII spaces.
	 */
	private boolean hasIndent(int lineStart, String line){
		return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
	}

	//check if the line's last character is '\n'
	private boolean isJustifiable(String line) {
		return !(line == null || line.length() == 0 || line.charAt(line.length() - 1) == '\n');
	}

}

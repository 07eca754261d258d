/*
 * TextView that draws its own text line by line, widening the spacing between characters so each
 * line reaches the view's full width. onDraw takes line breaks from the layout TextView built and
 * draws each line either plainly at the left or through drawJustifiedLine. The two share
 * baselineY, which onDraw advances by one line height per line. Lines ending in a newline are not
 * stretched.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

    /**
     * Measured width, refreshed on every draw; justified lines stretch to it.
     */
    private int viewWidth;

    /**
     * Baseline of the line being drawn, shared with drawJustifiedLine.
     */
    private int baselineY;


    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绘制具体的行
     * @param canvas
     * @param lineStart
     * @param line
     * @param width
     */
    private void drawJustifiedLine(Canvas canvas, int lineStart,String line, float width){

        // A two-space indent is drawn unstretched ahead of the line.
        String N_WHITE_SPACE = "  ";

        float x = 0;

        if(startsWithIndent(lineStart, line)){

            canvas.drawText(N_WHITE_SPACE, x, baselineY, getPaint());

            x += StaticLayout.getDesiredWidth(N_WHITE_SPACE, getPaint());

            line = line.substring(2);

        }

        // Gaps are counted after the indent is removed.
        int gaps = line.length() - 1;

        int i = 0;

        // A leading pair of ideographic spaces (U+3000) is drawn as one unstretched block.
        if(line.length() > 2 && line.charAt(0) == 0x3000 && line.charAt(1) == 0x3000){

            String substring = line.substring(0, 2);

            float desiredWidth = StaticLayout.getDesiredWidth(substring, getPaint());

            canvas.drawText(substring, x, baselineY, getPaint());

            i += 2;

            x += desiredWidth;

        }

        // Spare width is divided among the gaps, and width is the whole original line: with
        // viewWidth 300, width 270 and 11 characters, each character advances 3 extra pixels.
        float spacingUnit = (viewWidth - width) / gaps;

        for(;i < line.length(); i++){

            String c = String.valueOf(line.charAt(i));

            float cw = StaticLayout.getDesiredWidth(c, getPaint());

            canvas.drawText(c, x, baselineY, getPaint());

            x += cw + spacingUnit;

        }

    }


    /**
     * 判断当前行是不是分段
     * @param lineStart
     * @param line
     * @return
     */

    private boolean startsWithIndent(int lineStart, String line) {
        // indent is two leading spaces
        return line.length() > 3 &&
                line.charAt(0) == ' ' &&
                line.charAt(1) == ' ';

    }

    /**
     * 判断当前要不要对齐显示
     * @param line
     * @return
     */
    private boolean shouldJustify(String line) {
        // Lines ending in a newline close a paragraph and stay unjustified; the text's final line
        // has no newline, so it is stretched.
        return line != null &&
                line.length() != 0 &&
                line.charAt(line.length() - 1) != '\n';

    }


    @Override
    protected void onDraw(Canvas canvas) {

        // super.onDraw is never called, so this paint is set up by hand with the current text
        // color and drawable state.
        TextPaint p = getPaint();

        p.setColor(getCurrentTextColor());

        p.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();

        String text = getText().toString();

        int viewHeight = 0;

        // The first baseline sits one text size below the top; padding is not added.
        baselineY = viewHeight + (int) getTextSize();

        Layout layout = getLayout();

        if(layout != null){

            Paint.FontMetrics fm = p.getFontMetrics();

            int lineHeight = (int) Math.ceil(fm.descent - fm.ascent);

            // Descent 5 and ascent -15 give 20; with multiplier 1.5 and add 0 each line advances
            // 30 pixels.
            int spacingHeight = (int) (lineHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());

            for(int i = 0; i < layout.getLineCount(); i++){

                int lineStart = layout.getLineStart(i);

                int lineEnd = layout.getLineEnd(i);

                // This width is passed to drawJustifiedLine to work out the spare space.
                float lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());

                String line = text.substring(lineStart, lineEnd);

                if(shouldJustify(line)){

                    drawJustifiedLine(canvas, lineStart, line, lineWidth);

                } else {

                    canvas.drawText(line, 0, baselineY, p);

                }

                baselineY += spacingHeight;

            }

        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Only delegates to TextView.
        super.onLayout(changed, left, top, right, bottom);

    }
}

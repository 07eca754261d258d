/*
 * Focus handler that shows the row's focus frame and draws deleteText in the adapter's focused
 * color on gain, then hides the frame and restores the unfocused color on loss.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

class SecondTextFocusListener implements View.OnFocusChangeListener {
    final FileContentAdapter outer;
    private final FileItemHolder holder;

    SecondTextFocusListener(FileContentAdapter outer, FileItemHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean focused) {
        // The frame is shared with the other text focus listeners, so whichever control lost focus
        // last decides whether it stays hidden.
        if (focused) {
            holder.focusFrame.setVisibility(View.VISIBLE);
            holder.deleteText.setTextColor(Color.parseColor(outer.focusedColor));
        } else {
            holder.focusFrame.setVisibility(View.INVISIBLE);
            holder.deleteText.setTextColor(Color.parseColor(outer.unfocusedColor));
        }
    }
}

/*
 * Focus handler for one row control: gaining focus shows the row's focus frame and draws playText
 * in the adapter's focused color, and losing focus restores the unfocused color and hides the
 * frame.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

class FirstTextFocusListener implements View.OnFocusChangeListener {
    final FileContentAdapter outer;
    private final FileItemHolder holder;

    FirstTextFocusListener(FileContentAdapter outer, FileItemHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean focused) {
        // Colors are parsed from the adapter's strings on each change, so new values there apply
        // from the next focus change.
        if (focused) {
            holder.focusFrame.setVisibility(View.VISIBLE);
            holder.playText.setTextColor(Color.parseColor(outer.focusedColor));
        } else {
            holder.playText.setTextColor(Color.parseColor(outer.unfocusedColor));
            holder.focusFrame.setVisibility(View.INVISIBLE);
        }
    }
}

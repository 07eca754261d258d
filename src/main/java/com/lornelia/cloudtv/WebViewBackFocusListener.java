/*
 * Swaps the back button image between its selected and normal drawables as focus comes and goes.
 * It changes the ImageView passed in, which need not be the view receiving focus.
 */
package com.lornelia.cloudtv;

import android.view.View;
import android.widget.ImageView;

class WebViewBackFocusListener implements android.view.View.OnFocusChangeListener {

    final WebViewActivity activity;
    private final ImageView button;

    WebViewBackFocusListener(WebViewActivity activity, ImageView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            button.setImageResource(R.drawable.btn_back_selected);
        } else {
            button.setImageResource(R.drawable.btn_back);
        }
    }
}

package com.lornelia.boxpc.widget.popup;

/**
 * Callback receiving the background string picked in the chooser.
 */
public interface OnLargePicSelectedListener {
    void onPicSelected(String url);
}

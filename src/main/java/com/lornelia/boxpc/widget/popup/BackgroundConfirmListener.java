/*
 * Confirms the background choice: it reports the chosen picture string to the caller, then closes
 * the chooser popup.
 */
package com.lornelia.boxpc.widget.popup;

import android.view.View;

/**
 * 背景确认按钮点击事件监听
 */
class BackgroundConfirmListener implements View.OnClickListener {
    private final OnLargePicSelectedListener pickListener;

    BackgroundConfirmListener(OnLargePicSelectedListener pickListener) {
        this.pickListener = pickListener;
    }

    @Override
    public void onClick(View v) {
        // A negative index means no thumbnail was clicked, so the background already in use is
        // reported unchanged.
        if (BackgroundChooser.selectedIndex < 0) {
            pickListener.onPicSelected(BackgroundChooser.currentBackground);
        } else {
            pickListener.onPicSelected(BackgroundChooser.backgrounds.get(BackgroundChooser.selectedIndex).getLargepic());
        }
        BackgroundChooser.popupWindow.dismiss();
    }
}

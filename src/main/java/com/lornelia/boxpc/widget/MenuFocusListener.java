/*
 * Recolours one menu button when its focus changes, using the index it was bound to when created.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lornelia.boxpc.R;

class MenuFocusListener implements View.OnFocusChangeListener {

    private final int index;
    private final TextView itemView;
    final WinCloudShopSearchMenu menu;

    MenuFocusListener(WinCloudShopSearchMenu menu, int index, TextView textView) {
        this.menu = menu;
        this.index = index;
        this.itemView = textView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The colour is reset on both gain and loss of focus, so losing focus restores blue for
        // the selected button and black for the others.
        if (this.menu.selectedIndex == this.index) {
            this.itemView.setTextColor(this.menu.context.getResources().getColor(R.color.cloud_pc_blue));
        } else {
            this.itemView.setTextColor(this.menu.context.getResources().getColor(R.color.cloud_pc_default_black));
        }
        // Gaining focus overrides that with white and records this button as the menu's
        // focusedView, which getFocus and the DPAD_DOWN handler use.
        if (hasFocus) {
            this.itemView.setTextColor(Color.WHITE);
            this.menu.focusedView = this.itemView;
        }
    }
}

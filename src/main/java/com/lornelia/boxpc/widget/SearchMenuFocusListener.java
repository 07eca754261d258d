/*
 * Focus listener for one item of the cloud-shop search menu that colours its text by state: blue
 * when its index is the menu's selected index, black otherwise, and white while focused.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lornelia.boxpc.R;

class SearchMenuFocusListener implements View.OnFocusChangeListener {
    final WinCloudShopSearchMenu searchMenu;
    private final int menuIndex;
    private final TextView itemView;

    SearchMenuFocusListener(WinCloudShopSearchMenu searchMenu, int menuIndex, TextView itemView) {
        this.searchMenu = searchMenu;
        this.menuIndex = menuIndex;
        this.itemView = itemView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The selection is checked again on every change, so losing focus restores blue or black
        // to match the current selectedIndex.
        if (this.searchMenu.selectedIndex == this.menuIndex) {
            this.itemView.setTextColor(
                    this.searchMenu.context.getResources().getColor(R.color.cloudshop_new_blue));
        } else {
            this.itemView.setTextColor(
                    this.searchMenu.context.getResources().getColor(R.color.cloudshop_new_text_black));
        }
        // Focus overrides both with white, and the focused item becomes the menu's focusedView.
        if (hasFocus) {
            this.itemView.setTextColor(Color.WHITE);
            // This listener never clears focusedView, so after focus leaves the menu it still
            // names the last focused item.
            this.searchMenu.focusedView = this.itemView;
        }
    }
}

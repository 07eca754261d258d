package com.lornelia.boxpc.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class SearchConfirmClickListener implements View.OnClickListener {
    final CloudShopSearchView searchView;
    private final EditText editText;
    private final AlertDialog dialog;

    SearchConfirmClickListener(CloudShopSearchView searchView, EditText editText, AlertDialog dialog) {
        this.searchView = searchView;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trims the input before the callback gets it and dismisses afterwards; searchViewListener
        // must already be set.
        this.searchView.searchViewListener.onItemText(this.editText.getText().toString().trim());
        this.dialog.dismiss();
    }
}
